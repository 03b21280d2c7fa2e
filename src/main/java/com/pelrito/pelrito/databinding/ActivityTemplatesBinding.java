/*
 * Holds the LinearLayout root of R.layout.activity_templates and seven children: three
 * MaterialButtons, the ImageViews btnBack and waImage, and the text inputs inSms and inWa. inflate
 * creates the tree, attaches it only on request and passes the root to bind. bind resolves the ids
 * in field order and either builds the holder with all seven or throws a NullPointerException
 * naming the first absent id.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class ActivityTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAttach;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnRemoveImage;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText inSms;

  @NonNull
  public final TextInputEditText inWa;

  @NonNull
  public final ImageView waImage;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAttach, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnRemoveImage, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText inSms, @NonNull TextInputEditText inWa,
      @NonNull ImageView waImage) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnBack = btnBack;
    this.btnRemoveImage = btnRemoveImage;
    this.btnSave = btnSave;
    this.inSms = inSms;
    this.inWa = inWa;
    this.waImage = waImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, comes back; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_attach;
      // The generic lookup is cast to MaterialButton at this assignment, so a view of another
      // class under btn_attach throws ClassCastException instead of breaking out.
      MaterialButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      MaterialButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.in_sms;
      TextInputEditText inSms = ViewBindings.findChildViewById(rootView, id);
      if (inSms == null) {
        break missingId;
      }

      id = R.id.in_wa;
      TextInputEditText inWa = ViewBindings.findChildViewById(rootView, id);
      if (inWa == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven ids were found.
      id = R.id.wa_image;
      ImageView waImage = ViewBindings.findChildViewById(rootView, id);
      if (waImage == null) {
        break missingId;
      }

      return new ActivityTemplatesBinding((LinearLayout) rootView, btnAttach, btnBack,
          btnRemoveImage, btnSave, inSms, inWa, waImage);
    }
    // A layout without in_wa, for example, gets past in_sms, breaks at in_wa, and the message
    // names in_wa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
