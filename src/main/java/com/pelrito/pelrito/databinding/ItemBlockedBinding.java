/*
 * Binds the four child views of a blocked-entry row whose root is a MaterialCardView and exposes
 * them as final fields. inflate creates the row and passes it to bind, which checks b_check,
 * b_delete, b_name and b_number in that order and throws with the name of the first missing one.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelrito.pelrito.R;

public final class ItemBlockedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox bCheck;

  @NonNull
  public final ImageView bDelete;

  @NonNull
  public final TextView bName;

  @NonNull
  public final TextView bNumber;

  private ItemBlockedBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCheckBox bCheck,
      @NonNull ImageView bDelete, @NonNull TextView bName, @NonNull TextView bNumber) {
    this.rootView = rootView;
    this.bCheck = bCheck;
    this.bDelete = bDelete;
    this.bName = bName;
    this.bNumber = bNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout parameters and never attaches there.
    // Attachment is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block can report the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.b_check;
      MaterialCheckBox bCheck = ViewBindings.findChildViewById(rootView, id);
      if (bCheck == null) {
        break missingId;
      }

      id = R.id.b_delete;
      ImageView bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.b_name;
      TextView bName = ViewBindings.findChildViewById(rootView, id);
      if (bName == null) {
        break missingId;
      }

      id = R.id.b_number;
      TextView bNumber = ViewBindings.findChildViewById(rootView, id);
      if (bNumber == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a MaterialCardView throws
      // ClassCastException even when all four children exist.
      return new ItemBlockedBinding((MaterialCardView) rootView, bCheck, bDelete, bName, bNumber);
    }
    // Reached only through a break. If b_name is absent, for example, b_check and b_delete are
    // found first and the message names b_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
