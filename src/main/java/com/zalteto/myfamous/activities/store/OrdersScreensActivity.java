/*
 * Hosts the orders area in the orders container and shows the basket count. The launching intent
 * picks a chat, an order tracking view or the order list. The cart button opens OrderStepsActivity
 * when a basket exists, and onResume refreshes the count from the list stored in Hawk under
 * "Orders".
 */
package com.zalteto.myfamous.activities.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.databinding.ActivityOrdersScreensBinding;
import com.zalteto.myfamous.fragments.stores.ChatMsgFragment;
import com.zalteto.myfamous.fragments.stores.OrdersFragment;
import com.zalteto.myfamous.fragments.stores.TrackOrderFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class OrdersScreensActivity extends AppCompatActivity {

    private ActivityOrdersScreensBinding binding;
    /**
     * This is bound to this activity when the instance is created and serves as the context for
     * fragments, intents and toasts.
     */
    private Context context = OrdersScreensActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsUtils.changeStatusBarIconsColor(this, false);
        binding = ActivityOrdersScreensBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpActivity();
        setUpAction();
    }

    private void setUpActivity() {
        // The "Chat" extra takes precedence over "order". Only the chat goes on the back stack,
        // built from the vendor_id and product_id extras, and a missing extra reaches the fragment
        // as null.
        if (getIntent().hasExtra("Chat"))
            FragmentUtils.replaceFragmentWithBackStackUpdate(context, ChatMsgFragment.newInstance(getIntent().getStringExtra("vendor_id"), getIntent().getStringExtra("product_id")), R.id.orders, "");

        else if (getIntent().hasExtra("order"))
            FragmentUtils.replaceFragment(OrdersScreensActivity.this, TrackOrderFragment.newInstance(getIntent().getStringExtra("order")), R.id.orders);
        else
            FragmentUtils.replaceFragment(OrdersScreensActivity.this, new OrdersFragment(), R.id.orders);

    }

    private void setUpAction() {
        binding.cartConstraint.setOnClickListener(v -> {
            // Whether a basket exists depends only on whether the key is present, not on the size
            // of the stored list.
            if (Hawk.contains("Orders"))
                startActivity(new Intent(context, OrderStepsActivity.class));
            else
                Toast.makeText(context, "Basket is Empty", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each return to the screen, so the count reflects items added elsewhere;
        // with no stored list it shows 0.
        if (Hawk.contains("Orders")) {
            List orders = (Hawk.get("Orders"));
            binding.tvCount.setText(String.valueOf(orders.size()));
        } else
            binding.tvCount.setText("0");
    }

    @Override
    public void onBackPressed() {
        // Back pops one screen. A chat opened from the intent is itself the first back stack
        // entry, so back from it finishes instead of leaving the container empty.
        Log.e("onBackPressed: ", getSupportFragmentManager().getBackStackEntryCount() + "");
        if (getIntent().hasExtra("Chat") && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
