/*
 * Single callback that hands a String message to its implementer.
 */
package com.zalteto.myfamous.interfaces;

public interface onPostOperationListener {
    void onPostOperationSuccess(String message);
}
