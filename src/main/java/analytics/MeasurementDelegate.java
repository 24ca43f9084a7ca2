/*
 * Adapts a zzee to the zzhw interface. Each override forwards its arguments unchanged to one zzee
 * method and returns that method's result. The class holds no state besides the wrapped instance.
 * The forwarding names do not line up one to one: zzg calls zzh, zzh calls zzl and zzu calls zzB.
 * A new override must therefore be matched to its target by signature, not by name.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zzhw;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzhw {
    /**
     * Every call goes through this instance. It is final and set once in the constructor. A null
     * passed in is not rejected there and only fails at the first forwarded call.
     */
    public final zzee delegate;

    public MeasurementDelegate(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        return this.delegate.zzh(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override
    public final List<Bundle> zzm(String str, String str2) {
        return this.delegate.zzp(str, str2);
    }

    @Override
    public final Map<String, Object> zzo(String str, String str2, boolean z) {
        return this.delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzy(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzz(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzgt zzgt) {
        this.delegate.zzB(zzgt);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgs zzgs) {
        this.delegate.zzJ(zzgs);
    }

    @Override
    public final void zzx(zzgt zzgt) {
        this.delegate.zzO(zzgt);
    }
}
