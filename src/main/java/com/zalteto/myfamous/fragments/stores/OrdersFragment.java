/*
 * Lists a store's orders under two tabs, current and archived, and routes a tapped order either to
 * its details or to tracking. viewOrdersUser sends the token, app id and store id from Hawk,
 * splits the returned orders by status into two lists that two OrdersAdapter instances share, and
 * refreshes both. Taps come back through onClickItemCategory: finished statuses go through
 * viewOrderDetails, which fetches the order, stores it in Hawk and opens OrderDetailsFragment,
 * while other statuses open TrackOrderFragment directly. onViewCreated runs setUpActivity first
 * because it creates the lists, adapters and API service that the later steps use.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.OrdersAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentOrdersBinding;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.Order;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter callback so both adapters report taps, with position and status, to this
 * fragment.
 */
public class OrdersFragment extends Fragment implements OrdersAdapter.onClick {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Selects the tab shown first; see setUpActivity.
     */
    private String mParam1;
    private String mParam2;

    private Activity activity;
    private ImageView img_back;
    private FragmentOrdersBinding binding;
    /**
     * Rebuilt for each request and reassigned by both request methods.
     */
    private Map<String, Object> params;
    private ApiInterface apiService;
    private List<Order> archivedOrdersList;
    private List<Order> currentOrdersList;
    private OrderDetails orderDetails;
    private OrdersAdapter archivedOrdersAdapter;
    private OrdersAdapter currentOrdersAdapter;

    /**
     * Passing "canceled" as param1 opens the archived tab first.
     */
    public static OrdersFragment newInstance(String param1, String param2) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null and the current tab is shown.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActivity();
        setUpAction();
        viewOrdersUser();
    }

    private void setUpActivity() {
        archivedOrdersList = new ArrayList<>();
        currentOrdersList = new ArrayList<>();

        img_back = activity.findViewById(R.id.img_back);

        // Each adapter holds a reference to its list, so filling the lists and notifying the
        // adapters later updates the screen.
        currentOrdersAdapter = new OrdersAdapter(activity, currentOrdersList, this);
        archivedOrdersAdapter = new OrdersAdapter(activity, archivedOrdersList, this);
        binding.currentOrdersRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.archivedOrdersRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.currentOrdersRecycle.setAdapter(currentOrdersAdapter);
        binding.archivedOrdersRecycle.setAdapter(archivedOrdersAdapter);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);

        // Only the exact string "canceled" selects the archived tab; anything else, or no
        // arguments at all, shows current orders.
        if (getArguments() != null && mParam1.equals("canceled")) {
            binding.archivedOrdersRecycle.setVisibility(View.VISIBLE);
            binding.currentOrdersRecycle.setVisibility(View.GONE);
            binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.green));
            binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.text_color));
            binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
            binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
        } else {
            binding.currentOrdersRecycle.setVisibility(View.VISIBLE);
            binding.archivedOrdersRecycle.setVisibility(View.GONE);
            binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.green));
            binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.text_color));
            binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
            binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
        }
    }

    private void setUpAction() {
        binding.btnCurrentOrders.setOnClickListener(v -> {
            // The visibility check makes tapping the already selected tab do nothing.
            if (binding.currentOrdersRecycle.getVisibility() == View.GONE) {
                binding.currentOrdersRecycle.setVisibility(View.VISIBLE);
                binding.archivedOrdersRecycle.setVisibility(View.GONE);
                binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.green));
                binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.text_color));
                binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });
        binding.btnArchivedOrders.setOnClickListener(v -> {
            if (binding.archivedOrdersRecycle.getVisibility() == View.GONE) {
                binding.archivedOrdersRecycle.setVisibility(View.VISIBLE);
                binding.currentOrdersRecycle.setVisibility(View.GONE);
                binding.btnArchivedOrders.setTextColor(getResources().getColor(R.color.green));
                binding.btnCurrentOrders.setTextColor(getResources().getColor(R.color.text_color));
                binding.btnArchivedOrders.setBackgroundResource(R.drawable.btn_undrline_selected);
                binding.btnCurrentOrders.setBackgroundResource(R.drawable.btn_undrline_unselected);
            }
        });

        img_back.setOnClickListener(v -> {
            Log.e("setUpAction: ", "" + getFragmentManager().getBackStackEntryCount());
            // With an empty back stack this fragment is the activity's root content, so back
            // closes the activity instead of popping.
            if (getFragmentManager().getBackStackEntryCount() == 0)
                activity.finish();
            else
                getFragmentManager().popBackStack();
        });
    }

    private void viewOrdersUser() {
        params = new HashMap<>();
        // Requires "token" and "store_id" to be present in Hawk before the request is built.
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("storeId", Hawk.get("store_id").toString());

        // The request runs asynchronously; Retrofit delivers the callback on the main thread, so
        // the lists and adapters can be updated directly.
        apiService.viewOrdersUser(params).enqueue(new Callback<ResultAPIModel<List<Order>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<Order>>> call, Response<ResultAPIModel<List<Order>>> response) {
                // For non-2xx responses Retrofit leaves the body null, and the error branch reads
                // errorBody instead.
                ResultAPIModel<List<Order>> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry status false, in which case the
                    // server's msg is shown as a toast.
                    if (resultAPIModel.status) {
                        Log.e("onResponse: ", "" + resultAPIModel.data.size());
                        // Orders are appended without clearing; setUpActivity recreates both lists
                        // each time the view is created, so each load starts from empty. For
                        // statuses "1", "12", "0" the current list gets the first and third orders
                        // and the archived list gets the second.
                        for (int i = 0; i < resultAPIModel.data.size(); i++) {
                            // statuses 0, 1 and 2 are still in progress
                            if (resultAPIModel.data.get(i).getStatus().equals("0")

                                    || resultAPIModel.data.get(i).getStatus().equals("1")
                                    || resultAPIModel.data.get(i).getStatus().equals("2")

                            ) {
                                currentOrdersList.add(resultAPIModel.data.get(i));
                            } else {
                                archivedOrdersList.add(resultAPIModel.data.get(i));

                            }
                        }
                        // One response fills both lists, so both adapters are refreshed.
                        archivedOrdersAdapter.notifyDataSetChanged();
                        currentOrdersAdapter.notifyDataSetChanged();

                    } else {
                        Log.d("onResponse: ", resultAPIModel.msg);
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    try {
                        // The error body is parsed as an ErrorModel and its message shown; any
                        // failure reading or parsing it is caught and only printed.
                        String jsonString = response.errorBody().string();
                        Log.d("onResponse: ", jsonString);
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel responseModel = new Gson().fromJson(jsonString, type);
                        Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show();
                        String message = responseModel.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<Order>>> call, Throwable throwable) {
                // Transport failures, such as an unknown host, are printed to the log and nothing
                // is shown to the user.
                throwable.printStackTrace();
                if (throwable instanceof UnknownHostException) {

                } else if (throwable instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * Fetches a single order by number and opens its details screen; unlike the list request it
     * sends no store id.
     */
    public void viewOrderDetails(String orderNum) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("order_num", orderNum);
        apiService.viewOrderDetails(params).enqueue(new Callback<ResultAPIModel<List<OrderDetails>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<OrderDetails>>> call, Response<ResultAPIModel<List<OrderDetails>>> response) {
                ResultAPIModel<List<OrderDetails>> resultAPIModel = response.body();
                if (response.isSuccessful()) {
                    if (resultAPIModel.status) {
                        // Only the first element of the returned list is used, so a successful
                        // response must contain at least one order.
                        orderDetails = resultAPIModel.data.get(0);
                        // Stored before navigating because OrderDetailsFragment reads the order
                        // from Hawk under this key when its view is created.
                        Hawk.put("orderDetails", orderDetails);
                        // Replaces the content of R.id.orders and adds this to the back stack, so
                        // back returns to the orders list.
                        FragmentUtils.replaceFragmentWithBackStackUpdate(activity, OrderDetailsFragment.newInstance(orderDetails), R.id.orders, "");
                    } else {
                        Log.d("onResponse: ", resultAPIModel.msg);
                        Toast.makeText(activity, resultAPIModel.msg, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    try {
                        String jsonString = response.errorBody().string();
                        Log.d("onResponse: ", jsonString);
                        Type type = new TypeToken<ErrorModel>() {
                        }.getType();
                        ErrorModel responseModel = new Gson().fromJson(jsonString, type);
                        Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show();
                        String message = responseModel.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<OrderDetails>>> call, Throwable throwable) {
                throwable.printStackTrace();
                if (throwable instanceof UnknownHostException) {

                } else if (throwable instanceof NoRouteToHostException) {

                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Statuses "3" and "10" through "13" read the order from archivedOrdersList and every other
     * status reads from currentOrdersList, with position used as the index. For example, a tap
     * reporting status "11" at position 2 fetches details for archivedOrdersList.get(2).
     */
    @Override
    public void onClickItemCategory(int position, String status) {
        // finished orders open their details, the rest open tracking
        switch (status) {
            case "3":
            case "10":
            case "11":
            case "12":
            case "13":
                viewOrderDetails(archivedOrdersList.get(position).getOrder_num());
                break;
            default:
                // Tracking opens without a network call; for example, status "1" at position 0
                // opens tracking for the order number of currentOrdersList.get(0), added to the
                // back stack in R.id.orders.
                FragmentUtils.replaceFragmentWithBackStackUpdate(activity, TrackOrderFragment.newInstance(currentOrdersList.get(position).getOrder_num()), R.id.orders, "");
                break;


        }


    }

}
