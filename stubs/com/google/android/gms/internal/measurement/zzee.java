// Stand-in for the analytics SDK's internal client (no served version of the SDK has these shapes:
// 17.x has none of them, 21.1.0 renames two): only the members the app calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps in memory what it is given and answers from it; nothing is sent anywhere. An event is a
 * Bundle of "origin", "name", "params" and "timestamp"; a conditional user property is a Bundle of
 * "origin", "name" and "value".
 */
public class zzee {
    public final List<Bundle> events = new ArrayList<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    /** Ids begun with zzu and not yet ended with zzw, oldest first. */
    public final Set<String> openIds = new LinkedHashSet<>();
    public final Set<zzgt> listeners = new LinkedHashSet<>();
    public zzgs interceptor;
    private long lastEventId;

    /** The number of events logged under this name. */
    public int zza(String name) {
        int count = 0;
        for (Bundle event : events) {
            if (name.equals(event.getString("name"))) {
                count++;
            }
        }
        return count;
    }

    /** A new event id, one above the last. */
    public long zzb() {
        return ++lastEventId;
    }

    /** The event logged at this index. */
    public Object zzh(int index) {
        return events.get(index);
    }

    /** The name of the last event, or null. */
    public String zzl() {
        return events.isEmpty() ? null : events.get(events.size() - 1).getString("name");
    }

    /** The origin of the last event, or null. */
    public String zzm() {
        return events.isEmpty() ? null : events.get(events.size() - 1).getString("origin");
    }

    /** The id begun last and not ended, or null. */
    public String zzn() {
        String last = null;
        for (String id : openIds) {
            last = id;
        }
        return last;
    }

    /** The name of the conditional user property set last, or null. */
    public String zzo() {
        int size = conditionalUserProperties.size();
        return size == 0 ? null : conditionalUserProperties.get(size - 1).getString("name");
    }

    /** The conditional user properties of this origin whose names start with the prefix. */
    public List<Bundle> zzp(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if (matches(property, origin, namePrefix)) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    /** Name to value of the same properties; names starting with "_" only when asked. */
    public Map<String, Object> zzq(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Bundle property : conditionalUserProperties) {
            String name = property.getString("name");
            if (matches(property, origin, namePrefix) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.get("value"));
            }
        }
        return found;
    }

    public void zzu(String id) {
        openIds.add(id);
    }

    /** Clears the conditional user property of this origin and name. */
    public void zzv(String origin, String name, Bundle params) {
        conditionalUserProperties.removeIf(property ->
                name.equals(property.getString("name")) && Objects.equals(origin, property.getString("origin")));
    }

    public void zzw(String id) {
        openIds.remove(id);
    }

    /** Logs an event at the current time. */
    public void zzy(String origin, String name, Bundle params) {
        zzz(origin, name, params, System.currentTimeMillis());
    }

    /** Logs an event at the given time. */
    public void zzz(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    public void zzB(zzgt listener) {
        listeners.add(listener);
    }

    /** Sets a conditional user property, replacing one of the same origin and name. */
    public void zzD(Bundle property) {
        zzv(property.getString("origin"), property.getString("name"), null);
        conditionalUserProperties.add(new Bundle(property));
    }

    public void zzJ(zzgs interceptor) {
        this.interceptor = interceptor;
    }

    public void zzO(zzgt listener) {
        listeners.remove(listener);
    }

    private static boolean matches(Bundle property, String origin, String namePrefix) {
        String name = property.getString("name");
        return (origin == null || origin.equals(property.getString("origin")))
                && (namePrefix == null || name.startsWith(namePrefix));
    }
}
