package com.zalteto.myfamous.fragments.black_box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.FragmentBlackBoxNewMusicBinding;
import com.zalteto.myfamous.databinding.RvBlackBoxMusicRowBinding;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

/**
 * Logs music on the open trip: its title, typed in the search field, shows in the row below,
 * whose button adds it to the box.
 */
public class BlackBoxNewMusicFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlackBoxNewMusicBinding binding = FragmentBlackBoxNewMusicBinding.inflate(inflater, container, false);
        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "Music", R.drawable.background_toolbar_black_box, R.color.black);

        RvBlackBoxMusicRowBinding row = RvBlackBoxMusicRowBinding.inflate(inflater, binding.getRoot(), true);
        BlackBoxNewFragment.setUpTitleRow(this, binding.etSearch, row.tvFamousName, row.btnAddToMybox, "Music");
        return binding.getRoot();
    }
}
