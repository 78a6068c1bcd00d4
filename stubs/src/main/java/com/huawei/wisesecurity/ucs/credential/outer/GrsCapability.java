// Stand-in for Huawei HMS UCS credential kit's GrsCapability: looks up a service's URL by route key.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    String synGetGrsUrl(String serviceName, String key);
}
