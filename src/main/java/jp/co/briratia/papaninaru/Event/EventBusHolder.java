/*
 * Holds one static Otto Bus, created on class load, for app events.
 */
package jp.co.briratia.papaninaru.Event;

import com.squareup.otto.Bus;

public final class EventBusHolder {
    public static final Bus EVENT_BUS = new Bus();
}
