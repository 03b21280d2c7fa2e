/*
 * Builds typed references to the thirty-nine child views of the profile screen, plus its
 * LinearLayout root. The views cover name, phone, address, tagline and social-handle fields, logo
 * and badge images, style and font rows, a zoom slider and a profile-type radio group. Every path
 * runs the same way: an inflate overload inflates the layout and attaches it if asked, then bind
 * looks up each ID and passes the views to the private constructor. The result is all or nothing:
 * either every view is present and a binding is returned, or bind throws. The binding only holds
 * references and never reads or sets any view's state.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrito.pelrito.R;

/**
 * Each public field matches one android:id in the profile layout. The snake_case ID becomes
 * camelCase, so til_fb_handle becomes tilFbHandle.
 */
public final class ActivityProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialCardView badgeCard;

  public final ImageView btnBack;

  public final MaterialButton btnClearBadge;

  public final MaterialButton btnClearLogo;

  public final MaterialButton btnCutout;

  public final MaterialButton btnPickBadge;

  public final MaterialButton btnPickLogo;

  public final MaterialButton btnSave;

  /**
   * The checkboxes are bound without reading their checked state, so they show whatever the layout
   * XML sets until a caller changes them.
   */
  public final MaterialCheckBox cbFacebook;

  public final MaterialCheckBox cbInstagram;

  public final TextInputEditText etAddress;

  public final TextInputEditText etFbHandle;

  public final TextInputEditText etIgHandle;

  public final TextInputEditText etName;

  public final TextInputEditText etPhone;

  /**
   * A trailing digit in an ID is kept as is in the field name, so et_phone2 maps to etPhone2 and
   * til_phone2 maps to tilPhone2.
   */
  public final TextInputEditText etPhone2;

  public final TextInputEditText etTagline;

  public final LinearLayout fontRow;

  public final ImageView imgBadge;

  public final ImageView imgLogo;

  public final ImageView imgPreview;

  /**
   * The two radio buttons and their group are looked up separately by ID. bind checks only that
   * each exists under the root, not that the buttons sit inside profileTypeGroup.
   */
  public final RadioButton profileBusiness;

  public final RadioButton profileLeader;

  public final RadioGroup profileTypeGroup;

  /**
   * No range, progress or listener is set here. The SeekBar keeps what the layout XML gives it,
   * and tvZoomValue is not tied to it by this class.
   */
  public final SeekBar seekZoom;

  public final LinearLayout styleRow;

  public final HorizontalScrollView styleScroll;

  /**
   * Each TextInputLayout here pairs by suffix with a TextInputEditText field (address, fb handle,
   * ig handle, name, phone, phone2, tagline). Both halves of a pair are found on their own by ID,
   * so the binding does not depend on the edit text being the layout's child.
   */
  public final TextInputLayout tilAddress;

  public final TextInputLayout tilFbHandle;

  public final TextInputLayout tilIgHandle;

  public final TextInputLayout tilName;

  public final TextInputLayout tilPhone;

  public final TextInputLayout tilPhone2;

  public final TextInputLayout tilTagline;

  public final TextView tvLogoHelp;

  public final TextView tvLogoTitle;

  public final TextView tvZoomHelp;

  public final TextView tvZoomValue;

  public final MaterialCardView zoomCard;

  /**
   * Private so that only bind can construct one, after proving all thirty-nine views are non-null.
   * The parameters are positional, so their order must match the arguments in bind exactly.
   */
  private ActivityProfileBinding(LinearLayout rootView, MaterialCardView badgeCard,
      ImageView btnBack, MaterialButton btnClearBadge, MaterialButton btnClearLogo,
      MaterialButton btnCutout, MaterialButton btnPickBadge, MaterialButton btnPickLogo,
      MaterialButton btnSave, MaterialCheckBox cbFacebook, MaterialCheckBox cbInstagram,
      TextInputEditText etAddress, TextInputEditText etFbHandle, TextInputEditText etIgHandle,
      TextInputEditText etName, TextInputEditText etPhone, TextInputEditText etPhone2,
      TextInputEditText etTagline, LinearLayout fontRow, ImageView imgBadge, ImageView imgLogo,
      ImageView imgPreview, RadioButton profileBusiness, RadioButton profileLeader,
      RadioGroup profileTypeGroup, SeekBar seekZoom, LinearLayout styleRow,
      HorizontalScrollView styleScroll, TextInputLayout tilAddress, TextInputLayout tilFbHandle,
      TextInputLayout tilIgHandle, TextInputLayout tilName, TextInputLayout tilPhone,
      TextInputLayout tilPhone2, TextInputLayout tilTagline, TextView tvLogoHelp,
      TextView tvLogoTitle, TextView tvZoomHelp, TextView tvZoomValue,
      MaterialCardView zoomCard) {
    this.rootView = rootView;
    this.badgeCard = badgeCard;
    this.btnBack = btnBack;
    this.btnClearBadge = btnClearBadge;
    this.btnClearLogo = btnClearLogo;
    this.btnCutout = btnCutout;
    this.btnPickBadge = btnPickBadge;
    this.btnPickLogo = btnPickLogo;
    this.btnSave = btnSave;
    this.cbFacebook = cbFacebook;
    this.cbInstagram = cbInstagram;
    this.etAddress = etAddress;
    this.etFbHandle = etFbHandle;
    this.etIgHandle = etIgHandle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etTagline = etTagline;
    this.fontRow = fontRow;
    this.imgBadge = imgBadge;
    this.imgLogo = imgLogo;
    this.imgPreview = imgPreview;
    this.profileBusiness = profileBusiness;
    this.profileLeader = profileLeader;
    this.profileTypeGroup = profileTypeGroup;
    this.seekZoom = seekZoom;
    this.styleRow = styleRow;
    this.styleScroll = styleScroll;
    this.tilAddress = tilAddress;
    this.tilFbHandle = tilFbHandle;
    this.tilIgHandle = tilIgHandle;
    this.tilName = tilName;
    this.tilPhone = tilPhone;
    this.tilPhone2 = tilPhone2;
    this.tilTagline = tilTagline;
    this.tvLogoHelp = tvLogoHelp;
    this.tvLogoTitle = tvLogoTitle;
    this.tvZoomHelp = tvZoomHelp;
    this.tvZoomValue = tvZoomValue;
    this.zoomCard = zoomCard;
  }

  /**
   * Returns the inflated root; a caller uses it with setContentView or adds it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the inflated layout
    // rather than the parent. This keeps the root that bind receives, and getRoot later returns,
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException and no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // Any missing view breaks out of this labelled block early, leaving id set to the ID that
    // failed so the code after the block can report it. If several IDs are missing, only the first
    // one in this order is named.
    missingId: {
      id = R.id.badge_card;
      MaterialCardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      // R.id.btn_back is the same int used by the posts screen binding. The lookup tells the two
      // apart only because it searches under the rootView passed in, so binding the wrong layout's
      // root would pick up the wrong views or throw.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_badge;
      MaterialButton btnClearBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBadge == null) {
        break missingId;
      }

      id = R.id.btn_clear_logo;
      MaterialButton btnClearLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLogo == null) {
        break missingId;
      }

      id = R.id.btn_cutout;
      MaterialButton btnCutout = ViewBindings.findChildViewById(rootView, id);
      if (btnCutout == null) {
        break missingId;
      }

      id = R.id.btn_pick_badge;
      MaterialButton btnPickBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnPickBadge == null) {
        break missingId;
      }

      id = R.id.btn_pick_logo;
      MaterialButton btnPickLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnPickLogo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_facebook;
      MaterialCheckBox cbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cbFacebook == null) {
        break missingId;
      }

      id = R.id.cb_instagram;
      MaterialCheckBox cbInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cbInstagram == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_fb_handle;
      TextInputEditText etFbHandle = ViewBindings.findChildViewById(rootView, id);
      if (etFbHandle == null) {
        break missingId;
      }

      id = R.id.et_ig_handle;
      TextInputEditText etIgHandle = ViewBindings.findChildViewById(rootView, id);
      if (etIgHandle == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      TextInputEditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.et_tagline;
      TextInputEditText etTagline = ViewBindings.findChildViewById(rootView, id);
      if (etTagline == null) {
        break missingId;
      }

      id = R.id.font_row;
      LinearLayout fontRow = ViewBindings.findChildViewById(rootView, id);
      if (fontRow == null) {
        break missingId;
      }

      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.profile_business;
      RadioButton profileBusiness = ViewBindings.findChildViewById(rootView, id);
      if (profileBusiness == null) {
        break missingId;
      }

      id = R.id.profile_leader;
      RadioButton profileLeader = ViewBindings.findChildViewById(rootView, id);
      if (profileLeader == null) {
        break missingId;
      }

      id = R.id.profile_type_group;
      RadioGroup profileTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeGroup == null) {
        break missingId;
      }

      id = R.id.seek_zoom;
      SeekBar seekZoom = ViewBindings.findChildViewById(rootView, id);
      if (seekZoom == null) {
        break missingId;
      }

      // Both styleRow and styleScroll are found from rootView directly. The search descends
      // through the whole subtree, so a view nested inside another is still found.
      id = R.id.style_row;
      LinearLayout styleRow = ViewBindings.findChildViewById(rootView, id);
      if (styleRow == null) {
        break missingId;
      }

      id = R.id.style_scroll;
      HorizontalScrollView styleScroll = ViewBindings.findChildViewById(rootView, id);
      if (styleScroll == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_fb_handle;
      TextInputLayout tilFbHandle = ViewBindings.findChildViewById(rootView, id);
      if (tilFbHandle == null) {
        break missingId;
      }

      id = R.id.til_ig_handle;
      TextInputLayout tilIgHandle = ViewBindings.findChildViewById(rootView, id);
      if (tilIgHandle == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_phone2;
      TextInputLayout tilPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone2 == null) {
        break missingId;
      }

      id = R.id.til_tagline;
      TextInputLayout tilTagline = ViewBindings.findChildViewById(rootView, id);
      if (tilTagline == null) {
        break missingId;
      }

      id = R.id.tv_logo_help;
      TextView tvLogoHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoHelp == null) {
        break missingId;
      }

      id = R.id.tv_logo_title;
      TextView tvLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoTitle == null) {
        break missingId;
      }

      id = R.id.tv_zoom_help;
      TextView tvZoomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomHelp == null) {
        break missingId;
      }

      id = R.id.tv_zoom_value;
      TextView tvZoomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomValue == null) {
        break missingId;
      }

      // Reaching this last lookup means the thirty-eight before it all succeeded.
      id = R.id.zoom_card;
      MaterialCardView zoomCard = ViewBindings.findChildViewById(rootView, id);
      if (zoomCard == null) {
        break missingId;
      }

      // The arguments bind by position to the constructor's thirty-nine view parameters. Swapping
      // two of the same type, such as two TextInputEditText values, still compiles but wires the
      // wrong view to a field. The LinearLayout cast throws ClassCastException if the layout root
      // is another type.
      return new ActivityProfileBinding((LinearLayout) rootView, badgeCard, btnBack, btnClearBadge,
          btnClearLogo, btnCutout, btnPickBadge, btnPickLogo, btnSave, cbFacebook, cbInstagram,
          etAddress, etFbHandle, etIgHandle, etName, etPhone, etPhone2, etTagline, fontRow,
          imgBadge, imgLogo, imgPreview, profileBusiness, profileLeader, profileTypeGroup, seekZoom,
          styleRow, styleScroll, tilAddress, tilFbHandle, tilIgHandle, tilName, tilPhone, tilPhone2,
          tilTagline, tvLogoHelp, tvLogoTitle, tvZoomHelp, tvZoomValue, zoomCard);
    }
    // Reached only through a break. getResourceName expands the int ID to its full name, so a
    // missing et_phone2 gives the message "Missing required view with ID:
    // com.pelrito.pelrito:id/et_phone2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
