/*
 * Runs one of many small deferred tasks, picked by the integer type, with the two payload fields
 * as that task's arguments. Each case fixes the types of both payloads and casts them unchecked,
 * so pairing a type with the wrong objects fails with ClassCastException only when run executes.
 * Callers build an instance and hand it to an executor, as ExecutingImageListener does with type
 * 0, so the work happens on that executor's thread. Cases cover camera and surface callbacks, an
 * audio encoding loop, camera release bookkeeping, widget search and preview sizing, event
 * listener delivery, and a default that loads a lyrics category.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPreviewLowApiBinding;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.xxxlin.core.BaseApplication;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @描述: {@link DispatchRunnable} 表示调度执行
 **/
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the case in run; any value without its own case, negatives included, runs the default
     * category load.
     */
    public final int type;
    /**
     * First argument of the chosen case; its expected type, like that of payload1, depends on
     * type.
     */
    public final Object payload;
    public final Object payload1;


    public DispatchRunnable(final int type, final Object payload, final Object payload1) {
        this.type = type;
        this.payload = payload;
        this.payload1 = payload1;
    }

    @Override
    public void run() {
        switch (type) {
            // Completes the future with the delegate ImageSource; ExecutingImageListener posts
            // this for each available image.
            case 0:
                ImageSource delegate = (ImageSource) this.payload;
                CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) this.payload1 ;
                callback.set(delegate);
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 26) {
                    throw null;
                }

                break;
            case 2:
                // Reports a failed save to the callback with error code 4 and a message naming the
                // ImageCapture, with no cause attached.
                ImageCapture imageCapture = (ImageCapture) this.payload;
                ImageCapture.OnImageSavedCallback imageSavedCallback = (ImageCapture.OnImageSavedCallback) this.payload1;
                ImageCaptureException exception =
                        new ImageCaptureException(
                                4,
                                "Not bound to a valid Camera [" + imageCapture + "]",
                                null);

                imageSavedCallback.onError(exception);
                break;
            case 3:
                // Reports success with output results whose saved location is null.
                ImageCapture.OnImageSavedCallback imageSaver = (ImageCapture.OnImageSavedCallback) this.payload;
                ImageCapture.OutputFileResults outputFileResults = new ImageCapture.OutputFileResults(null);
                imageSaver.onImageSaved(outputFileResults);
                break;
            case 4:
                // Forwards the surface request to the provider on whatever thread runs this task;
                // case 12 does the same.
                Preview.SurfaceProvider surfaceProvider = (Preview.SurfaceProvider) this.payload;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.payload1;
                surfaceProvider.onSurfaceRequested(surfaceRequest);
                break;
            case 5:
                // Completes the future with null; payload is not read.
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.payload1;
                completer.set(null);
                break;
            case 6:
                // Delivers the updated transformation info to the listener.
                SurfaceRequest.TransformationInfoListener listener = (SurfaceRequest.TransformationInfoListener) this.payload;
                SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) this.payload1;
                listener.onTransformationInfoUpdate(info);
                break;
            case 7:
                // Hands the consumer a result with code 4 for the given surface.
                Consumer<SurfaceRequest.Result> consumer = (Consumer<SurfaceRequest.Result>) this.payload;
                Surface surface = (Surface) this.payload1;
                consumer.accept(SurfaceRequest.Result.of(4, surface));
                break;
            case 8:
                // Audio encoding loop: feeds recorded audio into the encoder and drains encoded
                // output to the muxer until recording stops or the end-of-stream buffer is
                // written, then stops both recorder and encoder.
                VideoRecorder recorder = (VideoRecorder) this.payload;
                VideoRecorder.SavedCallback savedCallback = (VideoRecorder.SavedCallback) this.payload1;
                boolean audioEos = false;
                long startTimeUs = 0;
                while (!audioEos) {
                    if (!recorder.audioRecording) {
                        break;
                    }
                    // A stop request clears audioRecording before this pass feeds input, so the
                    // buffer queued below carries END_OF_STREAM and the next pass exits at the
                    // check above.
                    if (recorder.audioStopRequested.get()) {
                        recorder.audioStopRequested.set(false);
                        recorder.audioRecording = false;
                    }
                    if (recorder.audioEncoder != null && recorder.audioRecorder != null) {
                        try {
                            // A negative timeout makes dequeueInputBuffer wait until an input
                            // buffer is free.
                            int index = recorder.audioEncoder.dequeueInputBuffer(-1);
                            if (index >= 0) {
                                ByteBuffer buffer = recorder.audioEncoder.getInputBuffer(index);
                                // Clear resets position and limit so the read fills the buffer
                                // from its start.
                                buffer.clear();
                                // Start reading data into buffer.
                                int length = recorder.audioRecorder.read(buffer, recorder.audioBufferSize);
                                if (length > 0) {
                                    // Timestamps are the monotonic clock in microseconds, nanoTime
                                    // divided by 1000.
                                    recorder.audioEncoder.queueInputBuffer(
                                            index,
                                            0,
                                            length,
                                            System.nanoTime() / 1000,
                                            recorder.audioRecording ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                }
                            }
                        } catch (MediaCodec.CodecException e) {
                            // Codec errors are only logged; the pass still goes on to drain output
                            // below.
                            Logger.log(Log.DEBUG, "VideoCapture", "audio dequeueInputBuffer CodecException "
                                    + e.getMessage());
                        } catch (IllegalStateException e) {
                            Logger.log(Log.DEBUG, "VideoCapture", "audio dequeueInputBuffer IllegalStateException "
                                    + e.getMessage());
                        }
                        int outIndex;
                        // Drains output without waiting; format-change and try-again codes are
                        // negative, so each ends this drain, as does writing the end-of-stream
                        // buffer.
                        do {
                            outIndex = recorder.audioEncoder.dequeueOutputBuffer(recorder.audioBufferInfo, 0);
                            switch (outIndex) {
                                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                                    // Under muxerLock, adds the audio track and starts the muxer
                                    // only when the video track index is already non-negative too,
                                    // setting muxerStarted before start.
                                    synchronized (recorder.muxerLock) {
                                        recorder.audioTrackIndex = recorder.muxer.addTrack(recorder.audioEncoder.getOutputFormat());
                                        if (recorder.audioTrackIndex >= 0 && recorder.videoTrackIndex >= 0) {
                                            recorder.muxerStarted.set(true);
                                            Logger.log(Log.DEBUG, "VideoCapture",
                                                    "MediaMuxer start on audio encoder thread.");
                                            recorder.muxer.start();
                                        }
                                    }
                                    break;
                                case MediaCodec.INFO_TRY_AGAIN_LATER:
                                    break;
                                default:
                                    // Writes only frames newer than the last written one; after
                                    // writing 1000 µs, a frame at 1000 or 900 is released
                                    // unwritten. The write's return becomes audioEos and ends both
                                    // loops when true.
                                    if (recorder.audioBufferInfo.presentationTimeUs > startTimeUs) {
                                        audioEos = recorder.writeAudioEncodedBuffer(outIndex);
                                        startTimeUs = recorder.audioBufferInfo.presentationTimeUs;
                                    } else {
                                        Logger.log(Log.WARN, "VideoCapture",
                                                "Drops frame, current frame's timestamp "
                                                        + recorder.audioBufferInfo.presentationTimeUs
                                                        + " is earlier that last frame " + startTimeUs);
                                        recorder.audioEncoder.releaseOutputBuffer(outIndex, false);
                                    }
                                    break;
                            }
                        } while (outIndex >= 0 && !audioEos);
                    }
                }

                // Teardown runs however the loop ended; each stop failure goes to the callback
                // with code 1 without skipping the next step.
                try {
                    Logger.log(Log.DEBUG, "VideoCapture", "audioRecorder stop");
                    recorder.audioRecorder.stop();
                } catch (IllegalStateException e) {
                    savedCallback.onError(1, "Audio recorder stop failed!", e);
                }
                try {
                    recorder.audioEncoder.stop();
                } catch (IllegalStateException e) {
                    savedCallback.onError(1, "Audio encoder stop failed!", e);
                }
                Logger.log(Log.DEBUG, "VideoCapture", "Audio encode thread end");
                // Set last, after both stops, as the signal that audio encoding has finished.
                recorder.audioEncodeFinished.set(true);
                break;
            case 9:
                VideoRecorder.SavedListenerWrapper wrapper = (VideoRecorder.SavedListenerWrapper)this.payload;
                VideoRecorder.OutputResults finalResult = (VideoRecorder.OutputResults)this.payload1;
                // Delivers the final output results to the wrapped save callback.
                wrapper.callback.onSaved(finalResult);
                break;
            case 10:
                final CameraRepositoryState registry = (CameraRepositoryState) this.payload;
                CameraInternal cameraObj = (CameraInternal) this.payload1;
                // Each released camera is removed under the lock; when none remain, the shared
                // release future is completed and both completer and releaseFuture are cleared.
                synchronized (registry.lock) {
                    registry.releasingCameras.remove(cameraObj);
                    if (registry.releasingCameras.isEmpty()) {
                        registry.completer.set(null);
                        registry.completer = null;
                        registry.releaseFuture = null;
                    }
                }

                break;
            case 11:
                OutputHolder holder = (OutputHolder) this.payload;
                CaptureOutput output = (CaptureOutput) this.payload1;
                // Publishes the given capture output into the holder's field.
                holder.output = output;
                break;
            case 12:
                Preview.SurfaceProvider surfaceProvider1 = (Preview.SurfaceProvider) this.payload;
                SurfaceRequest surfaceRequest2 = (SurfaceRequest) this.payload1;
                surfaceProvider1.onSurfaceRequested(surfaceRequest2);
                break;
            case 13:
                SurfaceViewPreview preview = (SurfaceViewPreview) this.payload;
                SurfaceRequest request2 = (SurfaceRequest) this.payload1;
                // Replaces any earlier surface request: the old one is cancelled, the new one
                // stored with surfaceProvided reset, then tryComplete tries to fulfil it.
                SurfaceViewPreview.SurfaceCallback callback1 = preview.surfaceCallback;
                callback1.cancelPrevious();
                callback1.surfaceRequest = request2;
                Size size1 = request2.getResolution();
                callback1.surfaceProvided = false;
                callback1.tryComplete();
                break;
            case 14:
                PreviewHolder previewHolder = (PreviewHolder) this.payload;
                SurfaceRequest pendingSurfaceRequest = (SurfaceRequest) this.payload1;
                // Clears the pending request only if it is still this exact object (reference
                // comparison); a newer request that replaced it is left in place.
                if (previewHolder.pendingRequest == null || previewHolder.pendingRequest != pendingSurfaceRequest) {
                    return;
                }

                previewHolder.pendingRequest = null;
                break;
            case 15:
                WidgetDesignActivity widgetDesignActivity = (WidgetDesignActivity) this.payload;
                CommDesignViewModel.Data result = (CommDesignViewModel.Data)payload1;
                // Passes the loaded design data to the activity's static handler.
                WidgetDesignActivity.onDesignData(widgetDesignActivity, result);
                break;
            case 16:
                WidgetDesignActivity widgetDesignActivity1 = (WidgetDesignActivity) this.payload;
                ActivityDesignPreviewLowApiBinding viewBinding = (ActivityDesignPreviewLowApiBinding)payload1;
                // Binds the low-API preview layout for the activity.
                WidgetDesignActivity.bindLowApiPreview(widgetDesignActivity1, viewBinding);
                break;
            case 17:
                // Widget search: records the keyword in history, matches visible widgets,
                // publishes the results and posts a follow-up DelayedAction of type 12.
                WidgetSearchModel searchModel = (WidgetSearchModel) this.payload;
                String keyword = (String) this.payload1;

                // 搜索后保存到历史
                SearchHistoryDao dao = AppDatabase.get().searchHistoryDao();
                // Reuses an existing row for the same keyword, so a repeated search only refreshes
                // its time instead of adding a duplicate.
                SearchHistory entity = dao.findByKeyword(keyword);
                if (entity == null) {
                    entity = new SearchHistory();
                }
                entity.time = System.currentTimeMillis();
                entity.keyword = keyword;
                dao.save(entity);
                // 只保留20个数据，多余的删除
                int count = dao.count();
                // Keeps the newest 20 entries; with 23 rows, findOldest(3) returns three rows that
                // are deleted one by one.
                if (count > 20) {
                    List<SearchHistory> delete = dao.findOldest(count - 20);
                    for (SearchHistory item : delete) {
                        dao.delete(item);
                    }
                }
                AppNavUtils.onKeywordSearched();

                Logger.log("searchWidget keyword=" + keyword);
                // Matching is case-insensitive, using locale-independent ROOT lowercasing.
                String lowerCase = keyword.toLowerCase(Locale.ROOT);

                ArrayList<WidgetTypeEnumPlus> searchResult = new ArrayList<>();
                // Keyed by widgetInfo.key, so several enum entries sharing one key appear once,
                // with the first match in getAll order winning.
                Map<Object, WidgetTypeEnumPlus> unique = new HashMap<>();
                for (WidgetTypeEnumPlus it : WidgetTypeEnumPlus.getAll()) {
                    WidgetInfo widgetInfo = AppWidgetCenter.get().getWidgetInfo(it.clazz);
                    // Hidden widgets never match.
                    if (!widgetInfo.visible) continue;
                    // Three tests in order: the name contains the keyword, else the keyword parses
                    // to an integer equal to the widget number, else it equals an alias exactly;
                    // keyword "12" matches a name containing "12" or number 12.
                    if (widgetInfo.name.toLowerCase(Locale.ROOT).contains(lowerCase)) {
                        if (!unique.containsKey(widgetInfo.key)) {
                            unique.put(widgetInfo.key, it);
                            searchResult.add(it);
                        }
                        continue;
                    }
                    try {
                        // Non-numeric keywords throw here and fall through to the alias check.
                        int input = Integer.parseInt(lowerCase);
                        if (input == widgetInfo.number) {
                            if (!unique.containsKey(widgetInfo.key)) {
                                unique.put(widgetInfo.key, it);
                                searchResult.add(it);
                            }
                            continue;
                        }
                    } catch (Exception ignored) {
                    }
                    if (widgetInfo.aliases != null) {
                        for (String otherWords : widgetInfo.aliases) {
                            if (otherWords.toLowerCase(Locale.ROOT).equals(lowerCase)) {
                                if (!unique.containsKey(widgetInfo.key)) {
                                    unique.put(widgetInfo.key, it);
                                    searchResult.add(it);
                                }
                                break;
                            }
                        }
                    }
                }

                ArrayList<WidgetEntry> list = new ArrayList<>();
                // Each WidgetTypeEnumPlus match is used as a DiscoverItem and wrapped in a
                // WidgetEntry.
                for (DiscoverItem item : searchResult) {
                    list.add(new WidgetEntry(item));
                }
                searchModel.results.update(list);

                BaseApplication.post(new DelayedAction(12, searchModel));
                break;
            case 18:
                // Sizes the preview container from the viewer's measured size and the widget's
                // cell span, then renders the preview in the background.
                final HomeWidgetViewer viewer = (HomeWidgetViewer) this.payload;
                final Class clazz = (Class) this.payload1;

                WidgetInfo widgetInfo = AppWidgetCenter.get().getWidgetInfo(clazz);
                int pw = viewer.getMeasuredWidth();
                int ph = viewer.getMeasuredHeight();
                int w = widgetInfo.widthCells;
                int h = widgetInfo.heightCells;
                // Pixel size of one cell is the smaller of the per-column and per-row sizes, so
                // the widget fits both ways.
                int unit = Math.min(pw / w, ph / h);
                // For 2x1 widgets, a 1000x400 viewer gives min(500, 400) = 400, scaled by 0.95 and
                // truncated to int by the compound assignment to 380, so the container is 760
                // wide.
                if (w == 2 && h == 1) {
                    int wUnit = pw / w;
                    unit = Math.min(unit, wUnit);
                    unit *= 0.95f;
                } else if (w == 4) {
                    int wUnit = pw / w;
                    unit = Math.min(unit, wUnit);
                }
                // Only the 2x1 container gets a fixed width; every other span fills its parent.
                if (w == 2 && h == 1) {
                    ViewGroup.LayoutParams layoutParams1 = viewer.binding.wrapWidgetPreview2x1.getLayoutParams();
                    layoutParams1.width = unit * w;
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewer.binding.wrapWidgetPreview2x1.setLayoutParams(layoutParams1);
                } else {
                    ViewGroup.LayoutParams layoutParams1 = viewer.binding.wrapWidgetPreview.getLayoutParams();
                    layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewer.binding.wrapWidgetPreview.setLayoutParams(layoutParams1);
                }

                // Rendering runs on the background executor with the span, after the layout params
                // are set on this thread.
                AppExecutors.INSTANCE.background.execute(new WidgetPreviewTask(viewer, clazz, w, h));
                break;
            case 19:
                EventDispatcher dispatcher = (EventDispatcher) this.payload;
                Throwable throwable = (Throwable) this.payload1;
                // Routes the error to the dispatcher's handler.
                dispatcher.handleError(throwable);
                break;
            case 20:
                EventDispatcher dispatcher1 = (EventDispatcher) this.payload;
                String result1 = (String) this.payload1;
                // Exceptions from the listener are caught and passed to onListenerError so they do
                // not escape run.
                try {
                    dispatcher1.listener.onComment(result1);
                } catch (Exception e) {
                    dispatcher1.onListenerError(e);
                }
                break;
            default:
                // Each type not handled above loads this sentence category into the lyrics view
                // model.
                SentenceCategoryDto item = (SentenceCategoryDto) this.payload;
                LyricsViewModel viewModel = (LyricsViewModel) this.payload1;
                LyricsViewModel.loadCategory(item, viewModel);
        }
    }
}
