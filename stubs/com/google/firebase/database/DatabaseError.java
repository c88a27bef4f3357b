// Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry). The
// in-memory database refuses nothing, so no listener is ever cancelled with one.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
