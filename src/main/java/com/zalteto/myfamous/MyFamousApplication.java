package com.zalteto.myfamous;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Runs before any screen: opens the Hawk storage that holds the session and the cached data.
 */
public class MyFamousApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
