// Stand-in for BlinkID's scanning screen (com.microblink:blinkid, not served by any registry): the
// activity that answers ActivityRunner's com.microblink.SCAN, registered in the app's manifest as
// the library's own screen would be. The document scanner is a device and is not rebuilt: no
// document can be read here, so the scan ends at once as cancelled, which the caller ignores.
package com.microblink.uisettings;

import android.app.Activity;
import android.os.Bundle;

public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
