// Stand-in for Huawei HMS location kit's location response (a shrunk name): a list of location wrappers.
package com.huawei.location.resp;

import java.util.List;

public class Vw {
    public List<yn> a;

    /** The argument is ignored. */
    public Vw(int unused) {}
}
