/*
 * Ties a loading dialog to an upload stream. The dialog shows on subscribe and is dismissed on
 * either end of the stream, with a toast of the error's message or of the success text.
 */
package unnamed;

import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the loading dialog while files upload and tells how the upload ended.
 */
public final class UploadObserver implements Observer<UploadItem> {
    private final LoadingDialog loadingDialog;

    public UploadObserver(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        loadingDialog.show();
    }

    /**
     * Single items need no handling; only the end of the stream is reported.
     */
    @Override
    public void onNext(UploadItem item) {
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtils.show(e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {
        loadingDialog.dismiss();
        ToastUtils.show("上传成功");
    }
}
