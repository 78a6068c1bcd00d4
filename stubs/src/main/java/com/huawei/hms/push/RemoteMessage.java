// Stand-in for Huawei HMS push kit's RemoteMessage: a push message's bundle.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    public Bundle a;
}
