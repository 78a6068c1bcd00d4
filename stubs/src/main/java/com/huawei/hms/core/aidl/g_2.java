// Stand-in for Huawei HMS core's message entity (a shrunk name): what a call to HMS sends or gets back.
package com.huawei.hms.core.aidl;

public interface g_2 {}
