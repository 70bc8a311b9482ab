/*
 * Defers a check-in record export until an RxJava Observable is subscribed: the constructor
 * captures four values, and subscribe hands them with the emitter to the shared export routine.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.UseCase;

import com.jalnezo.widget.check.in.CheckInBaseWidget;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class CheckInExportWriter implements ObservableOnSubscribe<File> {
    public final String fileName;
    public final Object widgetId;
    public final Object dirPath;
    public final Object label;

    public CheckInExportWriter(String fileName, String widgetId, String dirPath, String label) {
        this.fileName = fileName;
        this.widgetId = widgetId;
        this.dirPath = dirPath;
        this.label = label;
    }

    public CheckInExportWriter(UseCase uc, String s, Object o, Size size) {
        this.widgetId = uc;
        this.fileName = s;
        this.dirPath = o;
        this.label = size;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws IOException {
        // This runs again on every subscription, so each subscriber starts its own export of the
        // same stored values.
        CheckInBaseWidget.Companion.exportRecords(fileName, (String) widgetId, (String) dirPath, (String) label, emitter);
    }
}
