package com.melraro.channel;

import java.io.IOException;

/**
 * A signalling channel to the video platform (MC), a local service (MCS) or a unit (MPU).
 * Requests carry an XML body to a destination of the given type and id; results are the
 * shifted error codes of the implementation, 0 meaning success.
 */
public interface TSChannel {

    void startLoop();

    void stopLoop() throws InterruptedException;

    void delete();

    boolean shouldFixAddr();

    String getEPID() throws IOException;

    String getLoginIP();

    boolean isPlatform() throws IOException;

    int getPriority() throws IOException;

    int sendRequest(byte dstType, String dstID, String msgBody, int[] pnTranID) throws IOException;

    int sendRequestNoResponse(byte dstType, String dstID, String msgBody) throws IOException;

    int recvResponse(int nTranID, String[] msgBody) throws IOException;

    int recvNotify(String[] msgBody) throws IOException;

    int requestWithResponse(byte dstType, String dstID, String[] msgResp) throws InterruptedException, IOException;
}
