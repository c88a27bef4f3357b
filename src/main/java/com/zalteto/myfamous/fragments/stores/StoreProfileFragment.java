/*
 * Shows one store's profile: its name and photo in a header and its products in a two-column grid,
 * all loaded from the backend through Retrofit. onCreate reads the title and store id from the
 * arguments, and onViewCreated builds the service, lists, adapter and listeners before calling
 * getVendor, which fills the lists and then chains lookUpDataStore. Search (the Enter key) and the
 * popup filter refill the same product list in place, and the adapter holds that list object, so
 * notifyDataSetChanged redraws the grid. Favorite taps come back from the adapter and either add
 * the product directly or ask for confirmation before removing it. onAttach must set the activity
 * before setUpFragment uses it, and getVendor sets the category_id that filterProducts later
 * sends.
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.store.StoreProfileActivity;
import com.zalteto.myfamous.adapters.VendorProductsAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentStoreProfileBinding;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.StoreItem;
import com.zalteto.myfamous.models.Vendor;
import com.zalteto.myfamous.models.VendorProducts;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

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
 * Implementing VendorProductsAdapter.onClick lets the adapter call back onClickProductItem and
 * onClickFavoriteItem with the tapped list position.
 */
public class StoreProfileFragment extends Fragment implements VendorProductsAdapter.onClick {
    /**
     * Argument keys: onCreate reads param1 as the title and param2 as the store id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String title;
    /**
     * Set in onAttach when the host context is an Activity. It serves as the Context for the
     * adapter, toasts, Picasso, dialogs and popups, and for finding the toolbar frame.
     */
    private Activity activity;
    /**
     * Store id from the arguments. It is sent as vendor_id by getVendor, searchProducts and
     * filterProducts, and as store_id by lookUpDataStore.
     */
    private String store_id;
    /**
     * Holds the last warning dialog in a field, so the button listeners built before create() can
     * dismiss it at click time.
     */
    private AlertDialog myDialog;

    /**
     * Category of the first product returned by getVendor. It stays null until then, or if the
     * store has no products, and filterProducts sends it as it stands.
     */
    private String category_id;
    /**
     * Store entries from getVendor; only the first entry supplies the header name and photo.
     */
    private List<StoreItem> vendorList;
    /**
     * The one list instance shared with the adapter. Responses clear it and add into it rather
     * than assigning a new list, so the adapter keeps seeing the current contents.
     */
    private List<VendorProducts> vendorProductsList;
    private VendorProductsAdapter vendorProductsAdapter;


    private ApiInterface apiService;
    /**
     * The view with id frame in the host activity's layout, not in this fragment's binding.
     * onResume makes it visible again.
     */
    private FrameLayout frameToolbar;


    /**
     * View binding created in onCreateView; every view access in this fragment goes through it.
     */
    private FragmentStoreProfileBinding binding;

    public StoreProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StoreProfileFragment.
     */
    public static StoreProfileFragment newInstance(String param1, String param2) {
        // Packing the values into the arguments bundle lets them survive when the system recreates
        // the fragment. For example, newInstance("My Store", "42") gives title "My Store" and
        // store_id "42" in onCreate.
        StoreProfileFragment fragment = new StoreProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, title and store_id stay null.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_PARAM1);
            store_id = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentStoreProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpFragment must run first, because setUpAction and getVendor use the service, lists
        // and adapter it creates.
        setUpFragment();
        setUpAction();
        getVendor();
    }

    private void setUpFragment() {
        // A single Retrofit service serves every request this fragment makes.
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        vendorList = new ArrayList<>();
        vendorProductsList = new ArrayList<>();
        // The adapter gets the list object itself, plus this fragment as the receiver of its item
        // and favorite clicks.
        vendorProductsAdapter = new VendorProductsAdapter(activity, vendorProductsList, this);
        binding.vendorProductsRecycle.setAdapter(vendorProductsAdapter);
        binding.vendorProductsRecycle.setLayoutManager(new GridLayoutManager(activity, 2));
        // Found through the activity, so onAttach must already have stored it.
        frameToolbar = activity.findViewById(R.id.frame);

        // Fetches the Firebase instance id token asynchronously and only logs it. Passing the
        // activity ties the listener to it, so the listener is removed when the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, instanceIdResult -> {
                    MyLog.debug("newToken", instanceIdResult.getToken());

                });

    }

    private void setUpAction() {
        binding.tvProperties.setOnClickListener(v -> {
            showPopup(v);
        });

        // Only ACTION_DOWN of Enter starts a search, so one key press sends one request instead of
        // a second one on ACTION_UP. Returning true consumes the key; other keys pass through.
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchProducts(binding.etSearch.getText().toString());
                return true;
            }
            return false;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the toolbar frame again if another screen hid it while this fragment was off
        // screen.
        if (frameToolbar.getVisibility() == View.GONE) {
            frameToolbar.setVisibility(View.VISIBLE);
        }


        // Sets the activity's static cart badge to the size of the list stored under Orders in
        // Hawk, or to 0 when there is none. For example, three stored orders show "3".
        if (Hawk.contains("Orders")) {
            List<?> list = Hawk.get("Orders");
            StoreProfileActivity.tv_count.setText(String.valueOf(list.size()));
        } else {
            StoreProfileActivity.tv_count.setText("0");
        }
    }

    private void getVendor() {
        Log.e("getVendor: ", store_id);
        Map<String, Object> map = new HashMap<>();
        // Every request sends the token already stored under the key token, together with the app
        // id constant.
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);
        map.put("vendor_id", store_id);

        Call<ResultAPIModel<Vendor>> call = apiService.getVendor(map);
        call.enqueue(new Callback<ResultAPIModel<Vendor>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<Vendor>> call, Response<ResultAPIModel<Vendor>> response) {
                // The body is only used inside the successful branch; failed responses are read
                // through errorBody instead.
                ResultAPIModel<Vendor> result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        // The lists are cleared first, because a response for an earlier view
                        // may already have filled the lists that setUpFragment recreated.
                        vendorList.clear();
                        vendorProductsList.clear();
                        vendorList.addAll(result.data.getStoreItemList());
                        vendorProductsList.addAll(result.data.getVendorProductList());
                        vendorProductsAdapter.notifyDataSetChanged();
                        // The header name and photo come from the first store entry in the
                        // response.
                        binding.tvVendorName.setText(vendorList.get(0).getFull_name());

                        // A store may have no products yet
                        if (!vendorProductsList.isEmpty()) {
                            category_id = vendorProductsList.get(0).getCategory_id();
                        }
                        // Picasso shows the logo drawable until the store photo has loaded.
                        Picasso.with(activity)
                                .load(vendorList.get(0).getPhoto())
                                .placeholder(R.drawable.logo)
                                .into(binding.imageProfile);

                        // Chained here, so lookup data is requested only after the vendor has
                        // loaded with a true status.
                        lookUpDataStore();

                    } else {
                        // A true HTTP result with status false shows the server message as a
                        // toast, and the lists keep their previous contents.
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    try {
                        // For a non-2xx response, the error body is parsed as ErrorModel and its
                        // message is shown. Any exception while reading or parsing is caught and
                        // only printed. The other requests repeat this pattern.
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(Call<ResultAPIModel<Vendor>> call, Throwable t) {
                // Network failures are printed only, and the user sees no message.
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }

            }
        });
    }

    /**
     * On success, marks the given product as favorite (1) and redraws the grid. The product object
     * itself is updated, because search and filter may replace the list contents meanwhile.
     */
    private void addToFavorites(VendorProducts products, int index) {
        // Sends the product's type and id with the token and app id to mark the product as a
        // favorite.
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        map.put("type", products.getTypeProduct());
        map.put("product_id", products.getId());
        Call<ResultAPIModel> call = apiService.addToFavorites(map);
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                        // The flag changes only after the server confirms, so a refused or failed
                        // call leaves the heart as it was.
                        products.setIsFavorite(1);
                        vendorProductsAdapter.notifyDataSetChanged();

                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    try {
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * Mirror of addToFavorites: on success, sets the listed items with product_id back to 0, so a
     * list replaced meanwhile is handled too.
     */
    private void removeFromFavorites(String product_id, String type, int index) {
        // Sends the id and type taken from the product that showWarningDialog confirmed for
        // removal.
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        map.put("product_id", product_id);
        map.put("type", type);

        Call<ResultAPIModel> call = apiService.removeFromFavorites(map);
        call.enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                        for (VendorProducts p : vendorProductsList) {
                            // equals is called on the argument, so list entries with a null id
                            // simply fail to match.
                            if (product_id.equals(p.getId())) {
                                p.setIsFavorite(0);
                            }
                        }
                        vendorProductsAdapter.notifyDataSetChanged();
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * filter is the code chosen in showPopup ("1" or "2"). category_id is whatever getVendor last
     * stored, possibly null.
     */
    private void filterProducts(String filter, String store_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        map.put("vendor_id", store_id);
        map.put("filter", filter);
        map.put("category_id", category_id);
        Call<ResultAPIModel<List<VendorProducts>>> call = apiService.filterProducts(map);
        call.enqueue(new Callback<ResultAPIModel<List<VendorProducts>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<VendorProducts>>> call, Response<ResultAPIModel<List<VendorProducts>>> response) {
                ResultAPIModel<List<VendorProducts>> result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        // Replaces the grid contents in place. Favorite flags shown afterwards are
                        // the ones this response carries.
                        vendorProductsList.clear();
                        vendorProductsList.addAll(result.data);
                        vendorProductsAdapter.notifyDataSetChanged();

                        // An empty result still clears the grid, and a toast with a fixed message
                        // reports it.
                        if (vendorProductsList.size() == 0) {
                            Toast.makeText(activity, "لا يوجد بيانات", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<VendorProducts>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * Requests lookup data for this store and keeps only the first entry, storing it in Hawk under
     * lookUpDataStore and replacing any earlier value.
     */
    private void lookUpDataStore() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);

        map.put("store_id", store_id);
        Call<ResultAPIModel<List<LookUpDataStore>>> call = apiService.lookUpDataStore(map);
        call.enqueue(new Callback<ResultAPIModel<List<LookUpDataStore>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<LookUpDataStore>>> call, Response<ResultAPIModel<List<LookUpDataStore>>> response) {
                ResultAPIModel<List<LookUpDataStore>> result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        // An empty data list leaves the value stored earlier under lookUpDataStore
                        // untouched.
                        if (!result.data.isEmpty()) {
                            Log.e("onResponse: ", new Gson().toJson(result.data.get(0)));
                            Hawk.put("lookUpDataStore", result.data.get(0));
                        }
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<LookUpDataStore>>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }
            }
        });
    }

    /**
     * Searches this store's products by text, with filter fixed at "1". The response uses the
     * Vendor shape, and only its product list is used.
     */
    private void searchProducts(String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);
        map.put("vendor_id", store_id);
        map.put("text", value);
        map.put("filter", "1");
        Call<ResultAPIModel<Vendor>> call = apiService.searchProducts(map);
        call.enqueue(new Callback<ResultAPIModel<Vendor>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<Vendor>> call, Response<ResultAPIModel<Vendor>> response) {
                ResultAPIModel<Vendor> result = response.body();
                if (response.isSuccessful()) {
                    if (result.status) {
                        // Search results replace the grid in the same way filtering does, and
                        // category_id stays unchanged.
                        vendorProductsList.clear();
                        vendorProductsList.addAll(result.data.getVendorProductList());
                        vendorProductsAdapter.notifyDataSetChanged();
                        // The search box is cleared only after a successful search, so the typed
                        // text stays after an error.
                        binding.etSearch.setText("");
                    } else {
                        Log.d("onResponse: ", result.msg);
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    try {
                        String jsonError = response.errorBody().string();
                        Log.d("onResponse: ", jsonError);
                        ErrorModel error = new Gson().fromJson(jsonError,
                                new TypeToken<ErrorModel>() {
                                }.getType());
                        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
                        String message = error.message;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onFailure(Call<ResultAPIModel<Vendor>> call, Throwable t) {
                t.printStackTrace();
                if (t instanceof UnknownHostException) {

                } else if (t instanceof NoRouteToHostException) {

                }

            }
        });
    }

    /**
     * Asks for confirmation before removing a favorite. Yes sends the removal and dismisses the
     * dialog; no only dismisses it. Because the dialog is cancelable, back or an outside tap also
     * closes it without removing anything.
     */
    public void showWarningDialog(String text, VendorProducts products, int index) {
        AlertDialog.Builder myBuilder = new AlertDialog.Builder(activity);
        View myView = LayoutInflater.from(activity).inflate(R.layout.dialog_warning, null);

        TextView tv_title = myView.findViewById(R.id.tv_title);
        TextView btn_yes = myView.findViewById(R.id.btn_yes);
        TextView btn_no = myView.findViewById(R.id.btn_no);

        tv_title.setText(text);
        btn_yes.setOnClickListener(v -> {
            removeFromFavorites(products.getId(),
                    products.getTypeProduct(),
                    index);
            myDialog.dismiss();
        });
        btn_no.setOnClickListener(v -> {
            myDialog.dismiss();
        });
        myBuilder.setView(myView);
        // The field is set before show(), and the button lambdas read it when clicked, so they
        // dismiss this dialog.
        myDialog = myBuilder.create();
        myDialog.setCancelable(true);
        myDialog.show();
    }

    /**
     * Inflates options_menu over the tapped view. Most rated maps to filter "1" and most sold to
     * "2"; any other item does nothing but is still reported as handled.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.options_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.most_rated_menu:
                        filterProducts("1", store_id);
                        break;
                    case R.id.most_seller_menu:
                        filterProducts("2", store_id);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored; otherwise activity stays null, and setUpFragment
        // would fail when it looks up the frame.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClickProductItem(String product_id, int index) {
        // Opens ProductDetailsFragment in the container R.id.store and adds it to the back stack,
        // so back returns to this store. The product id is read from the list entry at index.
        FragmentUtils.replaceFragmentWithBackStack(activity,
                ProductDetailsFragment.newInstance(vendorProductsList.get(index).getId()),
                R.id.store);
    }

    @Override
    public void onClickFavoriteItem(VendorProducts products, int index) {
        // The favorite state is read from the list entry at index: 0 adds the product right away,
        // and any other value asks for confirmation before removing it.
        VendorProducts options = vendorProductsList.get(index);
        if (options.getIsFavorite() == 0)
            addToFavorites(options, index);
        else {
            showWarningDialog("Are you sure for delete favorite", options, index);
        }
    }

}
