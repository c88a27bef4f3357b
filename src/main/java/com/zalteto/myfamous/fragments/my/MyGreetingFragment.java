/*
 * Shows a two-column grid of greeting images from a list built in code and sends the back key to
 * the home screen. onCreateView sets up the shared toolbar and bottom bar, then passes six
 * entries, three images each listed twice, to the adapter. onActivityCreated gives the root view
 * focus, so that its key listener receives back presses.
 */
package com.zalteto.myfamous.fragments.my;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.my.MyGreetingRecycleAdapter;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.models.Greeting;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.Objects;

public class MyGreetingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_greeting, container, false);
        SettingsUtils.setMainBottomBar(getContext());
        MainActivity.linear_title.setVisibility(View.VISIBLE);
        MainActivity.relative_bottom.setVisibility(View.VISIBLE);
        // All seven toolbar icons are hidden on this screen.
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_greeting, true, "My Greeting", R.color.color_my_greeting);

        RecyclerView rv_greeting = view.findViewById(R.id.rv_greeting);
        // Rows are laid out two items per row.
        rv_greeting.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ArrayList<Greeting> greeting = new ArrayList<>();
        greeting.add(new Greeting("", "https://www.npa7sry.com/wp-content/uploads/2019/05/12-3.jpg"));
        greeting.add(new Greeting("", "https://ar.leaders.com.tn/uploads/content/thumbnails/152898505668_content.jpg"));
        greeting.add(new Greeting("", "https://www.alnemer.com.sa/image/11111111111%d9%85.jpg"));
        greeting.add(new Greeting("", "https://www.npa7sry.com/wp-content/uploads/2019/05/12-3.jpg"));
        greeting.add(new Greeting("", "https://ar.leaders.com.tn/uploads/content/thumbnails/152898505668_content.jpg"));
        greeting.add(new Greeting("", "https://www.alnemer.com.sa/image/11111111111%d9%85.jpg"));

        MyGreetingRecycleAdapter adapter = new MyGreetingRecycleAdapter(getContext(), greeting);
        rv_greeting.setAdapter(adapter);
        // Turning off nested scrolling stops the grid from taking part in nested scrolling with a
        // scrolling parent.
        rv_greeting.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view must be focusable in touch mode and focused, or the key listener below never
        // sees the back key.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Home is selected in the bottom bar before HomeFragment replaces this screen;
                // returning true consumes the press.
                MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(), R.id.content_main_frame);
                return true;
            }
            return false;
        });
    }
}
