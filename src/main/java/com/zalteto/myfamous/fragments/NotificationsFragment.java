/*
 * Loads the user's notifications from the server and shows them sorted by age into four sections:
 * Today, This Week, This Month and All. Each notification's date string is compared with the
 * device's current time in the default time zone to choose its section. The four groups are handed
 * to NotificationGroupRecycleAdapter in that fixed order, empty ones included. Back returns to
 * HomeFragment.
 */
package com.zalteto.myfamous.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.NotificationGroupRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.Notification;
import com.zalteto.myfamous.models.NotificationGroup;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment extends Fragment {
    private RecyclerView rv_notifications;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        SettingsUtils.setMainBottomBar(getContext());

        SettingsUtils.setMainToolbarIcons(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

        SettingsUtils.setToolBarColor(getActivity(),R.drawable.background_toolbar_purple, true, "Notifications", R.color.purple);


        rv_notifications = view.findViewById(R.id.rv_notifications);
        // The list gets its layout manager and adapter only when this request succeeds with a true
        // status.
        getMyNotifications();
        return view;
    }

    /**
     * Follows the same request pattern as the home feed: an authenticated POST whose "status"
     * decides between building the groups and showing "msg" in an error dialog.
     */
    private void getMyNotifications() {
        String myNotificationsUrl = APIConstants.myNotifications;

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(),client,params);
        MyLog.debug("myNotifications", myNotificationsUrl);
        client.post(myNotificationsUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("myNotifications", response.toString());

                // A JSONException from msg, status, data or any array element stops handling and
                // leaves rv_notifications without an adapter.
                try {

                    String msg = response.getString("msg");

                    if (response.getBoolean("status") == true) {

                        // The four lists are filled in a single pass, and each notification lands
                        // in at most one of them.
                        JSONArray jsonArrayData = response.getJSONArray("data");
                        ArrayList<Notification> notificationsOlder = new ArrayList<>();
                        ArrayList<Notification> notificationsToday = new ArrayList<>();
                        ArrayList<Notification> notificationsThisWeek = new ArrayList<>();
                        ArrayList<Notification> notificationThisMonths = new ArrayList<>();

                        for (int i = 0; i < jsonArrayData.length(); i++) {

                            Notification notification = GsonTransformer.transform(jsonArrayData.get(i).toString(), Notification.class);

                            try {
                                // The current time is formatted and parsed back with the same
                                // pattern, so both dates lose their milliseconds and are read the
                                // same way. A missing date, or one not in yyyy-MM-dd HH:mm:ss
                                // form, throws, and the catch below drops that notification from
                                // every group.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                String currentDate = sdf.format(new Date());
                                Date d = sdf.parse(notification.getDate());
                                Date d2 = sdf.parse(currentDate);

                                Calendar cal1 = Calendar.getInstance();
                                Calendar cal2 = Calendar.getInstance();
                                cal1.setTime(d2);
                                cal2.setTime(d);
                                // The checks run in order and the first match wins. For example,
                                // if today is day 100 of the year, a notification on day 100 goes
                                // to Today, one on day 98 in the same WEEK_OF_YEAR goes to This
                                // Week, an earlier one in the same month but another week goes to
                                // This Month, and anything from another year goes to All.
                                boolean sameYear = cal1.get(Calendar.YEAR)==cal2.get(Calendar.YEAR);
                                if (sameYear && cal1.get(Calendar.DAY_OF_YEAR)==cal2.get(Calendar.DAY_OF_YEAR)){
                                    notificationsToday.add(notification);
                                }
                                else if (sameYear && cal1.get(Calendar.WEEK_OF_YEAR)==cal2.get(Calendar.WEEK_OF_YEAR)
                                        && Math.abs(cal1.get(Calendar.DAY_OF_YEAR)-cal2.get(Calendar.DAY_OF_YEAR)) < 7){
                                    notificationsThisWeek.add(notification);
                                }else if (sameYear && cal1.get(Calendar.MONTH)==cal2.get(Calendar.MONTH)){
                                    notificationThisMonths.add(notification);
                                }
                                else{
                                    notificationsOlder.add(notification);
                                }



                            } catch (Exception e) {
                            }


                        }

                        // All four groups are always added, even when empty. "All" holds only what
                        // none of the earlier checks caught, not every notification.
                        ArrayList<NotificationGroup> groups = new ArrayList<>();

                        groups.add(new NotificationGroup("Today", notificationsToday));
                        groups.add(new NotificationGroup("This Week", notificationsThisWeek));
                        groups.add(new NotificationGroup("This Month", notificationThisMonths));
                        groups.add(new NotificationGroup("All", notificationsOlder));
                        // Logs the group sizes in the order older, today, this week, this month.
                        MyLog.debug("NotificationGroup", notificationsOlder.size()+"**"+notificationsToday.size()+"**"+notificationsThisWeek.size()+"**"+notificationThisMonths.size());
                        rv_notifications.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_notifications.setAdapter(new NotificationGroupRecycleAdapter(getContext(), groups));

                    } else {
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException ignored) {
                }
            }


            // Both failure overloads log the error and show the same connection message; the list
            // is left untouched.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("myNotifications", throwable.toString() +"reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("myNotifications", throwable.toString() +"reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // When Back is released HomeFragment replaces this screen through replaceFragment,
                // unlike CountryFilterFragment, which uses replaceFragmentWithBackStack.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentUtils.replaceFragment(getActivity(), new HomeFragment(), R.id.content_main_frame);
                        return true;
                    } else
                        return false;
                } else
                    return false;

            }
        });
    }
}
