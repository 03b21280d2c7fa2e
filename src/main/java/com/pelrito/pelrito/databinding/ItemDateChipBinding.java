/*
 * Binds a date chip whose root is a LinearLayout. Inside are a dateCircle LinearLayout, day and
 * month TextViews, and a dateDot of plain View type. Creation goes through inflate into bind,
 * which requires all four children and fails with the name of the first one missing.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrito.pelrito.R;

public final class ItemDateChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateCircle;

  @NonNull
  public final TextView dateDay;

  /**
   * Declared as plain View, so any view class under date_dot is accepted without a type check.
   */
  @NonNull
  public final View dateDot;

  @NonNull
  public final TextView dateMonth;

  private ItemDateChipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateCircle,
      @NonNull TextView dateDay, @NonNull View dateDot, @NonNull TextView dateMonth) {
    this.rootView = rootView;
    this.dateCircle = dateCircle;
    this.dateDay = dateDay;
    this.dateDot = dateDot;
    this.dateMonth = dateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateChipBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.date_circle;
      LinearLayout dateCircle = ViewBindings.findChildViewById(rootView, id);
      if (dateCircle == null) {
        break missingId;
      }

      id = R.id.date_day;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_dot;
      View dateDot = ViewBindings.findChildViewById(rootView, id);
      if (dateDot == null) {
        break missingId;
      }

      id = R.id.date_month;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four child
      // lookups have passed.
      return new ItemDateChipBinding((LinearLayout) rootView, dateCircle, dateDay, dateDot,
          dateMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
