package unnamed;

public final class MiniPrograms {

    /**
     * A mini program: its display name and its identifier.
     */
    public static final class MiniProgram {
        /**
         * name is what is shown; id identifies the program.
         */
        public final String name;
        public final String id;

        public MiniProgram(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }
}
