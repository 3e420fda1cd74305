/*
 * Blocks a waiting thread until another thread marks the operation finished, either directly or
 * through the OnStart callback, optionally giving up after a time limit or on interrupt. waitFor
 * polls under the object's monitor in 100 ms slices, and setFinish sets the volatile flag before
 * notifying, so a waiter sees it whether it wakes by notify or by timeout.
 */
package com.melraro.media.util;

public class SyncOperation implements OnStart {

    private volatile boolean bFinish;
    /**
     * -1 means wait without limit; setWaitTime replaces it with a value of at least 100.
     */
    private int mWaitTime = -1;
    private int mResult = -1;
    private boolean mCanInterrupt = false;

    public int getResult() {
        return mResult;
    }

    public boolean isCanInterrupt() {
        return mCanInterrupt;
    }

    @Override
    public void onStart(Object o) {
        setFinish();
    }

    public void setCanInterrupt(boolean mCanInterrupt) {
        this.mCanInterrupt = mCanInterrupt;
    }

    public void setFinish() {
        bFinish = true;
        synchronized (SyncOperation.this) {
            SyncOperation.this.notify();
        }
    }

    public void setResult(int result) {
        mResult = result;
    }

    public void setWaitTime(int milliSecond) {
        // Clamped to 100 so the timed loop runs at least once: 250 gives 250 / 100 = 2 slices,
        // about 200 ms, and 50 becomes 100, one slice.
        this.mWaitTime = Math.max(milliSecond, 100);
    }

    public boolean waitFor() {

        synchronized (SyncOperation.this) {
            if (mWaitTime == -1) {
                while (!bFinish) {
                    try {
                        wait(100);
                    } catch (InterruptedException e) {
                        if (mCanInterrupt)
                            break;
                        e.printStackTrace();
                    }
                }
            } else {
                int waitCount = 0;
                while (!bFinish && waitCount < mWaitTime / 100) {
                    try {
                        wait(100);
                        // Counted only when wait returns normally, so an ignored interrupt does
                        // not use up the time limit.
                        ++waitCount;
                    } catch (InterruptedException e) {
                        if (mCanInterrupt)
                            break;
                        e.printStackTrace();
                    }
                }
            }
        }
        return bFinish;
    }
}
