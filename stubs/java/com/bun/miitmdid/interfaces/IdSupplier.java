// Stand-in for the MSA OAID SDK's IdSupplier: whether ids are supported, and the OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
