/*
 * Single no-argument callback that an implementer receives when its holder invokes it.
 */
package com.zalteto.myfamous.interfaces;

public interface onPostDetailsCloseListener {
    void onPostDetailsClose();
}
