/*
 * Holds grouped mini-program children and the one the user chose. DoneListener stores a tapped
 * child's program in selected, and TestListener launches the host app so the user can try it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Mini programs in groups; a child tap asks whether to choose the program.
 */
public class MiniProgramView extends FrameLayout {
    public final ArrayList<Group> groups = new ArrayList<>();
    /**
     * This stays null until a DoneListener click, and each later choice replaces it.
     */
    public MiniPrograms.MiniProgram selected;

    public MiniProgramView(Context context) {
        super(context);
    }

    public static final class Group {
        public final ArrayList<Child> children = new ArrayList<>();
    }

    public static final class Child {
        public final MiniPrograms.MiniProgram item;

        public Child(MiniPrograms.MiniProgram item) {
            this.item = item;
        }
    }

    /** Chooses the program. */
    public static final class DoneListener implements CommAlertDialog.OnBtnClickListener {
        private final MiniProgramView view;
        private final MiniPrograms.MiniProgram item;

        public DoneListener(MiniProgramView view, MiniPrograms.MiniProgram item) {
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

    /** Opens the chat app that hosts the program, to try it. */
    public static final class TestListener implements CommAlertDialog.OnBtnClickListener {
        private final MiniProgramView view;
        private final MiniPrograms.MiniProgram item;

        public TestListener(MiniProgramView view, MiniPrograms.MiniProgram item) {
            this.view = view;
            this.item = item;
        }

        @Override
        public void onClick(CommAlertDialog dialog, View v) {
            // Dismissed first, so the dialog closes whether or not the launch works.
            dialog.dismiss();
            // No launch intent comes back when that package is not installed. The exception that
            // addFlags then throws falls into the catch below, as does a failed start.
            Intent intent = view.getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            try {
                // NEW_TASK lets the start work even when the view's context is not an activity.
                view.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                ToastUtils.show("启动失败 " + e.getMessage());
            }
        }
    }
}
