/*
 * Holds grouped payment-app pages and the one the user chose. DoneListener stores a tapped child's
 * page in selected, and TestListener opens that page in the payment app through a view intent, so
 * the user can try it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Payment-app pages in groups; a child tap asks whether to choose the page.
 */
public class PaymentCodeView extends FrameLayout {
    public final ArrayList<Group> groups = new ArrayList<>();
    /**
     * This stays null until a DoneListener click, and each later choice replaces it.
     */
    public PaymentCodes.PaymentCode selected;

    public PaymentCodeView(Context context) {
        super(context);
    }

    public static final class Group {
        public final ArrayList<Child> children = new ArrayList<>();
    }

    public static final class Child {
        public final PaymentCodes.PaymentCode item;

        public Child(PaymentCodes.PaymentCode item) {
            this.item = item;
        }
    }

    /** Chooses the page. */
    public static final class DoneListener implements CommAlertDialog.OnBtnClickListener {
        private final PaymentCodeView view;
        private final PaymentCodes.PaymentCode item;

        public DoneListener(PaymentCodeView view, PaymentCodes.PaymentCode item) {
            this.view = view;
            this.item = item;
        }

        @Override
        public void onClick(CommAlertDialog dialog, View v) {
            // Set before dismissing, so the choice is in place once the dialog is gone.
            view.selected = item;
            dialog.dismiss();
        }
    }

    /** Opens the page in the payment app, to try it. */
    public static final class TestListener implements CommAlertDialog.OnBtnClickListener {
        private final PaymentCodeView view;
        private final PaymentCodes.PaymentCode item;

        public TestListener(PaymentCodeView view, PaymentCodes.PaymentCode item) {
            this.view = view;
            this.item = item;
        }

        @Override
        public void onClick(CommAlertDialog dialog, View v) {
            // Dismissed first, so the dialog closes whether or not the launch works.
            dialog.dismiss();
            // The page code is appended as is to the alipays scheme URI as its appId value: code
            // 123 ends the URI in appId=123.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=" + item.code));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // With no app for that scheme the start throws, and the catch toasts the
                // launch-failure text with the exception message.
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show("启动失败 " + e.getMessage());
            }
        }
    }
}
