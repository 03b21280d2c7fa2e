/*
 * Binds the LinearLayout root of R.layout.filter_tab with a TextView tabText and a plain View
 * tabUnderline. inflate passes its new root to bind, which builds the holder only when both ids
 * resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrito.pelrito.R;

public final class FilterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  /**
   * Typed as plain View, so any widget carrying tab_underline satisfies bind.
   */
  @NonNull
  public final View tabUnderline;

  private FilterTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText,
      @NonNull View tabUnderline) {
    this.rootView = rootView;
    this.tabText = tabText;
    this.tabUnderline = tabUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the tab root, not the parent.
    View root = inflater.inflate(R.layout.filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_underline;
      // Assigned to View, so this lookup never throws ClassCastException; only a missing id breaks
      // out.
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      return new FilterTabBinding((LinearLayout) rootView, tabText, tabUnderline);
    }
    // Holds tab_text or tab_underline, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
