/*
 * Uses Robolectric to cover three core rules. Only URLs under Api.BASE are redirected by the
 * api.base property. Plan days count the end day itself and drop to zero after it or for an
 * unparseable end. Clearing the session keeps the message templates, the intro flag and the device
 * id.
 */
package com.pelrito.pelrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes the override after each test, so later tests see the default server address.
     */
    @After public void clear() { System.clearProperty("api.base"); }


    @Test public void apiBaseRedirectsOnlyTheServerAddress() {
        String url = Api.BASE + "login";
        assertEquals(url, Api.rewrite(url));
        System.setProperty("api.base", "http://127.0.0.1:9/x");
        assertEquals("http://127.0.0.1:9/x/login", Api.rewrite(url));
        assertEquals("https://other.example/a", Api.rewrite("https://other.example/a"));
    }

    /**
     * plan_end of inDays(0) gives 1 day left and an active plan, inDays(-1) gives 0 and an
     * inactive plan, and the non-date "soon" also gives 0.
     */
    @Test public void planDaysCountTheLastDayAndEndAfterIt() {
        assertEquals(0, Subscription.daysLeft(app));
        Prefs.putString(app, "plan_end", ServerTest.inDays(0));
        assertEquals(1, Subscription.daysLeft(app));
        assertTrue(Subscription.isActive(app));
        Prefs.putString(app, "plan_end", ServerTest.inDays(-1));
        assertEquals(0, Subscription.daysLeft(app));
        assertFalse(Subscription.isActive(app));
        Prefs.putString(app, "plan_end", "soon");
        assertEquals(0, Subscription.daysLeft(app));
    }

    /**
     * After clearSession the token is empty and the plan is inactive. sms_text, intro_seen and
     * Device.id survive.
     */
    @Test public void clearSessionKeepsTemplatesIntroAndTheDeviceId() {
        String id = Device.id(app);
        Prefs.putString(app, "token", "t");
        Prefs.putString(app, "plan_end", ServerTest.inDays(3));
        Prefs.putString(app, "sms_text", "Hi");
        Prefs.putBoolean(app, "intro_seen", true);
        Prefs.clearSession(app);
        assertEquals("", Prefs.getString(app, "token", ""));
        assertFalse(Subscription.isActive(app));
        assertEquals("Hi", Prefs.getString(app, "sms_text", ""));
        assertTrue(Prefs.getBoolean(app, "intro_seen", false));
        assertEquals(id, Device.id(app));
    }
}
