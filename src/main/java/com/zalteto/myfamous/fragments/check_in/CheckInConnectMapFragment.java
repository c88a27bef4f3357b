package com.zalteto.myfamous.fragments.check_in;

import androidx.fragment.app.Fragment;

public class CheckInConnectMapFragment extends Fragment {
}
