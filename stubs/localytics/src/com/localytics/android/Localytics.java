// Stand-in for the Localytics analytics library, which no registry serves. It sends nothing
// anywhere: it records what the app tells it, so that a test or a reader can see the events.
package com.localytics.android;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    /** One tagged event: its name and its attributes (empty when none were given). */
    public static final class Event {
        public final String name;
        public final Map<String, String> attributes;

        Event(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static Application integrated;

    private Localytics() {
    }

    public static synchronized void autoIntegrate(Application application) {
        integrated = application;
    }

    public static synchronized void tagEvent(String eventName) {
        tagEvent(eventName, Collections.<String, String>emptyMap());
    }

    public static synchronized void tagEvent(String eventName, Map<String, String> attributes) {
        events.add(new Event(eventName, Collections.unmodifiableMap(new HashMap<>(attributes))));
    }

    public static synchronized Application getIntegratedApplication() {
        return integrated;
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
