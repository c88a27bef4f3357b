/*
 * Shows one order's details: header fields, money amounts with the currency appended, the vendor
 * photo and a list of cart items, plus call, chat and back actions. The order and the lookup data
 * are read from Hawk storage under "orderDetails" and "lookUpDataStore", so they must be stored
 * before this view is created, as OrdersFragment.viewOrderDetails does just before opening it.
 * onAttach keeps the hosting Activity, which setUpFragment and setUpAction then use for view
 * lookups, image loading and navigation.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.OrderDetailsAdapter;
import com.zalteto.myfamous.databinding.FragmentOrderDetailsBinding;
import com.zalteto.myfamous.models.Cart;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsFragment extends Fragment {
    /**
     * Key under which newInstance stores the order as a Serializable.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach only when the context is an Activity; stays null otherwise.
     */
    private Activity activity;
    private FragmentOrderDetailsBinding binding;
    private ImageView img_back;
    private OrderDetails orderDetails;
    private List<Cart> orderDetailsList;
    OrderDetailsAdapter orderDetailsAdapter;
    private String currency;
    private LookUpDataStore lookUpDataStore;
    private String mParam2;

    public static OrderDetailsFragment newInstance(OrderDetails orderDetails) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, orderDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpFragment must run first because it assigns orderDetails and img_back, which the
        // listeners in setUpAction use.
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment() {
        // This, not the fragment arguments, is where the displayed order comes from.
        orderDetails = (OrderDetails) Hawk.get("orderDetails");
        orderDetailsList = new ArrayList<>();
        // The back button belongs to the activity's layout, not this fragment's binding, so it is
        // looked up through the activity.
        img_back = activity.findViewById(R.id.img_back);
        lookUpDataStore = (LookUpDataStore) Hawk.get("lookUpDataStore");
        currency = lookUpDataStore.getCurrency();

        binding.tvOrderNum.setText(orderDetails.getOrder_num());
        binding.tvVendroName.setText(orderDetails.getVendorName());
        // Amounts are joined to the currency with no separator, so a total of 150 and a currency
        // of "USD" show as "150USD".
        binding.tvTotal.setText(orderDetails.getFinal_total() + currency);
        binding.idFinalTotal.setText(orderDetails.getFinal_total() + currency);
        binding.tvDate.setText(orderDetails.getDate());
        binding.tvTax.setText(orderDetails.getTax_value() + currency);
        binding.tvCapon.setText(orderDetails.getCapone());
        binding.tvDeliver.setText(orderDetails.getDelivery() + currency);
        // The photo is loaded only when a URL is present; otherwise the image view keeps its
        // layout default.
        if (orderDetails.getVendorPhoto() != null)
            Picasso.with(activity).load(orderDetails.getVendorPhoto()).into(binding.imgOrder);
        orderDetailsList.clear();
        // The adapter receives this same list instance, so it shows exactly the cart items copied
        // here.
        orderDetailsList.addAll(orderDetails.getCartList());

        Log.e("setUpFragment:", new Gson().toJson(orderDetailsList));

        orderDetailsAdapter = new OrderDetailsAdapter(activity, orderDetailsList);
        binding.orderDetailsRecycle.setAdapter(orderDetailsAdapter);
        binding.orderDetailsRecycle.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void setUpAction() {
        binding.imgCall.setOnClickListener(view -> {
            callNumber(orderDetails.getVendor_phone());
        });
        binding.imgChat.setOnClickListener(view -> {
            // Chat opens for the vendor and the product of the first cart item, so the cart list
            // needs at least one entry; the new fragment replaces the content of R.id.orders and
            // is added to the back stack.
            FragmentUtils.replaceFragmentWithBackStack(activity, ChatMsgFragment.newInstance(orderDetails.getVendor_id(), orderDetails.getCartList().get(0).getProduct_id()), R.id.orders);

        });
        img_back.setOnClickListener(view -> {
            // Pops the back stack, returning to the fragment that opened these details.
            getFragmentManager().popBackStack();
        });
    }

    private void callNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(phoneIntent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
