/*
 * Tests the Profile tab, reached through MainActivity.switchTab(3). Each test builds a fresh
 * activity and takes the fragment by its "tab3" tag. The signed-in state lives in RaccoonComm's
 * static account info: tests set it before opening the page, and the @After hook clears it so it
 * never carries into the next test. Work that runs off the main thread and posts back is awaited
 * with idleUntil. The tests cover the sign-in card, row labels, VIP cards, log export, the battery
 * row and the purchase screen.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.AppScopeViewModel;
import unnamed.LoadingDialog;

/** The Profile tab from the launcher: the account card, the row labels, the export-log and battery rows. */
@RunWith(RobolectricTestRunner.class)
public class MainProfileFragmentTest {

    /**
     * Set anew by each openProfile call, so tests can read the activities it starts and its
     * strings.
     */
    private MainActivity activity;

    @After
    public void signOut() {
        // Clears the static account so the next test opens signed out.
        RaccoonComm.setAccountInfo(null);
    }

    private MainProfileFragment openProfile() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 selects the profile tab, and idling commits the fragment transaction so "tab3"
        // can be found.
        activity.switchTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MainProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("tab3");
    }

    /** Runs the main thread's posted work until the check holds (background work posts back). */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s. On timeout it returns quietly, and the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedOutCardOpensLogin() {
        MainProfileFragment page = openProfile();

        // With no account info set, the page starts with the signed-out card shown and the
        // signed-in card gone.
        assertEquals(View.VISIBLE, page.vb.noLoginLayout.getVisibility());
        assertEquals(View.GONE, page.vb.loggedLayout.getVisibility());

        page.vb.profileAccountLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The force-refresh row: its label, and a dialog whose cancel button shows its label, outlined. */
    @Test
    public void forceRefreshRowAndItsDialogShowTheirLabels() {
        MainProfileFragment page = openProfile();
        assertEquals(activity.getString(R.string.force_update_widget),
                ((TextView) page.vb.forceRefreshLayout.getChildAt(0)).getText().toString());

        page.vb.forceRefreshLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's first button is the one expected to carry the cancel label.
        Button cancel = dialog.findViewById(R.id.first_btn);
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        // no theme tint paints the outlined button over
        assertNull(cancel.getBackgroundTintList());
        cancel.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signedInVipShowsForeverWithConfettiThenMonth() throws InterruptedException {
        long now = System.currentTimeMillis();
        // The expiry is 20·365 days ahead: 630,720,000,000 ms, far past the int range, hence the
        // 20L. An expiry that distant is expected to count as a lifetime VIP.
        RaccoonComm.setAccountInfo(new PbData.AccountInfo("Raccoon", "10001", "", "", "", now + 20L * 365 * 24 * 3600 * 1000));
        MainProfileFragment page = openProfile();
        // The signed-in card appears after the account is applied through posted work, so the test
        // waits for it.
        idleUntil(() -> page.vb.loggedLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, page.vb.noLoginLayout.getVisibility());
        assertEquals(View.VISIBLE, page.vb.foreverVipLayout.getVisibility());
        assertEquals(View.GONE, page.vb.monthVipLayout.getVisibility());
        // A non-empty list of active particle systems shows the confetti was started.
        assertFalse(page.vb.konfettiView.getActiveSystems().isEmpty());

        // The expiry is now 30 days ahead: 2,592,000,000 ms, again past int range, hence 30L. This
        // must switch the page to the monthly card.
        RaccoonComm.setAccountInfo(new PbData.AccountInfo("Raccoon", "10001", "", "", "", now + 30L * 24 * 3600 * 1000));
        // Makes the shared app-scope view model reload, so the fragment observes the new expiry.
        page.getApplicationScopeViewModel(AppScopeViewModel.class).refresh(true);
        idleUntil(() -> page.vb.monthVipLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, page.vb.foreverVipLayout.getVisibility());
        assertEquals(View.VISIBLE, page.vb.expiryTimeTv.getVisibility());
    }

    @Test
    public void exportLogRowShowsWaitThenReports() throws Exception {
        MainProfileFragment page = openProfile();
        // the launcher's remote-config line (no config server runs here)
        idleUntil(() -> !ShadowLog.getLogsForTag("DialogWidget").isEmpty());
        // The first line logged under the "DialogWidget" tag is kept so the exported file can be
        // checked for it.
        String appLine = ShadowLog.getLogsForTag("DialogWidget").get(0).msg;
        page.vb.debugLogLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The second button confirms the export.
        confirm.findViewById(R.id.secondly_btn).performClick();

        assertFalse(confirm.isShowing());
        // After confirming, the newest dialog is the loading dialog shown while the export runs.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof LoadingDialog);
        assertTrue(wait.isShowing());

        // The export finishes off the main thread and hides the loading dialog through posted
        // work.
        idleUntil(() -> !wait.isShowing());
        assertFalse(wait.isShowing());
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast is the prefix followed by the exported file's path. The toast itself is the
        // failure message.
        assertTrue(toast, toast.startsWith("日志已导出："));
        // Cuts the prefix off to get the path and reads the whole file as UTF-8.
        String exported = new String(Files.readAllBytes(Paths.get(toast.substring("日志已导出：".length()))), StandardCharsets.UTF_8);
        assertTrue(exported.contains(appLine));
    }

    @Test
    public void batteryRowShowsDialogUntilExempt() {
        MainProfileFragment page = openProfile();
        page.vb.ignoringBatteryOptimizationsLayout.performClick();
        // While the app is not exempt from battery optimizations, the row opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Marks this package exempt in the shadow PowerManager, after which the same row only
        // toasts the "closed" string.
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        page.vb.ignoringBatteryOptimizationsLayout.performClick();
        assertEquals(activity.getString(R.string.closed), ShadowToast.getTextOfLatestToast());
    }

    /** The purchase row opens the purchase screen; paying goes through Alipay's stand-in, which answers unpaid. */
    @Test
    public void purchaseRowOpensThePurchaseScreenWherePayingAnswersUnpaid() throws InterruptedException {
        MainProfileFragment page = openProfile();
        page.vb.purchaseLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), started.getComponent().getClassName());

        // Builds the purchase screen from the very intent the row started, so it receives the same
        // extras.
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        purchase.findViewById(R.id.pay_btn).performClick();
        // The pay result comes back through posted work, so the test waits for any toast, which
        // must be the pay-failed text.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(purchase.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());

        purchase.findViewById(R.id.close_btn).performClick();
        // The close button finishes the purchase screen.
        assertTrue(purchase.isFinishing());
    }
}
