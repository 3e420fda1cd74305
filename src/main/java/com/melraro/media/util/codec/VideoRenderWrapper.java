/*
 * Forwards every VideoRender call unchanged to a wrapped renderer and returns its results, adding
 * no state or behaviour of its own.
 */
package com.melraro.media.util.codec;

import java.nio.ByteBuffer;

public class VideoRenderWrapper implements VideoRender {

    /**
     * Set once in the constructor and never checked, so wrapping null makes the first call throw
     * NullPointerException.
     */
    private final VideoRender mProcess;

    public VideoRenderWrapper(VideoRender process) {
        this.mProcess = process;
    }

    @Override
    public int getCurrentPosition() {
        return this.mProcess.getCurrentPosition();
    }

    @Override
    public int getVideoHeight() {
        return this.mProcess.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return this.mProcess.getVideoWidth();
    }

    @Override
    public boolean onRend(ByteBuffer in, long nowUs) throws InterruptedException {
        return this.mProcess.onRend(in, nowUs);
    }

    @Override
    public void onRendStart(ByteBuffer first) {
        this.mProcess.onRendStart(first);
    }

    @Override
    public void onRendStop() {
        this.mProcess.onRendStop();
    }

    @Override
    public void pause() {
        this.mProcess.pause();
    }

    @Override
    public void play() {
        this.mProcess.play();
    }

    @Override
    public void setFixRenderTime(boolean bFixVideoRender) {
        this.mProcess.setFixRenderTime(bFixVideoRender);
    }

    @Override
    public void setSpeed(float speed) {
        this.mProcess.setSpeed(speed);
    }
}
