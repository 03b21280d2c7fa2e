/*
 * Binds a post card with an image and a day label. inflate creates the MaterialCardView layout,
 * and bind looks up imgPost and then tvDay, returning the binding only when both exist.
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

public final class ItemFestivalPostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final TextView tvDay;

  private ItemFestivalPostBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgPost,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.imgPost = imgPost;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView below attaches the view, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_festival_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalPostBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // If img_post is missing, the block exits before tv_day is checked, so only the first absent
      // ID is ever reported.
      return new ItemFestivalPostBinding((MaterialCardView) rootView, imgPost, tvDay);
    }
    // Looking up the resource name gives a readable ID in the NullPointerException message instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
