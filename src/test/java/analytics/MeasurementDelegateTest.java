/*
 * One Robolectric test drives a MeasurementDelegate over a fresh zzee and checks, call by call,
 * its results and its effects on the client; later asserts depend on state left by earlier calls,
 * so the order matters.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgt;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies working Bundle code, which the plain JVM Android stubs lack.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementDelegateTest {

    /**
     * Builds a property bundle with origin "app"; the value is stored as a string, so 3 becomes
     * "3", which the map assertions below compare against.
     */
    private static Bundle property(String name, Object value) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "app");
        bundle.putString("name", name);
        bundle.putString("value", String.valueOf(value));
        return bundle;
    }

    @Test
    public void forwardsEachCallToItsPairedMember() {
        zzee client = new zzee();
        MeasurementDelegate delegate = new MeasurementDelegate(client);

        delegate.zzs("app", "open", new Bundle());
        delegate.zzt("web", "buy", new Bundle(), 5L);
        assertEquals(1, delegate.zza("buy"));
        assertEquals(5L, ((Bundle) delegate.zzg(1)).getLong("timestamp"));
        assertEquals("buy", delegate.zzh());
        assertEquals("web", delegate.zzi());
        // The left zzb() runs first, so this checks that consecutive calls increase by one.
        assertEquals(delegate.zzb() + 1, delegate.zzb());

        delegate.zzp("unit1");
        delegate.zzp("unit2");
        // After zzp with "unit1" and "unit2", removing "unit2" leaves "unit1" for zzj.
        delegate.zzr("unit2");
        assertEquals("unit1", delegate.zzj());

        delegate.zzv(property("level", 3));
        delegate.zzv(property("_first", 1));
        assertEquals("_first", delegate.zzk());
        assertEquals("level", delegate.zzm("app", "lev").get(0).getString("name"));
        // With false, zzo returns only "level"; after zzq clears "level", true returns just
        // "_first".
        assertEquals(Collections.singletonMap("level", "3"), delegate.zzo("app", null, false));
        delegate.zzq("app", "level", null);
        assertEquals(Collections.singletonMap("_first", "1"), delegate.zzo("app", null, true));

        zzgt listener = new zzgt() {
        };
        zzgs interceptor = new zzgs() {
        };
        delegate.zzu(listener);
        assertTrue(client.listeners.contains(listener));
        delegate.zzx(listener);
        assertTrue(client.listeners.isEmpty());
        delegate.zzw(interceptor);
        assertSame(interceptor, client.interceptor);
    }
}
