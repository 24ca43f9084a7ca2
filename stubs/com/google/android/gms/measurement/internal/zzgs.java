// Stand-in for the analytics SDK's internal client (no served version of the SDK has these shapes:
// 17.x has none of them, 21.1.0 renames two): only the members the app calls.
package com.google.android.gms.measurement.internal;

/** Intercepts events; the client holds one at a time. */
public interface zzgs {
}
