/*
 * Uploads the items one at a time in array order, each as an HTTP PUT of the file's bytes. Each
 * item is emitted once its response is 2xx, and onComplete follows the last one; an empty array
 * completes at once.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;

/**
 * Uploads each file with an HTTP PUT and emits each item once its upload has succeeded.
 */
public final class UploadSource implements ObservableOnSubscribe<UploadItem> {
    private final UploadItem[] items;

    public UploadSource(UploadItem[] items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<UploadItem> emitter) throws IOException {
        for (UploadItem item : items) {
            HttpURLConnection connection = (HttpURLConnection) item.url.openConnection();
            try {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    Files.copy(item.file.toPath(), out);
                }
                int code = connection.getResponseCode();
                // Integer division keeps only the hundreds digit, so 204 gives 2 and passes while
                // 404 gives 4 and throws. The exception leaves subscribe, so the later files are
                // not sent and the observer's onError receives it.
                if (code / 100 != 2) {
                    throw new IOException("upload of " + item.file.getName() + " failed: HTTP " + code);
                }
            } finally {
                // Runs whether the copy and the status check succeeded or threw.
                connection.disconnect();
            }
            emitter.onNext(item);
        }
        emitter.onComplete();
    }
}
