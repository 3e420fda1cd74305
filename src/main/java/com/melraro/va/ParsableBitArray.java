/*
 * Reads values bit by bit, most significant bit first, from a byte array up to a byte limit. The
 * read position is kept as byteOffset and bitOffset, 0 to 7, and reset or setPosition restart it.
 */
package com.melraro.va;

public final class ParsableBitArray {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public ParsableBitArray() {
    }

    public ParsableBitArray(byte[] data) {
        this(data, data.length);
    }

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public void reset(byte[] data) {
        this.reset(data, data.length);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        // Counts from byteLimit, not the array length.
        return (this.byteLimit - this.byteOffset) * 8 - this.bitOffset;
    }

    public int getPosition() {
        return this.byteOffset * 8 + this.bitOffset;
    }

    public void setPosition(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - this.byteOffset * 8;
        this.assertValidOffset();
    }

    /**
     * Carries bit overflow into bytes: bitOffset 6 plus 5 bits gives 11, so one byte more and bit
     * 3.
     */
    public void skipBits(int n) {
        this.byteOffset += (n / 8);
        this.bitOffset += (n % 8);
        if (this.bitOffset > 7) {
            ++this.byteOffset;
            this.bitOffset -= 8;
        }

        this.assertValidOffset();
    }

    public boolean readBit() {
        return this.readBits(1) == 1;
    }

    /**
     * Returns up to 32 bits in an int. Example: bytes AB CD at bitOffset 4 and readBits(8) take
     * (0xAB << 4 | 0xCD >>> 4) & 0xff = 0xBC.
     */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        } else {
            int returnValue = 0;
            int wholeBytes = numBits / 8;

            // read whole bytes first, each possibly spanning two source bytes
            for (int i = 0; i < wholeBytes; ++i) {
                int byteValue;
                if (this.bitOffset != 0) {
                    int highBits = (this.data[this.byteOffset] & 0xff) << this.bitOffset;
                    byteValue = ((this.data[this.byteOffset + 1] & 0xff) >>> (8 - this.bitOffset)) | highBits;
                } else {
                    byteValue = this.data[this.byteOffset];
                }

                numBits -= 8;
                returnValue |= (byteValue & 0xff) << numBits;
                ++this.byteOffset;
            }

            // then the remaining bits
            if (numBits > 0) {
                int nextBitOffset = this.bitOffset + numBits;
                byte mask = (byte) (255 >> (8 - numBits));
                // The remaining bits cross into the next byte; the high part comes from the
                // current byte and the low part from the next, then the mask keeps numBits bits.
                if (nextBitOffset > 8) {
                    int highBits = (this.data[this.byteOffset] & 0xff) << (nextBitOffset - 8);
                    returnValue |= mask & (((this.data[this.byteOffset + 1] & 0xff) >> (16 - nextBitOffset)) | highBits);
                    ++this.byteOffset;
                } else {
                    returnValue |= mask & ((this.data[this.byteOffset] & 0xff) >> (8 - nextBitOffset));
                    if (nextBitOffset == 8) {
                        ++this.byteOffset;
                    }
                }

                this.bitOffset = nextBitOffset % 8;
            }

            this.assertValidOffset();
            return returnValue;
        }
    }

    private void assertValidOffset() {
    }
}
