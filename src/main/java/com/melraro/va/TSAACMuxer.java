/*
 * Adds AAC audio to the mp4 recording done by the base muxer. When an audio format is added,
 * addTrack builds and starts an AAC-LC MediaCodec encoder with the same sample rate and channel
 * count. pumpPCMStream feeds each PCM chunk into that encoder and passes every finished output
 * buffer to writeAudioSample, which writes it to the current file's audio track. The encoder is
 * the only state this class adds. release closes the file before it stops the encoder, and every
 * public method here is synchronized on the muxer.
 */
package com.melraro.va;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A TSMuxer that encodes the recording's PCM audio to AAC (in the format added for audio) and
 * writes it beside the video.
 */
public class TSAACMuxer extends TSMuxer {

    /**
     * Encoder bit rate in bits per second.
     */
    private static final int BIT_RATE = 64000;
    private MediaCodec mEncoder;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();

    public TSAACMuxer(String path, long durationPerFile, boolean segmentFile) {
        super(path, durationPerFile, segmentFile);
    }

    @Override
    public synchronized void addTrack(MediaFormat format, boolean video) {
        super.addTrack(format, video);
        // Video goes only to the base class. Only the first audio format builds an encoder; a
        // later one leaves the running encoder in place.
        if (video || mEncoder != null) {
            return;
        }
        // The encoder copies the PCM rate and channel count, so 44100 Hz stereo PCM gives a 44100
        // Hz stereo AAC encoder.
        MediaFormat encode = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        encode.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        encode.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        try {
            MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encoder.configure(encode, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            // mEncoder is set only after start succeeds, so if configuring fails it stays null and
            // pumpPCMStream drops all audio.
            mEncoder = encoder;
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            // The failure is only logged, and the recording goes on with video alone.
            writeLog("no aac encoder: %s", e);
        }
    }

    @Override
    public synchronized void pumpPCMStream(byte[] data, int offset, int count, long presentationTimeUs) {
        MediaCodec encoder = mEncoder;
        if (encoder == null) {
            return;
        }
        // Waits up to 10 ms (10000 µs) for a free input buffer. If none is free, this chunk is
        // lost, but the output below is still drained.
        int in = encoder.dequeueInputBuffer(10000);
        if (in >= 0) {
            ByteBuffer input = encoder.getInputBuffer(in);
            input.clear();
            // A chunk larger than the input buffer is cut to fit, and the rest of that chunk is
            // dropped.
            int length = Math.min(count, input.remaining());
            input.put(data, offset, length);
            encoder.queueInputBuffer(in, 0, length, presentationTimeUs, 0);
        }
        int out;
        // A zero timeout keeps the drain from blocking. Any negative result, such as try-again or
        // format-changed, ends the loop until the next call.
        while ((out = encoder.dequeueOutputBuffer(mInfo, 0)) >= 0) {
            // Codec-config buffers and empty buffers are not written as samples.
            if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0) {
                writeAudioSample(encoder.getOutputBuffer(out), mInfo);
            }
            // Every dequeued buffer is released, including skipped ones; otherwise the encoder
            // would run out of output buffers.
            encoder.releaseOutputBuffer(out, false);
        }
    }

    @Override
    public synchronized void release() {
        // The file is closed first, then the encoder is stopped. mEncoder is cleared so a later
        // audio addTrack can build a new encoder.
        super.release();
        if (mEncoder != null) {
            mEncoder.stop();
            mEncoder.release();
            mEncoder = null;
        }
    }
}
