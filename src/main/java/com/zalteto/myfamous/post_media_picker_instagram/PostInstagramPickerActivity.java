package com.zalteto.myfamous.post_media_picker_instagram;

import androidx.appcompat.app.AppCompatActivity;

public class PostInstagramPickerActivity extends AppCompatActivity {
}
