package com.jalnezo.widget.check.in.fragment;

import android.view.View;

import unnamed.ResourceInfo;
import unnamed.WebUtils;

/**
 * The check-in detail list; tapping an entry opens its link.
 */
public final class CheckInDetailAdapter {

    public static void onItemClick(CheckInDetailAdapter adapter, ResourceInfo info, View view) {
        // The link opens with the tapped view's context and the entry's label.
        WebUtils.openUrl(view.getContext(), info.url, info.label);
    }
}
