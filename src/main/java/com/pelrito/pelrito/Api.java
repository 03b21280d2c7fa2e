/*
 * The app's one Volley request queue. Every request for BASE goes to the address in the system
 * property api.base instead when it is set (runs and tests point it at the stub server).
 * post() sends a JSON body with the session's Authorization and X-Device-Id headers.
 */
package com.pelrito.pelrito;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class Api {
    public static final String BASE = "https://api.example/public/api/";

    private static RequestQueue queue;
    private static Context owner;

    private Api() {}

    /** The address a request really goes to. */
    static String rewrite(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty() || !url.startsWith(BASE)) return url;
        return (base.endsWith("/") ? base : base + "/") + url.substring(BASE.length());
    }

    public static synchronized RequestQueue queue(Context ctx) {
        Context app = ctx.getApplicationContext();
        if (queue == null || owner != app) {
            if (queue != null) queue.stop();
            queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack(Api::rewrite)));
            queue.start();
            owner = app;
        }
        return queue;
    }

    public static <T> Request<T> add(Context ctx, Request<T> request) {
        return queue(ctx).add(request);
    }

    /** POSTs body to BASE + path with the session headers. */
    public static void post(Context ctx, String path, JSONObject body,
                            Response.Listener<JSONObject> ok, Response.ErrorListener err) {
        final String token = Prefs.getString(ctx, "token", "");
        final String device = Device.id(ctx);
        JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST, BASE + path,
                body != null ? body : new JSONObject(), ok, err) {
            @Override public Map<String, String> getHeaders() {
                Map<String, String> h = new HashMap<>();
                h.put("Accept", "application/json");
                if (!token.isEmpty()) h.put("Authorization", "Bearer " + token);
                h.put("X-Device-Id", device);
                return h;
            }
        };
        r.setShouldCache(false);
        add(ctx, r);
    }

    /** The server's "message" from an error response, or the fallback. */
    public static String message(com.android.volley.VolleyError e, String fallback) {
        try {
            if (e.networkResponse != null && e.networkResponse.data != null) {
                String m = new JSONObject(new String(e.networkResponse.data, "UTF-8")).optString("message");
                if (!m.isEmpty()) return m;
            }
        } catch (Exception ignored) {
            // not JSON: the fallback serves
        }
        return fallback;
    }
}
