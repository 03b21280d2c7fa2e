/*
 * Builds an immutable set of typed references to the fourteen child views of the posts screen and
 * its LinearLayout root. Callers enter through either inflate overload, which inflates the layout,
 * attaches it if asked, and always hands the result to bind. bind resolves each ID under the root
 * in a fixed order and passes the views to the private constructor, so a binding exists only when
 * every view was found. Every field is final and set once, so a binding never changes after it is
 * built.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.pelrito.pelrito.R;

// ============================================================
//  View Binding wrapper for res/layout/activity_posts.xml
//
//  Wraps the XML layout so every view can be accessed with a
//  typed field instead of findViewById():
//
//      ActivityPostsBinding b = ActivityPostsBinding.inflate(getLayoutInflater());
//      setContentView(b.getRoot());
//
//  The view IDs come from @+id/... in activity_posts.xml — e.g.
//  android:id="@+id/tv_empty"  →  public final TextView tvEmpty
// ============================================================
public final class ActivityPostsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its static type is LinearLayout because bind
   * casts the view it receives to that class.
   */
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnPickGallery;

  public final MaterialButton btnRetry;

  public final ImageView btnSearch;

  public final MaterialButton btnUseOwn;

  public final ChipGroup chipGroup;

  public final HorizontalScrollView chipScroll;

  public final HorizontalScrollView dateScroll;

  public final LinearLayout dateStrip;

  public final LinearLayout emptyBox;

  public final EditText etSearch;

  public final ProgressBar progress;

  public final RecyclerView rvPosts;

  public final TextView tvEmpty;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityPostsBinding(LinearLayout rootView, ImageView btnBack, ImageView btnPickGallery,
      MaterialButton btnRetry, ImageView btnSearch, MaterialButton btnUseOwn, ChipGroup chipGroup,
      HorizontalScrollView chipScroll, HorizontalScrollView dateScroll, LinearLayout dateStrip,
      LinearLayout emptyBox, EditText etSearch, ProgressBar progress, RecyclerView rvPosts,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPickGallery = btnPickGallery;
    this.btnRetry = btnRetry;
    this.btnSearch = btnSearch;
    this.btnUseOwn = btnUseOwn;
    this.chipGroup = chipGroup;
    this.chipScroll = chipScroll;
    this.dateScroll = dateScroll;
    this.dateStrip = dateStrip;
    this.emptyBox = emptyBox;
    this.etSearch = etSearch;
    this.progress = progress;
    this.rvPosts = rvPosts;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller passes to setContentView or adds to a container; the child fields
    // all lie beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so LayoutInflater returns the
    // inflated layout itself rather than the parent, and bind receives the right root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_posts, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. The code after the block can then name it. The lookup order only decides which ID
    // is reported when several are missing.
    missingId: {
      id = R.id.btn_back;
      // The search covers the subtree under rootView, so views nested inside other containers are
      // found as well.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pick_gallery;
      ImageView btnPickGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnPickGallery == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_use_own;
      MaterialButton btnUseOwn = ViewBindings.findChildViewById(rootView, id);
      if (btnUseOwn == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.date_scroll;
      HorizontalScrollView dateScroll = ViewBindings.findChildViewById(rootView, id);
      if (dateScroll == null) {
        break missingId;
      }

      id = R.id.date_strip;
      LinearLayout dateStrip = ViewBindings.findChildViewById(rootView, id);
      if (dateStrip == null) {
        break missingId;
      }

      id = R.id.empty_box;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new ActivityPostsBinding((LinearLayout) rootView, btnBack, btnPickGallery, btnRetry,
          btnSearch, btnUseOwn, chipGroup, chipScroll, dateScroll, dateStrip, emptyBox, etSearch,
          progress, rvPosts, tvEmpty);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name, so a
    // missing tv_empty gives the message "Missing required view with ID:
    // com.pelrito.pelrito:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
