/*
 * Receives formatted log lines from an Rx stream, fills the detail view with them and opens a
 * dialog around that view; errors only print their stack trace, and subscribe and complete do
 * nothing.
 */
package unnamed;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the mapped logs in the detail view, in a dialog over the fragment; its button leaves.
 */
public final class CheckInDetailObserver implements Observer<List<String>> {
    private final Fragment fragment;
    private final CheckInDetailView detailView;

    public CheckInDetailObserver(Fragment fragment, CheckInDetailView detailView) {
        this.fragment = fragment;
        this.detailView = detailView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<String> lines) {
        detailView.setLogs(lines);
        // The dialog cannot be cancelled by back or outside taps, so its positive button is the
        // way out; its click goes to DialogButtonDispatcher with kind 0 and the fragment.
        new AlertDialog.Builder(fragment.getContext())
                .setCancelable(false)
                .setView(detailView)
                .setPositiveButton("退出", new DialogButtonDispatcher(0, fragment)).show();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
