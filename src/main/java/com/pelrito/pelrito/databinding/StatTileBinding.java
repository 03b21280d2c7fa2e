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

public final class StatTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView statIcon;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statNote;

  @NonNull
  public final TextView statValue;

  private StatTileBinding(@NonNull MaterialCardView rootView, @NonNull ImageView statIcon,
      @NonNull TextView statLabel, @NonNull TextView statNote, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statIcon = statIcon;
    this.statLabel = statLabel;
    this.statNote = statNote;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatTileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tile's root layout_ attributes are not applied until it is put in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes inflate return the tile
    // rather than the parent, and addView below attaches it when asked. That requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stat_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatTileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The order is stat_icon, stat_label, stat_note, stat_value. A tile lacking stat_note and
      // stat_value reports stat_note, and stat_value is never searched.
      id = R.id.stat_icon;
      // The generic lookup casts on assignment. A non-ImageView under stat_icon throws
      // ClassCastException instead of the missing-view error.
      ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
      if (statIcon == null) {
        break missingId;
      }

      id = R.id.stat_label;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.stat_note;
      TextView statNote = ViewBindings.findChildViewById(rootView, id);
      if (statNote == null) {
        break missingId;
      }

      id = R.id.stat_value;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other root type makes this cast throw after all
      // four children were found.
      return new StatTileBinding((MaterialCardView) rootView, statIcon, statLabel, statNote,
          statValue);
    }
    // id names the failed lookup, because it is reassigned before every search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
