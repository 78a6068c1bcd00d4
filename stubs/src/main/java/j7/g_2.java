// Stand-in for Huawei HMS API client's connection callback (a shrunk name and package): the client it reports to.
package j7;

import com.huawei.hms.api.HuaweiApiClientImpl;

public class g_2 {
    public HuaweiApiClientImpl b;
}
