package com.pelrito.pelrito;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/** Base for tests that talk to the stub API server, started here on a free port of 127.0.0.1. */
public abstract class ServerTest {
    protected StubServer server;
    protected Application app;

    @Before public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StubServer.start(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port() + "/");
    }

    @After public void stopServer() {
        System.clearProperty("api.base");
        server.stop();
    }

    /** The date days from today, as the server writes plan ends. */
    public static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Lays a list out on a 1000 x 3000 screen, so its rows exist as children. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Runs the main looper until the condition holds (Volley answers there). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Signs in as a new account with a plan running to planEnd (empty for none), as login stores it. */
    protected String signIn(String planEnd) {
        server.addAccount("9000000001", "pw", "Test Shop", planEnd);
        String[] token = new String[1];
        try {
            Api.post(app, "login", new org.json.JSONObject().put("mobile", "9000000001").put("password", "pw"),
                    r -> { token[0] = r.optString("token"); Session.store(app, r.optJSONObject("user")); }, e -> { });
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        await(() -> token[0] != null);
        Prefs.putString(app, "token", token[0]);
        Prefs.putBoolean(app, "intro_seen", true);
        return token[0];
    }
}
