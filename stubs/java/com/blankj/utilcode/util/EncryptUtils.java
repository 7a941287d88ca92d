// Stand-in for Blankj AndroidUtilCode 1.x (only the AndroidX 1.30.7 build is served, which this support-library app cannot use): MD5 as upper-case hex.
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();


    /** Upper-case hex MD5 of the UTF-8 bytes of data ("" for null). */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[2 * i] = HEX[(digest[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[digest[i] & 0x0f];
        }
        return new String(out);
    }
}
