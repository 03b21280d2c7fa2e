/*
 * Runs the signed-in home screen, which swaps one content fragment inside a drawer layout and
 * keeps two sets of controls in step with it. The bottom bar, the drawer items and back presses
 * all go through select(), which records the visible tab in current; paintTabs() and
 * refreshDrawerHeader() then read that field to highlight the matching entries. onResume refreshes
 * the plan and repaints the home plan and drawer header once it returns. The activity also gates
 * Posts and quick send behind an active subscription, starts CallDetectionService for one-off
 * sends, and runs a logout that clears the local session whether or not the server call succeeds.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.Api;
import com.pelrito.pelrito.Device;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.Push;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.Session;
import com.pelrito.pelrito.Subscription;
import com.pelrito.pelrito.engine.CallDetectionService;

/**
 * The home shell: a fragment area, the side drawer, and the bottom navigation.
 * Picking a nav item swaps in the matching fragment.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Callers put one of the TAB_* values under this extra to pick the opening tab; it is read in
     * both onCreate and onNewIntent.
     */
    public static final String EXTRA_TAB = "tab";
    /**
     * The values double as indexes into the drawer id array in refreshDrawerHeader, so their order
     * must match that array.
     */
    public static final int TAB_HOME = 0, TAB_CALLS = 1, TAB_HISTORY = 2, TAB_SETTINGS = 3;
    private static final String STATE_TAB = "current_tab";

    /**
     * Starts at -1, which matches no tab, so the first select() always installs a fragment instead
     * of returning early.
     */
    private int current = -1;
    private DrawerLayout drawer;

    /** Each bottom-nav tab: { tabId, containerId, iconId, labelId }. */
    private final int[][] tabViews = {
            {TAB_HOME, R.id.nav_home, R.id.nav_home_icon, R.id.nav_home_label},
            {TAB_HISTORY, R.id.nav_history, R.id.nav_history_icon, R.id.nav_history_label},
            {TAB_SETTINGS, R.id.nav_settings, R.id.nav_settings_icon, R.id.nav_settings_label},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Only the tabs listed in tabViews get bottom-bar clicks; Calls has no entry there and is
        // reached only through the drawer.
        for (int[] tv : tabViews) {
            final int tab = tv[0];
            findViewById(tv[1]).setOnClickListener(v -> select(tab));
        }
        // Posts opens only with an active plan.
        findViewById(R.id.btn_posts).setOnClickListener(v -> {
            if (requirePlan()) startActivity(new Intent(this, PostsActivity.class));
        });
        findViewById(R.id.nav_send).setOnClickListener(v -> quickSend());

        drawer = findViewById(R.id.drawer_layout);
        setupDrawer();

        // Saved state wins over the launch extra, so after a rotation the user stays on the tab
        // they last chose rather than the one the intent asked for.
        int requested = getIntent().getIntExtra(EXTRA_TAB, TAB_HOME);
        select(savedInstanceState != null ? savedInstanceState.getInt(STATE_TAB, TAB_HOME) : requested);
    }

    /** Switch to the requested tab when the running Home receives a new intent. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Defaulting to current makes an intent without the extra a no-op, because select()
        // returns at once when the tab is unchanged.
        select(intent.getIntExtra(EXTRA_TAB, current));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, current);
    }

    /** Swap the content fragment and update the bottom-bar highlight. */
    void select(int tab) {
        // The check runs before the fallback below, so an unknown value such as 7 still rebuilds
        // the Home fragment even when Home is already showing.
        if (tab == current) return;
        Fragment fragment;
        if (tab == TAB_CALLS) fragment = new CallsFragment();
        else if (tab == TAB_HISTORY) fragment = new HistoryFragment();
        else if (tab == TAB_SETTINGS) fragment = new SettingsFragment();
        else { fragment = new HomeFragment(); tab = TAB_HOME; }

        // replace() drops the previous fragment, so a tab's screen is created fresh each time it
        // is selected.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host, fragment).commit();
        // current is set only after the transaction is queued, and the two repaints below depend
        // on it.
        current = tab;
        paintTabs();
        refreshDrawerHeader();
    }

    // ── Drawer ───────────────────────────────────────────────────────────────

    /** Open the side drawer. */
    void openDrawer() {
        // drawer is null until onCreate has found it.
        if (drawer != null) {
            refreshDrawerHeader();
            drawer.openDrawer(GravityCompat.START);
        }
    }

    private void setupDrawer() {
        NavigationView nav = findViewById(R.id.nav_drawer);
        nav.setNavigationItemSelectedListener(item -> {
            // The drawer closes before the action runs, so the tab switch or new activity appears
            // with the drawer already sliding away.
            drawer.closeDrawer(GravityCompat.START);
            onDrawerItem(item.getItemId());
            return true;
        });
        refreshDrawerHeader();
    }

    private void onDrawerItem(int id) {
        if (id == R.id.drawer_home) { select(TAB_HOME); }
        else if (id == R.id.drawer_calls) { select(TAB_CALLS); }
        else if (id == R.id.drawer_history) { select(TAB_HISTORY); }
        else if (id == R.id.drawer_settings) { select(TAB_SETTINGS); }
        else if (id == R.id.drawer_profile) { startActivity(new Intent(this, ProfileActivity.class)); }
        else if (id == R.id.drawer_templates) { startActivity(new Intent(this, TemplatesActivity.class)); }
        else if (id == R.id.drawer_blocked) { startActivity(new Intent(this, BlockNumbersActivity.class)); }
        else if (id == R.id.drawer_posts) {
            if (requirePlan()) startActivity(new Intent(this, PostsActivity.class));
        }
        else if (id == R.id.drawer_plan) {
            // A lapsed plan is passed on as the expired extra; an active one opens the plan screen
            // with it set to false.
            boolean lapsed = !Subscription.isActive(this);
            startActivity(new Intent(this, RenewActivity.class).putExtra("expired", lapsed));
        }
        else if (id == R.id.drawer_share) { shareApp(); }
        else if (id == R.id.drawer_logout) { confirmLogout(); }
    }

    /** Fill the drawer header with the user and plan, and tick the active item. */
    private void refreshDrawerHeader() {
        NavigationView nav = findViewById(R.id.nav_drawer);
        // Returns early when the layout has no header view.
        View header = nav.getHeaderCount() > 0 ? nav.getHeaderView(0) : null;
        if (header != null) {
            // With no stored name, the app name is shown in its place.
            String name = Prefs.getString(this, "name", "");
            ((TextView) header.findViewById(R.id.nav_name))
                    .setText(name.isEmpty() ? getString(R.string.app_name) : name);
            ((TextView) header.findViewById(R.id.nav_mobile))
                    .setText(Prefs.getString(this, "mobile", ""));
            // Zero or negative days left shows the no-plan text; for example, 12 gives the short
            // days-left string filled with 12.
            int days = Subscription.daysLeft(this);
            ((TextView) header.findViewById(R.id.nav_plan))
                    .setText(days > 0 ? getString(R.string.days_left_short, days) : getString(R.string.no_plan));
            // Keep the drawer highlight in step with the visible screen.
            int[] ids = {R.id.drawer_home, R.id.drawer_calls, R.id.drawer_history, R.id.drawer_settings};
            // Indexed by current, so Home, Calls, History and Settings map to positions 0 to 3;
            // the -1 start value is skipped.
            if (current >= 0 && current < ids.length) nav.setCheckedItem(ids[current]);
        }
    }

    private void shareApp() {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(send, getString(R.string.drawer_share)));
    }

    /** Shows a plan-needed dialog unless a plan is active. */
    private boolean requirePlan() {
        // Returns true when the caller may go ahead; otherwise it shows the dialog and returns
        // false, and the only way on is the View plans button.
        if (Subscription.isActive(this)) return true;
        new AlertDialog.Builder(this)
                .setTitle(R.string.plan_needed_title)
                .setMessage(R.string.plan_needed_message)
                .setPositiveButton(R.string.view_plans, (d, w) ->
                        startActivity(new Intent(this, RenewActivity.class).putExtra("expired", true)))
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    private void confirmLogout() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.drawer_logout)
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton(R.string.drawer_logout, (d, w) -> logout())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Log this device out on the server, then sign out locally either way. */
    private void logout() {
        // An empty token means the Authorization header is left out, and the request is still
        // sent.
        final String token = Prefs.getString(this, "token", "");
        final String deviceId = Device.id(this);
        // Success and error both call finishLogout, so the device is signed out locally even when
        // the server cannot be reached.
        Api.add(this, new com.android.volley.toolbox.JsonObjectRequest(
                com.android.volley.Request.Method.POST, Api.BASE + "logoutDevice", null,
                r -> finishLogout(), e -> finishLogout()) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                java.util.Map<String, String> h = new java.util.HashMap<>();
                h.put("Accept", "application/json");
                if (!token.isEmpty()) h.put("Authorization", "Bearer " + token);
                h.put("X-Device-Id", deviceId);
                return h;
            }
        });
    }

    private void finishLogout() {
        // The call service is stopped before the session is cleared.
        stopService(new Intent(this, CallDetectionService.class));
        Prefs.clearSession(this);
        // The intro flag is written back after the session is cleared.
        Prefs.putBoolean(this, "intro_seen", true);
        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from login cannot return to
        // this screen.
        startActivity(new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the activity, so a plan renewed in another screen shows up here
        // on coming back.
        super.onResume();
        // Pull the latest plan, then repaint the home plan and the drawer.
        Session.check(this, this::onPlanRefreshed);
        Push.register(this);
    }

    private void onPlanRefreshed() {
        // Guards against repainting an activity that is already finishing.
        if (isFinishing()) return;
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Only the Home fragment shows plan details, so other tabs are left alone.
        if (host instanceof HomeFragment) ((HomeFragment) host).refreshPlan();
        refreshDrawerHeader();
    }

    /** Recolour the bottom-nav so the active tab reads green and bold. */
    private void paintTabs() {
        int active = ContextCompat.getColor(this, R.color.brand_green);
        int idle = ContextCompat.getColor(this, R.color.nav_inactive);
        for (int[] tv : tabViews) {
            // Calls has no bottom-bar entry, so while it is showing every tab is painted idle.
            boolean on = tv[0] == current;
            ImageView icon = findViewById(tv[2]);
            icon.setColorFilter(on ? active : idle);
            TextView label = findViewById(tv[3]);
            label.setTextColor(on ? active : idle);
            label.setTypeface(null, on ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /** Send now: pop a small dialog for a number and which channels to fire to. */
    private void quickSend() {
        // The same plan check as requirePlan, but its View plans button opens RenewActivity
        // without the expired extra.
        if (!Subscription.isActive(this)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.plan_needed_title)
                    .setMessage(R.string.plan_needed_message)
                    .setPositiveButton(R.string.view_plans, (d, w) ->
                            startActivity(new Intent(this, RenewActivity.class)))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }

        View content = getLayoutInflater().inflate(R.layout.dialog_quick_send, null);
        final TextInputEditText etNumber = content.findViewById(R.id.et_number);
        final MaterialCheckBox cbSms = content.findViewById(R.id.cb_sms);
        final MaterialCheckBox cbWa = content.findViewById(R.id.cb_wa);

        new AlertDialog.Builder(this)
                .setTitle(R.string.quick_send_title)
                .setView(content)
                .setPositiveButton(R.string.send, (d, w) -> {
                    // getText() is null-checked before trimming, so input of only spaces counts as
                    // empty.
                    String number = etNumber.getText() == null ? "" : etNumber.getText().toString().trim();
                    // The positive button closes the dialog even when the toast is shown, so the
                    // user must reopen it to try again.
                    if (TextUtils.isEmpty(number)) {
                        Toast.makeText(this, R.string.enter_a_number, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With neither channel ticked, the dialog closes and nothing is sent.
                    if (!cbSms.isChecked() && !cbWa.isChecked()) return;
                    // Hand the send to the call service.
                    Intent svc = new Intent(this, CallDetectionService.class)
                            .setAction(CallDetectionService.ACTION_SEND_NOW)
                            .putExtra("number", number)
                            .putExtra("sms", cbSms.isChecked())
                            .putExtra("wa", cbWa.isChecked());
                    // From Android O on, a background-started service must be started as a
                    // foreground service.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                        startForegroundService(svc);
                    else
                        startService(svc);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Back closes an open drawer first, then returns to Home, then asks before exiting. */
    @Override
    public void onBackPressed() {
        // Back is handled in three steps: it closes an open drawer first, then switches any other
        // tab back to Home, and only on Home asks before finishing.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (current != TAB_HOME) select(TAB_HOME);
        else new AlertDialog.Builder(this)
                .setTitle("Exit Smart Reach?")
                .setMessage("Do you want to exit the app? Auto-reply keeps running in the background.")
                .setPositiveButton("Exit", (dialog, which) -> finish())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
