/*
 * Binds the eight child views of a call row inside a MaterialCardView, so the row can be filled
 * without repeated lookups. inflate builds the row and hands it to bind. bind looks up the
 * children in field order and builds the binding only when all of them exist; otherwise it throws,
 * naming the first absent ID.
 */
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

/**
 * cAvatar and cBadgeSms are TextViews, while cBadgeWa and cTypeIcon are ImageViews. If a view's
 * class in the layout changes without a matching change to its field type here, bind throws
 * ClassCastException.
 */
public final class ItemCallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cAvatar;

  @NonNull
  public final TextView cBadgeSms;

  @NonNull
  public final ImageView cBadgeWa;

  @NonNull
  public final TextView cNumber;

  @NonNull
  public final TextView cReply;

  @NonNull
  public final TextView cTime;

  @NonNull
  public final TextView cType;

  @NonNull
  public final ImageView cTypeIcon;

  private ItemCallBinding(@NonNull MaterialCardView rootView, @NonNull TextView cAvatar,
      @NonNull TextView cBadgeSms, @NonNull ImageView cBadgeWa, @NonNull TextView cNumber,
      @NonNull TextView cReply, @NonNull TextView cTime, @NonNull TextView cType,
      @NonNull ImageView cTypeIcon) {
    this.rootView = rootView;
    this.cAvatar = cAvatar;
    this.cBadgeSms = cBadgeSms;
    this.cBadgeWa = cBadgeWa;
    this.cNumber = cNumber;
    this.cReply = cReply;
    this.cTime = cTime;
    this.cType = cType;
    this.cTypeIcon = cTypeIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The three-argument form with
    // a parent and false keeps those attributes and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does that, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name it after an early break.
    int id;
    missingId: {
      id = R.id.c_avatar;
      TextView cAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cAvatar == null) {
        break missingId;
      }

      id = R.id.c_badge_sms;
      TextView cBadgeSms = ViewBindings.findChildViewById(rootView, id);
      if (cBadgeSms == null) {
        break missingId;
      }

      id = R.id.c_badge_wa;
      ImageView cBadgeWa = ViewBindings.findChildViewById(rootView, id);
      if (cBadgeWa == null) {
        break missingId;
      }

      id = R.id.c_number;
      TextView cNumber = ViewBindings.findChildViewById(rootView, id);
      if (cNumber == null) {
        break missingId;
      }

      id = R.id.c_reply;
      TextView cReply = ViewBindings.findChildViewById(rootView, id);
      if (cReply == null) {
        break missingId;
      }

      id = R.id.c_time;
      TextView cTime = ViewBindings.findChildViewById(rootView, id);
      if (cTime == null) {
        break missingId;
      }

      id = R.id.c_type;
      TextView cType = ViewBindings.findChildViewById(rootView, id);
      if (cType == null) {
        break missingId;
      }

      id = R.id.c_type_icon;
      ImageView cTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cTypeIcon == null) {
        break missingId;
      }

      // All eight references are non-null at this point, which meets the constructor's @NonNull
      // contract.
      return new ItemCallBinding((MaterialCardView) rootView, cAvatar, cBadgeSms, cBadgeWa, cNumber,
          cReply, cTime, cType, cTypeIcon);
    }
    // Turns the numeric ID into its resource name, so the thrown message says which of the eight
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
