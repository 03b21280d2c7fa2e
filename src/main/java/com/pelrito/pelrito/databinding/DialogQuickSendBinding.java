/*
 * Binds the LinearLayout root of R.layout.dialog_quick_send with two MaterialCheckBoxes, cbSms and
 * cbWa, and the text input etNumber. inflate hands its freshly built root to bind, which returns a
 * holder only when all three ids resolve and otherwise throws a NullPointerException with the
 * first missing id's name.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class DialogQuickSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSms;

  @NonNull
  public final MaterialCheckBox cbWa;

  @NonNull
  public final TextInputEditText etNumber;

  /**
   * Private; bind calls it only after finding all three views.
   */
  private DialogQuickSendBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox cbSms,
      @NonNull MaterialCheckBox cbWa, @NonNull TextInputEditText etNumber) {
    this.rootView = rootView;
    this.cbSms = cbSms;
    this.cbWa = cbWa;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_send, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cb_sms;
      // Cast to MaterialCheckBox at assignment; a view of another class under cb_sms throws
      // ClassCastException.
      MaterialCheckBox cbSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSms == null) {
        break missingId;
      }

      id = R.id.cb_wa;
      MaterialCheckBox cbWa = ViewBindings.findChildViewById(rootView, id);
      if (cbWa == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      return new DialogQuickSendBinding((LinearLayout) rootView, cbSms, cbWa, etNumber);
    }
    // Only the first missing id is named: with cb_wa and et_number both absent, the message cites
    // cb_wa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
