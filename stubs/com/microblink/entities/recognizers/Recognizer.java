// Stand-in for BlinkID's Recognizer (com.microblink:blinkid, a document scanner served by no
// registry; the scanner itself is not rebuilt): a recognizer keeps the result that a scan hands
// back in its result Intent.
package com.microblink.entities.recognizers;

import android.content.Intent;

public abstract class Recognizer<T extends Recognizer.Result> {

    public abstract T getResult();

    /** Takes this recognizer's result from the Intent that the scan returned. */
    protected abstract void loadResult(Intent intent);

    public abstract static class Result {

        public enum State {
            Empty, Uncertain, Valid
        }

        public abstract State getResultState();
    }
}
