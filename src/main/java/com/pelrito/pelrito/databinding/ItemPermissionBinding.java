package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrito.pelrito.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton permAction;

  @NonNull
  public final TextView permGranted;

  @NonNull
  public final TextView permOptional;

  @NonNull
  public final TextView permRationale;

  @NonNull
  public final TextView permTitle;

  private ItemPermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton permAction, @NonNull TextView permGranted,
      @NonNull TextView permOptional, @NonNull TextView permRationale,
      @NonNull TextView permTitle) {
    this.rootView = rootView;
    this.permAction = permAction;
    this.permGranted = permGranted;
    this.permOptional = permOptional;
    this.permRationale = permRationale;
    this.permTitle = permTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's root layout_ attributes are not applied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the returned view is the
    // card, not the parent, and attachment is done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // perm_action is checked first, then perm_granted, perm_optional, perm_rationale and
      // perm_title. If perm_optional and perm_title are both absent, the error names
      // perm_optional.
      id = R.id.perm_action;
      // Declared as MaterialButton. A plain view found under perm_action makes the generic
      // lookup's assignment throw ClassCastException rather than reporting a missing view.
      MaterialButton permAction = ViewBindings.findChildViewById(rootView, id);
      if (permAction == null) {
        break missingId;
      }

      id = R.id.perm_granted;
      TextView permGranted = ViewBindings.findChildViewById(rootView, id);
      if (permGranted == null) {
        break missingId;
      }

      id = R.id.perm_optional;
      TextView permOptional = ViewBindings.findChildViewById(rootView, id);
      if (permOptional == null) {
        break missingId;
      }

      id = R.id.perm_rationale;
      TextView permRationale = ViewBindings.findChildViewById(rootView, id);
      if (permRationale == null) {
        break missingId;
      }

      id = R.id.perm_title;
      TextView permTitle = ViewBindings.findChildViewById(rootView, id);
      if (permTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other type throws ClassCastException here after
      // every child was found.
      return new ItemPermissionBinding((MaterialCardView) rootView, permAction, permGranted,
          permOptional, permRationale, permTitle);
    }
    // Because id is reassigned before each lookup, it names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
