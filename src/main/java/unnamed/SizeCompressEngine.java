/*
 * Adds Luban compression to the picture selector: onCompress hands Luban the picked list, the size
 * threshold and one output path, then passes either Luban's result list or, on error, the original
 * list to the selector's callback.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.io.File;
import java.util.List;

/**
 * Compresses picked pictures into one file: pictures larger than ignoreSize KB are compressed to
 * dest, smaller ones are kept as they are. A failed compression hands on the pictures unchanged.
 */
public final class SizeCompressEngine implements CompressEngine {
    public final int ignoreSize;
    public final String dest;

    public SizeCompressEngine(int ignoreSize, String dest) {
        this.ignoreSize = ignoreSize;
        this.dest = dest;
    }

    @Override
    public void onCompress(Context context, List<LocalMedia> list, OnCallbackListener<List<LocalMedia>> listener) {
        // dest is a full file path: its parent becomes Luban's target folder and its name the
        // output file name.
        File destFile = new File(dest);
        // Creates the target folder before Luban writes there; dest must name a folder, since a
        // bare file name has no parent file.
        destFile.getParentFile().mkdirs();
        Luban.with(context)
                .loadMediaData(list)
                .ignoreBy(ignoreSize)
                .setTargetDir(destFile.getParent())
                .setNewCompressFileName(destFile.getName())
                .setCompressListener(new OnCompressListener() {
                    // Nothing needs doing when compression starts.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> result) {
                        // Luban's result list goes to the selector as it is.
                        listener.onCall(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the untouched input list goes on, so the selection still
                        // completes with the original pictures.
                        listener.onCall(list);
                    }
                })
                .launch();
    }
}
