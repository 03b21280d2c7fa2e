package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrito.pelrito.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView pkgAmount;

  /**
   * The only ImageView child. Every other bound child is a TextView.
   */
  @NonNull
  public final ImageView pkgCheck;

  @NonNull
  public final TextView pkgDescription;

  @NonNull
  public final TextView pkgDuration;

  @NonNull
  public final TextView pkgFeatures;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final TextView pkgType;

  private ItemPackageBinding(@NonNull MaterialCardView rootView, @NonNull TextView pkgAmount,
      @NonNull ImageView pkgCheck, @NonNull TextView pkgDescription, @NonNull TextView pkgDuration,
      @NonNull TextView pkgFeatures, @NonNull TextView pkgName, @NonNull TextView pkgType) {
    this.rootView = rootView;
    this.pkgAmount = pkgAmount;
    this.pkgCheck = pkgCheck;
    this.pkgDescription = pkgDescription;
    this.pkgDuration = pkgDuration;
    this.pkgFeatures = pkgFeatures;
    this.pkgName = pkgName;
    this.pkgType = pkgType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params until something
    // adds the card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, so inflate returns the card itself
    // rather than the parent. The parent still supplies layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The seven IDs are tried from pkg_amount to pkg_type in the order written. A layout missing
      // both pkg_duration and pkg_name reports pkg_duration, and pkg_features onward are never
      // looked up.
      id = R.id.pkg_amount;
      TextView pkgAmount = ViewBindings.findChildViewById(rootView, id);
      if (pkgAmount == null) {
        break missingId;
      }

      id = R.id.pkg_check;
      // The lookup is generic over the view type. If a view under pkg_check is not an ImageView,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      ImageView pkgCheck = ViewBindings.findChildViewById(rootView, id);
      if (pkgCheck == null) {
        break missingId;
      }

      id = R.id.pkg_description;
      TextView pkgDescription = ViewBindings.findChildViewById(rootView, id);
      if (pkgDescription == null) {
        break missingId;
      }

      id = R.id.pkg_duration;
      TextView pkgDuration = ViewBindings.findChildViewById(rootView, id);
      if (pkgDuration == null) {
        break missingId;
      }

      id = R.id.pkg_features;
      TextView pkgFeatures = ViewBindings.findChildViewById(rootView, id);
      if (pkgFeatures == null) {
        break missingId;
      }

      id = R.id.pkg_name;
      TextView pkgName = ViewBindings.findChildViewById(rootView, id);
      if (pkgName == null) {
        break missingId;
      }

      id = R.id.pkg_type;
      TextView pkgType = ViewBindings.findChildViewById(rootView, id);
      if (pkgType == null) {
        break missingId;
      }

      // Reached only once all seven children are non-null. The root must really be a
      // MaterialCardView or this cast throws.
      return new ItemPackageBinding((MaterialCardView) rootView, pkgAmount, pkgCheck,
          pkgDescription, pkgDuration, pkgFeatures, pkgName, pkgType);
    }
    // id holds the last ID assigned, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
