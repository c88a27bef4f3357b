/*
 * Shows a chooser screen for either the famous or the brand section, and the presence of a
 * "famous" argument decides the toolbar styling, whether the type row is shown and which fragment
 * a tap opens. Each of the three type views stores a code in the type field and then calls
 * goToFamous, which passes that code on in the new fragment's arguments. The search box sends
 * every edit to filter, and the Back key returns to the home tab.
 */
package com.zalteto.myfamous.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.adapters.CountryRecycleAdapter;
import com.zalteto.myfamous.fragments.my.MyBrandFragment;
import com.zalteto.myfamous.fragments.my.MyFamousFragment;
import com.zalteto.myfamous.models.Country;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Objects;

public class CountryFilterFragment extends Fragment {

    /**
     * This adapter and the full list below are what filter reads; filter does nothing while either
     * of them is null.
     */
    private CountryRecycleAdapter adapter;
    private ArrayList<Country> countryArrayList;
    /**
     * The type code that goToFamous hands on is 0 for the guest view, 1 for the VIP view and 2 for
     * the my-famous view. Each click listener sets it just before the call.
     */
    private int type = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country_filter, container, false);

        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,View.GONE);
        // Records the current section under "current_fragment" in Hawk; the value is the same
        // whether or not the "famous" argument is present.
        Hawk.put("current_fragment","my_famous");

        LinearLayout line1 = view.findViewById(R.id.line1);
        View tvTypeFamousVip = view.findViewById(R.id.tv_vip_famous);

        View tvTypeFamously = view.findViewById(R.id.tv_my_famous);
        View tvTypeFamous = view.findViewById(R.id.tv_guest_famous);
        EditText etSearch = view.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after each edit, so every keystroke or paste refilters with the whole text of
            // the box.
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });


        // Only the presence of the "famous" key is checked and its value is never read. Without it
        // the screen is styled for brands and line1, the row holding the type views, is hidden.
        if (getArguments()!=null&&getArguments().containsKey("famous")){
            SettingsUtils.setToolBarColor(getActivity(),R.drawable.background_toolbar_my_famous, true, "MyFamous", R.color.color_my_famous);
        }
        else {
            SettingsUtils.setToolBarColor(getActivity(),R.drawable.background_toolbar_my_brands, true, "My Brands", R.color.color_my_brand);
            line1.setVisibility(View.GONE);
        }

        tvTypeFamousVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                goToFamous();

            }
        });
        tvTypeFamously.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                goToFamous();
            }
        });
        tvTypeFamous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                goToFamous();
            }
        });
        return view;
    }

    /**
     * Reads type at call time, so the listeners must set it first. It repeats the "famous" check
     * from onCreateView to choose between the two target fragments, then swaps the choice into
     * content_main_frame.
     */
    private void goToFamous() {
        Fragment fragment;
        if (getArguments()!=null&&getArguments().containsKey("famous")){
            fragment = new MyFamousFragment();
        }
        else {
            fragment = new MyBrandFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getContext(), fragment, R.id.content_main_frame);

    }

    /**
     * Matches country names by case-insensitive substring, so "ger" keeps both Germany and
     * Algeria, and an empty text keeps every country. The adapter gets a new list each time, and
     * countryArrayList itself is never changed.
     */
    private void filter(String text) {
        // nothing to filter until the country list and its adapter exist
        if (countryArrayList == null || adapter == null) {
            return;
        }
        ArrayList<Country> countryArrayList1 = new ArrayList<>();
        for (Country country : countryArrayList) {
            if (country.getName().toLowerCase().contains(text.toLowerCase())) {
                countryArrayList1.add(country);
            }
        }
        adapter.filterList(countryArrayList1);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused for its key listener to receive the Back
        // key.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key release is handled, so the press passes through unconsumed. On Back
                // the home item of the bottom bar is selected and HomeFragment is shown with a
                // back stack entry.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        MainActivity.bottomNavigationView.setSelectedItemId(R.id.bottombaritem_home);
                        FragmentUtils.replaceFragmentWithBackStack(getActivity(), new HomeFragment(), R.id.content_main_frame);
                        return true;
                    } else
                        return false;
                } else
                    return false;

            }
        });
    }


}
