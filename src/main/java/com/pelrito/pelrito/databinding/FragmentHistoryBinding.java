/*
 * Gives typed access to the views of the fragment_history layout. Either inflate overload builds
 * the tree and passes its root to bind, which finds nine views by id and checks each for null in
 * declaration order. Only after all nine checks pass does bind build an instance through the
 * private constructor. A missing view ends bind with a NullPointerException carrying that view's
 * resource name, so callers get either a fully populated binding or none. There are no included
 * layouts here; the three chip fields are plain TextViews.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrito.pelrito.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSearch;

  /**
   * chipAll, chipSms and chipWa are typed as TextView, so only TextView methods are available on
   * them without a cast.
   */
  @NonNull
  public final TextView chipAll;

  @NonNull
  public final TextView chipSms;

  @NonNull
  public final TextView chipWa;

  @NonNull
  public final TextView empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Called only from bind, after all nine lookups returned non-null views.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnMenu, @NonNull ImageView btnSearch, @NonNull TextView chipAll,
      @NonNull TextView chipSms, @NonNull TextView chipWa, @NonNull TextView empty,
      @NonNull EditText etSearch, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.chipAll = chipAll;
    this.chipSms = chipSms;
    this.chipWa = chipWa;
    this.empty = empty;
    this.etSearch = etSearch;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the parent
    // but still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view and skips every lookup after it, so
    // only the first missing view in this order is reported; with both chip_sms and empty absent,
    // the message names chip_sms.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chip_all;
      TextView chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_sms;
      TextView chipSms = ViewBindings.findChildViewById(rootView, id);
      if (chipSms == null) {
        break missingId;
      }

      id = R.id.chip_wa;
      TextView chipWa = ViewBindings.findChildViewById(rootView, id);
      if (chipWa == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, btnFilter, btnMenu, btnSearch,
          chipAll, chipSms, chipWa, empty, etSearch, recycler);
    }
    // Runs only after a break, when id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
