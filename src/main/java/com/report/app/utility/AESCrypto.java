package com.report.app.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the backend must not read in plain text from a request (order/updateOrderLink:
 * the order id and the reporting username): AES (ECB, PKCS5 padding) with the key shared with the
 * backend, as Base64 without line breaks.
 */
public final class AESCrypto {

    /** The key shared with the backend (16 bytes: AES-128). */
    public static final String KEY = "r3p0rtS3rv3rK3y!";

    private AESCrypto() {
    }

    /** The encrypted text, or the plain text when the cipher is not available. */
    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return value;
        }
    }
}
