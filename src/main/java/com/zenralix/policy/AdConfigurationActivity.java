package com.zenralix.policy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Debug screen opened from the "test policy" notification: shows the policy version and the
 * values of one page (extra "page", default "page_default"), user overrides included.
 */
public class AdConfigurationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra("page");
        if (page == null) {
            page = "page_default";
        }
        StringBuilder text = new StringBuilder();
        PolicyManager manager = PolicyManager.get();
        if (manager == null) {
            text.append("policy not initialised");
        } else {
            text.append("version: ").append(manager.getVersion()).append("\npage: ").append(page);
            for (Map.Entry<String, ?> entry : new TreeMap<>(manager.getPreference(page).getAll()).entrySet()) {
                String value = Arrays.deepToString(new Object[] {entry.getValue()});
                text.append('\n').append(entry.getKey()).append(" = ").append(value, 1, value.length() - 1);
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
