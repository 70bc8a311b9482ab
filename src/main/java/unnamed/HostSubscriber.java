package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the countdown on the host's code button, which stays disabled until the countdown ends.
 */
public final class HostSubscriber implements Observer<String> {
    public final AuthActivity host;

    public HostSubscriber(AuthActivity host) {
        this.host = host;
    }

    /**
     * The button stays disabled from subscription until the countdown ends or fails.
     */
    @Override
    public void onSubscribe(Disposable d) {
        host.codeView.setEnabled(false);
    }

    @Override
    public void onNext(String text) {
        host.codeView.setText(text);
    }

    @Override
    public void onError(Throwable e) {
        host.codeView.setEnabled(true);
    }

    /**
     * The button keeps the last tick's text; only its enabled state is restored.
     */
    @Override
    public void onComplete() {
        host.codeView.setEnabled(true);
    }
}
