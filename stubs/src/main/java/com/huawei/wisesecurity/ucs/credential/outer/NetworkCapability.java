// Stand-in for Huawei HMS UCS credential kit's NetworkCapability: the app's HTTP transport for the kit.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.io.IOException;

public interface NetworkCapability {
    void initConfig(int connectTimeout, int readTimeout);

    NetworkResponse get(NetworkRequest request) throws IOException;

    NetworkResponse post(NetworkRequest request) throws IOException;
}
