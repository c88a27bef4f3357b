// Stand-in for BlinkID's RecognizerBundle (com.microblink:blinkid, not served by any registry):
// the recognizers of one scan.
package com.microblink.entities.recognizers;

import android.content.Intent;

public class RecognizerBundle {

    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public void loadFromIntent(Intent intent) {
        for (Recognizer<?> recognizer : recognizers) {
            recognizer.loadResult(intent);
        }
    }
}
