/*
 * Stores typed preferences as strings in the WidgetDatabase config table, scoped by a namespace.
 * The typed getters and setters convert through String.valueOf and the parse methods, so every
 * read goes through getString and every write through putString.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

public final class WidgetPrefs implements PreferenceStore, JsonSource {
   public final String namespace;

   public WidgetPrefs(String namespace) {
      this.namespace = namespace;
   }

   @Override
   public boolean getBoolean(String key, boolean defaultValue) {
      // parseBoolean returns false for any text other than "true" in any letter case, so a stored
      // "yes" reads as false, not as the default.
      return Boolean.parseBoolean(this.getString(key, String.valueOf(defaultValue)));
   }

   @Override
   public int getInt(String key, int defaultValue) {
      // A stored value that is not a decimal int, such as "true", makes parseInt throw
      // NumberFormatException; the same holds for getLong. The default applies only when no usable
      // entry is found.
      return Integer.parseInt(this.getString(key, String.valueOf(defaultValue)));
   }

   @Override
   public long getLong(String key, long defaultValue) {
      return Long.parseLong(this.getString(key, String.valueOf(defaultValue)));
   }

   @Override
   public String getString(String key, String defaultValue) {
      WidgetStoreItem entry = WidgetDatabase.instance.configDao().find(this.namespace, key);
      // A row whose val is null also falls back to the default.
      if (entry != null) {
         String value = entry.val;
         if (value != null) {
            return value;
         }
      }

      return defaultValue;
   }

   @Override
   public void putString(String key, String value) {
      WidgetStoreItem entry = new WidgetStoreItem();
      // The namespace goes into serialId, the value that find is queried with together with the
      // key.
      entry.serialId = this.namespace;
      entry.key = key;
      entry.val = value;
      WidgetDatabase.instance.configDao().save(entry);
   }

   @Override
   public void putBoolean(String key, boolean value) {
      this.putString(key, String.valueOf(value));
   }

   @Override
   public void putInt(String key, int value) {
      this.putString(key, String.valueOf(value));
   }

   @Override
   public void putLong(String key, long value) {
      this.putString(key, String.valueOf(value));
   }

   @Override
   public Object getJson() {
      // Always throws JsonIOException with the namespace as its message; no JSON is produced.
      throw new JsonIOException(this.namespace);
   }
}
