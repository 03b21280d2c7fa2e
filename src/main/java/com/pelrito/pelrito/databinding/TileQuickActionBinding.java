package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrito.pelrito.R;

public final class TileQuickActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout tileCircle;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final TextView tileLabel;

  private TileQuickActionBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout tileCircle, @NonNull ImageView tileIcon, @NonNull TextView tileLabel) {
    this.rootView = rootView;
    this.tileCircle = tileCircle;
    this.tileIcon = tileIcon;
    this.tileLabel = tileLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the tile, not the
    // parent, is returned and then passed to bind. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.tile_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileQuickActionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup order is tile_circle, tile_icon, tile_label. If tile_circle is missing, the
      // other two are never searched and tile_circle is reported.
      id = R.id.tile_circle;
      FrameLayout tileCircle = ViewBindings.findChildViewById(rootView, id);
      if (tileCircle == null) {
        break missingId;
      }

      id = R.id.tile_icon;
      ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tile_label;
      TextView tileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileLabel == null) {
        break missingId;
      }

      // All three children are non-null here. A root that is not a MaterialCardView still throws
      // ClassCastException at this cast.
      return new TileQuickActionBinding((MaterialCardView) rootView, tileCircle, tileIcon,
          tileLabel);
    }
    // id still names the child that was not found, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
