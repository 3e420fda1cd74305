package com.melraro.va;

/**
 * Receives the raw media of a stream as it is played: the coded video frames, and the decoded
 * audio with its format first.
 */
public interface TSDataCallback {

    void setPCMFormat(int sampleRate, int bitsPerSample, int channels);

    void onPCMFrame(byte[] data, int length, long timestamp);

    void onVideoFrame(byte[] data, int offset, int length, long timestamp, int h265);
}
