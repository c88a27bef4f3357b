/*
 * Shows a fixed layout with no behaviour of its own, and wraps its base context before it is
 * attached.
 */
package com.zalteto.myfamous.activities.blank;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.tools.utils.LocaleUtils;

public class BlankActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context returned by LocaleUtils.onAttach replaces the original one, so this
        // activity's resources resolve through it.
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }
}
