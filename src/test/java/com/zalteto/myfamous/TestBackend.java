package com.zalteto.myfamous;

import backend.BackendServer;

/**
 * Starts the backend stand-in (stubs/backend) in this process, once per class loader, and points
 * the app at it through the system property myfamous.api.url. Call it before any app class reads
 * APIConstants, e.g. at the start of a test. Its state lasts as long as the class loader, so the
 * tests that share it each register their own accounts.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Returns the stand-in's base URL, "http://localhost:PORT/". */
    public static String start() {
        String url = BackendServer.start();
        System.setProperty("myfamous.api.url", url);
        return url;
    }
}
