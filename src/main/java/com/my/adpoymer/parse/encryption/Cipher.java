package com.my.adpoymer.parse.encryption;

/** The encodings CipherFactory can build. */
public enum Cipher {
    BASE64, GZIP, RSA, AES
}
