package com.melraro.va;

import android.util.Pair;

/**
 * The AAC AudioSpecificConfig (ISO 14496-3) that an mp4 audio track carries as csd-0.
 */
public final class CodecSpecificDataUtil {

    public static final int[] AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE = new int[]{
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    private static final int AUDIO_OBJECT_TYPE_ESCAPE = 31;
    private static final int SAMPLING_FREQUENCY_INDEX_ESCAPE = 0xF;

    private CodecSpecificDataUtil() {
    }

    /**
     * Five bits of object type, four of sampling frequency index, four of channel configuration.
     */
    public static byte[] buildAacAudioSpecificConfig(int audioObjectType, int sampleRateIndex, int channelConfig) {
        byte[] config = new byte[2];
        config[0] = (byte) (((audioObjectType << 3) & 0xF8) | ((sampleRateIndex >> 1) & 0x07));
        config[1] = (byte) (((sampleRateIndex << 7) & 0x80) | ((channelConfig << 3) & 0x78));
        return config;
    }

    /**
     * Returns the sample rate and the channel count of the config.
     */
    public static Pair<Integer, Integer> parseAacAudioSpecificConfig(byte[] audioSpecificConfig) {
        ParsableBitArray bits = new ParsableBitArray(audioSpecificConfig);
        int audioObjectType = bits.readBits(5);
        if (audioObjectType == AUDIO_OBJECT_TYPE_ESCAPE) {
            bits.skipBits(6);
        }
        int frequencyIndex = bits.readBits(4);
        int sampleRate = frequencyIndex == SAMPLING_FREQUENCY_INDEX_ESCAPE
                ? bits.readBits(24) : AUDIO_SPECIFIC_CONFIG_SAMPLING_RATE_TABLE[frequencyIndex];
        int channelCount = bits.readBits(4);
        return Pair.create(sampleRate, channelCount);
    }
}
