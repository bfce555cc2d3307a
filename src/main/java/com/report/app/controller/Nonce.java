/*
 * Byte-array value with content-based equality, hashing and hex text.
 */
package com.report.app.controller;

import java.security.SecureRandom;
import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public final class Nonce {

    public final byte[]                nonceBytes;
    public final static SecureRandom   secureRandom = new SecureRandom();

    /**
     * Clones the input, so later changes to the caller's array do not affect this nonce; a null
     * array throws NullPointerException.
     */
    public Nonce(final byte[] bytes) { this.nonceBytes = bytes.clone(); }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Nonce nonce = (Nonce) o;
        // Equal when the byte contents match, even if the arrays are different objects.
        return Arrays.equals(nonceBytes, nonce.nonceBytes);
    }

    @Override
    public String toString() {
        return "Nonce " +
                '[' + bytesToHex(nonceBytes) + ']';
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(nonceBytes);
    }

    public final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7','8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String bytesToHex( final byte[] bytes) {
        char[] charArray = new char[bytes.length << 1];

        for (int i = 0, j = 0; i < bytes.length; i++)
        {
            // The high nibble is written first, so 0xA5 becomes "a5"; masking before the shift
            // avoids sign extension on negative bytes.
            charArray[j++] = hexDigits[(bytes[i] & 0xF0) >>> 4];
            charArray[j++] = hexDigits[(bytes[i] & 0x0F)];
        }
        return new String(charArray);
    }
}
