// Stand-in for Google Play Services' LocationListener: Android's own listener, so that
// LocationManager can deliver the fixes.
package com.google.android.gms.location;

/**
 * Extends Android's listener, which the Play Services interface does not.
 */
public interface LocationListener extends android.location.LocationListener {
}
