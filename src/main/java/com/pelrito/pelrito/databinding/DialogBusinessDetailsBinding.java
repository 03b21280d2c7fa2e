/*
 * Binds the ScrollView root of R.layout.dialog_business_details and four text inputs: inAddress,
 * inName, inPhone and inTagline. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks the ids up in field order and returns a holder only when all
 * four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class DialogBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText inAddress;

  @NonNull
  public final TextInputEditText inName;

  @NonNull
  public final TextInputEditText inPhone;

  @NonNull
  public final TextInputEditText inTagline;

  /**
   * Reached only from bind after all four lookups succeed, so each field is non-null.
   */
  private DialogBusinessDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText inAddress, @NonNull TextInputEditText inName,
      @NonNull TextInputEditText inPhone, @NonNull TextInputEditText inTagline) {
    this.rootView = rootView;
    this.inAddress = inAddress;
    this.inName = inName;
    this.inPhone = inPhone;
    this.inTagline = inTagline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the ScrollView root itself, which bind requires for
    // its cast.
    View root = inflater.inflate(R.layout.dialog_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // Lookups run address, name, phone, tagline; breaking at any of them skips the constructor
    // call.
    missingId: {
      id = R.id.in_address;
      TextInputEditText inAddress = ViewBindings.findChildViewById(rootView, id);
      if (inAddress == null) {
        break missingId;
      }

      id = R.id.in_name;
      TextInputEditText inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }

      id = R.id.in_phone;
      TextInputEditText inPhone = ViewBindings.findChildViewById(rootView, id);
      if (inPhone == null) {
        break missingId;
      }

      id = R.id.in_tagline;
      TextInputEditText inTagline = ViewBindings.findChildViewById(rootView, id);
      if (inTagline == null) {
        break missingId;
      }

      // A root of any class other than ScrollView throws ClassCastException here.
      return new DialogBusinessDetailsBinding((ScrollView) rootView, inAddress, inName, inPhone,
          inTagline);
    }
    // id is the id of the lookup that broke out, for instance in_phone when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
