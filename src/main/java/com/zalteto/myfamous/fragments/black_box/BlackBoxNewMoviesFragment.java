package com.zalteto.myfamous.fragments.black_box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.FragmentBlackBoxNewMoviesBinding;
import com.zalteto.myfamous.databinding.RvBlackBoxMovieRowBinding;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

/**
 * Logs a movie on the open trip: its title, typed in the search field, shows in the row below,
 * whose button adds it to the box.
 */
public class BlackBoxNewMoviesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlackBoxNewMoviesBinding binding = FragmentBlackBoxNewMoviesBinding.inflate(inflater, container, false);
        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "Movies", R.drawable.background_toolbar_black_box, R.color.black);

        RvBlackBoxMovieRowBinding row = RvBlackBoxMovieRowBinding.inflate(inflater, binding.getRoot(), true);
        BlackBoxNewFragment.setUpTitleRow(this, binding.etSearch, row.tvFamousName, row.btnAddToMybox, "Movie");
        return binding.getRoot();
    }
}
