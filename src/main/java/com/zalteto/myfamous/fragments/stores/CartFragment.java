/*
 * Shows the cart saved in Hawk under "Orders" in a list and keeps a running total in tvTotal.
 * CartItemsAdapter reports quantity changes and delete taps back through the onClick callbacks.
 * Each callback re-sums the item totals from the shared list. A delete first asks for confirmation
 * in a dialog, then removes the item, saves the list again, and closes the activity once the cart
 * is empty. While the fragment is started it is registered on EventBus. A flag-0 MessageEvent
 * copies the cart into the saved OrderForApi and saves the order object and the total for the
 * later checkout steps.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.adapters.CartItemsAdapter;
import com.zalteto.myfamous.databinding.FragmentCartBinding;
import com.zalteto.myfamous.models.AddOrder;
import com.zalteto.myfamous.models.CartModel;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.models.OrderForApi;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends Fragment implements CartItemsAdapter.onClick {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    private FragmentCartBinding binding;
    private Activity activity;

    /**
     * This is the same list instance given to CartItemsAdapter, so totals re-summed here only
     * reflect the adapter's edits if the adapter changes this list in place.
     */
    private List<CartModel> cartArrayList;

    private List<CartModel> unRepeatcartArrayList;

    private List<CartModel> repeatcartArrayList;

    private CartItemsAdapter cartItemsAdapter;

    private OrderForApi orderForApi;

    private Gson gson;

    private int total_amount;


    private AlertDialog myDialog;

    private List<AddOrder> addOrderList;


    public CartFragment() {
        // Required empty public constructor
    }


    public static CartFragment newInstance(String param1, String param2) {
        CartFragment fragment = new CartFragment();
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
        binding = FragmentCartBinding.inflate(inflater, container, false);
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
        gson = new Gson();

        unRepeatcartArrayList = new ArrayList<>();
        repeatcartArrayList = new ArrayList<>();

        // The list read from "Orders" is displayed and edited in place, and it is written back
        // under the same key on deletion and on each flag-0 event.
        cartArrayList = (List<CartModel>) Hawk.get("Orders");

        addOrderList = new ArrayList<>();

        // activity comes from onAttach, which runs before onViewCreated, so it is set by the time
        // the adapter and layout manager are built.
        cartItemsAdapter = new CartItemsAdapter(activity, cartArrayList, this);
        binding.cartItemsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.cartItemsRecycle.setAdapter(cartItemsAdapter);

        // Each item's total is added up and shown with String.valueOf, for example items of 2.5
        // and 3.0 show "5.5".
        double total_price = 0;
        for (int i = 0; i < cartArrayList.size(); i++) {
            total_price += cartArrayList.get(i).getTotal();

        }
        binding.tvTotal.setText(String.valueOf(total_price));


        // Reusing an order object saved earlier means a flag-0 event only replaces its cart, and
        // any other fields already set on it are kept.
        if (Hawk.contains("OrderObject")) {
            orderForApi = (OrderForApi) Hawk.get("OrderObject");
        } else {
            orderForApi = new OrderForApi();
        }

    }

    /**
     * addOrderList is created once in setUpFragment and is emptied here before every flag-0
     * event adds the current items, so it holds only the items of the latest event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Gson gson = new Gson();
        if (event.getFlag() == 0) {
            addOrderList.clear();
            for (int i = 0; i < cartArrayList.size(); i++) {
                // Each cart item becomes one AddOrder, passed product id, price, quantity, option
                // and total in that order.
                addOrderList.add(new AddOrder(cartArrayList.get(i).getProduct_id(),
                        cartArrayList.get(i).getPrice(),
                        cartArrayList.get(i).getQuantity(),
                        cartArrayList.get(i).getOption(),
                        cartArrayList.get(i).getTotal()));
            }
            orderForApi.setCart(addOrderList);
            Hawk.put("Orders", cartArrayList);
            Hawk.put("OrderObject", orderForApi);
            // The total is parsed back from the displayed text, for example "5.5" becomes 5.5f.
            // This works because this class only ever sets tvTotal from String.valueOf(double). It
            // is stored as a Float, which ConfirmPaymentFragment reads under "TotalPrice".
            Hawk.put("TotalPrice",Float.parseFloat(binding.tvTotal.getText().toString()));
        }

    }


    private void setUpAction() {

    }

    /**
     * Each call builds a new dialog and overwrites myDialog, so the button listeners dismiss the
     * dialog shown last. Because the dialog is cancelable, closing it with back or by tapping
     * outside deletes nothing.
     */
    public void showWarningDialog(String msg, int position) {

        AlertDialog.Builder setting_alert = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warning, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView btn_yes = view.findViewById(R.id.btn_yes);
        TextView btn_no = view.findViewById(R.id.btn_no);

        tv_title.setText(msg);
        btn_yes.setOnClickListener(v -> {
            deleteProduct(position);
            myDialog.dismiss();

        });
        btn_no.setOnClickListener(v -> {
            myDialog.dismiss();


        });
        setting_alert.setView(view);


        // show dialog
        myDialog = setting_alert.create();
        myDialog.setCancelable(true);
        myDialog.show();

    }

    private void deleteProduct(int position) {
        // The total is re-summed after the adapter removes the row, so it leaves out the deleted
        // item's total.
        cartItemsAdapter.removeItem(position);
        double total_price = 0;
        for (int i = 0; i < cartArrayList.size(); i++) {
            total_price += cartArrayList.get(i).getTotal();


        }
        binding.tvTotal.setText(String.valueOf(total_price));
        // The list is saved first and the key is then deleted if the list is empty, so an empty
        // cart never stays in storage and the screen closes.
        Hawk.put("Orders",cartArrayList);
        if (cartArrayList.size() == 0) {
            Hawk.delete("Orders");
            Toast.makeText(activity, "Cart become empty", Toast.LENGTH_SHORT).show();
            activity.finish();

        }


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null if the host context is not an Activity.
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means flag-0 events are handled only
        // while the fragment is started, and each registration has its matching unregister.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onIncrement(int position, int quantity, double price) {
        double total_price = 0;
        for (int i = 0; i < cartArrayList.size(); i++) {
            total_price += cartArrayList.get(i).getTotal();


        }
        binding.tvTotal.setText(String.valueOf(total_price));

    }

    @Override
    public void onDecrement(int position) {
        double total_price = 0;
        for (int i = 0; i < cartArrayList.size(); i++) {
            total_price += cartArrayList.get(i).getTotal();


        }
        binding.tvTotal.setText(String.valueOf(total_price));


    }

    @Override
    public void onDelete(int position) {
        Log.e("onDelete: ", position + "");
        // With a single item left, the index used is always 0, for example a reported position of
        // 3 still deletes index 0.
        if (cartArrayList.size() == 1) {
            showWarningDialog("Are you sure to delete this product?", 0
            );
        } else {
            showWarningDialog("Are you sure to delete this product?", position);
        }

    }
}
