// Stand-in for the analytics SDK's internal client (no served version of the SDK has these shapes:
// 17.x has none of them, 21.1.0 renames two): only the members the app calls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The calls that analytics.MeasurementDelegate takes and hands on to the client. */
public interface zzhw {
    int zza(String str);

    long zzb();

    Object zzg(int i);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List<Bundle> zzm(String str, String str2);

    Map<String, Object> zzo(String str, String str2, boolean z);

    void zzp(String str);

    void zzq(String str, String str2, Bundle bundle);

    void zzr(String str);

    void zzs(String str, String str2, Bundle bundle);

    void zzt(String str, String str2, Bundle bundle, long j);

    void zzu(zzgt zzgt);

    void zzv(Bundle bundle);

    void zzw(zzgs zzgs);

    void zzx(zzgt zzgt);
}
