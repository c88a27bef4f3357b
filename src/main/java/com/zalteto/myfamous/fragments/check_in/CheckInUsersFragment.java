/*
 * Lists users around a check-in point and lets the user collect up to five of them to connect
 * with. onCreateView reads the point from Hawk keys "check_lat" and "check_lon", places seven
 * sample entries at fixed distances from it using the four FromKmTo helpers, and shows them in a
 * RecyclerView. Tapping an entry opens an options dialog that can start a chat or add the entry to
 * connectList. setConnectedFamous then redraws the five slots of the connect panel, each of which
 * can remove its user. getMyFamous can replace the adapter with users fetched from the server.
 * Both the activity's back icon and the hardware back key go to CheckInListFragment.
 */
package com.zalteto.myfamous.fragments.check_in;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.ChatActivity;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.activities.map.CheckInConnectActivity;
import com.zalteto.myfamous.adapters.check_in.CheckInUsersRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.MyFamous;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class CheckInUsersFragment extends Fragment {


    /**
     * Holds whichever adapter was set last, either the sample list or the one built from the
     * server response.
     */
    private RecyclerView rv_check_in;
    /**
     * Connect panel embedded in this layout; it is shown on the first Connect tap and hidden by
     * its cancel button.
     */
    private View dialog_check_in_connect;
    /**
     * Users picked for connecting, kept in slot order, unique by userId and capped at five by the
     * Connect handler.
     */
    private ArrayList<MyFamous> connectList;
    /**
     * Parallel to tv_famous: index i of both arrays is the image and name of slot i, and their
     * length of five bounds the slot loops.
     */
    private int[] imv_famous = {R.id.imv_famous1, R.id.imv_famous2, R.id.imv_famous3, R.id.imv_famous4, R.id.imv_famous5};
    private int[] tv_famous = {R.id.tv_famous_name1, R.id.tv_famous_name2, R.id.tv_famous_name3, R.id.tv_famous_name4, R.id.tv_famous_name5};


    public CheckInUsersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_in_users, container, false);
        rv_check_in = view.findViewById(R.id.rv_check_in);
        final TextView tv_all = view.findViewById(R.id.tv_all);
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping "all" only changes this view's background; the list itself is not
                // refiltered.
                tv_all.setBackgroundResource(R.drawable.stork_circle_shape_black);
            }
        });

        connectList = new ArrayList<>();
        dialog_check_in_connect = view.findViewById(R.id.dialog_check_in_connect);
        dialog_check_in_connect.findViewById(R.id.btn_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CheckInConnectActivity.class);
                // The ArrayList goes through putExtra's Serializable overload, so every MyFamous
                // in it has to be serializable when the activity starts.
                intent.putExtra("connectList", connectList);
                startActivity(intent);
            }
        });
        dialog_check_in_connect.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel empties the selection by starting a new list; the slot views are redrawn
                // on the next add, because setConnectedFamous refreshes all five.
                connectList = new ArrayList<>();
                connectList.clear();
                dialog_check_in_connect.setVisibility(View.GONE);
            }
        });


        // Both keys must already hold Double values when this view is created, since they are
        // printed and then unboxed into the LatLng.
        MyLog.debug("check_lat", Hawk.get("check_lat").toString());
        MyLog.debug("check_lon", Hawk.get("check_lon").toString());
        Double checkLat = Hawk.get("check_lat");
        Double checkLon = Hawk.get("check_lon");
        LatLng center = new LatLng(checkLat, checkLon);
        ArrayList<MyFamous> Check_in_user_list_api = new ArrayList<>();
        // Sample entries placed at given distances from the center: 1.4 km north, 1.0 east, 3.0
        // south, 1.7 west, 1.5 north, 1.8 east and 2.0 south.
        Check_in_user_list_api.add(new MyFamous("1", "Mohammad",
                R.drawable.img_user_pin_3_m, FromKmToNPosition(center, 1.4)));
        Check_in_user_list_api.add(new MyFamous("2", "Sara",
                R.drawable.img_user_pin_2_f, FromKmToEPosition(center, 1.0)));
        Check_in_user_list_api.add(new MyFamous("3", "Ahmed",
                R.drawable.img_user_pin_5_m, FromKmToSPosition(center, 3.0)));
        Check_in_user_list_api.add(new MyFamous("4", "Ali",
                R.drawable.img_user_pin_1_m, FromKmToWPosition(center, 1.7)));
        Check_in_user_list_api.add(new MyFamous("5", "Mahmoud",
                R.drawable.img_user_pin_2_m, FromKmToNPosition(center, 1.5)));
        Check_in_user_list_api.add(new MyFamous("6", "Lama",
                R.drawable.img_user_pin_1_f, FromKmToEPosition(center, 1.8)));
        Check_in_user_list_api.add(new MyFamous("7", "Khalid",
                R.drawable.img_user_pin_4_m, FromKmToSPosition(center, 2.0)));

        CheckInUsersRecycleAdapter adapter = new CheckInUsersRecycleAdapter(getContext(), Check_in_user_list_api,
                new CheckInUsersRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MyFamous famous) {
                        showCheckInOptionDialog(famous);
                    }
                });
        rv_check_in.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_check_in.setAdapter(adapter);
        rv_check_in.setNestedScrollingEnabled(false);

        // Takes over the click listener of CheckInActivity's static back icon, so it leads to
        // CheckInListFragment while this fragment is shown.
        CheckInActivity.imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentUtils.replaceFragmentWithBackStack(getActivity(), new CheckInListFragment(), R.id.content_check_in_frame);
            }
        });

        return view;
    }

    /**
     * Posts country_id "1" with the authentication header set up by AppRepeatedRequest; on success
     * the server's list replaces the RecyclerView adapter.
     */
    private void getMyFamous() {
        String url = APIConstants.UserListByCountry;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        AppRepeatedRequest.setUpAuthenticationRequestHeader(getContext(), client, params);
        params.put("country_id", "1");
        MyLog.debug("UserListByCountry", url);
        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("UserListByCountry", response.toString());
                try {
                    // "msg" is read before "status" so the error branch can show it; if either key
                    // is missing, getString or getBoolean throws and the response is ignored.
                    String msg = response.getString("msg");
                    boolean status = response.getBoolean("status");

                    if (status) {
                        JSONArray arr = response.getJSONArray("data");
                        ArrayList<MyFamous> Check_in_user_list_api = new ArrayList<>();
                        for (int i = 0; i < arr.length(); i++) {
                            // Each element of "data" is turned back into a JSON string and mapped
                            // onto MyFamous by Gson.
                            Check_in_user_list_api.add(GsonTransformer.transform(arr.get(i).toString(), MyFamous.class));
                        }
                        CheckInUsersRecycleAdapter adapter = new CheckInUsersRecycleAdapter(getContext(), Check_in_user_list_api,
                                new CheckInUsersRecycleAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(MyFamous famous) {
                                        showCheckInOptionDialog(famous);
                                    }
                                });
                        rv_check_in.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_check_in.setAdapter(adapter);
                        rv_check_in.setNestedScrollingEnabled(false);

                    } else {
                        // 1 is the error alert type
                        DialogUtils.ShowSweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE, msg);
                    }
                } catch (JSONException e) {
                }
            }

            // Two failure overloads exist because the handler calls one for plain-text error
            // bodies and the other for JSON ones; both show the same internet error.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug("UserListByCountry", throwable.toString() + "reeee");
                SettingsUtils.showInternetError(getContext(), throwable);
            }

        });
    }

    private void showCheckInOptionDialog(final MyFamous famous) {
        final Dialog popupView = new Dialog(getContext());
        popupView.setContentView(R.layout.dialog_check_in_options);
        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();

        // The dialog stays open while the chat activity starts.
        popupView.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat is with this user, keyed "userid_" plus the id as in the other chats.
                startActivity(new Intent(getContext(), ChatActivity.class)
                        .putExtra("toId", "userid_" + famous.getUserId())
                        .putExtra("name", famous.getUsername())
                        .putExtra("photo", famous.getPhoto()));
            }
        });

        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

        // The panel is shown on every Connect tap, but the user is added only while fewer than
        // five are chosen and only if that userId is not already in the list; a duplicate returns
        // early, leaving the panel unchanged.
        popupView.findViewById(R.id.tv_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
                dialog_check_in_connect.setVisibility(View.VISIBLE);

                if (connectList.size() < 5) {
                    for (int i = 0; i < connectList.size(); i++) {
                        if (connectList.get(i).getUserId().equals(famous.getUserId()))
                            return;
                    }
                    connectList.add(famous);
                    setConnectedFamous();
                }
            }
        });

        popupView.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView.dismiss();
            }
        });

    }

    /**
     * Fills slot i with user i and clears the rest. With three users, slots 0 to 2 get names,
     * images and delete handlers, and slots 3 and 4 are reset.
     */
    private void setConnectedFamous() {
        int loop_count = connectList.size();
        MyLog.debug("loop_count", loop_count + "");

        // Caps the count at the five slot ids, so imv_famous[i] and tv_famous[i] stay in range.
        if (connectList.size() > 5)
            loop_count = 5;

        for (int i = 0; i < loop_count; i++) {
            final ImageView imageView = dialog_check_in_connect.findViewById(imv_famous[i]);
            TextView textView = dialog_check_in_connect.findViewById(tv_famous[i]);

            MyFamous famous = connectList.get(i);
            textView.setText(famous.getUsername());
            imageView.setImageResource(famous.getImage_res());

            // The captured index is valid only until the list changes, which is why each removal
            // redraws every slot and re-binds new indices.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = DialogUtils.setupCustomDialog(getContext(), R.layout.dialog_check_in_connect_delete);
                    dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Removing index 1 of three users shifts the third into index 1; the
                            // redraw shows two users and clears slot 2.
                            connectList.remove(finalI);
                            setConnectedFamous();
                            MyLog.debug("finalI", finalI + "");
                        }
                    });
                    dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        }

        for (int i = loop_count; i < 5; i++) {
            final ImageView imageView = dialog_check_in_connect.findViewById(imv_famous[i]);
            TextView textView = dialog_check_in_connect.findViewById(tv_famous[i]);
            imageView.setImageResource(R.drawable.circle_shape_white);
            // Empty slots must not keep the delete action of a removed user
            imageView.setOnClickListener(null);
            textView.setText("");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root view must be focusable and focused to receive key events; acting only on
        // ACTION_UP runs the replace once per back press instead of for both the down and up
        // events.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new CheckInListFragment(), R.id.content_check_in_frame);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Spherical approximation with a 6378 km radius: Km / R is the arc angle in radians, and
     * multiplying by 180 / π gives degrees. For 1.4 km: 1.4 / 6378 ≈ 0.0002195 rad ≈ 0.01258°
     * added to the latitude.
     */
    private LatLng FromKmToNPosition(LatLng center, double Km) {
        // Earth’s radius in km, sphere
        double R = 6378;
        // offset latitude position, degrees
        double Y = ((Km / R) * 180.0) / Math.PI;
        // new latitude in degree
        double latitude = center.getLatitude() + Y;
        return new LatLng(latitude, center.getLongitude());
    }

    /**
     * The longitude offset is divided by cos(latitude) because meridians converge. 1.0 km is about
     * 0.00898°, and at latitude 60° (cosine 0.5) it becomes about 0.01797°; near ±90° the cosine
     * nears zero and the offset grows very large.
     */
    private LatLng FromKmToEPosition(LatLng center, double Km) {
        // Earth’s radius in km, sphere
        double R = 6378;
        // offset longitude position, degrees
        double X = ((Km / R) * 180) / Math.PI;
        // new longitude in degree
        X = X / Math.cos(center.getLatitude() * Math.PI / 180.0);
        double longitude = center.getLongitude() + X;
        return new LatLng(center.getLatitude(), longitude);
    }

    /**
     * Mirror of FromKmToNPosition: the same degree offset is subtracted from the latitude, and the
     * longitude is kept.
     */
    private LatLng FromKmToSPosition(LatLng center, double Km) {
        // Earth’s radius in km, sphere
        double R = 6378;
        // offset latitude position, degrees
        double Y = ((Km / R) * 180.0) / Math.PI;
        // new latitude in degree
        double latitude = center.getLatitude() - Y;
        // new longitude in degree
        double longitude = center.getLongitude();
        return new LatLng(latitude, longitude);
    }

    /**
     * Mirror of FromKmToEPosition: the latitude-scaled offset is subtracted from the longitude, so
     * the same growth near the poles applies.
     */
    private LatLng FromKmToWPosition(LatLng center, double Km) {
        // Earth’s radius in km, sphere
        double R = 6378;
        // offset longitude position, degrees
        double X = ((Km / R) * 180) / Math.PI;
        // new longitude in degree
        X = X / Math.cos(center.getLatitude() * Math.PI / 180.0);
        double longitude = center.getLongitude() - X;
        return new LatLng(center.getLatitude(), longitude);
    }

}
