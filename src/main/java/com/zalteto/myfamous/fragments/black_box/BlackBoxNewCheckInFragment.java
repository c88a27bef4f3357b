package com.zalteto.myfamous.fragments.black_box;

import androidx.fragment.app.Fragment;

public class BlackBoxNewCheckInFragment extends Fragment {
}
