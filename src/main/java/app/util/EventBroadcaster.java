/*
 * Thin facade over the object that u52e_2.Ԩ() returns. It checks whether a subscriber is a key in
 * that object's Ԩ map and forwards events to it, logging each event first.
 */
package app.util;

import app.event.Event;

import app.util2.u52e_2;

public final class EventBroadcaster {

    public static final EventBroadcaster INSTANCE = new EventBroadcaster();

    /**
     * The map is read while holding that object's monitor, so the check runs under the same lock
     * as any other code that synchronizes on it.
     */
    public static final boolean isRegistered(Object subscriber) {
        u52e_2 bus = u52e_2.Ԩ();
        boolean registered;
        synchronized (bus) {
            registered = bus.Ԩ.containsKey(subscriber);
        }
        return registered;
    }

    /**
     * The log line is written only when Logger.debugEnabled is true; the event goes to ԫ either
     * way.
     */
    public static final void postEvent(Event event) {
        Logger.logErrorTagged("event_broadcast", event.toString());
        u52e_2.Ԩ().ԫ(event);
    }

    public static final void post(Event event) {
        postEvent(event);
    }

}
