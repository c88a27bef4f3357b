/*
 * Shows the details of one BlackBox handed in by the caller. The box is read from the "data"
 * argument, its name fills tv_name, and the date of its first activity entry fills tv_date. The
 * full activity list backs a vertical RecyclerView through BoxDetailsAdapter. On creation it sets
 * the black-box toolbar title and colors and hides the calendar and received-box icons, which are
 * held as static views on BlackBoxNewActivity. Once the activity exists, the root view takes focus
 * so that Back release replaces this screen with BlackBoxNewFragment in the black-box content
 * frame.
 */
package com.zalteto.myfamous.fragments.black_box;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.map.BlackBoxNewActivity;
import com.zalteto.myfamous.adapters.BoxDetailsAdapter;
import com.zalteto.myfamous.models.BlackBox;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Objects;

public class BlackBoxMyBoxDetailsFragment extends Fragment {

    TextView tv_name, tv_date;
    RecyclerView box_details_recycle;
    BoxDetailsAdapter boxDetailsAdapter;

    /**
     * Holds the box being shown. It is set only from the fragment arguments.
     */
    BlackBox blackBox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_box_my_box_details, container, false);
        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "My Box", R.drawable.background_toolbar_black_box_my_box, R.color.color_black_box_my_box);

        // These icons are static fields on BlackBoxNewActivity, so this fragment must run inside
        // that activity after it has assigned them.
        BlackBoxNewActivity.imv_calender.setVisibility(View.GONE);
        BlackBoxNewActivity.imv_received_box.setVisibility(View.GONE);

        tv_name = view.findViewById(R.id.tv_name);
        tv_date = view.findViewById(R.id.tv_date);
        box_details_recycle = view.findViewById(R.id.box_details_recycle);

        // Callers must pass the box under the "data" key. BlackBoxMyBoxFragment does this when an
        // item is tapped, and every later line reads from blackBox.
        if (getArguments() != null) {
            blackBox = (BlackBox) getArguments().getSerializable("data");
        }

        tv_name.setText(blackBox.getBox_name());

        // The date is set only when the box has at least one activity entry. With an empty list,
        // tv_date keeps whatever text the layout gives it. Entry 0 is used in whatever order the
        // list arrives.
        if (blackBox.getBox_activity().size() != 0)
            tv_date.setText(blackBox.getBox_activity().get(0).getDate());

        // The adapter is given the box's activity list, so each entry becomes one row of the
        // vertical list.
        boxDetailsAdapter = new BoxDetailsAdapter (getActivity(), blackBox.getBox_activity());
        box_details_recycle.setAdapter(boxDetailsAdapter);
        box_details_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    private void showCalenderEventDialog() {
        final Dialog popupView = new Dialog(getContext());
        popupView.setContentView(R.layout.dialog_black_box_new_calender_event);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();

        MaterialCalendarView materialCalendarView = popupView.findViewById(R.id.calendarView);

        Calendar date1 = Calendar.getInstance();
        date1.set(2020, 5, 4);

        Calendar date2 = Calendar.getInstance();
        date2.set(2020, 5, 16);

        Calendar date3 = Calendar.getInstance();
        date3.set(2020, 5, 20);

        Calendar date4 = Calendar.getInstance();
        date4.set(2020, 5, 25);

        materialCalendarView.setDateSelected(date1, true);
        materialCalendarView.setDateSelected(date2, true);
        materialCalendarView.setDateSelected(date3, true);
        materialCalendarView.setDateSelected(date4, true);

        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                popupView.dismiss();
            }
        });

        popupView.findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus is needed so the key listener below receives Back while this screen is shown.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back release does not pop this fragment. It pushes a new BlackBoxNewFragment
                // into the black-box frame with a back-stack entry and consumes the event. Every
                // other key and action returns false and is passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new BlackBoxNewFragment(), R.id.content_black_box_new_frame);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
