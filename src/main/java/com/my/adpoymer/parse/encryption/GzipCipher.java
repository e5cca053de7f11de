package com.my.adpoymer.parse.encryption;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Gzip, carried as Base64 text; key and iv are not used. */
public class GzipCipher implements CipherStrategy {

    @Override
    public String encrypt(String data, byte[] key, byte[] iv) {
        try {
            return Base64.encodeToString(ByteCodec.encode(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String decrypt(String data, byte[] key, byte[] iv) {
        try {
            return new String(ByteCodec.decode(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
