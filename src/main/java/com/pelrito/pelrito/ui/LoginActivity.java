/*
 * Signs in with mobile and password against the server's login; the token, name, mobile and plan
 * end are stored and Home opens. The register and forgot-password links stay unwired.
 */
package com.pelrito.pelrito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrito.pelrito.Api;
import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.Session;
import com.pelrito.pelrito.databinding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * login validates the two fields, posts them and, on success, stores the session and replaces the
 * task with Home. On failure it re-enables the button and shows a message.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding b;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.featureSms.tileLabel.setText(R.string.feature_sms_title);
        b.featureSms.tileDesc.setText(R.string.feature_sms_desc);
        b.featureWa.tileLabel.setText(R.string.feature_wa_title);
        b.featureWa.tileDesc.setText(R.string.feature_wa_desc);
        b.btnLogin.setOnClickListener(v -> login());
    }

    private static String text(android.widget.EditText e) {
        // Null-safe, and trimmed so padding spaces do not fail the mobile pattern or count as a
        // password.
        return e.getText() == null ? "" : e.getText().toString().trim();
    }

    private void login() {
        String mobile = text(b.etMobile), password = text(b.etPassword);
        // Errors from the previous attempt are cleared before the fields are checked again.
        b.etMobile.setError(null);
        b.etPassword.setError(null);
        // Exactly ten digits; a leading +, spaces or a country code fail.
        if (!mobile.matches("\\d{10}")) { b.etMobile.setError(getString(R.string.enter_valid_mobile)); return; }
        // Any non-empty password passes this check.
        if (password.isEmpty()) { b.etPassword.setError(getString(R.string.password_too_short)); return; }
        JSONObject body;
        try {
            body = new JSONObject().put("mobile", mobile).put("password", password);
        } catch (JSONException e) {
            // JSONObject.put with non-null string values does not throw here, so the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Disabled so a second tap cannot send again while the request runs; only the error
        // callback re-enables it.
        b.btnLogin.setEnabled(false);
        Api.post(this, "login", body, r -> {
            // The token is saved before the user details are stored and Home starts.
            Prefs.putString(this, "token", r.optString("token"));
            Session.store(this, r.optJSONObject("user"));
            startActivity(new Intent(this, HomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }, e -> {
            b.btnLogin.setEnabled(true);
            // Shows the text Api.message derives from the error, with the cannot-reach-server
            // string as its default.
            Toast.makeText(this, Api.message(e, getString(R.string.cannot_reach_server)), Toast.LENGTH_LONG).show();
        });
    }
}
