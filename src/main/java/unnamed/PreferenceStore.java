/*
 * Each getter takes a default value beside the key, and each put has a getter of the same type.
 */
package unnamed;

/**
 * Typed values stored under string keys.
 */
public interface PreferenceStore {
    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);
}
