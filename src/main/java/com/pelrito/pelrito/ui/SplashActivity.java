/*
 * The launcher: intro not seen → IntroActivity; no session token → LoginActivity; else Home.
 */
package com.pelrito.pelrito.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelrito.pelrito.Prefs;

public class SplashActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intro check comes first, so an unseen intro wins even over a stored token. An empty
        // token means no session.
        Class<?> next = !Prefs.getBoolean(this, "intro_seen", false) ? IntroActivity.class
                : Prefs.getString(this, "token", "").isEmpty() ? LoginActivity.class : HomeActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes the splash, so Back from the next screen doesn't return to it.
        finish();
    }
}
