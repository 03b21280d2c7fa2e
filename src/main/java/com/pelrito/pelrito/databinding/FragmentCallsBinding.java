/*
 * Binds the views of the fragment_calls layout to typed fields, so calling code needs no
 * findViewById calls of its own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up twelve descendants by id in a fixed order, wraps the four included tab
 * layouts in FilterTabBinding objects and passes everything to the private constructor. If any
 * lookup comes back null, bind stops there and throws a NullPointerException naming the missing
 * id, so no half-filled instance can exist. Once built, the instance only holds references, keeps
 * no other state and never reassigns a field.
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

import com.google.android.material.button.MaterialButton;
import com.pelrito.pelrito.R;

/**
 * Every public field is final and set only by the constructor, and bind calls the constructor only
 * after all lookups succeed, so the NonNull annotations hold for the life of the instance.
 */
public final class FragmentCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final MaterialButton btnGrant;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The four tab fields hold FilterTabBinding objects rather than views; the tab's own views are
   * reached through those bindings, each built from the included view found under the matching id.
   */
  @NonNull
  public final FilterTabBinding tabAll;

  @NonNull
  public final FilterTabBinding tabIncoming;

  @NonNull
  public final FilterTabBinding tabMissed;

  @NonNull
  public final FilterTabBinding tabOutgoing;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * guarantees that no argument is null.
   */
  private FragmentCallsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull MaterialButton btnGrant, @NonNull ImageView btnMenu, @NonNull ImageView btnSearch,
      @NonNull TextView empty, @NonNull LinearLayout emptyBox, @NonNull EditText etSearch,
      @NonNull RecyclerView recycler, @NonNull FilterTabBinding tabAll,
      @NonNull FilterTabBinding tabIncoming, @NonNull FilterTabBinding tabMissed,
      @NonNull FilterTabBinding tabOutgoing) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnGrant = btnGrant;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.empty = empty;
    this.emptyBox = emptyBox;
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.tabAll = tabAll;
    this.tabIncoming = tabIncoming;
    this.tabMissed = tabMissed;
    this.tabOutgoing = tabOutgoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attachment, so the inflater
    // returns the layout's own root rather than the parent and bind receives the right view; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_calls, parent, false);
    if (attachToParent) {
      // Attachment happens by hand after inflation, and the parent is dereferenced here, so
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view it was searching for and breaks to the throw
    // below. For example, if btn_filter and btn_grant are found but btn_menu is not, id still
    // equals R.id.btn_menu when the block exits, and the later lookups never run.
    missingId: {
      id = R.id.btn_filter;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; its generic return type lets the result be assigned to ImageView
      // without a cast.
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      MaterialButton btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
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

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tab_all;
      View tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }
      // The include is checked for null before FilterTabBinding.bind is called, so a missing tab
      // is reported by its outer id here; anything FilterTabBinding.bind does with the tab's inner
      // views happens inside that call.
      FilterTabBinding binding_tabAll = FilterTabBinding.bind(tabAll);

      id = R.id.tab_incoming;
      View tabIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tabIncoming == null) {
        break missingId;
      }
      FilterTabBinding binding_tabIncoming = FilterTabBinding.bind(tabIncoming);

      id = R.id.tab_missed;
      View tabMissed = ViewBindings.findChildViewById(rootView, id);
      if (tabMissed == null) {
        break missingId;
      }
      FilterTabBinding binding_tabMissed = FilterTabBinding.bind(tabMissed);

      id = R.id.tab_outgoing;
      View tabOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (tabOutgoing == null) {
        break missingId;
      }
      FilterTabBinding binding_tabOutgoing = FilterTabBinding.bind(tabOutgoing);

      // Reached only when every lookup succeeded; the cast requires the root passed in to be a
      // LinearLayout, and any other root type fails here with a ClassCastException instead of the
      // missing-view message.
      return new FragmentCallsBinding((LinearLayout) rootView, btnFilter, btnGrant, btnMenu,
          btnSearch, empty, emptyBox, etSearch, recycler, binding_tabAll, binding_tabIncoming,
          binding_tabMissed, binding_tabOutgoing);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view, ending in id/btn_menu for the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
