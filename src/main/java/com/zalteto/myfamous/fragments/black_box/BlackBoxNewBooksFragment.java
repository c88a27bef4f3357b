package com.zalteto.myfamous.fragments.black_box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.FragmentBlackBoxNewBooksBinding;
import com.zalteto.myfamous.databinding.RvBlackBoxBookRowBinding;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

/**
 * Logs a book on the open trip: its title, typed in the search field, shows in the row below,
 * whose button adds it to the box.
 */
public class BlackBoxNewBooksFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBlackBoxNewBooksBinding binding = FragmentBlackBoxNewBooksBinding.inflate(inflater, container, false);
        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "Books", R.drawable.background_toolbar_black_box, R.color.black);

        RvBlackBoxBookRowBinding row = RvBlackBoxBookRowBinding.inflate(inflater, binding.getRoot(), true);
        BlackBoxNewFragment.setUpTitleRow(this, binding.etSearch, row.tvFamousName, row.btnAddToMybox, "Book");
        return binding.getRoot();
    }
}
