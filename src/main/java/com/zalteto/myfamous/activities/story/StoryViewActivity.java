/*
 * Shows the current user's own stories in a swipeable pager, with one fragment per MyStory,
 * starting at the index from the launching intent. onCreate reads the list and the index from the
 * intent extras and wires the adapter into the pager. Each fragment reports the end of its story
 * through onCurrentStoryFinish, which advances one page or closes the activity after the last one.
 * The context is wrapped by LocaleUtils in attachBaseContext.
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
import com.zalteto.myfamous.fragments.story.StoryViewFragment;
import com.zalteto.myfamous.models.MyStory;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class StoryViewActivity extends AppCompatActivity implements StoryViewFragment.onStoryFragmentFinishListener {

    ViewPager viewPager;
    ArrayList<MyStory> myStoryList;
    int index;

    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);


        Bundle bundle = getIntent().getExtras();

        // Without extras, viewPager and adapter are never assigned.
        if (bundle != null){
            // The cast is unchecked, and a missing "index" reads as 0.
            myStoryList = (ArrayList<MyStory>) getIntent().getExtras().getSerializable("story");
            index = getIntent().getExtras().getInt("index");

            adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, myStoryList);
            viewPager = findViewById(R.id.story_viewpager);
            viewPager.setAdapter(adapter);
            // Set after setAdapter, so the index selects a real page, and ViewPager clamps values
            // outside 0 to count - 1.
            viewPager.setCurrentItem(index);
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            MyLog.debug("StoryViewActivity", "" + index);
        }
    }



    /**
     * With 4 stories, a finish on page 3 closes the activity, and a finish on page 1 shows page 2.
     */
    @Override
    public void onCurrentStoryFinish() {

        // Logs how many child views the pager currently holds, which is usually a window of nearby
        // pages rather than the number of stories.
        MyLog.debug("onCurrentStoryFinish", "" + viewPager.getChildCount());
        // Close after the last story, otherwise move on to the next one
        if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
            finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    /**
     * Builds a new StoryViewFragment for each story. Pages far from the current one are destroyed,
     * and their state is kept by FragmentStatePagerAdapter.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<MyStory> list;

        ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MyStory> list) {
            super(fm, behavior);
            this.list = list;
        }

        @NonNull
        @Override
        public StoryViewFragment getItem(int position) {
            return StoryViewFragment.newInstance(list.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
