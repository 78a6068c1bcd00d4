package app.analytics.serializer;

import java.util.ArrayList;

/** Turns a batch of analytics events into the request body the event endpoint takes. */
public interface EventSerializer {
    String serialize(ArrayList events);
}
