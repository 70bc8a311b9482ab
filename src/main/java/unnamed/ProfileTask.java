package unnamed;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Exports the app's log: this process's logcat lines go to a new file under the app's "logs"
 * folder, and the file is emitted. Runs on the thread it is subscribed on.
 */
public final class ProfileTask implements SingleOnSubscribe<File> {

    @Override
    public void subscribe(SingleEmitter<File> emitter) throws Exception {
        Context context = GlobalContextProvider.getContext();
        // Null when external storage is unavailable; the internal files folder is used then.
        File dir = context.getExternalFilesDir("logs");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "logs");
        }
        // The result is ignored; if the folder is still missing, start below fails.
        dir.mkdirs();
        // Times are to the second, so two exports in one second share a file name. ROOT keeps the
        // digits plain.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date());
        File file = new File(dir, "log_" + time + ".txt");
        // A device without logcat fails here, and the error reaches the observer.
        java.lang.Process logcat = new ProcessBuilder("logcat", "-d", "-v", "time", "--pid=" + Process.myPid())
                .redirectErrorStream(true)
                .redirectOutput(file)
                .start();
        // -d makes logcat dump and exit, so this returns; the exit code is not checked.
        logcat.waitFor();
        emitter.onSuccess(file);
    }
}
