package com.zalteto.myfamous.fragments.check_in;

import androidx.fragment.app.Fragment;

public class CheckInListFragment extends Fragment {
}
