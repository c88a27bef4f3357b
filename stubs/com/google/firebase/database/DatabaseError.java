// Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry). The
// in-memory database refuses nothing, so no listener is ever cancelled with one.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;

    DatabaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
