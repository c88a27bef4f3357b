/*
 * Accepts a tag and message for error and debug logging and discards both.
 */
package com.zalteto.myfamous.tools.utils;

public class MyLog {
    public static void error(String TAG, String message) {
    }

    public static void debug(String TAG, String message) {
    }
}
