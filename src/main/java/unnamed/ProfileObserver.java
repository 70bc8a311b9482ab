package unnamed;

import androidx.fragment.app.Fragment;

import com.xxxlin.core.utils.ToastUtils;

import java.io.File;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reports the log export: the wait dialog shows while it runs, then a toast names the exported
 * file or the failure.
 */
public final class ProfileObserver implements SingleObserver<File> {
    private final LoadingDialog waitDialog;

    /** The fragment only owns the dialog; the toasts do not need it. */
    public ProfileObserver(Fragment fragment, LoadingDialog waitDialog) {
        this.waitDialog = waitDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This runs on the subscribing thread, so subscribe on the main thread for the dialog to
        // show.
        waitDialog.show();
    }

    @Override
    public void onSuccess(File file) {
        waitDialog.dismiss();
        ToastUtils.show("日志已导出：" + file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        // Both outcomes close the dialog before the toast.
        waitDialog.dismiss();
        // The log gets the stack trace and the message; the toast gets the message only.
        Logger.e(PermissionUtils.errorBuilder(e, "export log error ").append(e.getMessage()).toString());
        ToastUtils.show("日志导出失败 " + e.getMessage());
    }
}
