// Stand-in for Huawei HMS UCS credential: a key-encryption key string with its version.
package com.huawei.wisesecurity.ucs.credential;

public class Credential {
    private final String kekString;
    private final int kekVersion;

    public Credential(String kekString, int kekVersion) {
        this.kekString = kekString;
        this.kekVersion = kekVersion;
    }

    public String getKekString() { return kekString; }

    public int getKekVersion() { return kekVersion; }
}
