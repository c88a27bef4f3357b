// Stand-in for BlinkID's BlinkIdCombinedRecognizer (com.microblink:blinkid, not served by any
// registry; no document is read here): the scan's result Intent carries the names read as the
// extras "firstName" and "fullName", and the result is Valid when a name came back.
package com.microblink.entities.recognizers.blinkid.generic;

import android.content.Intent;

import com.microblink.entities.recognizers.Recognizer;

public class BlinkIdCombinedRecognizer extends Recognizer<BlinkIdCombinedRecognizer.Result> {

    private Result result = new Result(null, null);

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    protected void loadResult(Intent intent) {
        result = new Result(intent.getStringExtra("firstName"), intent.getStringExtra("fullName"));
    }

    public static class Result extends Recognizer.Result {

        private final String firstName;
        private final String fullName;

        Result(String firstName, String fullName) {
            this.firstName = firstName;
            this.fullName = fullName;
        }

        @Override
        public State getResultState() {
            return firstName == null && fullName == null ? State.Empty : State.Valid;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
