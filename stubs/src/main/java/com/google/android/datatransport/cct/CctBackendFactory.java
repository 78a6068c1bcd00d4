// Stand-in for Google datatransport CctBackendFactory: the factory of the backend that would send events to Google; none is sent here.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {}
}
