/*
 * Edits the SMS and WhatsApp texts that sending uses. Image attach stays unwired.
 */
package com.pelrito.pelrito.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrito.pelrito.Prefs;
import com.pelrito.pelrito.R;
import com.pelrito.pelrito.databinding.ActivityTemplatesBinding;

/**
 * Loads both texts on open and writes them back only when Save is pressed. Back discards edits.
 */
public class TemplatesActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTemplatesBinding b = ActivityTemplatesBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // Shows an empty field when no text has been stored yet.
        b.inSms.setText(Prefs.getString(this, "sms_text", ""));
        b.inWa.setText(Prefs.getString(this, "wa_text", ""));
        b.btnBack.setOnClickListener(v -> finish());
        b.btnSave.setOnClickListener(v -> {
            // Stores the texts trimmed, under the same keys that are loaded above. CoreTest shows
            // that clearing the session keeps sms_text.
            Prefs.putString(this, "sms_text", String.valueOf(b.inSms.getText()).trim());
            Prefs.putString(this, "wa_text", String.valueOf(b.inWa.getText()).trim());
            // Reuses the profile's "saved" message.
            Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
