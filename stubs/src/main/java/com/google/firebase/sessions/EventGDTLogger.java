// Stand-in for Firebase Sessions' EventGDTLogger: keeps the session events it is handed in memory, sends nothing.
package com.google.firebase.sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventGDTLogger {
    public final List<SessionEvent> logged = new CopyOnWriteArrayList<>();

    /** Logs the event and hands it on. */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        logger.logged.add(event);
        return event;
    }
}
