/*
 * Shows the cached order total and a two-column grid of payment types read from cached lookup
 * data, then submits the cached order when an EventBus event with flag 3 arrives. The selected
 * payment type starts as the first list entry and changes each time the adapter reports a click
 * through onClickItemPayment. Submission builds a form map from Hawk values, the host activity's
 * coordinates and a computed tax value, then enqueues it with Retrofit. On a successful status the
 * cached order keys are cleared, the order number is stored, bill orders open their payment URL,
 * and the orders screen is started. Events are handled only between onStart and onStop, and the
 * host must be an OrderStepsActivity for the coordinate casts to succeed.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.activities.store.OrderStepsActivity;
import com.zalteto.myfamous.activities.store.OrdersScreensActivity;
import com.zalteto.myfamous.adapters.PaymentTypeAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentPaymentMethodsBinding;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.models.OrderForApi;
import com.zalteto.myfamous.models.PaymentTypeContent;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click callback so the grid can report which payment row was tapped.
 */
public class PaymentMethodsFragment extends Fragment implements PaymentTypeAdapter.onClick {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Host activity captured in onAttach; used as the context for toasts, the adapter and intents,
     * and cast to OrderStepsActivity when reading coordinates.
     */
    private Activity activity;
    private FragmentPaymentMethodsBinding binding;
    private LookUpDataStore lookUpDataStore;
    private Gson gson;
    private ApiInterface apiService;
    private OrderForApi orderForApi;
    private String mParam1;
    private String mParam2;
    private PaymentTypeAdapter paymentTypeAdapter;
    private List<PaymentTypeContent> paymentTypeContentList;
    /**
     * Name sent as payment_type; set to the first entry in setUpFragment and overwritten on each
     * click.
     */
    private String paymentType;

    public PaymentMethodsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle so they survive re-creation; onCreate reads them
     * back under the same keys.
     */
    public static PaymentMethodsFragment newInstance(String param1, String param2) {
        PaymentMethodsFragment fragment = new PaymentMethodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned binding, so the total text and recycler can be
        // filled here.
        setUpFragment();
        setUpAction();
    }

    /**
     * Requires Hawk to hold lookUpDataStore and finalTotal and the payment type list to be
     * non-empty, since the first entry is read without a check; with two types the grid shows one
     * row of two cells and the first is preselected.
     */
    private void setUpFragment() {
        gson = new Gson();
        lookUpDataStore = Hawk.get("lookUpDataStore");
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        binding.tvTotal.setText(String.valueOf(Hawk.get("finalTotal").toString()));
        paymentTypeContentList = new ArrayList<>();
        // The fragment owns this list and hands the same instance to the adapter, so click
        // positions index it directly.
        paymentTypeContentList.addAll(lookUpDataStore.getPayment_type());
        paymentType = paymentTypeContentList.get(0).getName();
        paymentTypeAdapter = new PaymentTypeAdapter(activity, paymentTypeContentList, this);
        binding.paymentMethodsRecycle.setAdapter(paymentTypeAdapter);
        // Span count 2 lays the payment types out in two columns.
        binding.paymentMethodsRecycle.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    private void setUpAction() {
    }

    // Called on the main thread when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Flag 3 is the only event this fragment acts on; other flags are ignored.
        if (event.getFlag() == 3) {
            // Tax is the store rate times the final total, both parsed from strings; a rate of
            // 0.15 and a total of 200 give 30.0. A non-numeric string throws NumberFormatException
            // on the main thread.
            float tax_value = Float.parseFloat(lookUpDataStore.getTax()) * Float.parseFloat(Hawk.get("finalTotal").toString());
            addOrder((OrderForApi) Hawk.get("OrderObject"), tax_value);
        }
    }

    /**
     * The parameter shadows the field of the same name; only its cart is sent, serialized to a
     * JSON string.
     */
    private void addOrder(OrderForApi orderForApi, float tax_value) {
        Log.e("addOrder: ", Hawk.get("store_id").toString());
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("token", Hawk.get("token").toString());
        stringObjectHashMap.put("api_data", APIConstants.AppID);
        stringObjectHashMap.put("address_id", Hawk.get("address_id").toString());
        // This cast requires the host to be OrderStepsActivity; any other host throws
        // ClassCastException before the request is sent.
        stringObjectHashMap.put("lat", ((OrderStepsActivity) activity).getLat());
        stringObjectHashMap.put("lon", ((OrderStepsActivity) activity).getLng());
        stringObjectHashMap.put("cart", gson.toJson(orderForApi.getCart()));
        stringObjectHashMap.put("tax_value", tax_value);
        stringObjectHashMap.put("delivery", lookUpDataStore.getDelivery());
        // capone and discount are always sent as "0".
        stringObjectHashMap.put("capone", "0");
        stringObjectHashMap.put("discount", "0");
        stringObjectHashMap.put("storeId", Hawk.get("store_id").toString());
        stringObjectHashMap.put("final_total", Hawk.get("finalTotal").toString());
        stringObjectHashMap.put("payment_type", paymentType);
        // Enqueued asynchronously; Retrofit on Android delivers callbacks on the main thread, so
        // the toasts and startActivity calls run there.
        apiService.addOrder(stringObjectHashMap).enqueue(new Callback<ResultAPIModel<List<OrderDetails>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<OrderDetails>>> call, Response<ResultAPIModel<List<OrderDetails>>> response) {

                ResultAPIModel dataAPIModel = response.body();
                if (response.isSuccessful()) {
                    // A false status means the server rejected the order; its msg is shown and the
                    // cache is left in place.
                    if (dataAPIModel.status) {
                        Toast.makeText(activity, dataAPIModel.msg, Toast.LENGTH_SHORT).show();
                        // The cache is cleared before OrderNum is written, and deleteCash does not
                        // remove that key, so the order number survives.
                        deleteCash();
                        Hawk.put("OrderNum", ((List<OrderDetails>) dataAPIModel.data).get(0).getOrder_num());
                        // For bill payments the payment URL is opened and the orders screen is
                        // started right after, so both activities are launched.
                        if (((List<OrderDetails>) dataAPIModel.data).get(0).getPayment_type().equals("bill")) {
                            openPaymentUrl(((List<OrderDetails>) dataAPIModel.data).get(0).getBill_pay_url());
                        }
                        Intent intent = new Intent(activity, OrdersScreensActivity.class);
                        intent.putExtra("order", ((List<OrderDetails>) dataAPIModel.data).get(0).getOrder_num());
                        startActivity(intent);
                    } else {
                        Log.d("onResponse: ", dataAPIModel.msg);
                        Toast.makeText(activity, dataAPIModel.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-2xx responses are read as an ErrorModel JSON body; any failure reading
                    // or parsing it is caught and only printed.
                    try {
                        String errorResponse = response.errorBody().string();
                        Log.d("onResponse: ", errorResponse);
                        Gson gson = new Gson();
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel errorResponse2 = gson.fromJson(errorResponse, type);
                        Toast.makeText(activity, errorResponse2.message, Toast.LENGTH_SHORT).show();
                        String errorMessage = errorResponse2.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<OrderDetails>>> call, Throwable throwable) {
                // Transport failures are printed and reported to the user. The cached order is
                // kept.
                throwable.printStackTrace();
                SettingsUtils.showInternetError(activity, throwable);
                if (throwable instanceof UnknownHostException) {
                } else if (throwable instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * Removes the cached cart, order object, totals and chosen address; store_id, token and
     * OrderNum are kept.
     */
    private void deleteCash() {
        Hawk.delete("Orders");
        Hawk.delete("OrderObject");
        Hawk.delete("TotalPrice");
        Hawk.delete("address_id");
        Hawk.delete("finalTotal");
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system pick a handler such as a browser; with no
     * matching activity startActivity throws ActivityNotFoundException.
     */
    private void openPaymentUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to the started state, so a
        // flag-3 event posted while stopped is not handled.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept only when it is an Activity; otherwise the field keeps its previous
        // value.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClickItemPayment(int position) {
        Log.e("onClickItemPayment: ", paymentTypeContentList.get(position).getName());
        paymentType = paymentTypeContentList.get(position).getName();
    }
}
