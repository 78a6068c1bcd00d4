// Stand-in for Firebase Performance's SessionManager: holds the current session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private volatile PerfSession perfSession;

    public PerfSession perfSession() { return perfSession; }

    /** Makes session the current one. */
    public static void a(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }
}
