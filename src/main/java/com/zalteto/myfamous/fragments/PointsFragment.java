/*
 * Shows the Points screen. When its view is built, it resets the main bottom bar and the toolbar:
 * all seven toolbar icons are hidden, and the points background, title and color are applied. It
 * then fills a vertical RecyclerView with a fixed list of six identical Point entries through
 * PointsRecycleAdapter. After the host activity is created, the root view takes focus so it can
 * catch the Back key. On Back release it selects the home item in MainActivity's static bottom
 * navigation and swaps HomeFragment into the main content frame with a back-stack entry.
 */
package com.zalteto.myfamous.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.PointsRecycleAdapter;
import com.zalteto.myfamous.models.Point;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PointsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_points, container, false);
        SettingsUtils.setMainBottomBar(getContext());

        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_points, true, "Points", R.color.color_point);

        RecyclerView rv_points = view.findViewById(R.id.rv_points);
        rv_points.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is rebuilt on every onCreateView, so each return to this screen shows the same
        // six rows.
        List<Point> pointList = new ArrayList<>();
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));
        pointList.add(new Point("you have received 12 points from MyFamous because of ..."));

        PointsRecycleAdapter pointsRecycleAdapter = new PointsRecycleAdapter(getContext(), pointList);

        rv_points.setAdapter(pointsRecycleAdapter);



        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View key listeners receive keys only while their view has focus. The view therefore has
        // to be made focusable in touch mode and given focus before the listener is set.
        // requireNonNull throws if onCreateView returned no view.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP runs the switch once per press instead of on both down
                // and up. Returning true consumes Back, so the activity's default back handling
                // does not also run. Returning false passes every other key on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // The bottom bar selection is set first so it matches the HomeFragment that
                    // replaces this screen.
                    MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);

                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(), R.id.content_main_frame);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
