/*
 * Wraps one native data-transfer channel from TSChannel behind a handle kept in mHDTC. One of the
 * create variants (direct, proxy, UDP, UDP to device) opens the handle. Status, frame send and
 * receive, run and buffer settings then act on it, and close releases it. Every method that uses
 * the handle calls checkValid first. Non-zero native codes are pushed away from zero by E_OFFSET
 * so they match the E_* constants; for example, native 2 becomes 4002 (E_FRAMEBUF_LEN).
 */
package com.melraro.channel;

import java.nio.ByteBuffer;

public class DTC {
    public static final int E_OK = 0;
    /**
     * Positive native code n maps to 4000+n and negative n to n-4000; 0 stays E_OK. So E_TIMEOUT
     * is native -5.
     */
    public static final int E_OFFSET = 4000;
    public static final int E_WOULDBLOCK = 4001;
    public static final int E_FRAMEBUF_LEN = 4002;
    public static final int E_END = 4003;
    public static final int E_TIMEOUT = -4005;

    public static final int E_UDP_ERROR = -4010;

    /**
     * Filled by recvFrame; sendFrame reads only mFrameType and mFrameNO from it.
     */
    public static class FrameInfo {
        public int mFrameLen;
        public int mFrameType;
        public int mKeyFrame;
        public int mFrameNO;
        public long mUTCSeconds;
        public long mTimestampMillis;
        public int mVideoWidth;
        public int mVideoHeight;

        public static final int FRAME_TYPE_VIDEO = 0x01;
        public static final int FRAME_TYPE_AUDIO = 0x02;
        public static final int FRAME_TYPE_TRANSPARENT_DATA = 0x03;
        public static final int FRAME_TYPE_GPS = 0x04;
        public static final int FRAME_TYPE_SP = 0x05;
        public static final int FRAME_TYPE_PIC = 0x06;
    }

    /**
     * Native channel handle; 0 means none is open.
     */
    private long mHDTC;

    /**
     * Reused in/out array for recvFrame. Slot 0 carries the buffer space in and the frame length
     * out; slots 1 to 3 return type, key flag and frame number.
     */
    private int[] mInfos = new int[5];

    static {
        System.loadLibrary("TSChannel");
        startUp();
    }

    /**
     * Reads the int as an unsigned 32-bit value, e.g. -1 becomes 4294967295.
     */
    private static long uint2long(int value) {
        return (value >= 0) ? value : 0x100000000L + value;
    }

    public static void clearUp() {
        nativeCleanUp();
    }

    private static long uint2Long(int i32) {
        return i32 >= 0 ? i32 : 0x100000000L + i32;
    }

    public static int startUp() {
        return nativeStartUp();
    }

    private static native int nativeStartUp();

    private static native void nativeCleanUp();

    /**
     * Runs create with empty domain arguments, then polls every 10 ms. Status 0 returns, a
     * negative status throws ICVSErrorException with the offset code, and a positive one such as
     * E_WOULDBLOCK keeps waiting. The loop has no deadline of its own.
     */
    public void connect(String chnIP, int chnPort, String token) throws ICVSErrorException, InterruptedException {
        int result = create(chnIP, chnPort, token, "", "", "");
        // Failure here throws before any handle exists, so nothing is closed.
        if (result != 0) {
            throw new RuntimeException("dtc create err:" + result);
        }
        try {
            // poll until the channel is connected or reports an error
            while (true) {
                int status = getConnectStatus();
                if (status == 0) {
                    return;
                }
                if (status < 0) {
                    throw new ICVSErrorException(status);
                }
                Thread.sleep(10L);
            }
        } catch (Exception e) {
            // Any failure while polling, including interruption, closes the handle before
            // rethrowing.
            close();
            throw e;
        }
    }

    public int create(String chnIP, int chnPort, String token, String domainName, String domainIP,
                           String domainPort) {
        long[] ll = new long[1];
        if (chnIP == null || token == null || domainName == null || domainIP == null || domainPort == null) {
            throw new NullPointerException(String.format("one of params is null[%s,%s,%s,%s,%s]", chnIP, token, domainName, domainIP, domainPort));
        }
        // Recorded before the native call, so toString shows these values even when creation
        // fails.
        initCreateInfo(chnIP,chnPort,token);

        int result = create(chnIP, chnPort, token, domainName, domainIP, domainPort, ll);

        // The handle is stored only on success; a failed call leaves mHDTC as it was.
        if (result == 0) {
            this.mHDTC = ll[0];
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                // Example: native -3 becomes -4003.
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public int createByProxy(String chnIP, int chnPort, String token, String terminalUp, String terminalToken,
                             int proxyPort, String proxyAddress, String proxyDomainName) {
        long[] ll = new long[1];

        if (chnIP == null || token == null || terminalToken == null || terminalUp == null || proxyAddress == null || proxyDomainName == null) {
            throw new NullPointerException();
        }

        initCreateInfo(chnIP,chnPort,token);

        // The three domain arguments are always passed as empty strings on the proxy path.
        int result = createByProxy(chnIP, chnPort, token, "", "", "", terminalUp, terminalToken, proxyPort, proxyAddress, proxyDomainName, ll);
        if (result == 0) {
            this.mHDTC = ll[0];
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public int createByUDP(String chnIP, int chnPort, String token, String domainName, String domainIP) {
        long[] ll = new long[1];
        if (chnIP == null || token == null || domainName == null || domainIP == null) {
            throw new NullPointerException(String.format("one of params is null[%s,%s,%s,%s]", chnIP, token, domainName, domainIP));
        }
        initCreateInfo(chnIP,chnPort,token);

        int result = createByUDP(chnIP, chnPort, token, domainName, domainIP, ll);
        if (result == 0) {
            this.mHDTC = ll[0];
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public int createByUDP2Device(String chnIP, int chnPort, String token, String domainName, String domainIP) {
        long[] ll = new long[1];
        if (chnIP == null || token == null || domainName == null || domainIP == null) {
            throw new NullPointerException(String.format("one of params is null[%s,%s,%s,%s]", chnIP, token, domainName, domainIP));
        }
        initCreateInfo(chnIP,chnPort,token);

        int result = createByUDP2Device(chnIP, chnPort, token, domainName, domainIP, ll);
        if (result == 0) {
            this.mHDTC = ll[0];
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    /**
     * getChnInfo fills the public fields. ip, token and mPort also hold the last create arguments
     * in this instance's own info record.
     */
    public static class ChannelInfo {
        public long mUTCInSecond;
        public int mIP;
        public int mPort;
        public long mTotalMByte;
        public long mTotalKByte;
        public int mPlatform;

        String ip;
        String token;
    }

    private void initCreateInfo(String ip, int port, String token){
        info.ip = ip;
        info.mPort = port;
        info.token = token;
    }

    private final ChannelInfo info = new ChannelInfo();

    /**
     * The native call fills a 10-int array, of which the first six are used. Time and byte
     * counters are read as unsigned; mIP stays a raw int.
     */
    public int getChnInfo(ChannelInfo channelInfo) {
        checkValid();
        int[] infos = new int[10];
        int result = getChnInfo(this.mHDTC, infos);
        if (result == 0) {
            channelInfo.mUTCInSecond = uint2long(infos[0]);
            channelInfo.mIP = infos[1];
            channelInfo.mPort = infos[2];
            channelInfo.mTotalMByte = uint2long(infos[3]);
            channelInfo.mTotalKByte = uint2long(infos[4]);
            channelInfo.mPlatform = infos[5];
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    /**
     * 0 means connected and negative values are errors. Positive values, e.g. native 1 becoming
     * E_WOULDBLOCK, mean still in progress.
     */
    public int getConnectStatus() {
        checkValid();
        int result = getConnectStatus(this.mHDTC);
        if (result != 0) {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public int sendEmptyFrame() {
        checkValid();
        int result = sendEmptyPacket(this.mHDTC);
        if (result != 0) {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    /**
     * buffer must expose a backing array. Native data is written from the current position, and at
     * most remaining() bytes are offered.
     */
    public int recvFrame(ByteBuffer buffer, FrameInfo FrameInfo) {
        checkValid();

        this.mInfos[0] = buffer.remaining();

        int result = recvFrame(this.mHDTC, buffer.array(), buffer.position(), this.mInfos);
        if (result == 0) {
            // On success the position moves past the received frame.
            buffer.position(buffer.position() + this.mInfos[0]);

            FrameInfo.mFrameLen = this.mInfos[0];
            FrameInfo.mFrameType = this.mInfos[1];
            FrameInfo.mKeyFrame = this.mInfos[2];
            FrameInfo.mFrameNO = this.mInfos[3];

            // The header is read at absolute indexes 0, 4, 12 and 14 in the buffer's byte order.
            // These reads assume the frame began at index 0, so callers pass a buffer whose
            // position starts at 0.
            FrameInfo.mUTCSeconds = uint2Long(buffer.getInt(0));
            FrameInfo.mTimestampMillis = uint2Long(buffer.getInt(4));
            if (FrameInfo.mFrameType == FrameInfo.FRAME_TYPE_VIDEO) {
                // getShort is signed, so sizes above 32767 would read as negative.
                FrameInfo.mVideoWidth = buffer.getShort(12);
                FrameInfo.mVideoHeight = buffer.getShort(14);
            }
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
            // On a too-small buffer the native side still reports the header slots, so mFrameLen
            // tells the caller the size that was needed.
            if (result == E_FRAMEBUF_LEN) {
                FrameInfo.mFrameLen = this.mInfos[0];
                FrameInfo.mFrameType = this.mInfos[1];
                FrameInfo.mKeyFrame = this.mInfos[2];
                FrameInfo.mFrameNO = this.mInfos[3];
            }
        }

        return result;
    }

    public int run() {
        checkValid();
        int result = run(this.mHDTC);
        if (result != 0) {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public int sendFrame(ByteBuffer buffer, FrameInfo frameInfo) {
        checkValid();

        // Sends all remaining bytes; on success the position is moved to the limit.
        int result = sendFrame(this.mHDTC, buffer.array(), buffer.position(), buffer.remaining(), frameInfo.mFrameType, frameInfo.mFrameNO);
        if (result == 0) {
            buffer.position(buffer.position() + buffer.remaining());
        } else {
            if (result > 0) {
                result += E_OFFSET;
            } else {
                result -= E_OFFSET;
            }
        }

        return result;
    }

    public void close() {
        checkValid();
        close(this.mHDTC);
        // Zeroing the handle makes later calls, including a second close, throw
        // EmptyHandleException.
        this.mHDTC = 0L;
    }

    /**
     * These setters return no status; native results are not reported.
     */
    public void setRecvbufSize(int bufsize) {
        checkValid();
        setRecvBufferSize(this.mHDTC, bufsize);
    }

    public void setSendbufSize(int bufsize) {
        checkValid();
        setSendBufferSize(this.mHDTC, bufsize);
    }

    public void setSocketPriority(int priority) {
        checkValid();
        setSocketPriority(this.mHDTC, priority);
    }

    private void checkValid() throws EmptyHandleException {
        if (this.mHDTC == 0) {
            throw new EmptyHandleException();
        }
    }

    @Override
    public String toString() {
        // Uses the last create arguments; before any create it prints DTC[null,0,null].
        return String.format("DTC[%s,%d,%s]", info.ip, info.mPort, info.token);
    }

    private static native int create(String chnIP, int chnPort, String token, String domainName, String domainIP,
                                     String domainPort, long[] hdtc);

    private static native int createByUDP(String chnIP, int chnPort, String token, String domainName, String domainIP,
                                          long[] hdtc);

    private static native int createByUDP2Device(String chnIP, int chnPort, String token, String domainName,
                                                 String domainIP, long[] hdtc);
    private static native int createByProxy(String chnIP, int chnPort, String token, String domainName, String domainIP, String domainPort,
                                            String terminalUp, String terminalToken, int proxyPort, String proxyAddress, String proxyDomainName,
                                            long[] hdtc);
    private static native int recvFrame(long hdtc, byte[] buffer, int fromOffset, int[] frameInfo);

    private static native int getChnInfo(long hdtc, int[] chnInfo);

    private static native int getConnectStatus(long hdtc);

    private static native int run(long hdtc);

    private static native void setRecvBufferSize(long hdtc, int bufsize);

    private static native void setSendBufferSize(long hdtc, int bufsize);

    private static native void setSocketPriority(long hdtc, int priority);

    private static native int sendFrame(long hdtc, byte[] buffer, int fromOffset, int length, int frameType,
                                        int frameNO);

    private static native int sendEmptyPacket(long hdtc);

    private static native void close(long hdtc);

}
