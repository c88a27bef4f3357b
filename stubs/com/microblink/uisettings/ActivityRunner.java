// Stand-in for BlinkID's ActivityRunner (com.microblink:blinkid, not served by any registry):
// asks for the document scan with the action below. The scanner is a device and is not rebuilt;
// whatever answers the action returns its result Intent to the caller's onActivityResult.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;

public class ActivityRunner {

    public static final String ACTION_SCAN = "com.microblink.SCAN";

    public static void startActivityForResult(Activity activity, int requestCode, BlinkIdUISettings settings) {
        activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
    }
}
