package com.zalteto.myfamous.activities.map;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class BlackBoxNewActivity extends AppCompatActivity {

    public static ImageView imv_calender, imv_received_box;
}
