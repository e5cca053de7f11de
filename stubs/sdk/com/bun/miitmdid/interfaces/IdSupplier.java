// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device-id supplier, members the app calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
