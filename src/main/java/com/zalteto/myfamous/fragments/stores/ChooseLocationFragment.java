package com.zalteto.myfamous.fragments.stores;

import androidx.fragment.app.Fragment;

public class ChooseLocationFragment extends Fragment {
}
