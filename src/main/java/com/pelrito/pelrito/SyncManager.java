/*
 * Uploads the whole blocked list, so the server's copy always equals the phone's.
 */
package com.pelrito.pelrito;

import android.content.Context;

import com.pelrito.pelrito.db.DBHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncManager {
    private SyncManager() {}

    public static void upload(Context ctx) {
        JSONArray list = new JSONArray();
        // try-with-resources closes the helper when the block ends. The post itself completes
        // asynchronously through the queue.
        try (DBHelper db = new DBHelper(ctx)) {
            for (DBHelper.Blocked b : db.getBlocked())
                list.put(new JSONObject().put("number", b.number).put("name", b.name));
            // Both listeners do nothing, so a failed upload is neither retried nor reported here.
            Api.post(ctx, "blocked", new JSONObject().put("numbers", list), r -> { }, e -> { });
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
