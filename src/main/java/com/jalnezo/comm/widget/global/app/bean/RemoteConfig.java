package com.jalnezo.comm.widget.global.app.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app's remote configuration, as the remote-config server sends it (JSON).
 */
public class RemoteConfig {

    private final JSONObject json;

    public RemoteConfig(String json) throws JSONException {
        // Malformed JSON throws here, so a built RemoteConfig always holds an object.
        this.json = new JSONObject(json);
    }

    /** The hot search words; empty when the config has none. */
    public String[] getHotSearch() {
        JSONArray array = json.optJSONArray("hotSearch");
        // A missing key, or a value that is not an array, yields an empty array, never null.
        String[] words = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < words.length; i++) {
            // Entries that are not strings come back converted to text.
            words[i] = array.optString(i);
        }
        return words;
    }

    /** The news events shown atop the Home list; null when the config has none. */
    public List<NewsEventBean> getNewEvent() {
        // The anonymous TypeToken subclass keeps the list's element type at runtime.
        return fromJsonArray("newEvent", new TypeToken<List<NewsEventBean>>() {
        }.getType());
    }

    /** The newest widgets the Home list announces; null when the config has none. */
    public List<IssuedWidget2Bean> getNewest2Widget() {
        return fromJsonArray("newest2Widget", new TypeToken<List<IssuedWidget2Bean>>() {
        }.getType());
    }

    private <T> T fromJsonArray(String key, Type type) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? null : new Gson().fromJson(array.toString(), type);
    }
}
