/*
 * Shows the splash layout and plays its animation, then after a fixed delay opens one of two
 * screens and finishes itself. The choice is made when the delayed task runs, by whether Hawk
 * holds a "token" at that moment. onDestroy cancels the task if it has not run yet.
 */
package com.zalteto.myfamous.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.activities.login.LoginActivity;
import com.zalteto.myfamous.databinding.ActivitySplashScreenBinding;
import com.zalteto.myfamous.tools.utils.LocaleUtils;

/**
 * The launcher: plays the logo animation, then opens the home screen when a session is stored,
 * otherwise the log-in screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    private static final long SPLASH_DURATION_MS = 1500;

    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openNextScreen = () -> {
        Class<?> next = Hawk.contains("token") ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(SplashScreenActivity.this, next));
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // come back here.
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashScreenBinding binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.animationView.playAnimation();
        handler.postDelayed(openNextScreen, SPLASH_DURATION_MS);
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving within the 1500 ms would still start the next screen from an
        // activity that is already destroyed.
        handler.removeCallbacks(openNextScreen);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources of this screen resolve through the context that LocaleUtils returns.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
