// Stand-in for the promo video (ad) service behind the "promo_video" / "no_video" keys: an ad
// service is not rebuilt. It shows no video, answers unpaid and grants nothing.
package com.promo;

import android.app.Activity;

public final class PromoVideo {
    private static boolean enabled = true;

    public static boolean play(Activity activity) {
        return false;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
