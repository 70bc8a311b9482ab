package unnamed;

/**
 * One entry of the custom-scheme list.
 */
public class SchemeData {

    /**
     * Null until set; the nested fields are mutable and may be null.
     */
    public SchemeShortcut shortcut;

    public static class SchemeShortcut {
        public String name;
        public String scheme;
    }
}
