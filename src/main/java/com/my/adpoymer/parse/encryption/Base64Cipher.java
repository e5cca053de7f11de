package com.my.adpoymer.parse.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Plain Base64; key and iv are not used. */
public class Base64Cipher implements CipherStrategy {

    @Override
    public String encrypt(String data, byte[] key, byte[] iv) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String data, byte[] key, byte[] iv) {
        try {
            return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
