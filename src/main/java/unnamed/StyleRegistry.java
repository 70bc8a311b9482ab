package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The preset style groups, by the key that a preset's view carries as its tag. Each group is a
 * Material colour palette, its ten shades from 50 to 900.
 */
public final class StyleRegistry {
    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration keeps registration order:
     * brown, green, blue, grey.
     */
    public static final HashMap<String, StyleGroup> styles = new LinkedHashMap<>();

    static {
        register("brown", "#EFEBE9", "#D7CCC8", "#BCAAA4", "#A1887F", "#8D6E63", "#795548", "#6D4C41", "#5D4037", "#4E342E", "#3E2723");
        register("green", "#E8F5E9", "#C8E6C9", "#A5D6A7", "#81C784", "#66BB6A", "#4CAF50", "#43A047", "#388E3C", "#2E7D32", "#1B5E20");
        register("blue", "#E3F2FD", "#BBDEFB", "#90CAF9", "#64B5F6", "#42A5F5", "#2196F3", "#1E88E5", "#1976D2", "#1565C0", "#0D47A1");
        register("grey", "#FAFAFA", "#F5F5F5", "#EEEEEE", "#E0E0E0", "#BDBDBD", "#9E9E9E", "#757575", "#616161", "#424242", "#212121");
    }

    private static void register(String key, String... values) {
        StyleGroup group = new StyleGroup();
        // Lightest first: index 0 holds shade 50 and index 9 shade 900.
        for (String value : values) {
            StyleItem item = new StyleItem();
            item.value = value;
            group.items.add(item);
        }
        // A repeated key replaces the earlier group but keeps its first position.
        styles.put(key, group);
    }
}
