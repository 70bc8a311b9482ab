package unnamed;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A video recording's audio side: the recorder feeds the encoder, whose output goes to the muxer
 * (a {@link DispatchRunnable} of type 8 runs that loop).
 */
public final class VideoRecorder {
    /**
     * Guards writes to the shared muxer.
     */
    public final Object muxerLock = new Object();
    public final AtomicBoolean audioStopRequested = new AtomicBoolean(false);
    public final AtomicBoolean muxerStarted = new AtomicBoolean(false);
    /**
     * Starts true, since no audio encode is running yet.
     */
    public final AtomicBoolean audioEncodeFinished = new AtomicBoolean(true);
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    public volatile boolean audioRecording;
    public MediaCodec audioEncoder;
    public AudioRecord audioRecorder;
    public int audioBufferSize;
    public MediaMuxer muxer;
    /**
     * -1 until each track is added; audio is written only once both are set.
     */
    public int audioTrackIndex = -1;
    public int videoTrackIndex = -1;

    /**
     * Writes the encoded audio buffer to the muxer once both tracks are added, then releases it;
     * true when it was the end of the stream.
     */
    public boolean writeAudioEncodedBuffer(int bufferIndex) {
        ByteBuffer buffer = audioEncoder.getOutputBuffer(bufferIndex);
        // The write starts at the encoder's offset for this buffer.
        buffer.position(audioBufferInfo.offset);
        // Buffers with no data or a timestamp of 0 or less are dropped, not written.
        if (audioTrackIndex >= 0 && videoTrackIndex >= 0 && audioBufferInfo.size > 0
                && audioBufferInfo.presentationTimeUs > 0) {
            try {
                synchronized (muxerLock) {
                    // Muxer writes go one at a time through muxerLock.
                    muxer.writeSampleData(audioTrackIndex, buffer, audioBufferInfo);
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "VideoCapture", "audio error:size=" + audioBufferInfo.size
                        + "/offset=" + audioBufferInfo.offset + "/timeUs="
                        + audioBufferInfo.presentationTimeUs);
            }
        }
        // Released on every path, written or not, so the encoder gets its buffer back.
        audioEncoder.releaseOutputBuffer(bufferIndex, false);
        // audioBufferInfo must describe this bufferIndex, as its flags decide the return value.
        return (audioBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /** Told when the video is saved, or why it failed. */
    public interface SavedCallback {
        void onSaved(OutputResults outputResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    /** Passes the saved video on to the caller's callback. */
    public static final class SavedListenerWrapper {
        public final SavedCallback callback;

        public SavedListenerWrapper(SavedCallback callback) {
            this.callback = callback;
        }
    }

    /** The saved video. */
    public static final class OutputResults {
    }
}
