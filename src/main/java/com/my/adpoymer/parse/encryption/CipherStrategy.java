package com.my.adpoymer.parse.encryption;

/** One encoding of the SDK's request and response bodies. */
public interface CipherStrategy {

    String encrypt(String data, byte[] key, byte[] iv);

    /** Returns null when the data cannot be decoded with the given key. */
    String decrypt(String data, byte[] key, byte[] iv);
}
