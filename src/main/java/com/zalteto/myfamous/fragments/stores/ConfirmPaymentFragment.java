/*
 * Builds the order summary for checkout from values saved by earlier steps. It reads currency,
 * delivery fee and tax rate from "lookUpDataStore", the cart items from "Orders", and the cart
 * total from "TotalPrice", which CartFragment's flag-0 event writes. The address comes from the
 * host OrderStepsActivity. It shows tax as total times rate and the payable amount as total plus
 * tax plus delivery, then saves that amount as a string under "finalTotal". The fragment is
 * registered on EventBus only between onStart and onStop.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalteto.myfamous.activities.store.OrderStepsActivity;
import com.zalteto.myfamous.adapters.ConfirmOrderAdapter;
import com.zalteto.myfamous.databinding.FragmentConfirmPaymentBinding;
import com.zalteto.myfamous.models.CartModel;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.MessageEvent;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmPaymentFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    private FragmentConfirmPaymentBinding binding;
    private Activity activity;

    private List<CartModel> productList;
    private ConfirmOrderAdapter confirmOrderAdapter;

    /**
     * total is the cart sum saved as a Float under "TotalPrice".
     */
    private float total;

    private double tax;

    private LookUpDataStore lookUpDataStore;

    private String currency;


    public ConfirmPaymentFragment() {
        // Required empty public constructor
    }


    public static ConfirmPaymentFragment newInstance(String param1, String param2) {
        ConfirmPaymentFragment fragment = new ConfirmPaymentFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentConfirmPaymentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFragment();
        setUpAction();
    }

    private void setUpFragment()
    {
        // The lookup data and the order list are read from Hawk and used directly, so both keys
        // are expected to be filled before this screen opens.
        lookUpDataStore = (LookUpDataStore) Hawk.get("lookUpDataStore");
        currency = lookUpDataStore.getCurrency();
        productList = (List<CartModel>) Hawk.get("Orders");
        confirmOrderAdapter = new ConfirmOrderAdapter(activity,productList);
        binding.ordersRecycle.setAdapter(confirmOrderAdapter);
        binding.ordersRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // The currency text is appended straight after the number with no separator, for example
        // 10 and "SAR" show "10SAR".
        binding.tvDelivery.setText(lookUpDataStore.getDelivery()+currency);



        // The cast means this fragment can only be hosted by OrderStepsActivity. The address is
        // blanked when getIsShownAddress returns true and shown otherwise.
        if (((OrderStepsActivity) activity).getIsShownAddress())
        {
            binding.tvAddress.setText("");

        }
        else
        {
            binding.tvAddress.setText(((OrderStepsActivity) activity).getAddress());

        }

        // Casting to float unboxes the stored Float, so a value saved with any other type under
        // this key throws ClassCastException.
        total = (float) Hawk.get("TotalPrice");
        binding.tvTotal.setText(total+currency);
        tax = Double.parseDouble(lookUpDataStore.getTax());


        // The tax rate string is applied as a multiplier. For example, total 40 with tax "0.5"
        // gives finalTax 20.0, and with delivery "10" finalTotal is 70.0.
        float finalTax = ((float) (total * tax));

        binding.tvTax.setText(finalTax+currency);
        float finalTotal = total + finalTax + Float.parseFloat(lookUpDataStore.getDelivery());
        binding.tvTotalPayment.setText(finalTotal+currency);
        // finalTotal is saved as its String.valueOf text, for example "70.0", not as a number.
        Hawk.put("finalTotal",String.valueOf(finalTotal));



    }

    private void setUpAction()
    {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Gson gson = new Gson();
        if (event.getFlag() == 0) {

        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }


    private String getLocation(double lat, double lng) {
        Geocoder geocoder;
        List<Address> addresses = null;
        geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();

        String country;
        if (addresses != null && addresses.size() > 0) {
            Address obj = addresses.get(0);
            for (int i = 0; i < obj.getMaxAddressLineIndex(); i++) {
                sb.append(obj.getAddressLine(i)).append(" ");
            }
            String city = obj.getLocality();
            country = obj.getPostalCode();
            String country2 = obj.getCountryName();
            country = sb.append(city).append(" ").append(country).append(" ").append(country2).toString();

        } else {
            country = lat + " ," + lng;

        }


        return country;


    }

    @Override
    public void onStart() {
        super.onStart();
        // register in onStart is paired with unregister in onStop, so the fragment is never
        // registered twice across restarts.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }
}
