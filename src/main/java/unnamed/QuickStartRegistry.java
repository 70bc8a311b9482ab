package unnamed;

import java.util.Map;

/**
 * Registers a quick-start item under its id.
 */
public final class QuickStartRegistry {

    public static void register(String name, String appName, int iconRes, Map map, int id) {
        // The item's own id field is left unset; an existing key is replaced.
        map.put(id, new PayItem(name, appName, iconRes));
    }
}
