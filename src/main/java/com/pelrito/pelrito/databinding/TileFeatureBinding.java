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

public final class TileFeatureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tileDesc;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final TextView tileLabel;

  private TileFeatureBinding(@NonNull MaterialCardView rootView, @NonNull TextView tileDesc,
      @NonNull ImageView tileIcon, @NonNull TextView tileLabel) {
    this.rootView = rootView;
    this.tileDesc = tileDesc;
    this.tileIcon = tileIcon;
    this.tileLabel = tileLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tile's root layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the tile, not the parent, while the parent still
    // supplies matching layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tile_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileFeatureBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // tile_desc is checked first, then tile_icon, then tile_label. If tile_icon and tile_label
      // are both missing, the exception names tile_icon.
      id = R.id.tile_desc;
      TextView tileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tileDesc == null) {
        break missingId;
      }

      id = R.id.tile_icon;
      // A view under tile_icon that is not an ImageView throws ClassCastException on this
      // assignment rather than reaching the missing-view error.
      ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tile_label;
      TextView tileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileLabel == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new TileFeatureBinding((MaterialCardView) rootView, tileDesc, tileIcon, tileLabel);
    }
    // id holds the ID that came back null, since it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
