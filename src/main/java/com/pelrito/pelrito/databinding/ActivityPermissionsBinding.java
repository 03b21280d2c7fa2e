/*
 * Gathers the permissions screen's continue button and container into one object: inflate builds
 * activity_permissions and hands the root to bind, which requires both views and a LinearLayout
 * root before constructing the binding.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrito.pelrito.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Typed as LinearLayout, so the view carrying perm_container must be one; a different type fails
   * with ClassCastException during bind rather than being reported as missing.
   */
  @NonNull
  public final LinearLayout permContainer;

  private ActivityPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayout permContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.permContainer = permContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Reached only when btn_continue was found; if both views are missing, the error names
      // btn_continue because it is checked first.
      id = R.id.perm_container;
      LinearLayout permContainer = ViewBindings.findChildViewById(rootView, id);
      if (permContainer == null) {
        break missingId;
      }

      // Casting fails unless the inflated root is itself a LinearLayout.
      return new ActivityPermissionsBinding((LinearLayout) rootView, btnContinue, permContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
