/*
 * Binds the LinearLayout root of R.layout.dialog_add_blocked and its two text inputs, inName and
 * inNumber. inflate builds the tree and hands the root to bind, which returns a holder only when
 * both ids resolve and otherwise throws a NullPointerException naming the missing one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class DialogAddBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inName;

  @NonNull
  public final TextInputEditText inNumber;

  private DialogAddBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inName, @NonNull TextInputEditText inNumber) {
    this.rootView = rootView;
    this.inName = inName;
    this.inNumber = inNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_blocked, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlockedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // in_name is checked before in_number, so if both are absent only in_name is reported.
      id = R.id.in_name;
      TextInputEditText inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.in_number;
      TextInputEditText inNumber = ViewBindings.findChildViewById(rootView, id);
      if (inNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogAddBlockedBinding((LinearLayout) rootView, inName, inNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
