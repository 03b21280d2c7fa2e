package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrito.pelrito.R;

public final class ItemSentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView sChannel;

  @NonNull
  public final TextView sDatetime;

  @NonNull
  public final TextView sMessage;

  @NonNull
  public final TextView sNumber;

  @NonNull
  public final TextView sStatus;

  private ItemSentBinding(@NonNull MaterialCardView rootView, @NonNull TextView sChannel,
      @NonNull TextView sDatetime, @NonNull TextView sMessage, @NonNull TextView sNumber,
      @NonNull TextView sStatus) {
    this.rootView = rootView;
    this.sChannel = sChannel;
    this.sDatetime = sDatetime;
    this.sMessage = sMessage;
    this.sNumber = sNumber;
    this.sStatus = sStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card suitable layout params and makes
    // inflate return the card itself, not the parent. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Order is s_channel, s_datetime, s_message, s_number, s_status. A layout missing s_message
      // and s_status reports s_message, and s_number is never searched.
      id = R.id.s_channel;
      // The lookup result is cast to the declared type on assignment. A non-TextView under this ID
      // throws ClassCastException, not the missing-view error.
      TextView sChannel = ViewBindings.findChildViewById(rootView, id);
      if (sChannel == null) {
        break missingId;
      }

      id = R.id.s_datetime;
      TextView sDatetime = ViewBindings.findChildViewById(rootView, id);
      if (sDatetime == null) {
        break missingId;
      }

      id = R.id.s_message;
      TextView sMessage = ViewBindings.findChildViewById(rootView, id);
      if (sMessage == null) {
        break missingId;
      }

      id = R.id.s_number;
      TextView sNumber = ViewBindings.findChildViewById(rootView, id);
      if (sNumber == null) {
        break missingId;
      }

      id = R.id.s_status;
      TextView sStatus = ViewBindings.findChildViewById(rootView, id);
      if (sStatus == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws after every child was found.
      return new ItemSentBinding((MaterialCardView) rootView, sChannel, sDatetime, sMessage,
          sNumber, sStatus);
    }
    // id still holds the failing ID, since it is updated just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
