/*
 * Uses Robolectric to check the splash routing order: intro, then login, then home as the
 * preferences fill in. It also checks that resources looked up by name resolve to the same ids as
 * the R constants.
 */
package com.pelrito.pelrito;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.pelrito.pelrito.ui.HomeActivity;
import com.pelrito.pelrito.ui.IntroActivity;
import com.pelrito.pelrito.ui.LoginActivity;
import com.pelrito.pelrito.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates the splash and takes the next started intent from the shadow application. Each call
     * consumes one started intent.
     */
    private String routed() {
        Robolectric.buildActivity(SplashActivity.class).create();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /**
     * Preferences persist between routed() calls inside this test, so setting the intro flag and
     * then the token steps through all three destinations.
     */
    @Test public void routesByIntroAndSession() {
        assertEquals(IntroActivity.class.getName(), routed());
        Prefs.putBoolean(app, "intro_seen", true);
        assertEquals(LoginActivity.class.getName(), routed());
        Prefs.putString(app, "token", "t");
        assertEquals(HomeActivity.class.getName(), routed());
    }

    @Test public void resourcesKeepTheIdsOfR() {
        String pkg = app.getPackageName();
        assertEquals(R.layout.activity_home, app.getResources().getIdentifier("activity_home", "layout", pkg));
        assertEquals(R.string.app_name, app.getResources().getIdentifier("app_name", "string", pkg));
        assertEquals(R.id.btn_posts, app.getResources().getIdentifier("btn_posts", "id", pkg));
        // Looks the style up by its dotted name, Theme.PelriTo, while R uses an underscore.
        assertEquals(R.style.Theme_PelriTo, app.getResources().getIdentifier("Theme.PelriTo", "style", pkg));
    }
}
