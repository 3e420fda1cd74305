/*
 * Sends one local file over a channel in framed chunks and reports start, progress, error and
 * completion to a listener. onPreInit opens the file, obtains a token pair, registers the upload
 * through Api, then creates the connection with the second token. Each onWrite call sends one
 * chunk prefixed by a 12-byte storage header, and once the file is exhausted a call sends an empty
 * packet instead. Info and error events, plus progress from onWrite, are posted to an
 * EventHandler, so the listener runs on the looper thread captured at construction. The nested
 * Parcelable types carry the per-file request and response.
 */
package com.melraro.media.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.melraro.media.Api;
import com.melraro.media.Channel;
import com.melraro.media.bean.StreamInfo;
import com.melraro.media.bean.TokenPair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Upload File Transfer Channel
 */
public class UploadFile extends AbstractDTC implements
        AbstractDTC.OnInfoListener, AbstractDTC.OnErrorListener {

    private static final String TAG = "UploadFile";

    public static final int UPLOAD_VIDEO = 0x00;
    public static final int UPLOAD_PICTURE = 0x01;
    public static final int UPLOAD_AUDIO = 0x02;

    /**
     * Bytes at the front of every frame for the header onWrite writes: two ints, two bytes and a
     * short, 4 + 4 + 1 + 1 + 2 = 12.
     */
    public static final int STORAGE_DATA_LENGTH = 12;

    private static final int UPLOAD_START = 1;
    private static final int UPLOAD_PROGRESS = 2;
    private static final int UPLOAD_ERROR = 3;
    private static final int UPLOAD_COMPLETED = 4;

    private Channel mChannel;

    private InputStream mInputStream;
    private File mFile;

    /**
     * Frame number passed to sendFrame, starting at 1.
     */
    private short mFrameNO = 1;
    private String mFileName;

    private OnUploadFileListener mUploadFileListener;

    private class EventHandler extends Handler {

        public EventHandler(Looper mainLooper) {
            super(mainLooper);
        }

        /**
         * Turns the posted message codes into listener calls on the chosen looper; each case
         * checks the listener because it may be unset.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_START:
                    if (mUploadFileListener != null)
                        mUploadFileListener.onUploadFileStart(UploadFile.this, mFile);
                    break;
                case UPLOAD_PROGRESS:
                    if (mUploadFileListener != null)
                        mUploadFileListener.onUploadFileProgress(UploadFile.this,
                                mFile,
                                mContext,
                                msg.arg1, msg.arg2);
                    break;
                case UPLOAD_ERROR:
                    if (mUploadFileListener != null)
                        mUploadFileListener.onUploadFileError(UploadFile.this, mFile, mContext, -1);
                    break;
                case UPLOAD_COMPLETED:
                    if (mUploadFileListener != null)
                        mUploadFileListener.onUploadFileCompleted(UploadFile.this, mFile, mContext);
                    break;
            }
        }
    }

    public static class Request implements Parcelable {

        public String mID;// 文件ID
        public String mName;// 文件名称
        public long mTime;// 本地时间
        public int mReserveDay = 30;// 存储周期
        public String[] mReason;

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side without
         * the other misreads the rest of the parcel.
         */
        protected Request(Parcel in) {
            mID = in.readString();
            mName = in.readString();
            mTime = in.readLong();
            mReserveDay = in.readInt();
            mReason = in.createStringArray();
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                return new Request(in);
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };

        public Request() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mID);
            dest.writeString(mName);
            dest.writeLong(mTime);
            dest.writeInt(mReserveDay);
            dest.writeStringArray(mReason);
        }
    }

    public static class Response implements Parcelable {
        public String mID;
        public int mLength;

        /**
         * Reads the ID, then the length, matching writeToParcel.
         */
        protected Response(Parcel in) {
            mID = in.readString();
            mLength = in.readInt();
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        public Response() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mID);
            dest.writeInt(mLength);
        }
    }

    /**
     * Per-file state handed to Api.requestUploadFile and to every listener callback; the path
     * constructor leaves the request and response as fresh empty objects.
     */
    public static class UploadFileContext implements Parcelable {
        public Request mRequest = new Request();
        public Response mResponse = new Response();
        public String path;

        protected UploadFileContext(Parcel in) {
            // Nested objects are read back with their own class loaders, in the order
            // writeParcelable stored them.
            mRequest = in.readParcelable(Request.class.getClassLoader());
            mResponse = in.readParcelable(Response.class.getClassLoader());
            path = in.readString();
        }

        public UploadFileContext(String path) {
            this.path = path;
        }

        public static final Creator<UploadFileContext> CREATOR = new Creator<UploadFileContext>() {
            @Override
            public UploadFileContext createFromParcel(Parcel in) {
                return new UploadFileContext(in);
            }

            @Override
            public UploadFileContext[] newArray(int size) {
                return new UploadFileContext[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mRequest, flags);
            dest.writeParcelable(mResponse, flags);
            dest.writeString(path);
        }
    }


    public interface OnUploadFileListener {
        void onUploadFileProgress(UploadFile channel, File file, UploadFileContext context, int currentBytes, int totalBytes);

        void onUploadFileError(UploadFile channel, File file, UploadFileContext context, int errorCode);

        void onUploadFileStart(UploadFile channel, File file);

        void onUploadFileCompleted(UploadFile channel, File file, UploadFileContext context);
    }

    /**
     * One reused 100 KiB frame buffer, little-endian so header integers are written low byte
     * first.
     */
    private ByteBuffer mBuffer = ByteBuffer.allocate(100 * 1024).order(ByteOrder.LITTLE_ENDIAN);
    private EventHandler mEventHandler = null;
    /**
     * Set only when the end packet is received.
     */
    boolean uploadSuccess = false;
    private int mReadBytes = 0;
    /**
     * Set from available() in onPreInit; mReadBytes counts payload bytes only, never headers.
     */
    private int mTotalBytes = 0;

    private UploadFileContext mContext;

    public UploadFile(Channel channel, String fileName, UploadFileContext context) {
        this.mFileName = fileName;
        this.mContext = context;
        this.mChannel = channel;
        // This flag stays set until onWrite has sent the closing empty packet.
        setDTCFlag(2);

        // Prefers the creating thread's looper so callbacks return to that thread, falling back to
        // the main looper when it has none.
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(looper);
        } else {
            mEventHandler = null;
        }

        // Registers itself so the base class's info and error events reach onInfo and onError
        // below.
        setOnErrorListener(this);
        setOnInfoListener(this);
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    @Override
    protected boolean onEndPacketReceived() {
        super.onEndPacketReceived();
        uploadSuccess = true;

        return false;
    }

    @Override
    public void onError(AbstractDTC object, int what, int extra) {
        mEventHandler.sendEmptyMessage(UPLOAD_ERROR);
    }

    @Override
    public void onInfo(AbstractDTC object, int what, int extra) {
        // 703 posts a start event and 702 a completion event; other codes are ignored.
        if (what == 703) {
            mEventHandler.sendEmptyMessage(UPLOAD_START);
        } else if (what == 702) {
            mEventHandler.sendEmptyMessage(UPLOAD_COMPLETED);
        }
    }

    public void setUploadFileListener(OnUploadFileListener listener) {
        mUploadFileListener = listener;
    }

    @Override
    protected void onPostUnInit() throws IOException {
        super.onPostUnInit();
        // Closes the stream opened in onPreInit after the base class's own teardown.
        mInputStream.close();
    }

    @Override
    protected int onPreInit() throws IOException {
        mFile = new File(mFileName);
        mInputStream = new FileInputStream(mFile);
        // For a FileInputStream opened just now this is the whole file size, used as the progress
        // total.
        mTotalBytes = mInputStream.available();

        int result = 0;
        TokenPair pair = new TokenPair();
        // Each step runs only if the previous returned 0, and the first nonzero code is returned
        // unchanged; the file is already open even when a request fails.
        result = Api.requestTokenPair(mChannel, pair);
        if (result == 0) {
            StreamInfo streamInfo = new StreamInfo();
            streamInfo.mIP = pair.mIP;
            streamInfo.mPort = pair.mPort;
            // The first token goes with the upload request, the second with the connection created
            // below.
            streamInfo.mToken = pair.mToken1;

            mContext.mRequest.mName = mFile.getName();
            // Local time in whole seconds.
            mContext.mRequest.mTime = System.currentTimeMillis() / 1000;

            result = Api.requestUploadFile(mChannel, streamInfo, mContext);
            if (result == 0) {
                DTCParam param = new DTCParam(
                        streamInfo.mIP, streamInfo.mPort,
                        pair.mToken2, "", "", "");
                result = create(param);
            }
        }
        return result;
    }

    @Override
    protected void onWrite() throws IOException, InterruptedException {
        super.onWrite();
        int len;

        mBuffer.clear();
        // Reserving the header space first lets file data land right after it in the backing
        // array; with 102400 bytes, up to 102388 are read per call.
        mBuffer.position(STORAGE_DATA_LENGTH);
        len = mInputStream.read(mBuffer.array(), mBuffer.position(), mBuffer.remaining());

        if (len > 0) {
            // Limit spans header plus data: reading 5000 bytes gives a 5012-byte frame.
            mBuffer.limit(len + STORAGE_DATA_LENGTH);
            mBuffer.position(0);

            // storage header: seconds, milliseconds, type, reserved
            mBuffer.putInt((int) (System.currentTimeMillis() / 1000));
            // Milliseconds since the epoch cast to int, keeping only the low 32 bits.
            mBuffer.putInt((int) (System.currentTimeMillis()));
            // The type byte is always UPLOAD_PICTURE, whatever the file holds.
            mBuffer.put((byte) UPLOAD_PICTURE);
            mBuffer.put((byte) 0);
            mBuffer.putShort((short) 0);

            // Rewinding makes remaining() below equal the full frame length.
            mBuffer.position(0);
        }
        int result = 0;
        // Repeats the send while it returns 1, sleeping 10 ms between tries; any other nonzero
        // result ends the call without updating progress.
        do {
            if (len > 0) {
                // mFrameNO advances on every attempt, retries included.
                result = sendFrame(mBuffer.array(), mBuffer.remaining(), 3, mFrameNO++);
                if (result == 0) {
                    mReadBytes += len;

                    Message message = mEventHandler.obtainMessage(UPLOAD_PROGRESS);
                    message.arg1 = mReadBytes;
                    message.arg2 = mTotalBytes;
                    mEventHandler.sendMessage(message);
                }

            } else {
                // read returns -1 at end of file; the empty packet ends the stream, and only if it
                // succeeds is the flag cleared and writing marked finished.
                result = sendEmptyPacket();
                if (result == 0) {
                    clearDTCFlag(2);
                    setWriteFinish(true);
                }
            }
            // 1 means the packet is queued; retry shortly
            if (result == 1) {

                Thread.sleep(10);
            }
        } while (result == 1);

    }
}
