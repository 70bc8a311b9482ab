package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A widget's style: typed values by key, each read with the default the caller gives.
 */
public class Style {

    /**
     * Keeps keys in the order they were first put.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Returns the value under key as type, or def when it is missing or of another type. Numbers
     * are converted, since a style read back from JSON holds them as Integer, Long or Double.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(T def, Class<T> type, String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            Number n = (Number) value;
            // Converting narrows: a stored Double 1.7 read as Integer gives 1, and a Long past int
            // range wraps.
            if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Float.class) return (T) Float.valueOf(n.floatValue());
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
        }
        // A missing key gives null, which never matches isInstance, so def comes back.
        return type.isInstance(value) ? (T) value : def;
    }

    /**
     * A null value is stored, and reading it gives def.
     */
    public void put(Object value, String key) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public String toJson() {
        return new JSONObject(values).toString();
    }

    public static Style fromJson(String json) {
        Style style = new Style();
        // A null string gives an empty style.
        if (json == null) {
            return style;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                // Nested objects and arrays stay JSONObject and JSONArray; ask for those types to
                // read them.
                style.values.put(key, object.get(key));
            }
        } catch (JSONException e) {
            // Malformed JSON fails in the constructor, so the style comes back empty.
            e.printStackTrace();
        }
        return style;
    }
}
