package com.jalnezo.comm.widget.global.app.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's remote configuration, as the remote-config server sends it (JSON).
 */
public class RemoteConfig {

    private final JSONObject json;

    public RemoteConfig(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    /** The hot search words; empty when the config has none. */
    public String[] getHotSearch() {
        JSONArray array = json.optJSONArray("hotSearch");
        String[] words = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < words.length; i++) {
            words[i] = array.optString(i);
        }
        return words;
    }
}
