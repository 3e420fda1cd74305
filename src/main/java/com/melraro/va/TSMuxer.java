/*
 * Opens files lazily from pumpVideoStream. Nothing is written until a video format has been added
 * and a key frame arrives, and that frame's timestamp marks the file's start. When segmenting, a
 * key frame that comes at least durationPerFile after the start closes the file and opens the next
 * numbered one. Formats given to addTrack are used only when a file opens, and audio samples that
 * arrive while no file is open are dropped. release closes whatever file is open.
 */
package com.melraro.va;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * Writes the coded video (and, once its format is added, the audio) of a recording into mp4
 * files named after the path: path.mp4, or path_1.mp4, path_2.mp4 ... when the recording is cut
 * into files of durationPerFile milliseconds. A file begins at a key frame.
 */
public class TSMuxer {

    private final String mPath;
    /**
     * Milliseconds converted to microseconds, for example 60000 ms becomes 60,000,000 µs, to match
     * presentationTimeUs.
     */
    private final long mDurationPerFileUs;
    private final boolean mSegmentFile;
    private MediaFormat mVideoFormat;
    private MediaFormat mAudioFormat;
    private MediaMuxer mMuxer;
    /**
     * Track indexes in the current file; -1 means the file has no such track.
     */
    private int mVideoTrack = -1;
    private int mAudioTrack = -1;
    private long mFileStartUs;
    /**
     * Counts the segment files opened. The pre-increment in openFile numbers them from 1.
     */
    private int mFileCount;

    public TSMuxer(String path, long durationPerFile, boolean segmentFile) {
        mPath = path;
        mDurationPerFileUs = durationPerFile * 1000;
        mSegmentFile = segmentFile;
    }

    public void writeLog(String format, Object... args) {
        Timber.i(format, args);
    }

    /**
     * Only the latest format of each kind is kept, and it takes effect when the next file opens.
     */
    public synchronized void addTrack(MediaFormat format, boolean video) {
        if (video) {
            mVideoFormat = format;
        } else {
            mAudioFormat = format;
        }
    }

    public synchronized void pumpVideoStream(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Frames that arrive before a video format is added are dropped.
        if (mVideoFormat == null) {
            return;
        }
        boolean keyFrame = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        try {
            if (mMuxer == null) {
                // The first file waits for a key frame so that it begins at a frame that can be
                // decoded.
                if (!keyFrame) {
                    return;
                }
                openFile(info.presentationTimeUs);
            } else if (mSegmentFile && keyFrame && info.presentationTimeUs - mFileStartUs >= mDurationPerFileUs) {
                closeFile();
                openFile(info.presentationTimeUs);
            }
            // The frame that caused a cut becomes the first sample of the new file.
            mMuxer.writeSampleData(mVideoTrack, buffer, info);
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // If opening fails, mMuxer stays null, so the next key frame tries again under the
            // next file number.
            writeLog("write video sample failed: %s", e);
        }
    }

    /**
     * Takes PCM audio. This muxer has no audio encoder, so it keeps video only.
     */
    public void pumpPCMStream(byte[] data, int offset, int count, long presentationTimeUs) {
    }

    protected synchronized void writeAudioSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Audio is dropped while no file is open or when the current file was opened without an
        // audio format.
        if (mMuxer == null || mAudioTrack < 0) {
            return;
        }
        try {
            mMuxer.writeSampleData(mAudioTrack, buffer, info);
        } catch (IllegalStateException | IllegalArgumentException e) {
            writeLog("write audio sample failed: %s", e);
        }
    }

    public synchronized void release() {
        closeFile();
    }

    private void openFile(long startUs) throws IOException {
        // For path "/x/rec", segmenting gives /x/rec_1.mp4, /x/rec_2.mp4 and so on; otherwise the
        // file is /x/rec.mp4.
        String name = mSegmentFile ? String.format("%s_%d.mp4", mPath, ++mFileCount) : mPath + ".mp4";
        MediaMuxer muxer = new MediaMuxer(name, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // MediaMuxer accepts tracks only before start, so both tracks are fixed for the whole life
        // of the file.
        mVideoTrack = muxer.addTrack(mVideoFormat);
        mAudioTrack = mAudioFormat != null ? muxer.addTrack(mAudioFormat) : -1;
        muxer.start();
        mMuxer = muxer;
        mFileStartUs = startUs;
        writeLog("recording to %s", name);
    }

    private void closeFile() {
        MediaMuxer muxer = mMuxer;
        // The field is cleared before stop, so a failing stop still leaves no open muxer, and
        // release still runs.
        mMuxer = null;
        if (muxer != null) {
            try {
                // A stop failure is logged and not passed on, so that closeFile can be called from
                // release and from pumpVideoStream.
                muxer.stop();
            } catch (IllegalStateException e) {
                writeLog("stop muxer failed: %s", e);
            }
            muxer.release();
        }
    }
}
