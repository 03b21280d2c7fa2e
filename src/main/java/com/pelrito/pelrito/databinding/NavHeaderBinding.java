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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navMobile;

  @NonNull
  public final TextView navName;

  @NonNull
  public final TextView navPlan;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView navMobile,
      @NonNull TextView navName, @NonNull TextView navPlan) {
    this.rootView = rootView;
    this.navMobile = navMobile;
    this.navName = navName;
    this.navPlan = navPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the header's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the header root rather than the
    // parent, while the parent still shapes its layout params. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checks go nav_mobile, nav_name, nav_plan. If nav_name and nav_plan are both absent, the
      // exception names nav_name.
      id = R.id.nav_mobile;
      TextView navMobile = ViewBindings.findChildViewById(rootView, id);
      if (navMobile == null) {
        break missingId;
      }

      id = R.id.nav_name;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      id = R.id.nav_plan;
      TextView navPlan = ViewBindings.findChildViewById(rootView, id);
      if (navPlan == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new NavHeaderBinding((LinearLayout) rootView, navMobile, navName, navPlan);
    }
    // id is left at the ID that was not found, since it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
