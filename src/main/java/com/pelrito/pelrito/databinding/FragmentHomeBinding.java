/*
 * Connects the fragment_home layout to typed fields: inflate builds the view tree, bind looks up
 * thirty-five child views by id in a fixed order, and the private constructor stores them
 * alongside the root. Seven of those ids are included layouts that are not kept as raw views. They
 * are wrapped instead by StatTileBinding (three) or TileQuickActionBinding (four), so their inner
 * views are reached through the nested binding. The first lookup that returns null stops bind and
 * throws a NullPointerException naming that id. Otherwise every field is non-null and stays fixed
 * for the life of the instance.
 */
package com.pelrito.pelrito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrito.pelrito.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final LinearLayout boxDays;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final MaterialButton btnPlan;

  /**
   * btnPostsAll and btnUpgrade are typed as LinearLayout and btnViewAll as TextView, so only the
   * methods of those classes are available on them without a cast.
   */
  @NonNull
  public final LinearLayout btnPostsAll;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout btnUpgrade;

  @NonNull
  public final TextView btnViewAll;

  /**
   * categoryChips is the ChipGroup itself and categoryScroll is a separate HorizontalScrollView;
   * bind looks each up on its own, so both ids must exist in the layout.
   */
  @NonNull
  public final ChipGroup categoryChips;

  @NonNull
  public final HorizontalScrollView categoryScroll;

  @NonNull
  public final HorizontalScrollView dateScroll;

  /**
   * dateStrip and dateScroll are likewise both required; bind checks dateScroll first, so if both
   * are absent the error names date_scroll.
   */
  @NonNull
  public final LinearLayout dateStrip;

  @NonNull
  public final ProgressBar festivalProgress;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final RecyclerView rvFestival;

  /**
   * The three stat fields are StatTileBinding objects, each built by StatTileBinding.bind from the
   * included view with the matching id; the included view itself is not stored in this class.
   */
  @NonNull
  public final StatTileBinding statCalls;

  @NonNull
  public final StatTileBinding statMessages;

  @NonNull
  public final StatTileBinding statPosts;

  /**
   * The three SwitchMaterial fields are looked up directly; this class attaches no listeners and
   * sets no checked state.
   */
  @NonNull
  public final SwitchMaterial swService;

  @NonNull
  public final SwitchMaterial swSms;

  @NonNull
  public final SwitchMaterial swWa;

  /**
   * The four tile fields are TileQuickActionBinding objects, built the same way as the stat tiles.
   */
  @NonNull
  public final TileQuickActionBinding tileBlocked;

  @NonNull
  public final TileQuickActionBinding tileHistory;

  @NonNull
  public final TileQuickActionBinding tilePosts;

  @NonNull
  public final TileQuickActionBinding tileTemplates;

  /**
   * The TextView fields from tvDays onward are looked up after all included tiles, so a missing
   * tile is reported before any of them.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFestivalEmpty;

  @NonNull
  public final TextView tvFestivalTitle;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvPlanSub;

  @NonNull
  public final TextView tvSmsState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaState;

  /**
   * Private and reached only from bind. The argument order must match the call in bind exactly,
   * because many neighbouring parameters share a type, and a swap would compile but store the
   * wrong view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull LinearLayout boxDays, @NonNull ImageView btnMenu, @NonNull MaterialButton btnPlan,
      @NonNull LinearLayout btnPostsAll, @NonNull ImageView btnSearch,
      @NonNull LinearLayout btnUpgrade, @NonNull TextView btnViewAll,
      @NonNull ChipGroup categoryChips, @NonNull HorizontalScrollView categoryScroll,
      @NonNull HorizontalScrollView dateScroll, @NonNull LinearLayout dateStrip,
      @NonNull ProgressBar festivalProgress, @NonNull ImageView imgPromo,
      @NonNull RecyclerView rvFestival, @NonNull StatTileBinding statCalls,
      @NonNull StatTileBinding statMessages, @NonNull StatTileBinding statPosts,
      @NonNull SwitchMaterial swService, @NonNull SwitchMaterial swSms,
      @NonNull SwitchMaterial swWa, @NonNull TileQuickActionBinding tileBlocked,
      @NonNull TileQuickActionBinding tileHistory, @NonNull TileQuickActionBinding tilePosts,
      @NonNull TileQuickActionBinding tileTemplates, @NonNull TextView tvDays,
      @NonNull TextView tvFestivalEmpty, @NonNull TextView tvFestivalTitle,
      @NonNull TextView tvGreeting, @NonNull TextView tvHello, @NonNull TextView tvLocked,
      @NonNull TextView tvPlanSub, @NonNull TextView tvSmsState, @NonNull TextView tvTitle,
      @NonNull TextView tvWaState) {
    this.rootView = rootView;
    this.banner = banner;
    this.boxDays = boxDays;
    this.btnMenu = btnMenu;
    this.btnPlan = btnPlan;
    this.btnPostsAll = btnPostsAll;
    this.btnSearch = btnSearch;
    this.btnUpgrade = btnUpgrade;
    this.btnViewAll = btnViewAll;
    this.categoryChips = categoryChips;
    this.categoryScroll = categoryScroll;
    this.dateScroll = dateScroll;
    this.dateStrip = dateStrip;
    this.festivalProgress = festivalProgress;
    this.imgPromo = imgPromo;
    this.rvFestival = rvFestival;
    this.statCalls = statCalls;
    this.statMessages = statMessages;
    this.statPosts = statPosts;
    this.swService = swService;
    this.swSms = swSms;
    this.swWa = swWa;
    this.tileBlocked = tileBlocked;
    this.tileHistory = tileHistory;
    this.tilePosts = tilePosts;
    this.tileTemplates = tileTemplates;
    this.tvDays = tvDays;
    this.tvFestivalEmpty = tvFestivalEmpty;
    this.tvFestivalTitle = tvFestivalTitle;
    this.tvGreeting = tvGreeting;
    this.tvHello = tvHello;
    this.tvLocked = tvLocked;
    this.tvPlanSub = tvPlanSub;
    this.tvSmsState = tvSmsState;
    this.tvTitle = tvTitle;
    this.tvWaState = tvWaState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The breaks leave id holding the lookup that failed; with thirty-five ids checked in
    // declaration order, only the first missing one is reported. If sw_sms and tv_title were both
    // absent, the break at sw_sms would end the block and tv_title would never be searched.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and takes its target type from the assignment,
      // so a view with the right id but a different class fails here with a ClassCastException
      // rather than coming back null.
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.box_days;
      LinearLayout boxDays = ViewBindings.findChildViewById(rootView, id);
      if (boxDays == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_plan;
      MaterialButton btnPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.btn_posts_all;
      LinearLayout btnPostsAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPostsAll == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      LinearLayout btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.category_chips;
      ChipGroup categoryChips = ViewBindings.findChildViewById(rootView, id);
      if (categoryChips == null) {
        break missingId;
      }

      id = R.id.category_scroll;
      HorizontalScrollView categoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoryScroll == null) {
        break missingId;
      }

      id = R.id.date_scroll;
      HorizontalScrollView dateScroll = ViewBindings.findChildViewById(rootView, id);
      if (dateScroll == null) {
        break missingId;
      }

      id = R.id.date_strip;
      LinearLayout dateStrip = ViewBindings.findChildViewById(rootView, id);
      if (dateStrip == null) {
        break missingId;
      }

      id = R.id.festival_progress;
      ProgressBar festivalProgress = ViewBindings.findChildViewById(rootView, id);
      if (festivalProgress == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.rv_festival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      id = R.id.stat_calls;
      // Included layouts are found as plain View and checked for null before StatTileBinding.bind
      // is called, so a missing stat tile is reported under its outer id stat_calls.
      View statCalls = ViewBindings.findChildViewById(rootView, id);
      if (statCalls == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups run, so the work
      // inside StatTileBinding.bind happens even if a later lookup fails and the whole bind
      // throws.
      StatTileBinding binding_statCalls = StatTileBinding.bind(statCalls);

      id = R.id.stat_messages;
      View statMessages = ViewBindings.findChildViewById(rootView, id);
      if (statMessages == null) {
        break missingId;
      }
      StatTileBinding binding_statMessages = StatTileBinding.bind(statMessages);

      id = R.id.stat_posts;
      View statPosts = ViewBindings.findChildViewById(rootView, id);
      if (statPosts == null) {
        break missingId;
      }
      StatTileBinding binding_statPosts = StatTileBinding.bind(statPosts);

      id = R.id.sw_service;
      SwitchMaterial swService = ViewBindings.findChildViewById(rootView, id);
      if (swService == null) {
        break missingId;
      }

      id = R.id.sw_sms;
      SwitchMaterial swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      id = R.id.sw_wa;
      SwitchMaterial swWa = ViewBindings.findChildViewById(rootView, id);
      if (swWa == null) {
        break missingId;
      }

      id = R.id.tile_blocked;
      View tileBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tileBlocked == null) {
        break missingId;
      }
      // Same pattern as the stat tiles, with TileQuickActionBinding wrapping each quick-action
      // include.
      TileQuickActionBinding binding_tileBlocked = TileQuickActionBinding.bind(tileBlocked);

      id = R.id.tile_history;
      View tileHistory = ViewBindings.findChildViewById(rootView, id);
      if (tileHistory == null) {
        break missingId;
      }
      TileQuickActionBinding binding_tileHistory = TileQuickActionBinding.bind(tileHistory);

      id = R.id.tile_posts;
      View tilePosts = ViewBindings.findChildViewById(rootView, id);
      if (tilePosts == null) {
        break missingId;
      }
      TileQuickActionBinding binding_tilePosts = TileQuickActionBinding.bind(tilePosts);

      id = R.id.tile_templates;
      View tileTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tileTemplates == null) {
        break missingId;
      }
      TileQuickActionBinding binding_tileTemplates = TileQuickActionBinding.bind(tileTemplates);

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_festival_empty;
      TextView tvFestivalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalEmpty == null) {
        break missingId;
      }

      id = R.id.tv_festival_title;
      TextView tvFestivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFestivalTitle == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_locked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.tv_plan_sub;
      TextView tvPlanSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSub == null) {
        break missingId;
      }

      id = R.id.tv_sms_state;
      TextView tvSmsState = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wa_state;
      TextView tvWaState = ViewBindings.findChildViewById(rootView, id);
      if (tvWaState == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast requires the root to be a
      // LinearLayout, and the constructor stores the nested bindings, not the raw include views.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, boxDays, btnMenu, btnPlan,
          btnPostsAll, btnSearch, btnUpgrade, btnViewAll, categoryChips, categoryScroll, dateScroll,
          dateStrip, festivalProgress, imgPromo, rvFestival, binding_statCalls, binding_statMessages,
          binding_statPosts, swService, swSms, swWa, binding_tileBlocked, binding_tileHistory,
          binding_tilePosts, binding_tileTemplates, tvDays, tvFestivalEmpty, tvFestivalTitle,
          tvGreeting, tvHello, tvLocked, tvPlanSub, tvSmsState, tvTitle, tvWaState);
    }
    // Only the break path reaches here; getResourceName converts id to its package:type/entry
    // name, so the message for the case above would end in id/sw_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
