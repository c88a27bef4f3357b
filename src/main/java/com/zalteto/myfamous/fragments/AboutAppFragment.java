/*
 * Shows one text page from cached lookup data: the about text, the terms, the privacy policy or
 * the return policy, chosen by the "from" argument. onCreateView hides the main toolbar icons,
 * parses the JSON cached in Hawk under "lookUpData", and fills a title and an HTML-rendered body.
 * It also sets the purple toolbar with the page title. If the cache entry, the arguments or the
 * "from" string is missing, the two text views are left as inflated. A back-key listener on the
 * fragment's root view returns to SettingsFragment in the main content frame.
 */
package com.zalteto.myfamous.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.lookup.About;
import com.zalteto.myfamous.models.lookup.LookUpData;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

public class AboutAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about_app, container, false);

        // Hides all seven main toolbar icons so this page shows only the title set further down.
        SettingsUtils.setMainBottomBar(getContext());
        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE, View.GONE, View.GONE);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);

        Bundle bundle = getArguments();

        if (Hawk.contains("lookUpData")) {
            // The cached value is a JSON string and is converted to LookUpData each time the view
            // is created.
            LookUpData lookUpData = GsonTransformer.transform(Hawk.get("lookUpData").toString(), LookUpData.class);
            if (bundle != null) {
                String from = bundle.getString("from");
                if (from != null) {
                    switch (from) {
                        // A switch jumps by label, not by position, so a default placed first
                        // still catches only values other than the three named cases. For example,
                        // "about" or any unknown string shows the about page.
                        default:
                            About about = lookUpData.getAbout();
                            tv_title.setText(about.getTitle());
                            // Html.fromHtml turns the markup in the body into styled text, so tags
                            // in the body are rendered, not shown.
                            tv_content.setText(Html.fromHtml(about.getBody()));
                            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple, true, about.getTitle(), R.color.purple);
                            break;
                        case "terms":
                            About terms = lookUpData.getTerms();
                            tv_title.setText(terms.getTitle());
                            tv_content.setText(Html.fromHtml(terms.getBody()));
                            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple, true, terms.getTitle(), R.color.purple);
                            break;
                        case "privacy":
                            About privacyPolicy = lookUpData.getPrivacyPolicy();
                            tv_title.setText(privacyPolicy.getTitle());
                            tv_content.setText(Html.fromHtml(privacyPolicy.getBody()));
                            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple, true, privacyPolicy.getTitle(), R.color.purple);
                            break;
                        case "return_policy":
                            About returnPolicy = lookUpData.getReturnPolicy();
                            tv_title.setText(returnPolicy.getTitle());
                            tv_content.setText(Html.fromHtml(returnPolicy.getBody()));
                            SettingsUtils.setToolBarColor(getActivity(), R.drawable.background_toolbar_purple, true, returnPolicy.getTitle(), R.color.purple);
                            break;
                    }
                }
            }
        }


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, android.view.KeyEvent event ) {

                // Reacting only on ACTION_UP runs the replacement once per press, because the
                // ACTION_DOWN that comes first is passed on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentUtils.replaceFragment(getActivity(), new SettingsFragment(),R.id.content_main_frame);
                    // Returning true consumes the back key, so the activity's own back handling
                    // does not also run.
                    return true;
                }
                return false;
            }
        } );
    }
}
