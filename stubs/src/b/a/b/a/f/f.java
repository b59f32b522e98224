// Stand-in for Google Play Services' error dialog helper (called as b.a.b.a.f.f.m(code, activity,
// requestCode)): a plain dialog that says the services are unavailable.
package b.a.b.a.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class f {
    public static Dialog m(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (error " + errorCode + ").")
                .setPositiveButton("OK", null)
                .create();
    }
}
