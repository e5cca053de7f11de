package com.my.adpoymer.parse.encryption;

public final class CipherFactory{

    private static CipherFactory INSTANCE = new CipherFactory();

    private CipherFactory() {
    }

    /**
     * Builds a new strategy on every call. A Cipher value without a case yields null, and a null
     * argument throws at the switch.
     */
    public CipherStrategy createCipher(Cipher cipher) {
        CipherStrategy iCipher = null;
        switch (cipher) {
            case BASE64:
                iCipher = new Base64Cipher();
                break;
            case GZIP:
                iCipher = new GzipCipher();
                break;
            case RSA:
                iCipher = new RsaCipher();
                break;
            case AES:
                iCipher = new AesCipher();
                break;

        }
        return iCipher;
    }

    public static CipherFactory getInstance() {
        return INSTANCE;
    }

}
