/*
 * Holds direct, typed references to the ScrollView root of R.layout.activity_register and ten of
 * its named children, so callers skip repeated id lookups. Either inflate overload builds the view
 * tree, adds it to a parent only when asked, and passes the root to bind. bind looks up every
 * child by id in a fixed order and builds the holder only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and already typed as ScrollView, so getRoot returns it with no cast; outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etConfirm;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRef;

  @NonNull
  public final LinearLayout packagesContainer;

  @NonNull
  public final ProgressBar pkgLoading;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so bind is the only way to get an instance, and every public field is non-null once
   * one exists.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnRegister,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etConfirm,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRef,
      @NonNull LinearLayout packagesContainer, @NonNull ProgressBar pkgLoading,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etConfirm = etConfirm;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRef = etRef;
    this.packagesContainer = packagesContainer;
    this.pkgLoading = pkgLoading;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the new root itself; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Passing true with a null parent reaches addView on null and throws, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if et_address and et_ref are both absent, the
      // message names et_address only.
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      TextInputEditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ref;
      TextInputEditText etRef = ViewBindings.findChildViewById(rootView, id);
      if (etRef == null) {
        break missingId;
      }

      id = R.id.packages_container;
      LinearLayout packagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (packagesContainer == null) {
        break missingId;
      }

      id = R.id.pkg_loading;
      ProgressBar pkgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pkgLoading == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other class throws ClassCastException here, after every
      // child lookup has succeeded.
      return new ActivityRegisterBinding((ScrollView) rootView, btnRegister, etAddress, etConfirm,
          etMobile, etName, etPassword, etRef, packagesContainer, pkgLoading, tvLogin);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
