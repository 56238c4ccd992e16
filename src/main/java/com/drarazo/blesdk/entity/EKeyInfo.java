/*
 * Plain holder of an index, a private iid and a value string.
 */
package com.drarazo.blesdk.entity;

public final class EKeyInfo {

    public int index;
    private String iid;
    public String value;

    public EKeyInfo() {
    }

}
