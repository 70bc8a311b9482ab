package unnamed;

public final class SchemeShortcuts {

    /**
     * A shortcut: its display name and the target it opens (a URI or a short name).
     */
    public static final class SchemeShortcut {
        /**
         * Both fields are final, so a shortcut never changes after construction.
         */
        public final String name;
        public final String target;

        public SchemeShortcut(String name, String target) {
            this.name = name;
            this.target = target;
        }
    }
}
