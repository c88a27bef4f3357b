/*
 * Shows the stories of followed users in a swipeable pager, with one fragment per story, starting
 * at the position given by the launching intent. onCreate reads the serialized list and the start
 * index from the intent extras, then builds the adapter and the pager. Each fragment calls
 * onCurrentStoryFinish when its story ends, and that callback either advances one page or closes
 * the activity. attachBaseContext passes the context through LocaleUtils before onCreate runs.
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
import com.zalteto.myfamous.fragments.story.FriendStoryViewFragment;
import com.zalteto.myfamous.models.MyFollowingStory;
import com.zalteto.myfamous.tools.utils.LocaleUtils;
import com.zalteto.myfamous.tools.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class FriendStoryViewActivity extends AppCompatActivity implements FriendStoryViewFragment.onStoryFragmentFinishListener {

    ViewPager viewPager;
    ArrayList<MyFollowingStory> myStoryList;
    int index;

    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_story_view);


        Bundle bundle = getIntent().getExtras();

        // Without extras nothing is set up: the pager gets no adapter, and viewPager and adapter
        // stay null.
        if (bundle != null){
            // The cast is unchecked, so a list holding another element type would only fail later,
            // when an element is read. If "index" is missing, getInt returns 0 and the pager
            // starts on the first story.
            myStoryList = (ArrayList<MyFollowingStory>) getIntent().getExtras().getSerializable("story");
            index = getIntent().getExtras().getInt("index");

            adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, myStoryList);
            viewPager = findViewById(R.id.story_viewpager);
            viewPager.setAdapter(adapter);
            // The adapter must already be set so that a page exists to select. ViewPager clamps
            // the index to the range 0 to count - 1.
            viewPager.setCurrentItem(index);
            // Passing true makes the pager reverse its child drawing order, which the rotate
            // transform relies on.
            viewPager.setPageTransformer(true, new RotateUpTransformer());
            MyLog.debug("StoryViewActivity", "" + index);
        }
    }



    /**
     * Called by the visible fragment when its story ends. With 3 stories, a finish on page 2
     * closes the activity, while a finish on page 0 moves to page 1.
     */
    @Override
    public void onCurrentStoryFinish() {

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
     * Each position maps to a fresh fragment built from that story. FragmentStatePagerAdapter
     * keeps only nearby fragments and saves the state of the others.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<MyFollowingStory> list;

        ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MyFollowingStory> list) {
            super(fm, behavior);
            this.list = list;
        }

        @NonNull
        @Override
        public FriendStoryViewFragment getItem(int position) {
            return FriendStoryViewFragment.newInstance(list.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
