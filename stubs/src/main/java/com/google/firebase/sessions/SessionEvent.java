// Stand-in for Firebase Sessions' SessionEvent: the session an event belongs to.
package com.google.firebase.sessions;

public class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() { return "SessionEvent(" + sessionId + ")"; }
}
