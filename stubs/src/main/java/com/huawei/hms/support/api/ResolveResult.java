// Stand-in for Huawei HMS client API's ResolveResult: the outcome of resolving a connection problem.
package com.huawei.hms.support.api;

import com.huawei.hms.support.api.client.Result;

public class ResolveResult extends Result {}
