package com.jalnezo.widget.check.`in`

import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.IOException
import unnamed.CheckInLogMapper

/**
 * What the check-in widgets share.
 */
abstract class CheckInBaseWidget {

    companion object {

        /**
         * Writes the item's check-ins, newest first, under the label line to dirPath/fileName,
         * then emits the file and completes.
         */
        @Throws(IOException::class)
        fun exportRecords(fileName: String, itemUid: String, dirPath: String, label: String, emitter: ObservableEmitter<File>) {
            // With Long.MAX_VALUE as the bound, every log of the item is read, newest first.
            val logs = CheckInDatabase.getInstance().checkInDao().getLogs(itemUid, Long.MAX_VALUE)
            val dir = File(dirPath)
            // An existing directory is fine. If it cannot be made, the writer below throws
            // IOException.
            dir.mkdirs()
            val file = File(dir, fileName)
            // use closes the writer before the file is emitted, so subscribers see it complete. An
            // existing file is overwritten, and with no logs it holds only the label line.
            file.bufferedWriter().use { writer ->
                writer.write(label)
                writer.newLine()
                for (line in CheckInLogMapper().apply(logs)) {
                    writer.write(line)
                    writer.newLine()
                }
            }
            emitter.onNext(file)
            emitter.onComplete()
        }
    }
}
