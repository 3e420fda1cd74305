package com.melraro.channel;

/**
 * A call on a channel whose native handle is 0 (never created, or already closed).
 */
public class EmptyHandleException extends IllegalStateException {

    public EmptyHandleException() {
        super("handle is empty!");
    }
}
