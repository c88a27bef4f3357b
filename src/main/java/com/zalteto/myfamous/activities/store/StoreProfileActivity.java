/*
 * Shows a store profile fragment built from the intent's name and id extras. It adds a back arrow,
 * a cart button that opens OrderStepsActivity when Hawk holds "Orders", and an orders icon that
 * opens OrdersScreensActivity. tv_count and tv_toolbar_title are static and hold this instance's
 * views until onDestroy. onResume repoints them and refreshes the basket count.
 */
package com.zalteto.myfamous.activities.store;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.fragments.stores.StoreProfileFragment;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.SettingsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class StoreProfileActivity extends AppCompatActivity {

    @BindView(R.id.img_orders)
    ImageView img_orders;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.cart_constraint)
    ConstraintLayout cart_constraint;
    /**
     * These are reassigned in onCreate and again in onResume, so after several instances they
     * refer to whichever instance resumed last.
     */
    public static TextView tv_count, tv_toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsUtils.changeStatusBarIconsColor(this, false);
        setContentView(R.layout.activity_store_profile);
        ButterKnife.bind(this);
        tv_count = findViewById(R.id.tv_count);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);

        // A missing name or id extra reaches StoreProfileFragment.newInstance as null.
        if (getIntent() != null) {
            FragmentUtils.replaceFragment(StoreProfileActivity.this, StoreProfileFragment.newInstance(getIntent().getStringExtra("name"),getIntent().getStringExtra("id")), R.id.store);
        }
        img_back.setOnClickListener(v -> {
            onBackPressed();
        });
        cart_constraint.setOnClickListener(v -> {
            if (Hawk.contains("Orders"))
                startActivity(new Intent(StoreProfileActivity.this, OrderStepsActivity.class));
            else
                Toast.makeText(StoreProfileActivity.this, "Basket is Empty", Toast.LENGTH_SHORT).show();
        });
        img_orders.setOnClickListener(v -> {
            startActivity(new Intent(StoreProfileActivity.this, OrdersScreensActivity.class));

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_count = findViewById(R.id.tv_count);
        tv_toolbar_title = findViewById(R.id.tv_toolbar_title);
        if (Hawk.contains("Orders")) {
            List orders = (Hawk.get("Orders"));
            tv_count.setText(String.valueOf(orders.size()));
        } else
            tv_count.setText("0");
    }

    @Override
    protected void onDestroy() {
        // Each field is cleared only if it still holds this instance's view, so a view set by a
        // later instance stays.
        if (tv_count == findViewById(R.id.tv_count)) tv_count = null;
        if (tv_toolbar_title == findViewById(R.id.tv_toolbar_title)) tv_toolbar_title = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. After that, one remaining back stack entry finishes the
        // activity, and any other count pops one more entry.
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
