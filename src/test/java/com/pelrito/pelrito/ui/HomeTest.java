/*
 * Exercises the home screen's bottom tabs, drawer, fragment host, back handling, plan display and
 * logout, plus the renew screen. Every test signs in first; signIn("") means no plan, and
 * inDays(n) gives a plan ending n days ahead. start builds the activity through resume and idles
 * the main looper, so fragment transactions and posted work have settled. shown reads whatever
 * fragment currently sits in the host container, and drawerItem runs a drawer menu action as if it
 * were tapped.
 */
package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    private ActivityController<HomeActivity> start(Intent intent) {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Fragment commits and Volley replies land on the main looper, so they are settled here
        // before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static Fragment shown(HomeActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    private static void drawerItem(HomeActivity a, int id) {
        ((NavigationView) a.findViewById(R.id.nav_drawer)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Choosing the history tab must also check the matching drawer item and recolour the tab
     * labels. Choosing calls, which has no tab, checks its drawer item and leaves all three tab
     * labels idle.
     */
    @Test public void tabsSwapTheFragmentAndKeepBarAndDrawerInStep() {
        signIn("");
        HomeActivity a = start(new Intent()).get();
        assertTrue(shown(a) instanceof HomeFragment);
        int green = ContextCompat.getColor(a, R.color.brand_green), idle = ContextCompat.getColor(a, R.color.nav_inactive);
        a.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof HistoryFragment);
        assertEquals(green, ((TextView) a.findViewById(R.id.nav_history_label)).getCurrentTextColor());
        assertEquals(idle, ((TextView) a.findViewById(R.id.nav_home_label)).getCurrentTextColor());
        NavigationView nav = a.findViewById(R.id.nav_drawer);
        assertTrue(nav.getMenu().findItem(R.id.drawer_history).isChecked());

        drawerItem(a, R.id.drawer_calls);
        assertTrue(shown(a) instanceof CallsFragment);
        assertTrue(nav.getMenu().findItem(R.id.drawer_calls).isChecked());
        for (int label : new int[]{R.id.nav_home_label, R.id.nav_history_label, R.id.nav_settings_label})
            assertEquals(idle, ((TextView) a.findViewById(label)).getCurrentTextColor());
        a.findViewById(R.id.nav_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof SettingsFragment);
    }

    /**
     * The extra opens Settings, but after switching to History a recreate keeps History, so the
     * saved tab beats the extra that is still on the intent. A new intent with the extra does
     * switch the tab.
     */
    @Test public void extraTabOpensItAndSavedTabWinsOverIt() {
        signIn("");
        ActivityController<HomeActivity> c = start(new Intent().putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_SETTINGS));
        assertTrue(shown(c.get()) instanceof SettingsFragment);
        c.get().findViewById(R.id.nav_history).performClick();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(c.get()) instanceof HistoryFragment);
        c.newIntent(new Intent().putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_HOME));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(c.get()) instanceof HomeFragment);
    }

    @Test public void drawerHeaderShowsTheStoredUser() {
        // A plan ending 9 days ahead is shown as 10 days, so the count includes one end of the
        // range; the same holds for 4 and 5 below.
        signIn(inDays(9));
        HomeActivity a = start(new Intent()).get();
        NavigationView nav = a.findViewById(R.id.nav_drawer);
        assertEquals("Test Shop", ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_name)).getText().toString());
        assertEquals("9000000001", ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_mobile)).getText().toString());
        assertEquals(a.getString(R.string.days_left_short, 10), ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_plan)).getText().toString());
        HomeFragment home = (HomeFragment) shown(a);
        assertEquals("Test Shop", ((TextView) home.getView().findViewById(R.id.tv_hello)).getText().toString());
        assertEquals(a.getString(R.string.days_remaining, 10), ((TextView) home.getView().findViewById(R.id.tv_days)).getText().toString());
    }

    /**
     * With no plan, both the posts button and the drawer item show the no-plan dialog and start
     * nothing. Its positive button opens Renew with expired set to true.
     */
    @Test public void withoutPlanPostsShowsTheDialogWhoseViewPlansOpensRenewExpired() {
        signIn("");
        HomeActivity a = start(new Intent()).get();
        a.findViewById(R.id.btn_posts).performClick();
        AlertDialog d = dialog();
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent renew = shadowOf(a).getNextStartedActivity();
        assertEquals(RenewActivity.class.getName(), renew.getComponent().getClassName());
        assertTrue(renew.getBooleanExtra("expired", false));

        drawerItem(a, R.id.drawer_posts);
        assertTrue(dialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * With a plan, each tile and drawer item starts its screen, except the history tile, which
     * swaps the fragment in place.
     */
    @Test public void withPlanPostsTilesAndDrawerItemsOpenTheirScreens() {
        signIn(inDays(30));
        HomeActivity a = start(new Intent()).get();
        a.findViewById(R.id.btn_posts).performClick();
        assertEquals(PostsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shown(a).getView().findViewById(R.id.tile_posts).performClick();
        assertEquals(PostsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shown(a).getView().findViewById(R.id.tile_templates).performClick();
        assertEquals(TemplatesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shown(a).getView().findViewById(R.id.tile_blocked).performClick();
        assertEquals(BlockNumbersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shown(a).getView().findViewById(R.id.btn_plan).performClick();
        // The default passed here is true, so the check only passes if the plan button sets
        // expired to false itself.
        assertFalse(shadowOf(a).getNextStartedActivity().getBooleanExtra("expired", true));
        shown(a).getView().findViewById(R.id.tile_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof HistoryFragment);

        // items[i] and screens[i] pair each drawer item with the activity it must start.
        int[][] items = {{R.id.drawer_profile}, {R.id.drawer_templates}, {R.id.drawer_blocked}, {R.id.drawer_posts}, {R.id.drawer_plan}};
        Class<?>[] screens = {ProfileActivity.class, TemplatesActivity.class, BlockNumbersActivity.class, PostsActivity.class, RenewActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawerItem(a, items[i][0]);
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Share wraps a send intent carrying the share text in a chooser.
        drawerItem(a, R.id.drawer_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void resumePullsThePlanAndRepaintsAndSendsThePushTokenOnce() {
        signIn("");
        ActivityController<HomeActivity> c = start(new Intent());
        HomeActivity a = c.get();
        // Only the server's copy changes, so only a fresh fetch on resume can make the screen show
        // 5 days.
        server.account("9000000001").planEnd = inDays(4);
        c.pause().resume();
        TextView days = shown(a).getView().findViewById(R.id.tv_days);
        await(() -> days.getText().toString().equals(a.getString(R.string.days_remaining, 5)));
        TextView header = ((NavigationView) a.findViewById(R.id.nav_drawer)).getHeaderView(0).findViewById(R.id.nav_plan);
        assertEquals(a.getString(R.string.days_left_short, 5), header.getText().toString());
        // After the token has been sent once, the next resume must not send it again, which leaves
        // one token on the server.
        await(() -> !Prefs.getString(app, "push_token_sent", "").isEmpty());
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.account("9000000001").pushTokens.size());
        assertNotNull(app.getSystemService(android.app.NotificationManager.class).getNotificationChannel("updates"));
    }

    /**
     * Logout asks first; confirming ends the session on the server, clears the stored token but
     * keeps intro_seen, and starts login with FLAG_ACTIVITY_CLEAR_TASK.
     */
    @Test public void logoutEndsTheServerSessionAndLandsOnLoginKeepingTheIntroFlag() {
        String token = signIn("");
        HomeActivity a = start(new Intent()).get();
        drawerItem(a, R.id.drawer_logout);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(a::isFinishing);
        assertFalse(server.hasSession(token));
        assertEquals("", Prefs.getString(app, "token", ""));
        assertTrue(Prefs.getBoolean(app, "intro_seen", false));
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * Back works in steps. With the drawer open it closes the drawer and the tab stays; on another
     * tab it returns to Home; on Home it asks, and confirming finishes. The drawer opens and
     * closes without animation, so its state is settled at once.
     */
    @Test public void backClosesTheDrawerThenGoesHomeThenAsks() {
        signIn("");
        HomeActivity a = start(new Intent().putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_HISTORY)).get();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof HistoryFragment);
        drawer.closeDrawer(GravityCompat.START, false);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(a) instanceof HomeFragment);
        a.onBackPressed();
        assertTrue(dialog().isShowing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /**
     * Renew shows the two plans the server offers and the expired banner. Pay stays disabled until
     * a plan is tapped, and paying only shows the unavailable toast, leaving no stored plan end.
     */
    @Test public void renewListsTheServerPlansAndPayAnswersUnpaid() {
        signIn("");
        RenewActivity r = Robolectric.buildActivity(RenewActivity.class,
                new Intent().putExtra("expired", true)).setup().get();
        android.widget.LinearLayout plans = r.findViewById(R.id.plans_container);
        await(() -> plans.getChildCount() == 2);
        assertEquals(android.view.View.VISIBLE, r.findViewById(R.id.renew_banner).getVisibility());
        assertEquals("Monthly", ((TextView) plans.getChildAt(0).findViewById(R.id.pkg_name)).getText().toString());
        assertFalse(r.findViewById(R.id.btn_pay).isEnabled());
        plans.getChildAt(1).performClick();
        r.findViewById(R.id.btn_pay).performClick();
        assertEquals(r.getString(R.string.payment_unavailable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", Prefs.getString(app, "plan_end", ""));
    }
}
