/*
 * Binds a font option card. The MaterialCardView root doubles as the card field, and label and
 * sample are TextViews found beneath it. bind casts the root first, then looks up label and
 * sample, and throws with the missing ID's name if either is absent.
 */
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

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView sample;

  private ItemFontBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull TextView label, @NonNull TextView sample) {
    this.rootView = rootView;
    this.card = card;
    this.label = label;
    this.sample = sample;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Assigned only by the lookups below. Every break comes after an assignment, so id always
    // holds a real ID on the error path.
    int id;
    missingId: {
      // The root card is itself the "card" view.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      // rootView and card are the same object, so getRoot and the card field give back one view.
      return new ItemFontBinding((MaterialCardView) rootView, card, label, sample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
