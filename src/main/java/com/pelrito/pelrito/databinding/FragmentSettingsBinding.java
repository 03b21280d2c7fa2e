/*
 * Holds direct references to the views of the settings screen layout, so a fragment can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required child in a
 * fixed order and builds the instance only when all twenty are found. Otherwise it throws, naming
 * the first missing ID. After construction nothing changes, and getRoot returns the LinearLayout
 * that the caller places on screen.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrito.pelrito.R;

/**
 * Every public field is final and is set once in the private constructor, so the only way to get
 * an instance is through bind, which has already checked that each view exists.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is LinearLayout because bind casts the root
   * to that class, and that cast throws ClassCastException if the layout's top element is anything
   * else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accDone;

  @NonNull
  public final TextView accStatus;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final MaterialButton btnAccessibility;

  @NonNull
  public final MaterialButton btnBattery;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final MaterialButton btnRenew;

  /**
   * The four interval buttons and intervalGroup are separate fields, so a caller can set a
   * particular button or read the group's checked ID. bind requires all five to be present.
   */
  @NonNull
  public final RadioButton intervalDaily;

  @NonNull
  public final RadioGroup intervalGroup;

  @NonNull
  public final RadioButton intervalMonthly;

  @NonNull
  public final RadioButton intervalSemiMonthly;

  @NonNull
  public final RadioButton intervalWeekly;

  @NonNull
  public final TextView planStatus;

  /**
   * simCard, simGroup and simWarning are looked up one by one, so each must exist in the inflated
   * layout whatever its visibility.
   */
  @NonNull
  public final MaterialCardView simCard;

  @NonNull
  public final RadioGroup simGroup;

  @NonNull
  public final TextView simWarning;

  @NonNull
  public final MaterialCardView waAppCard;

  @NonNull
  public final RadioGroup waAppGroup;

  @NonNull
  public final TextView waAppWarning;

  /**
   * Only stores the references and does no checking, so non-null arguments depend on bind having
   * found every view first.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accDone,
      @NonNull TextView accStatus, @NonNull TextView batteryStatus,
      @NonNull MaterialButton btnAccessibility, @NonNull MaterialButton btnBattery,
      @NonNull MaterialButton btnDeleteAccount, @NonNull ImageView btnMenu,
      @NonNull MaterialButton btnRenew, @NonNull RadioButton intervalDaily,
      @NonNull RadioGroup intervalGroup, @NonNull RadioButton intervalMonthly,
      @NonNull RadioButton intervalSemiMonthly, @NonNull RadioButton intervalWeekly,
      @NonNull TextView planStatus, @NonNull MaterialCardView simCard,
      @NonNull RadioGroup simGroup, @NonNull TextView simWarning,
      @NonNull MaterialCardView waAppCard, @NonNull RadioGroup waAppGroup,
      @NonNull TextView waAppWarning) {
    this.rootView = rootView;
    this.accDone = accDone;
    this.accStatus = accStatus;
    this.batteryStatus = batteryStatus;
    this.btnAccessibility = btnAccessibility;
    this.btnBattery = btnBattery;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnMenu = btnMenu;
    this.btnRenew = btnRenew;
    this.intervalDaily = intervalDaily;
    this.intervalGroup = intervalGroup;
    this.intervalMonthly = intervalMonthly;
    this.intervalSemiMonthly = intervalSemiMonthly;
    this.intervalWeekly = intervalWeekly;
    this.planStatus = planStatus;
    this.simCard = simCard;
    this.simGroup = simGroup;
    this.simWarning = simWarning;
    this.waAppCard = waAppCard;
    this.waAppGroup = waAppGroup;
    this.waAppWarning = waAppWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams. Attachment
    // here is always false and is done separately below, so a null parent is fine when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the labeled block is left early, it still holds
    // the ID of the view that was not found.
    int id;
    // A break out of this block skips the return and falls through to the error path below;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.acc_done;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null if rootView is not a ViewGroup. The result is cast to the declared type, so a
      // view of another class under this ID throws ClassCastException.
      ImageView accDone = ViewBindings.findChildViewById(rootView, id);
      if (accDone == null) {
        break missingId;
      }

      id = R.id.acc_status;
      TextView accStatus = ViewBindings.findChildViewById(rootView, id);
      if (accStatus == null) {
        break missingId;
      }

      id = R.id.battery_status;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.btn_accessibility;
      MaterialButton btnAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessibility == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      MaterialButton btnBattery = ViewBindings.findChildViewById(rootView, id);
      if (btnBattery == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      MaterialButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.interval_daily;
      RadioButton intervalDaily = ViewBindings.findChildViewById(rootView, id);
      if (intervalDaily == null) {
        break missingId;
      }

      id = R.id.interval_group;
      RadioGroup intervalGroup = ViewBindings.findChildViewById(rootView, id);
      if (intervalGroup == null) {
        break missingId;
      }

      id = R.id.interval_monthly;
      RadioButton intervalMonthly = ViewBindings.findChildViewById(rootView, id);
      if (intervalMonthly == null) {
        break missingId;
      }

      id = R.id.interval_semi_monthly;
      RadioButton intervalSemiMonthly = ViewBindings.findChildViewById(rootView, id);
      if (intervalSemiMonthly == null) {
        break missingId;
      }

      id = R.id.interval_weekly;
      RadioButton intervalWeekly = ViewBindings.findChildViewById(rootView, id);
      if (intervalWeekly == null) {
        break missingId;
      }

      id = R.id.plan_status;
      TextView planStatus = ViewBindings.findChildViewById(rootView, id);
      if (planStatus == null) {
        break missingId;
      }

      id = R.id.sim_card;
      MaterialCardView simCard = ViewBindings.findChildViewById(rootView, id);
      if (simCard == null) {
        break missingId;
      }

      id = R.id.sim_group;
      RadioGroup simGroup = ViewBindings.findChildViewById(rootView, id);
      if (simGroup == null) {
        break missingId;
      }

      id = R.id.sim_warning;
      TextView simWarning = ViewBindings.findChildViewById(rootView, id);
      if (simWarning == null) {
        break missingId;
      }

      id = R.id.wa_app_card;
      MaterialCardView waAppCard = ViewBindings.findChildViewById(rootView, id);
      if (waAppCard == null) {
        break missingId;
      }

      id = R.id.wa_app_group;
      RadioGroup waAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (waAppGroup == null) {
        break missingId;
      }

      id = R.id.wa_app_warning;
      TextView waAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (waAppWarning == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException after all the child lookups have passed.
      return new FragmentSettingsBinding((LinearLayout) rootView, accDone, accStatus, batteryStatus,
          btnAccessibility, btnBattery, btnDeleteAccount, btnMenu, btnRenew, intervalDaily,
          intervalGroup, intervalMonthly, intervalSemiMonthly, intervalWeekly, planStatus, simCard,
          simGroup, simWarning, waAppCard, waAppGroup, waAppWarning);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The order of the
    // checks above decides which ID is reported when several are missing: if both acc_status and
    // sim_group are absent, only acc_status is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned as null, so a layout that no longer matches these
    // fields fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
