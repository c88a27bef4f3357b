/*
 * Hub screen of the trip log. It shows the user's recent boxes in a horizontal list loaded through
 * Retrofit, and a start/end trip button whose state survives restarts through the Hawk keys
 * "start_trip" and "boxId". It also routes to the photo, check-in, media and chat screens. A trip
 * must be started first: startBlackBox stores the server's box id, and only then do
 * endActivityForBox and the static addActivityForBox have a box to post to. Ending a trip asks for
 * a name in a dialog, posts it, clears both keys, resets the button and reloads the list. The
 * sub-screens in content_black_box_new_frame use setUpTitleRow and addActivityForBox to log notes,
 * and they come back here by replacing themselves with a fresh instance of this fragment.
 */
package com.zalteto.myfamous.fragments.black_box;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.activities.filter.ImageFiltersActivity;
import com.zalteto.myfamous.activities.map.BlackBoxNewActivity;
import com.zalteto.myfamous.adapters.BlackBoxAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.models.BlackBox;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.DialogUtils;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class BlackBoxNewFragment extends Fragment {
    /**
     * Panel that is shown only while a trip is open; startBlackBox and endActivityForBox toggle it
     * together with the button's text and background.
     */
    View frame_my_trip;
    Button btn_start_trip;
    /**
     * Copy of the box id from the last successful start; ending a trip reads the id from Hawk
     * "boxId" instead, so this field is not what the end request sends.
     */
    String box_id;
    /**
     * The adapter is given this same list object, so latestBoxes refills it in place with clear
     * and addAll rather than assigning a new list. Item clicks index into it by adapter position.
     */
    private List<BlackBox> blackBoxList;
    private RecyclerView lastBoxesRecycle;
    private BlackBoxAdapter blackBoxAdapter;
    private ApiInterface apiService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View root = inflater.inflate(R.layout.fragment_black_box_new, container, false);
        ((TextView) getActivity().findViewById(R.id.tv_toolbar_title)).setText("Black Box");
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        View linear_title = getActivity().findViewById(R.id.linear_title);
        lastBoxesRecycle = root.findViewById(R.id.lastBoxesRecycle);


        linear_title.setBackgroundResource(R.drawable.background_toolbar_black_box);
        // The toolbar back arrow closes the whole host activity rather than stepping back to an
        // earlier fragment.
        getActivity().findViewById(R.id.imv_back).setOnClickListener(view -> {
getActivity().finish();
        });
        // These icons are static views on BlackBoxNewActivity; this screen hides them, so that
        // activity must have assigned them before this fragment is created.
        BlackBoxNewActivity.imv_calender.setVisibility(View.GONE);
        BlackBoxNewActivity.imv_received_box.setVisibility(View.GONE);

        blackBoxList= new ArrayList<>();


        // A tap sends the tapped BlackBox as a Serializable under "data" to the details screen.
        // That screen is pushed with a back-stack entry, unlike the sub-screens below, which are
        // plain replacements.
        blackBoxAdapter = new BlackBoxAdapter(getActivity(), blackBoxList, new BlackBoxAdapter.onClick() {
            @Override
            public void onClickItem(int position) {
                //send data with bundle
                Bundle args = new Bundle();
                args.putSerializable("data",blackBoxList.get(position));

                FragmentUtils.replaceFragmentWithBackStack(getActivity(), new BlackBoxMyBoxDetailsFragment(), R.id.content_black_box_new_frame,args);
            }
        } );
        lastBoxesRecycle.setAdapter(blackBoxAdapter);
        lastBoxesRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The request is asynchronous, so the list fills in later, after the rest of this method
        // has run.
        latestBoxes();

        btn_start_trip = root.findViewById(R.id.btn_start_trip);
        frame_my_trip = root.findViewById(R.id.frame_my_trip);

        // Only the key's presence is checked here to restore the "End Trip" look. The click
        // handler below also requires the stored value to be true; startBlackBox only ever stores
        // true.
        if (Hawk.contains("start_trip")) {
            frame_my_trip.setVisibility(View.VISIBLE);
            btn_start_trip.setText("End Trip");
            btn_start_trip.setBackgroundResource(R.drawable.background_black_box_my_trip_end);
        }
        btn_start_trip.setOnClickListener(view -> {
            // With start_trip stored as true, a tap opens the naming dialog to end the trip. With
            // the key absent, as after endActivityForBox deletes it, the tap starts a new trip.
            if (Hawk.contains("start_trip") && Hawk.get("start_trip", false)){
                showEndBoxDialog();
            } else {
                startBlackBox();
            }


        });
        root.findViewById(R.id.btn_photo).setOnClickListener(view -> {
            startActivity(new Intent(getContext(), ImageFiltersActivity.class));
        });
        // The sub-screens replace this fragment without a back-stack entry. After logging an
        // entry, addActivityForBox puts back a fresh BlackBoxNewFragment.
        root.findViewById(R.id.btn_check_in).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewCheckInFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_books).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewBooksFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_music).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewMusicFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_web).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewWebFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_movies).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewMoviesFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_tv_shows).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxNewTvShowsFragment(), R.id.content_black_box_new_frame);
        });
        root.findViewById(R.id.btn_my_box).setOnClickListener(view -> {
            FragmentUtils.replaceFragment(getContext(), new BlackBoxMyBoxFragment(), R.id.content_black_box_new_frame);
        });
        // No other user is known here, so the chat starts from the conversation list.
        root.findViewById(R.id.btn_chat).setOnClickListener(view -> {
            startActivity(new Intent(getContext(), MainActivity.class).putExtra("conversations", true));
        });
        return root;
    }

    /**
     * The dialog comes from DialogUtils with the save layout. The ending request is sent only when
     * the name field is non-empty.
     */
    private void showEndBoxDialog() {
        Dialog dialog = DialogUtils.setupCustomDialog(getContext(), R.layout.dialog_black_box_new_end_save);

        EditText ed_box_name = dialog.findViewById(R.id.ed_box_name);


        dialog.findViewById(R.id.btn_save).setOnClickListener(view -> {
            // TextUtils.isEmpty tests only for length zero, so a name of just spaces passes and is
            // sent as typed.
            if (!TextUtils.isEmpty(ed_box_name.getText())){
                endActivityForBox(ed_box_name.getText().toString());
                // The dialog closes as soon as the request is sent, before the server answers; the
                // outcome is reported by endActivityForBox's handlers.
                dialog.dismiss();
            }else {
                Toast.makeText(getActivity(), "please write box name", Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Posts no fields of its own; AppRepeatedRequest adds the authentication headers and
     * parameters to both the client and the params. The expected reply is {status, msg,
     * data:{box_id}}.
     */
    private void startBlackBox() {
        String url = APIConstants.startBlackBox;
        AsyncHttpClient myClient = new AsyncHttpClient();
        final RequestParams myParams = new RequestParams();

        AppRepeatedRequest.setUpAuthenticationRequestHeader(getActivity(), myClient, myParams);
        MyLog.debug("startBlackBox", myParams.toString());

        myClient.post(url, myParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("startBlackBox", response.toString());
try {
    // msg is read before status, so a reply without msg throws JSONException and neither branch
    // runs.
    String msg = response.getString("msg");

    if (response.getBoolean("status")) {
        JSONObject data  = response.getJSONObject("data");

        box_id = data.getString("box_id");
        // The id goes to Hawk so that it outlives this fragment. endActivityForBox,
        // addActivityForBox and later openings of this screen all read it from there.
        Hawk.put("boxId",box_id);
        // This flag is what onCreateView checks to restore the "End Trip" button the next time the
        // screen opens.
        Hawk.put("start_trip", true);

        frame_my_trip.setVisibility(View.VISIBLE);
        btn_start_trip.setText("End Trip");
        btn_start_trip.setBackgroundResource(R.drawable.background_black_box_my_trip_end);
    } else {
        DialogUtils.ShowSweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, msg);
    }

} catch (JSONException e) {
}

            }

            // loopj calls this overload when the failure body is not JSON, and the next one when
            // it parses as a JSONObject; both show the same internet error.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);

                MyLog.debug("addFindMe", t.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), t);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);


                MyLog.debug("addFindMe", t.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), t);

            }
        });
    }

    /**
     * Precondition: Hawk must hold "token", since toString on a missing value throws before any
     * request is made. The body pairs that token with the app id under "api_data".
     */
    private void latestBoxes() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", Hawk.get("token").toString());
        body.put("api_data", APIConstants.AppID);

        apiService.latestBoxes(body).enqueue(new Callback<ResultAPIModel<List<BlackBox>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<BlackBox>>> call, Response<ResultAPIModel<List<BlackBox>>> response) {
                ResultAPIModel<List<BlackBox>> body1 = response.body();
                // isSuccessful means an HTTP 2xx code. A server-side failure inside a 2xx reply
                // still arrives here and is told apart by body1.status.
                if (response.isSuccessful()) {
                    if (body1.status) {
                        blackBoxList.clear();
                        blackBoxList.addAll(body1.data);
                        blackBoxAdapter.notifyDataSetChanged();

                    } else {
                        Log.d("onResponse: ", body1.msg);
                        // The reply can arrive after the fragment has left its activity; then
                        // getContext is null and the toast is skipped.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), body1.msg, Toast.LENGTH_SHORT).show();
                        }

                    }

                } else {
                    try {
                        // For non-2xx replies the error body is parsed as an ErrorModel and its
                        // message is toasted. Any exception while reading or parsing it is printed
                        // instead.
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        ErrorModel finalResult = gson.fromJson(error, new TypeToken<ErrorModel>() {
                        }.getType());

                        Toast.makeText(getActivity(), finalResult.message, Toast.LENGTH_SHORT).show();

                        String gg = finalResult.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<BlackBox>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * Precondition: Hawk must hold "boxId" from startBlackBox, because toString on a missing value
     * throws before posting. The given name is sent along with that id.
     */
    private void endActivityForBox(String name) {
        String url = APIConstants.endActivityForBox;
        AsyncHttpClient myClient = new AsyncHttpClient();
        final RequestParams myParams = new RequestParams();

        myParams.put("box_id", Hawk.get("boxId").toString());

        myParams.put("name", name);

        AppRepeatedRequest.setUpAuthenticationRequestHeader(getActivity(), myClient, myParams);
        MyLog.debug("endActivityForBox", myParams.toString());

        myClient.post(url, myParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("endActivityForBox", response.toString());
                try {
                    String msg = response.getString("msg");

                    if (response.getBoolean("status")) {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        // Removing both keys makes the checks in onCreateView and the button
                        // handler fail, so the next tap starts a new trip and addActivityForBox
                        // refuses to post.
                        Hawk.delete("start_trip");
                        Hawk.delete("boxId");

                        frame_my_trip.setVisibility(View.GONE);
                        btn_start_trip.setText("Start New Trip");
                        btn_start_trip.setBackgroundResource(R.drawable.background_black_box_my_trip_start);
                        // Reloads the list so it matches the server now that the trip is closed.
                        latestBoxes();
                    } else {
                        DialogUtils.ShowSweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                }

            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);

                MyLog.debug("addFindMe", t.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), t);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);


                MyLog.debug("addFindMe", t.toString() + "reeee");
                SettingsUtils.showInternetError(getActivity(), t);

            }
        });
    }

    /**
     * The book, music, web, movie and TV show screens: the title typed in their search field shows
     * in the row below it, whose button logs it on the trip as "kind: title".
     */
    static void setUpTitleRow(Fragment fragment, EditText et_search, TextView tv_name, View btn_add_to_mybox, String kind) {
        // The label starts empty, so the add button refuses until something has been typed.
        tv_name.setText("");
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label mirrors the trimmed search text. For example, typing "  Dune " shows
                // "Dune", and with kind "Book" the button then posts the note "Book: Dune".
                tv_name.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btn_add_to_mybox.setOnClickListener(view -> {
            // Because of the trim, text made only of spaces leaves the label empty and gives the
            // "please write a title" toast.
            if (!TextUtils.isEmpty(tv_name.getText())) {
                addActivityForBox(fragment, kind + ": " + tv_name.getText(), null, null);
            } else {
                Toast.makeText(fragment.getActivity(), "please write a title", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs what happened on the open trip (Hawk "boxId", set by startBlackBox) from one of the
     * trip's screens, then shows the Black Box screen again; with no trip open it sends nothing.
     * lat and lon stay null for what has no place.
     */
    static void addActivityForBox(Fragment fragment, String note, String lat, String lon) {
        // Only the key's presence is checked, so a box id left in Hawk from an earlier trip would
        // still be used.
        if (!Hawk.contains("boxId")) {
            Toast.makeText(fragment.getActivity(), "please start a trip first", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = APIConstants.addActivityForBox;
        AsyncHttpClient myClient = new AsyncHttpClient();
        final RequestParams myParams = new RequestParams();

        myParams.put("box_id", Hawk.get("boxId").toString());
        myParams.put("note", note);
        myParams.put("lat", lat);
        myParams.put("lon", lon);

        // The headers are built against the calling fragment's activity, because this static
        // method has no fragment state of its own.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(fragment.getActivity(), myClient, myParams);
        MyLog.debug("addActivityForBox", myParams.toString());

        myClient.post(url, myParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("addActivityForBox", response.toString());
                // The screen may have been left before the answer came.
                if (!fragment.isAdded()) {
                    return;
                }
                try {
                    String msg = response.getString("msg");

                    if (response.getBoolean("status")) {
                        Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
                        // A new instance is created rather than returning to an old one; its
                        // onCreateView refetches the list and restores the "End Trip" state from
                        // Hawk.
                        FragmentUtils.replaceFragment(fragment.getActivity(), new BlackBoxNewFragment(), R.id.content_black_box_new_frame);
                    } else {
                        DialogUtils.ShowSweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE, msg);
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                // Both failure overloads report the same way, whether or not the error body parsed
                // as JSON.
                SettingsUtils.showInternetError(fragment.getActivity(), t);
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                SettingsUtils.showInternetError(fragment.getActivity(), t);
            }
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable in touch mode and hold focus to receive key events. It
        // only does so while no child view, such as an open text field, has taken focus.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key fires twice, on down and on up. Acting only on ACTION_UP closes the
                // activity once, and returning true consumes the event so the system does not also
                // handle the back press.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    getActivity().finish();
                    // handle back button's click listener
                    return true;
                }
                return false;
            }
        });
    }
}
