package com.jalnezo.comm.widget.global.activity.scheme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SchemeData;

/**
 * Picks a custom scheme (a deep link into another app) for a widget to open.
 */
public class CustomSchemeActivity extends BaseActivity {

    public final List<SchemeGroup> groups = new ArrayList<>();
    /**
     * The list shows each group as a header row followed by its schemes.
     */
    public RecyclerView recyclerView;

    public Context getContext() {
        return this;
    }

    /**
     * Scrolls the list so the section's header is at the top.
     */
    public static void scrollToSection(CustomSchemeActivity activity, int section) {
        int position = 0;
        // Each earlier section fills a header row plus its schemes. Sections of 2 and 5 put
        // section 2's header at (2+1)+(5+1)=9. section must not exceed groups.size().
        for (int i = 0; i < section; i++) {
            position += activity.groups.get(i).items.size() + 1;
        }
        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public static class SchemeGroup {
        public final List<SchemeData> items = new ArrayList<>();
    }

    /**
     * "Test": opens the shortcut's scheme; a scheme no app handles only shows a toast.
     */
    public static class TestSchemeListener implements CommAlertDialog.OnBtnClickListener {
        private final CustomSchemeActivity host;
        private final SchemeData.SchemeShortcut shortcut;

        public TestSchemeListener(CustomSchemeActivity host, SchemeData.SchemeShortcut shortcut) {
            this.host = host;
            this.shortcut = shortcut;
        }

        @Override
        public void onClick(CommAlertDialog dialog, View v) {
            // The dialog stays open, so the user can test again or pick the scheme.
            try {
                // Uri.parse accepts any string, and only starting the activity shows whether an
                // app handles the scheme.
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shortcut.scheme)));
            } catch (ActivityNotFoundException e) {
                host.toast(e.getLocalizedMessage());
            }
        }
    }

    /**
     * "Done": returns the shortcut's scheme to the caller under the "scheme" extra.
     */
    public static class PickSchemeListener implements CommAlertDialog.OnBtnClickListener {
        private final CustomSchemeActivity host;
        private final SchemeData.SchemeShortcut shortcut;

        public PickSchemeListener(CustomSchemeActivity host, SchemeData.SchemeShortcut shortcut) {
            this.host = host;
            this.shortcut = shortcut;
        }

        @Override
        public void onClick(CommAlertDialog dialog, View v) {
            // The dialog is dismissed before finish so its window does not outlive the activity.
            dialog.dismiss();
            host.setResult(RESULT_OK, new Intent().putExtra("scheme", shortcut.scheme));
            host.finish();
        }
    }
}
