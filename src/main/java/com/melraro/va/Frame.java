package com.melraro.va;

/**
 * One media frame taken from a stream: type 1 video, 2 audio; data[offset, offset+length) is the
 * payload after the frame head.
 */
public class Frame {
    public byte type;
    public byte[] data;
    public int offset;
    public int length;
    public byte keyFrmFlg;
    public long timeStamp;
    public int alg;
    public int width;
    public int height;
    public int h265;

    public Frame() {
    }

    public Frame(byte type, byte[] data, int offset, int length, byte keyFrmFlg, long timeStamp) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
        this.keyFrmFlg = keyFrmFlg;
        this.timeStamp = timeStamp;
    }

    public boolean isKeyFrame() {
        return keyFrmFlg != 0;
    }
}
