/*
 * Covers the intro pager, the login screen and the splash screen's routing, using the stub server
 * from ServerTest. The intro has two pages: its next button advances them, and on the last page it
 * opens login and records that the intro was seen. The login helper fills both fields and taps the
 * button. The tests expect the server to accept 9876543210 with secret123 and return the shop name
 * Asha Traders.
 */
package com.pelrito.pelrito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroLoginTest extends ServerTest {

    /**
     * On the last page the button reads get started and skip is hidden; after resetting the flag,
     * skip also opens login and sets the flag again.
     */
    @Test public void nextNextOpensLoginAndSkipDoesToo() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.pager);
        assertEquals(2, ((android.widget.LinearLayout) intro.findViewById(R.id.dots)).getChildCount());
        intro.findViewById(R.id.btn_next).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(intro.getString(R.string.get_started), ((TextView) intro.findViewById(R.id.btn_next)).getText().toString());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.tv_skip).getVisibility());
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(Prefs.getBoolean(app, "intro_seen", false));

        Prefs.putBoolean(app, "intro_seen", false);
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        again.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Prefs.getBoolean(app, "intro_seen", false));
    }

    private LoginActivity login(String mobile, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputEditText) a.findViewById(R.id.et_mobile)).setText(mobile);
        ((TextInputEditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    /**
     * A good login finishes the screen, opens home and stores a token the server knows, plus the
     * name and mobile. With the intro seen, the splash screen then goes straight to home; it is
     * only created, so the start is read from the application.
     */
    @Test public void goodAccountOpensHomeWithTheSessionStored() {
        LoginActivity a = login("9876543210", "secret123");
        await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        String token = Prefs.getString(app, "token", "");
        assertTrue(server.hasSession(token));
        assertEquals("Asha Traders", Prefs.getString(app, "name", ""));
        assertEquals("9876543210", Prefs.getString(app, "mobile", ""));

        Prefs.putBoolean(app, "intro_seen", true);
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A rejected password shows that message, keeps the screen open and stores no token.
     */
    @Test public void wrongPasswordIsToldAndStays() {
        LoginActivity a = login("9876543210", "nope");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", Prefs.getString(app, "token", ""));
    }

    /**
     * Errors are set on the fields at once, with no waiting, and the login button stays enabled.
     */
    @Test public void badMobileOrEmptyPasswordIsToldWithoutAsking() {
        LoginActivity a = login("12345", "x");
        assertEquals(a.getString(R.string.enter_valid_mobile), ((TextInputEditText) a.findViewById(R.id.et_mobile)).getError().toString());
        a = login("9876543210", "");
        assertEquals(a.getString(R.string.password_too_short), ((TextInputEditText) a.findViewById(R.id.et_password)).getError().toString());
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
    }

    @Test public void unreachableServerIsTold() {
        // Stopping the server first makes the request fail to connect, which shows the
        // cannot-reach toast.
        server.stop();
        LoginActivity a = login("9876543210", "secret123");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.cannot_reach_server), ShadowToast.getTextOfLatestToast());
    }
}
