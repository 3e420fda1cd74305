package com.melraro.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The binary (16-byte) MD5 hash that the channels take as the password.
 */
public class MD5 {

    public static byte[] encrypt(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
