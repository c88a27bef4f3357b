// Stand-in for BlinkID's BlinkIdUISettings (com.microblink:blinkid, not served by any registry):
// the settings of one scan, which hold its recognizers.
package com.microblink.uisettings;

import com.microblink.entities.recognizers.RecognizerBundle;

public class BlinkIdUISettings {

    final RecognizerBundle recognizerBundle;

    public BlinkIdUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }
}
