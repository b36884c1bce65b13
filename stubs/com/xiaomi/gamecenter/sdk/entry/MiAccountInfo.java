// Stand-in for the Xiaomi game SDK's signed-in account; sign-in itself is not here.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    private final String uid;

    public MiAccountInfo(String uid) { this.uid = uid; }

    public String getUid() { return uid; }
}
