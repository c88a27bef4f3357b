/*
 * Lists the signed-in user's black boxes in a horizontal RecyclerView and opens one in
 * BlackBoxMyBoxDetailsFragment when tapped. onCreateView sets the toolbar, hides the two
 * BlackBoxNewActivity icons and binds BlackBoxAdapter to the empty blackBoxList. It then starts
 * myBlackBox, which posts the stored token and the app ID through Retrofit. blackBoxList is shared
 * by the adapter, the tap handler and the response callback. A successful response with status
 * true replaces its contents and refreshes the adapter, so tap positions index the latest list. As
 * in the details screen, Back release replaces the frame with BlackBoxNewFragment.
 */
package com.zalteto.myfamous.fragments.black_box;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.map.BlackBoxNewActivity;
import com.zalteto.myfamous.adapters.BlackBoxAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.models.BlackBox;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackBoxMyBoxFragment extends Fragment {

    private RecyclerView myBoxesRecycle;

    private BlackBoxAdapter blackBoxAdapter;
    /**
     * This list is created once per view and then only cleared and refilled. The adapter and the
     * tap handler therefore keep working on the same instance.
     */
    private List<BlackBox> blackBoxList;

    private ApiInterface apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_box_my_box, container, false);

        SettingsUtils.setBlackBoxFragmentsTitle(getActivity(), "My Box", R.drawable.background_toolbar_black_box_my_box, R.color.color_black_box_my_box);

        // A fresh Retrofit service is created each time the view is built. myBlackBox depends on
        // it being set first.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        myBoxesRecycle = view.findViewById(R.id.myBoxesRecycle);


        BlackBoxNewActivity.imv_calender.setVisibility(View.GONE);
        BlackBoxNewActivity.imv_received_box.setVisibility(View.GONE);

        blackBoxList = new ArrayList<>();
        // i is a position in blackBoxList. The tapped box is passed under "data", the key
        // BlackBoxMyBoxDetailsFragment reads. The Serializable cast fits Bundle.putSerializable,
        // so BlackBox must implement Serializable at runtime.
        blackBoxAdapter = new BlackBoxAdapter(getActivity(), blackBoxList, new BlackBoxAdapter.onClick() {
            @Override
            public void onClickItem(int i) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) blackBoxList.get(i));
                FragmentUtils.replaceFragmentWithBackStack(getActivity(), new BlackBoxMyBoxDetailsFragment(), R.id.content_black_box_new_frame, bundle);
            }
        });
        myBoxesRecycle.setAdapter(blackBoxAdapter);
        // Horizontal, not reversed, so the first box returned by the server appears at the left.
        myBoxesRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // The request starts only after the adapter is attached, so the response callback has an
        // adapter to notify.
        myBlackBox();

        return view;
    }

    private void showBoxOptionDialog() {
        final Dialog popupView = new Dialog(getContext(), R.style.AppSheetDialogTheme);
        popupView.setContentView(R.layout.dialog_black_box_my_box_options);

        Objects.requireNonNull(popupView.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        popupView.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupView.show();

        popupView.findViewById(R.id.btn_my_boxes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
                FragmentUtils.replaceFragment(getContext(), new BlackBoxMyBoxFragment(), R.id.content_black_box_new_frame);
            }
        });

        popupView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

    }

    /**
     * Sends the token stored in Hawk under "token" along with APIConstants.AppID. A token must
     * already be stored, because toString on a missing value would throw before any request is
     * made.
     */
    private void myBlackBox () {

        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("token", Hawk.get("token").toString());
        requestBody.put("api_data", APIConstants.AppID);


        Call<ResultAPIModel<List<BlackBox>>> call = apiService.myBlackBox(requestBody);
        // enqueue runs the call in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch views and the adapter directly.
        call.enqueue(new Callback<ResultAPIModel<List<BlackBox>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<BlackBox>>> call, Response<ResultAPIModel<List<BlackBox>>> response) {
                // body() is null for non-2xx responses, so result is used only inside the
                // isSuccessful branch.
                ResultAPIModel<List<BlackBox>> result= response.body();
                if (response.isSuccessful()) {
                    // isSuccessful covers only the HTTP 2xx range. status is the server's own
                    // success flag inside the body, and when it is false msg carries the reason.
                    if (result.status) {
                        // Clearing and refilling keeps the list instance the adapter holds.
                        // notifyDataSetChanged then redraws every row.
                        blackBoxList.clear();
                        blackBoxList.addAll(result.data);
                        blackBoxAdapter.notifyDataSetChanged();

                    } else {
                        Log.d("onResponse: ", result.msg);
                        // The check skips the toast when the callback arrives after the fragment
                        // has been detached and has no context.
                        if (getContext() != null) Toast.makeText(getContext(), result.msg, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    try {
                        // The error body is parsed into ErrorModel with Gson and its message is
                        // shown. Any read, parse or null error is caught and only printed, so no
                        // toast appears in that case.
                        String errorBody = response.errorBody().string();
                        Log.d("onResponse: ", errorBody);

                        ErrorModel errorModel
                                = new Gson().fromJson(errorBody, new TypeToken<ErrorModel>(){}.getType());

                        Toast.makeText(getActivity(), errorModel.message, Toast.LENGTH_SHORT).show();


                        String errorMessage = errorModel.message;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResultAPIModel<List<BlackBox>>> call, Throwable t) {
                // Transport failures, such as no network or an unreachable host, give no response
                // at all. Here the stack trace is printed and the list stays as it was.
                t.printStackTrace();

                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                } else {
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus lets the key listener below receive Back while the box list is shown.
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back release pushes a new BlackBoxNewFragment into the black-box frame with a
                // back-stack entry and consumes the event. Other keys and actions return false and
                // pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentUtils.replaceFragmentWithBackStack(getActivity(), new BlackBoxNewFragment(), R.id.content_black_box_new_frame);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
