// Stand-in for Huawei HMS GRS (global routing) client: there is no routing server here, so no URL is known.
package com.huawei.hms.framework.network.grs;

import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;

public class GrsClient implements GrsCapability {
    @Override
    public String synGetGrsUrl(String serviceName, String key) { return ""; }
}
