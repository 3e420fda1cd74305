/*
 * Uploads several files one after another over one channel, each with its own context, and passes
 * every event on to one outer listener. An UploadFile is built for each name in order; open begins
 * the first, and each completion or error from the current upload starts the next by index. When
 * the index runs past the end, get throws and the exception is only logged, which ends the chain.
 */
package com.melraro.media.util;

import android.util.Log;

import com.melraro.media.Channel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload File List
 */
public class UploadFileList implements UploadFile.OnUploadFileListener {
    private static final String TAG = "UploadFileList";

    private Channel mChannel;
    private UploadFile mCurrentUploadFile;
    /**
     * Index of the next upload to start, always one past the current one.
     */
    private int mCurrentUploadFileOffset = 0;
    private List<String> mFileNames;
    private List<UploadFile.UploadFileContext> mContexts;

    private List<UploadFile> mUploadFiles = new ArrayList<>();

    private UploadFile.OnUploadFileListener mUploadFileListener;

    public UploadFileList(Channel channel, List<String> fileNames, List<UploadFile.UploadFileContext> contexts) {
        this.mFileNames = fileNames;
        this.mContexts = contexts;
        this.mChannel = channel;
        // Names and contexts are paired by index, so contexts needs at least as many entries as
        // fileNames or this loop throws.
        for (int i = 0; i < fileNames.size(); i++)
            mUploadFiles.add(new UploadFile(channel, fileNames.get(i), contexts.get(i)));
    }

    public void close() {
        if (mCurrentUploadFile != null) {
            mCurrentUploadFile.close();
        }
        mCurrentUploadFile = null;
    }

    @Override
    public void onUploadFileCompleted(UploadFile channel, File file, UploadFile.UploadFileContext context) {
        if (mUploadFileListener != null)
            mUploadFileListener.onUploadFileCompleted(channel, file, context);

        try {
            // The next file is begun with start, while the first is begun with open.
            mCurrentUploadFile = mUploadFiles.get(mCurrentUploadFileOffset++);
            if (mCurrentUploadFile != null) {
                mCurrentUploadFile.setUploadFileListener(this);
                mCurrentUploadFile.start();
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onUploadFileError(UploadFile channel, File file, UploadFile.UploadFileContext context, int errorCode) {
        if (mUploadFileListener != null)
            mUploadFileListener.onUploadFileError(channel, file, context, errorCode);
        try {
            // An error does not stop the list; the next file starts just as after a completion.
            mCurrentUploadFile = mUploadFiles.get(mCurrentUploadFileOffset++);
            if (mCurrentUploadFile != null) {
                mCurrentUploadFile.setUploadFileListener(this);
                mCurrentUploadFile.start();
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onUploadFileProgress(UploadFile channel, File file, UploadFile.UploadFileContext context, int currentBytes, int totalBytes) {
        if (mUploadFileListener != null)
            mUploadFileListener.onUploadFileProgress(channel, file, context, currentBytes, totalBytes);
    }

    @Override
    public void onUploadFileStart(UploadFile channel, File file) {
        if (mUploadFileListener != null)
            mUploadFileListener.onUploadFileStart(channel, file);
    }

    public void open() {
        try {
            mCurrentUploadFileOffset = 0;
            // Resetting the index makes a repeated open begin again at the first file; an empty
            // list throws here and is only logged.
            mCurrentUploadFile = mUploadFiles.get(mCurrentUploadFileOffset++);
            if (mCurrentUploadFile != null) {
                mCurrentUploadFile.setUploadFileListener(this);
                mCurrentUploadFile.open();
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    public void setUploadFileListener(UploadFile.OnUploadFileListener listener) {
        mUploadFileListener = (listener);
    }
}
