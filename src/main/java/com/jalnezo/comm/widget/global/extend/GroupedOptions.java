package com.jalnezo.comm.widget.global.extend;

import java.util.ArrayList;
import java.util.List;

/**
 * Options in groups, as an expandable list shows them.
 */
public final class GroupedOptions {

    /**
     * Private, so the class only holds the nested Group and Option types.
     */
    private GroupedOptions() {
    }

    public static class Group {
        /**
         * Final, so callers fill or clear this list rather than replace it.
         */
        public final List<Option> children = new ArrayList<>();
    }

    public static class Option {
        public String value;
    }
}
