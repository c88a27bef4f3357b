/*
 * Shows the My Bank screen: it inflates the layout and, through SettingsUtils, sets up the main
 * bottom bar, the toolbar icons and a purple toolbar titled "My Bank". No data is loaded.
 */
package com.zalteto.myfamous.fragments.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

public class MyBankFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_bank, container, false);
        SettingsUtils.setMainBottomBar(getContext());
        // Of the seven icon slots, only the fourth is made visible.
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_my_famous, true, "My Bank", R.color.purple);

        return view;
    }
}
