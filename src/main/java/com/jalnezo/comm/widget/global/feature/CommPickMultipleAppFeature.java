/*
 * Reads multiple_app_package_names from a style and splits it into a modifiable list of package
 * names.
 */
package com.jalnezo.comm.widget.global.feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The apps the widget launches, multiple_app_package_names as comma-separated package names.
 */
public abstract class CommPickMultipleAppFeature extends BaseFeature {
    public static List<String> getPackageNames(Style style) {
        String names = style.get("", String.class, "multiple_app_package_names");
        // An empty value gives an empty list instead of [""]; "a,b" gives [a, b].
        return names.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names.split(",")));
    }
}
