package com.jalnezo.comm.widget.global.utils;

import java.util.ArrayList;

/**
 * An app's static shortcuts: each with the intents it starts and its categories.
 */
public final class ShortcutParser {

    private ShortcutParser() {
    }

    /**
     * One shortcut can start several intents and carry several categories; both lists start empty.
     */
    public static class Shortcut {
        public final ArrayList<ShortcutIntent> intents = new ArrayList<>();
        public final ArrayList<String> categories = new ArrayList<>();
    }

    public static class ShortcutIntent {
        public String action;
        public String data;
        public String packageName;
        public String className;
    }
}
