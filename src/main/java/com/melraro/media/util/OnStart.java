package com.melraro.media.util;

/**
 * Called when an operation has started; the argument is what the operation passes along.
 */
public interface OnStart {
    void onStart(Object o);
}
