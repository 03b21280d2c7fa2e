/*
 * Binds a contact-picker row: a MaterialCardView root holding a cBlocked TextView, a
 * MaterialCheckBox, and name and number TextViews. bind checks the four IDs in order and throws
 * with the name of the first one missing, so every instance has all four.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelrito.pelrito.R;

public final class ItemContactPickBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cBlocked;

  /**
   * Typed as MaterialCheckBox, so the c_check view in the layout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cCheck;

  @NonNull
  public final TextView cName;

  @NonNull
  public final TextView cNumber;

  private ItemContactPickBinding(@NonNull MaterialCardView rootView, @NonNull TextView cBlocked,
      @NonNull MaterialCheckBox cCheck, @NonNull TextView cName, @NonNull TextView cNumber) {
    this.rootView = rootView;
    this.cBlocked = cBlocked;
    this.cCheck = cCheck;
    this.cName = cName;
    this.cNumber = cNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_contact_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID first, so after a break id holds the missing one for the error
      // message.
      id = R.id.c_blocked;
      TextView cBlocked = ViewBindings.findChildViewById(rootView, id);
      if (cBlocked == null) {
        break missingId;
      }

      id = R.id.c_check;
      MaterialCheckBox cCheck = ViewBindings.findChildViewById(rootView, id);
      if (cCheck == null) {
        break missingId;
      }

      id = R.id.c_name;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.c_number;
      TextView cNumber = ViewBindings.findChildViewById(rootView, id);
      if (cNumber == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; this cast is checked here, after all the children
      // have been found.
      return new ItemContactPickBinding((MaterialCardView) rootView, cBlocked, cCheck, cName,
          cNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name. For example, it names c_name when
    // only c_blocked and c_check were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
