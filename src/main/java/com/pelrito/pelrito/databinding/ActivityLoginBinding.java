/*
 * Collects the login screen's views into one object so callers avoid repeated id lookups. inflate
 * builds the activity_login layout and passes its root to bind. bind looks up each required view
 * in a fixed order and constructs the binding only when all are found. The two feature tiles are
 * found as plain views and wrapped in their own TileFeatureBinding. Every field is final, so the
 * object always mirrors the single tree it was bound to.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Both tiles share one binding type; only the outer ids feature_sms and feature_wa tell them
   * apart.
   */
  @NonNull
  public final TileFeatureBinding featureSms;

  @NonNull
  public final TileFeatureBinding featureWa;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etPassword,
      @NonNull TileFeatureBinding featureSms, @NonNull TileFeatureBinding featureWa,
      @NonNull TextView tvForgot, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.featureSms = featureSms;
    this.featureWa = featureWa;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the layout parameters while the root
    // still returns here; attaching is done by hand, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that at any break it holds the view not found; a
    // layout lacking et_mobile leaves id at R.id.et_mobile, and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.feature_sms;
      View featureSms = ViewBindings.findChildViewById(rootView, id);
      if (featureSms == null) {
        break missingId;
      }
      TileFeatureBinding binding_featureSms = TileFeatureBinding.bind(featureSms);

      id = R.id.feature_wa;
      View featureWa = ViewBindings.findChildViewById(rootView, id);
      if (featureWa == null) {
        break missingId;
      }
      TileFeatureBinding binding_featureWa = TileFeatureBinding.bind(featureWa);

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, otherwise this cast throws ClassCastException even
      // when every child exists.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etMobile, etPassword,
          binding_featureSms, binding_featureWa, tvForgot, tvRegister);
    }
    // Converts the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
