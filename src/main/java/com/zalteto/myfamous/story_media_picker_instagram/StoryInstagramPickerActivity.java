package com.zalteto.myfamous.story_media_picker_instagram;

import androidx.appcompat.app.AppCompatActivity;

public class StoryInstagramPickerActivity extends AppCompatActivity {
}
