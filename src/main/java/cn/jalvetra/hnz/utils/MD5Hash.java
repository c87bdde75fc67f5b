/*
 * Hashes text with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 upper-case hex
 * digits.
 */
package cn.jalvetra.hnz.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string (UTF-8), as 32 upper-case hex digits.
 */
public class MD5Hash {

    public String getMD5ofStr(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes unsigned, so byte -1 prints as "FF" with
                // two digits.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Both checked exceptions are rethrown unchecked; a null str throws
            // NullPointerException, which this catch does not take.
            throw new RuntimeException(e);
        }
    }
}
