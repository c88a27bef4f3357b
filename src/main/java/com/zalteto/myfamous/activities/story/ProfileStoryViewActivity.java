/*
 * Shows a user's profile stories in a pager that has a single page. That one fragment receives the
 * whole list and the start index and steps through the stories itself. onCreate reads the list and
 * the index from the intent extras. When the fragment reports that it has finished, the activity
 * closes, and attachBaseContext applies the locale from LocaleUtils.
 */
package com.zalteto.myfamous.activities.story;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.fragments.story.ProfileStoryViewFragment;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;

import java.util.ArrayList;

public class ProfileStoryViewActivity extends AppCompatActivity implements ProfileStoryViewFragment.onStoryFragmentFinishListener {

    ViewPager viewPager;
    ArrayList<Story> myStoryList;
    int index;

    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_story_view);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            // The cast is unchecked, and if "index" is absent it defaults to 0.
            myStoryList = (ArrayList<Story>) getIntent().getExtras().getSerializable("story");
            index = getIntent().getExtras().getInt("index");

            adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, myStoryList);
            viewPager = findViewById(R.id.story_viewpager);
            viewPager.setAdapter(adapter);
            // Only page 0 exists, so any other index is clamped to 0 here. The start index reaches
            // the fragment through getItem instead.
            viewPager.setCurrentItem(index);
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            MyLog.debug("StoryViewActivity", "" + index);
        }
    }



    /**
     * There is only one page, so the end of the fragment's run always closes the activity.
     */
    @Override
    public void onCurrentStoryFinish() {

        finish();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    /**
     * An inner class, so getItem can read the activity's index field. That field is assigned
     * before setAdapter, which is what lets the first getItem call see it.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ArrayList<Story> list;

        ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Story> list) {
            super(fm, behavior);
            this.list = list;
        }

        @NonNull
        @Override
        public ProfileStoryViewFragment getItem(int position) {
            // position is always 0 here, because getCount returns 1. The fragment gets the full
            // list and the start index instead.
            return ProfileStoryViewFragment.newInstance(index,list);
        }


        @Override
        public int getCount() {
            // One page that holds every story, for example 5 stories still give a count of 1.
            return 1;
        }
    }

}
