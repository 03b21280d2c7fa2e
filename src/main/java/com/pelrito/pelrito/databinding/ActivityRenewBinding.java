/*
 * Keeps typed references to the LinearLayout root of R.layout.activity_renew and nine of its
 * children, looked up once. inflate builds the tree, adds it to a parent only when asked, and
 * always passes the root to bind. bind resolves each id in declaration order and returns a holder
 * only when all nine are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrito.pelrito.R;

public final class ActivityRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxDays;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final LinearLayout plansContainer;

  @NonNull
  public final ProgressBar plansLoading;

  @NonNull
  public final TextView renewBanner;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvPlanState;

  @NonNull
  public final TextView tvTitle;

  private ActivityRenewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxDays,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnPay,
      @NonNull LinearLayout plansContainer, @NonNull ProgressBar plansLoading,
      @NonNull TextView renewBanner, @NonNull TextView tvDays, @NonNull TextView tvPlanState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxDays = boxDays;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.plansContainer = plansContainer;
    this.plansLoading = plansLoading;
    this.renewBanner = renewBanner;
    this.tvDays = tvDays;
    this.tvPlanState = tvPlanState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_renew, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means a true flag with a null parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    // On success the block returns from inside; every break skips past it with id left at the
    // failed lookup.
    missingId: {
      id = R.id.box_days;
      LinearLayout boxDays = ViewBindings.findChildViewById(rootView, id);
      if (boxDays == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment; a
      // view of another class under btn_back throws ClassCastException rather than breaking out.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.plans_container;
      LinearLayout plansContainer = ViewBindings.findChildViewById(rootView, id);
      if (plansContainer == null) {
        break missingId;
      }

      id = R.id.plans_loading;
      ProgressBar plansLoading = ViewBindings.findChildViewById(rootView, id);
      if (plansLoading == null) {
        break missingId;
      }

      id = R.id.renew_banner;
      TextView renewBanner = ViewBindings.findChildViewById(rootView, id);
      if (renewBanner == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_plan_state;
      TextView tvPlanState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one; getRoot then returns it with
      // no further cast.
      return new ActivityRenewBinding((LinearLayout) rootView, boxDays, btnBack, btnPay,
          plansContainer, plansLoading, renewBanner, tvDays, tvPlanState, tvTitle);
    }
    // For a missing tv_days, for example, the message ends with the package:id/tv_days resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
