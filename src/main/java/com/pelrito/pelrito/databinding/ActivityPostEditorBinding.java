/*
 * Binds the post editor screen, a LinearLayout root holding forty-seven required child views, so
 * callers reach each by field instead of by id. inflate builds activity_post_editor and passes its
 * root to bind, which walks the ids in the same alphabetical order as the fields, stops at the
 * first one absent and reports it by resource name. Only when every view is found does the private
 * constructor copy them into final fields, so a binding never holds a partial set. The canvas
 * field is typed as the app's own PosterCanvasView, so the view under the canvas id must be that
 * class or a subclass.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ui.PosterCanvasView;

public final class ActivityPostEditorBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type is backed by the cast at
   * the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six act* views are plain TextViews rather than buttons, so any click handling is set on
   * them as TextViews; all six are required, and a layout without them cannot be bound.
   */
  @NonNull
  public final TextView actBigger;

  @NonNull
  public final TextView actCopy;

  @NonNull
  public final TextView actDelete;

  @NonNull
  public final TextView actEdit;

  @NonNull
  public final TextView actFront;

  @NonNull
  public final TextView actSmaller;

  /**
   * The btn* fields mix MaterialButton and ImageView; each declared type must match the layout,
   * since a mismatch surfaces as ClassCastException in bind, not as a missing view.
   */
  @NonNull
  public final MaterialButton btnAddText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final MaterialButton btnEditText;

  @NonNull
  public final MaterialButton btnPickLogo;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final MaterialButton btnRemoveLogo;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Typed as PosterCanvasView, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final PosterCanvasView canvas;

  /**
   * colorHolder is a LinearLayout found anywhere under the root; bind does not check which panel
   * holds it.
   */
  @NonNull
  public final LinearLayout colorHolder;

  @NonNull
  public final LinearLayout effectRow;

  @NonNull
  public final LinearLayout fontRow;

  @NonNull
  public final LinearLayout frameRow;

  @NonNull
  public final LinearLayout headerRow;

  /**
   * A LinearLayout, distinct from the six act* TextViews; bind only checks that both exist, not
   * that one contains the other.
   */
  @NonNull
  public final LinearLayout layerActions;

  @NonNull
  public final ImageView logoPreview;

  /**
   * Panels come in three container types: ScrollView for color, sticker and text,
   * HorizontalScrollView for design, font, frame and header, and LinearLayout for logo. Changing
   * one in the layout requires changing its field type to match.
   */
  @NonNull
  public final ScrollView panelColor;

  @NonNull
  public final HorizontalScrollView panelDesign;

  @NonNull
  public final HorizontalScrollView panelFont;

  @NonNull
  public final HorizontalScrollView panelFrame;

  @NonNull
  public final HorizontalScrollView panelHeader;

  @NonNull
  public final LinearLayout panelLogo;

  @NonNull
  public final ScrollView panelSticker;

  @NonNull
  public final ScrollView panelText;

  @NonNull
  public final ProgressBar progress;

  /**
   * This class only locates the SeekBar and sets no range or listener on it.
   */
  @NonNull
  public final SeekBar seekOpacity;

  @NonNull
  public final LinearLayout shapeRow;

  @NonNull
  public final LinearLayout stickerHolder;

  @NonNull
  public final LinearLayout styleRow;

  @NonNull
  public final TextView tabColor;

  @NonNull
  public final TextView tabDesign;

  @NonNull
  public final TextView tabFont;

  @NonNull
  public final TextView tabFrame;

  @NonNull
  public final TextView tabHeader;

  @NonNull
  public final TextView tabLogo;

  /**
   * Unlike the other tab* fields, tabRow is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final TextView tabSticker;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters follow the alphabetical field order, and many share a type, such as the fifteen
   * TextViews, so two swapped arguments would still compile and bind the wrong view to a field;
   * keep this list, the assignments below and the call in bind in the same order.
   */
  private ActivityPostEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView actBigger,
      @NonNull TextView actCopy, @NonNull TextView actDelete, @NonNull TextView actEdit,
      @NonNull TextView actFront, @NonNull TextView actSmaller, @NonNull MaterialButton btnAddText,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnDetails, @NonNull ImageView btnDownload,
      @NonNull MaterialButton btnEditText, @NonNull MaterialButton btnPickLogo,
      @NonNull ImageView btnRedo, @NonNull MaterialButton btnRemoveLogo,
      @NonNull ImageView btnShare, @NonNull ImageView btnUndo, @NonNull PosterCanvasView canvas,
      @NonNull LinearLayout colorHolder, @NonNull LinearLayout effectRow,
      @NonNull LinearLayout fontRow, @NonNull LinearLayout frameRow,
      @NonNull LinearLayout headerRow, @NonNull LinearLayout layerActions,
      @NonNull ImageView logoPreview, @NonNull ScrollView panelColor,
      @NonNull HorizontalScrollView panelDesign, @NonNull HorizontalScrollView panelFont,
      @NonNull HorizontalScrollView panelFrame, @NonNull HorizontalScrollView panelHeader,
      @NonNull LinearLayout panelLogo, @NonNull ScrollView panelSticker,
      @NonNull ScrollView panelText, @NonNull ProgressBar progress,
      @NonNull SeekBar seekOpacity, @NonNull LinearLayout shapeRow,
      @NonNull LinearLayout stickerHolder, @NonNull LinearLayout styleRow,
      @NonNull TextView tabColor, @NonNull TextView tabDesign, @NonNull TextView tabFont,
      @NonNull TextView tabFrame, @NonNull TextView tabHeader, @NonNull TextView tabLogo,
      @NonNull LinearLayout tabRow, @NonNull TextView tabSticker, @NonNull TextView tabText,
      @NonNull TextView tvHint) {
    // Only fields are assigned; no listeners or state are set, so callers wire up behaviour after
    // bind returns.
    this.rootView = rootView;
    this.actBigger = actBigger;
    this.actCopy = actCopy;
    this.actDelete = actDelete;
    this.actEdit = actEdit;
    this.actFront = actFront;
    this.actSmaller = actSmaller;
    this.btnAddText = btnAddText;
    this.btnBack = btnBack;
    this.btnDetails = btnDetails;
    this.btnDownload = btnDownload;
    this.btnEditText = btnEditText;
    this.btnPickLogo = btnPickLogo;
    this.btnRedo = btnRedo;
    this.btnRemoveLogo = btnRemoveLogo;
    this.btnShare = btnShare;
    this.btnUndo = btnUndo;
    this.canvas = canvas;
    this.colorHolder = colorHolder;
    this.effectRow = effectRow;
    this.fontRow = fontRow;
    this.frameRow = frameRow;
    this.headerRow = headerRow;
    this.layerActions = layerActions;
    this.logoPreview = logoPreview;
    this.panelColor = panelColor;
    this.panelDesign = panelDesign;
    this.panelFont = panelFont;
    this.panelFrame = panelFrame;
    this.panelHeader = panelHeader;
    this.panelLogo = panelLogo;
    this.panelSticker = panelSticker;
    this.panelText = panelText;
    this.progress = progress;
    this.seekOpacity = seekOpacity;
    this.shapeRow = shapeRow;
    this.stickerHolder = stickerHolder;
    this.styleRow = styleRow;
    this.tabColor = tabColor;
    this.tabDesign = tabDesign;
    this.tabFont = tabFont;
    this.tabFrame = tabFrame;
    this.tabHeader = tabHeader;
    this.tabLogo = tabLogo;
    this.tabRow = tabRow;
    this.tabSticker = tabSticker;
    this.tabText = tabText;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind; it is also the view attached to parent when attachToParent
    // was true.
    return rootView;
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root layout parameters from the
    // XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; attachToParent is honoured by the explicit addView,
    // which needs a non-null parent, so the root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_post_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, and the block is left with break on the first null, so exactly
    // one id reaches the error below: the first absent in this order. If act_copy and tv_hint were
    // both missing, only act_copy would be reported.
    missingId: {
      id = R.id.act_bigger;
      // Each generic lookup result is cast to the declared local type on assignment, so a view of
      // the wrong class throws ClassCastException here instead of breaking out.
      TextView actBigger = ViewBindings.findChildViewById(rootView, id);
      if (actBigger == null) {
        break missingId;
      }

      id = R.id.act_copy;
      TextView actCopy = ViewBindings.findChildViewById(rootView, id);
      if (actCopy == null) {
        break missingId;
      }

      id = R.id.act_delete;
      TextView actDelete = ViewBindings.findChildViewById(rootView, id);
      if (actDelete == null) {
        break missingId;
      }

      id = R.id.act_edit;
      TextView actEdit = ViewBindings.findChildViewById(rootView, id);
      if (actEdit == null) {
        break missingId;
      }

      id = R.id.act_front;
      TextView actFront = ViewBindings.findChildViewById(rootView, id);
      if (actFront == null) {
        break missingId;
      }

      id = R.id.act_smaller;
      TextView actSmaller = ViewBindings.findChildViewById(rootView, id);
      if (actSmaller == null) {
        break missingId;
      }

      id = R.id.btn_add_text;
      MaterialButton btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_details;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_edit_text;
      MaterialButton btnEditText = ViewBindings.findChildViewById(rootView, id);
      if (btnEditText == null) {
        break missingId;
      }

      id = R.id.btn_pick_logo;
      MaterialButton btnPickLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnPickLogo == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_remove_logo;
      MaterialButton btnRemoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLogo == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.canvas;
      // The assignment casts to PosterCanvasView; a layout using any other view class for canvas
      // throws here rather than reporting the view as missing.
      PosterCanvasView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.color_holder;
      LinearLayout colorHolder = ViewBindings.findChildViewById(rootView, id);
      if (colorHolder == null) {
        break missingId;
      }

      id = R.id.effect_row;
      LinearLayout effectRow = ViewBindings.findChildViewById(rootView, id);
      if (effectRow == null) {
        break missingId;
      }

      id = R.id.font_row;
      LinearLayout fontRow = ViewBindings.findChildViewById(rootView, id);
      if (fontRow == null) {
        break missingId;
      }

      id = R.id.frame_row;
      LinearLayout frameRow = ViewBindings.findChildViewById(rootView, id);
      if (frameRow == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.layer_actions;
      LinearLayout layerActions = ViewBindings.findChildViewById(rootView, id);
      if (layerActions == null) {
        break missingId;
      }

      id = R.id.logo_preview;
      ImageView logoPreview = ViewBindings.findChildViewById(rootView, id);
      if (logoPreview == null) {
        break missingId;
      }

      // panel_color starts the panel lookups, whose variable types alternate between ScrollView,
      // HorizontalScrollView and LinearLayout; each must match the layout's element.
      id = R.id.panel_color;
      ScrollView panelColor = ViewBindings.findChildViewById(rootView, id);
      if (panelColor == null) {
        break missingId;
      }

      id = R.id.panel_design;
      HorizontalScrollView panelDesign = ViewBindings.findChildViewById(rootView, id);
      if (panelDesign == null) {
        break missingId;
      }

      id = R.id.panel_font;
      HorizontalScrollView panelFont = ViewBindings.findChildViewById(rootView, id);
      if (panelFont == null) {
        break missingId;
      }

      id = R.id.panel_frame;
      HorizontalScrollView panelFrame = ViewBindings.findChildViewById(rootView, id);
      if (panelFrame == null) {
        break missingId;
      }

      id = R.id.panel_header;
      HorizontalScrollView panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.panel_logo;
      LinearLayout panelLogo = ViewBindings.findChildViewById(rootView, id);
      if (panelLogo == null) {
        break missingId;
      }

      id = R.id.panel_sticker;
      ScrollView panelSticker = ViewBindings.findChildViewById(rootView, id);
      if (panelSticker == null) {
        break missingId;
      }

      id = R.id.panel_text;
      ScrollView panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }

      // progress is required like every other view, so a layout that drops it fails to bind.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek_opacity;
      SeekBar seekOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacity == null) {
        break missingId;
      }

      id = R.id.shape_row;
      LinearLayout shapeRow = ViewBindings.findChildViewById(rootView, id);
      if (shapeRow == null) {
        break missingId;
      }

      id = R.id.sticker_holder;
      LinearLayout stickerHolder = ViewBindings.findChildViewById(rootView, id);
      if (stickerHolder == null) {
        break missingId;
      }

      id = R.id.style_row;
      LinearLayout styleRow = ViewBindings.findChildViewById(rootView, id);
      if (styleRow == null) {
        break missingId;
      }

      id = R.id.tab_color;
      TextView tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.tab_design;
      TextView tabDesign = ViewBindings.findChildViewById(rootView, id);
      if (tabDesign == null) {
        break missingId;
      }

      id = R.id.tab_font;
      TextView tabFont = ViewBindings.findChildViewById(rootView, id);
      if (tabFont == null) {
        break missingId;
      }

      id = R.id.tab_frame;
      TextView tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = R.id.tab_header;
      TextView tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.tab_logo;
      TextView tabLogo = ViewBindings.findChildViewById(rootView, id);
      if (tabLogo == null) {
        break missingId;
      }

      // tab_row is looked up between tab_logo and tab_sticker only because of alphabetical order;
      // position in this chain decides which missing id gets reported.
      id = R.id.tab_row;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.tab_sticker;
      TextView tabSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabSticker == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // tv_hint is last, so it is reported only when all forty-six earlier views were found.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all forty-seven lookups succeeded; the cast requires the inflated root
      // itself to be a LinearLayout, and the arguments must stay in constructor order.
      return new ActivityPostEditorBinding((LinearLayout) rootView, actBigger, actCopy, actDelete,
          actEdit, actFront, actSmaller, btnAddText, btnBack, btnDetails, btnDownload, btnEditText,
          btnPickLogo, btnRedo, btnRemoveLogo, btnShare, btnUndo, canvas, colorHolder, effectRow,
          fontRow, frameRow, headerRow, layerActions, logoPreview, panelColor, panelDesign,
          panelFont, panelFrame, panelHeader, panelLogo, panelSticker, panelText, progress,
          seekOpacity, shapeRow, stickerHolder, styleRow, tabColor, tabDesign, tabFont, tabFrame,
          tabHeader, tabLogo, tabRow, tabSticker, tabText, tvHint);
    }
    // Turns the numeric id into its package:id/entry resource name; for example, a missing
    // seek_opacity yields a message ending in id/seek_opacity. The failure is signalled as
    // NullPointerException, so callers of inflate see that type for a layout missing any of these
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
