/*
 * Shows one product's details screen. When the view is created it requests the product by ID, and
 * the reply fills the image slider, header texts, star breakdown, reviews, three horizontal
 * related-product lists and an order bottom sheet. A tap on a related product, or adding, editing
 * or deleting a review, runs that same request again, so the whole screen is rebuilt from the
 * newest reply. Favorite calls instead update the affected list or header heart in place. The
 * order sheet computes a total from base price, option extras and quantity, then appends a cart
 * entry to the list persisted in Hawk under "Orders".
 */
package com.zalteto.myfamous.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.store.OrdersScreensActivity;
import com.zalteto.myfamous.adapters.OrderOptionsAdapter;
import com.zalteto.myfamous.adapters.RatingAdapter;
import com.zalteto.myfamous.adapters.SliderAdapter;
import com.zalteto.myfamous.adapters.VendorProductsAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.models.CartModel;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ImageList;
import com.zalteto.myfamous.models.OptionArray;
import com.zalteto.myfamous.models.OptionOrder;
import com.zalteto.myfamous.models.ProductDetails;
import com.zalteto.myfamous.models.Rating;
import com.zalteto.myfamous.models.ReportRating;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.VendorProducts;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.orhanobut.hawk.Hawk;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as click listener for the three related-product adapters, the review adapter and the
 * order-options adapter, so item taps from all of them arrive in the override methods at the end.
 */
public class ProductDetailsFragment extends Fragment implements VendorProductsAdapter.onClick, RatingAdapter.onClick, OrderOptionsAdapter.onClick {
    /**
     * Bundle key under which newInstance stores the product ID that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Product currently displayed; taken from the arguments and replaced by another ID only after
     * productDetails receives a successful reply for it.
     */
    private String product_id;
    private String mParam2;
    private ArrayList<ImageList> imagesList;
    private Activity activity;
    private SliderAdapter sliderAdapter;
    private FrameLayout frameToolbar;
    /**
     * Holds the main product from the reply's view-product data; the code reads only index 0, and
     * listeners that use it return early while it is still empty because data arrives
     * asynchronously.
     */
    private List<VendorProducts> productsList;
    /**
     * These three lists back the horizontal adapters; their items are tagged with product category
     * 1, 2 and 3 so favorite callbacks know which list and adapter to update.
     */
    private List<VendorProducts> sameVendorProductsArrayList;
    private List<VendorProducts> similarproductsArrayList;
    private List<VendorProducts> likedProductsArrayList;
    /**
     * First three reviews of ratingArrayList, shown while the review list is collapsed.
     */
    private List<Rating> subRatingArrayList;
    private ApiInterface apiService;
    private VendorProductsAdapter vendorProductsAdapterForVendor;
    private VendorProductsAdapter vendorProductsAdapterForSimilar;
    private VendorProductsAdapter vendorProductsAdapterForliked;
    /**
     * All reviews from the last reply; any whose user ID equals the stored token is flagged as the
     * user's own.
     */
    private ArrayList<Rating> ratingArrayList;
    private RatingAdapter ratingAdapter;
    private BottomSheetDialog add_rate_dialog;
    private View ratingView;
    private Button btn_continue;
    private EditText ed_comment;
    private LinearLayout btn_add_rate;
    private MaterialRatingBar rating;
    private TextView tv_rate_txt;
    /**
     * Current confirmation dialog, kept in a field so the yes and no listeners, created before the
     * dialog exists, can dismiss it.
     */
    private AlertDialog myDialog;
    /**
     * True when the last reply listed purchase options; it decides whether the order sheet shows
     * the options list and whether continuing requires a selection.
     */
    private boolean isOption = false;
    private List<OptionOrder> optionOrderList;
    private OrderOptionsAdapter orderOptionsAdapter;
    /**
     * Sum of option extras, recomputed on every option callback and reset to 0 when the order
     * sheet is rebuilt; it is added to the base price before multiplying by the quantity.
     */
    private int price;
    /**
     * Request map shared by several calls; each call assigns a new map rather than clearing the
     * previous one.
     */
    private HashMap<String, Object> params;
    /**
     * One inflated view reused by getThumb to render every seek-bar thumb into its own bitmap.
     */
    private View thumbView;
    /**
     * Cart entries loaded from Hawk once in setUpFragment and written back whole after each
     * addition.
     */
    private List<CartModel> addOrderList;
    private Gson gson;
    /**
     * Rebuilt by prepareOrderPropertiesDialog on each successful load, and null until the first
     * one.
     */
    private BottomSheetDialog order_dialog;
    private View orderView;
    private TextView tv_price, tvIncrease, tvDecrease, tvAmount;
    private ImageView product_image, img_close;
    /**
     * Options chosen with view type 0, keyed by option key, so a second choice under the same key
     * replaces the first.
     */
    private HashMap<Integer, OptionArray> hashMap;
    /**
     * Options chosen with any other view type; these accumulate instead of replacing one another.
     */
    private HashSet<OptionArray> hashSet;
    private TextView tv_currency_order;

    /**
     * The view fields below are injected by ButterKnife.bind in onViewCreated and are null before
     * it runs.
     */
    @BindView(R.id.imageSlider)
    SliderView imageSlider;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_fav)
    ImageView img_fav;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_vendor_name)
    TextView tv_vendor_name;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_new_price)
    TextView tv_new_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.product_rating)
    MaterialRatingBar product_rating;
    @BindView(R.id.rate_count)
    TextView rate_count;
    @BindView(R.id.tv_main_category)
    TextView tv_main_category;
    @BindView(R.id.tv_sub_category)
    TextView tv_sub_category;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_add_to_cart)
    TextView tv_add_to_cart;
    @BindView(R.id.btn_details)
    Button btn_details;
    @BindView(R.id.btn_rate)
    Button btn_rate;
    @BindView(R.id.tv_rate_avg)
    TextView tv_rate_avg;
    @BindView(R.id.numberOne)
    AppCompatSeekBar numberOne;
    @BindView(R.id.numberTwo)
    AppCompatSeekBar numberTwo;
    @BindView(R.id.numberThree)
    AppCompatSeekBar numberThree;
    @BindView(R.id.numberFour)
    AppCompatSeekBar numberFour;
    @BindView(R.id.numberFive)
    AppCompatSeekBar numberFive;
    @BindView(R.id.linear_rate)
    LinearLayout linear_rate;
    @BindView(R.id.linear_details)
    LinearLayout linear_details;
    @BindView(R.id.linear_add_rating)
    LinearLayout linear_add_rating;
    @BindView(R.id.rating_recycle)
    RecyclerView rating_recycle;
    @BindView(R.id.linear_chat)
    LinearLayout linear_chat;
    @BindView(R.id.similar_products_recycle)
    RecyclerView similar_products_recycle;
    @BindView(R.id.liked_recycle)
    RecyclerView liked_recycle;
    @BindView(R.id.seller_products_recycle)
    RecyclerView seller_products_recycle;
    @BindView(R.id.mainScrollView)
    NestedScrollView mainScrollView;
    @BindView(R.id.view_rating)
    MaterialRatingBar view_rating;
    @BindView(R.id.tv_show_more)
    TextView tv_show_more;
    @BindView(R.id.similar_product_sections)
    LinearLayout similar_product_sections;
    @BindView(R.id.liked_product_sections)
    LinearLayout liked_product_sections;
    @BindView(R.id.vendor_product_sections)
    LinearLayout vendor_product_sections;

    /**
     * Stores the product ID in the arguments bundle, which the framework keeps across fragment
     * recreation, so onCreate can read it back.
     */
    public static ProductDetailsFragment newInstance(String productID) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, productID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments product_id stays null, and that null is what the first request
        // carries.
        if (getArguments() != null) {
            product_id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setUpFragment and setUpAction touch the bound views and
        // the reply handler writes into them.
        ButterKnife.bind(this, view);
        // setUpFragment must run before productDetails because the reply handler fills the lists
        // and uses the API service created there.
        setUpFragment();
        setUpAction();
        productDetails(product_id);
    }

    private void setUpFragment() {
        // Uses activity, which onAttach sets before this point in the lifecycle, and hides the
        // host's toolbar frame while this screen is shown.
        frameToolbar = activity.findViewById(R.id.frame);
        frameToolbar.setVisibility(View.GONE);
        imagesList = new ArrayList<>();
        hashMap = new HashMap<>();
        productsList = new ArrayList<>();
        ratingArrayList = new ArrayList<>();
        subRatingArrayList = new ArrayList<>();
        hashSet = new HashSet<>();
        sameVendorProductsArrayList = new ArrayList<>();
        similarproductsArrayList = new ArrayList<>();
        likedProductsArrayList = new ArrayList<>();
        optionOrderList = new ArrayList<>();
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        gson = new Gson();
        // Inflated once without a parent so getThumb can measure and lay it out on its own.
        thumbView = LayoutInflater.from(activity).inflate(R.layout.layout_seekbar_thumb, null, false);
        // An existing saved cart is resumed so new items are appended to entries saved earlier.
        if (Hawk.contains("Orders"))
            addOrderList = Hawk.get("Orders");
        else
            addOrderList = new ArrayList<>();
        // The rating sheet is built once here; later taps only refill and show it.
        prepareRatingDialog();
    }

    private void setUpAction() {
        // The label text itself is the toggle state, so these strings must match the one
        // setUpShowMore writes; with 5 reviews and label "show more", a tap attaches the full
        // 5-item adapter and the label becomes "show less".
        tv_show_more.setOnClickListener(view -> {
            if (tv_show_more.getText().equals("show more")) {
                tv_show_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_up);
                tv_show_more.setText("show less");
                ratingAdapter = new RatingAdapter(activity, ratingArrayList, ProductDetailsFragment.this);
            } else {
                tv_show_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_down);
                tv_show_more.setText("show more");
                ratingAdapter = new RatingAdapter(activity, subRatingArrayList, ProductDetailsFragment.this);
            }
            rating_recycle.setAdapter(ratingAdapter);
            ratingAdapter.notifyDataSetChanged();
        });
        // Tab pair: each button shows its own panel, hides the other and swaps backgrounds, and
        // does nothing when its panel is already visible.
        btn_details.setOnClickListener(view -> {
            if (linear_details.getVisibility() == View.GONE) {
                linear_details.setVisibility(View.VISIBLE);
                linear_rate.setVisibility(View.GONE);
                btn_details.setBackgroundResource(R.drawable.underline_button);
                btn_rate.setBackgroundResource(R.drawable.back_btn);
            }
        });
        btn_rate.setOnClickListener(view -> {
            if (linear_rate.getVisibility() == View.GONE) {
                linear_details.setVisibility(View.GONE);
                linear_rate.setVisibility(View.VISIBLE);
                btn_details.setBackgroundResource(R.drawable.back_btn);
                btn_rate.setBackgroundResource(R.drawable.underline_button);
            }
        });
        // Acts on the main product: a non-favorite is added with position -1, otherwise the user
        // confirms first and removal then runs with position 0 and the product's category as type.
        img_fav.setOnClickListener(view -> {
            if (productsList.isEmpty())
                return;
            VendorProducts vendorProducts = productsList.get(0);
            if (vendorProducts.getIsFavorite() == 0)
                addToFavorites(vendorProducts, -1);
            else
                showWarningDialog("Are you sure for delete favorite", vendorProducts, 0, 0);
        });
        img_back.setOnClickListener(view -> getFragmentManager().popBackStack());
        linear_add_rating.setOnClickListener(view -> {
            // Re-installs the add-rating submit listener each time, because editing a review in
            // onClickItem replaces it with one that calls editProductRatingUser.
            btn_add_rate.setOnClickListener(v -> {
                add_rate_dialog.dismiss();
                productRating(product_id, String.valueOf(rating.getRating()), ed_comment.getText().toString());
            });
            // Resets the sheet to its add defaults: empty comment, three stars and the add-rate
            // title.
            ed_comment.setText("");
            rating.setRating(3);
            tv_rate_txt.setText("add rate");
            add_rate_dialog.show();
        });
        // Taps before the first successful reply do nothing, since the sheet does not exist yet.
        tv_add_to_cart.setOnClickListener(view -> {
            if (order_dialog != null)
                order_dialog.show();
        });
        linear_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productsList.isEmpty())
                    return;
                // Opens the orders activity in chat mode, passing the main product's vendor ID and
                // product ID as extras.
                Intent intent = new Intent(activity, OrdersScreensActivity.class);
                intent.putExtra("Chat", "Chat");
                intent.putExtra("vendor_id", productsList.get(0).getUser_id());
                intent.putExtra("product_id", productsList.get(0).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches one product and rebuilds the screen from the reply; it is also the refresh path
     * after a review is added, edited or deleted and when a related product is tapped. The token
     * is read from Hawk with toString, so it must have been stored before this screen opens.
     */
    private void productDetails(String productId) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("product_id", productId);
        apiService.productDetails(params).enqueue(new Callback<ResultAPIModel<ProductDetails>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<ProductDetails>> call, Response<ResultAPIModel<ProductDetails>> response) {
                // For an unsuccessful HTTP reply Retrofit leaves the body null, and the else
                // branch reads errorBody instead.
                ResultAPIModel<ProductDetails> model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Log.e("onResponse: ", gson.toJson(model.data));
                        // Updated only on success, so a related-product tap switches the displayed
                        // product only when the server accepts the request.
                        product_id = productId;
                        // Scrolls to the top so a newly loaded product starts at its images.
                        mainScrollView.fullScroll(View.FOCUS_UP);
                        imagesList.clear();
                        // Slider order is the extra images first, then the main photo appended
                        // last; two extra images give three slides with the main photo third.
                        imagesList.addAll(model.data.getMore_images_list());
                        imagesList.add(new ImageList(model.data.getViewProductData().get(0).getPhoto()));
                        addSlides(imagesList);
                        // Must run before prepareOrderPropertiesDialog, which reads price,
                        // currency and photo from productsList.
                        viewProductData(model.data.getViewProductData());
                        viewReportRating(model.data.getReportRatingProduct());
                        ratingArrayList.clear();
                        // The add-rating row is shown by default and hidden when the loop below
                        // finds a review whose user ID equals the stored token.
                        linear_add_rating.setVisibility(View.VISIBLE);
                        ratingArrayList.addAll(model.data.getViewAllProductRating());
                        for (int i = 0; i < ratingArrayList.size(); i++) {
                            if (ratingArrayList.get(i).getUser_id().equals(Hawk.get("token").toString())) {
                                ratingArrayList.get(i).setMyRate(true);
                                linear_add_rating.setVisibility(View.GONE);
                            }
                        }
                        // The review adapter is built only after own-review flags are set, so
                        // those flags are in place when it displays them.
                        prepareRateAdapter();
                        prepareSameVendorProducts(model.data.getProductsForSameVendor());
                        prepareProductSimelar(model.data.getSimilarProducts());
                        prepareProductLiked(model.data.getProductsMayLike());
                        optionOrderList.clear();
                        optionOrderList.addAll(model.data.getOptionsProduct());
                        // isOption is set before the sheet is built because the sheet reads it to
                        // decide whether to show the options list.
                        if (optionOrderList.size() != 0)
                            isOption = true;
                        else
                            isOption = false;
                        // Rebuilt on every load so quantity, totals and selections start fresh for
                        // the product now shown.
                        prepareOrderPropertiesDialog();
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Error bodies are parsed as ErrorModel and their message is shown as a toast;
                    // any read or parse exception is only printed, leaving the screen unchanged.
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultAPIModel<ProductDetails>> call, Throwable t) {
                // Network failures are only printed; the screen keeps whatever it showed before.
                t.printStackTrace();
                if (t instanceof UnknownHostException) {
                } else if (t instanceof NoRouteToHostException) {
                }
            }
        });
    }

    /**
     * Posts an add-favorite request; on success the product's category picks what to update: 1, 2
     * or 3 marks the item at position in the matching list and refreshes its adapter, and any
     * other value marks the main product and switches the header heart.
     */
    private void addToFavorites(VendorProducts vendorProducts, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);
        map.put("type", vendorProducts.getTypeProduct());
        map.put("product_id", vendorProducts.getId());
        apiService.addToFavorites(map).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        Log.e("onResponse: ", "" + vendorProducts.getProduct_category());
                        // The main product is called with position -1, which is never used because
                        // it falls through to the default branch.
                        switch (vendorProducts.getProduct_category()) {
                            case 1:
                                sameVendorProductsArrayList.get(position).setIsFavorite(1);
                                vendorProductsAdapterForVendor.notifyDataSetChanged();
                                break;
                            case 2:
                                similarproductsArrayList.get(position).setIsFavorite(1);
                                vendorProductsAdapterForSimilar.notifyDataSetChanged();
                                break;
                            case 3:
                                likedProductsArrayList.get(position).setIsFavorite(1);
                                vendorProductsAdapterForliked.notifyDataSetChanged();
                                break;
                            default:
                                img_fav.setImageResource(R.drawable.ic_favorite);
                                productsList.get(0).setIsFavorite(1);
                                break;
                        }
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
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
     * Mirrors addToFavorites, except the caller supplies the category as type and the request's
     * own type field is sent as an empty string.
     */
    private void removeFromFavorites(String product_id, int type, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Hawk.get("token").toString());
        map.put("api_data", APIConstants.AppID);
        map.put("product_id", product_id);
        map.put("type", "");
        apiService.removeFromFavorites(map).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        // From the header heart, type is the main product's category and position
                        // is 0; from a related list they are the tapped item's category and index.
                        switch (type) {
                            case 1:
                                sameVendorProductsArrayList.get(position).setIsFavorite(0);
                                vendorProductsAdapterForVendor.notifyDataSetChanged();
                                break;
                            case 2:
                                similarproductsArrayList.get(position).setIsFavorite(0);
                                vendorProductsAdapterForSimilar.notifyDataSetChanged();
                                break;
                            case 3:
                                likedProductsArrayList.get(position).setIsFavorite(0);
                                vendorProductsAdapterForliked.notifyDataSetChanged();
                                break;
                            default:
                                img_fav.setImageResource(R.drawable.ic_favorite_off);
                                productsList.get(0).setIsFavorite(0);
                                break;
                        }
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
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
     * Deletes the current user's review; on success it removes the tapped row, shows the
     * add-rating row again and reloads so the average, counts and review list reflect the
     * deletion.
     */
    private void deleteProductRatingUser(String product_id, int position) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("product_id", product_id);
        apiService.deleteProductRatingUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        // Acts on the adapter currently attached, which may be the three-item
                        // sublist or the full list.
                        ratingAdapter.removeItem(position);
                        linear_add_rating.setVisibility(View.VISIBLE);
                        productDetails(product_id);
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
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
     * Submits a new review; the rating value arrives as a float string such as "4.0". On success
     * the add row is hidden and the product reloaded so the new review and averages appear.
     */
    private void productRating(String product_id, String rating_val, String comment) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("product_id", product_id);
        params.put("rating_val", rating_val);
        params.put("comment", comment);
        apiService.productRating(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        linear_add_rating.setVisibility(View.GONE);
                        productDetails(product_id);
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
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
     * Same request shape as productRating but edits the existing review; success only triggers a
     * reload.
     */
    private void editProductRatingUser(String product_id, String rating_val, String comment) {
        params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        params.put("product_id", product_id);
        params.put("rating_val", rating_val);
        params.put("comment", comment);
        apiService.editProductRatingUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel model = response.body();
                if (response.isSuccessful()) {
                    if (model.status) {
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                        productDetails(product_id);
                    } else {
                        Log.d("onResponse: ", model.msg);
                        Toast.makeText(activity, model.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        String error = response.errorBody().string();
                        Log.d("onResponse: ", error);
                        Gson gson = new Gson();
                        TypeToken<ErrorModel> token = new TypeToken<ErrorModel>() {
                        };
                        ErrorModel message = gson.fromJson(error, token.getType());
                        Toast.makeText(activity, message.message, Toast.LENGTH_SHORT).show();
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
     * An empty list hides the section. Otherwise the list is refilled, each item tagged with
     * category 1, and a new adapter with a horizontal layout manager is attached.
     */
    private void prepareSameVendorProducts(List<VendorProducts> productsSameVendor) {
        if (productsSameVendor.size() == 0)
            vendor_product_sections.setVisibility(View.GONE);
        else {
            vendor_product_sections.setVisibility(View.VISIBLE);
            sameVendorProductsArrayList.clear();
            sameVendorProductsArrayList.addAll(productsSameVendor);
            // The tag is read by addToFavorites and passed by showWarningDialog as the removal
            // type.
            for (int i = 0; i < sameVendorProductsArrayList.size(); i++)
                sameVendorProductsArrayList.get(i).setProduct_category(1);
            vendorProductsAdapterForVendor = new VendorProductsAdapter(activity, sameVendorProductsArrayList, ProductDetailsFragment.this);
            seller_products_recycle.setAdapter(vendorProductsAdapterForVendor);
            seller_products_recycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Inflated once; the submit button starts out calling productRating, and onClickItem or the
     * add-rating row later swap its listener as needed.
     */
    private void prepareRatingDialog() {
        ratingView = getLayoutInflater().inflate(R.layout.add_rating_bottom_sheet, null);
        add_rate_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        add_rate_dialog.setContentView(ratingView);
        ed_comment = ratingView.findViewById(R.id.ed_comment);
        btn_add_rate = ratingView.findViewById(R.id.btn_add_rate);
        tv_rate_txt = ratingView.findViewById(R.id.tv_rate_txt);
        rating = ratingView.findViewById(R.id.rating);
        btn_add_rate.setOnClickListener(view -> {
            add_rate_dialog.dismiss();
            productRating(product_id, String.valueOf(rating.getRating()), ed_comment.getText().toString());
        });
    }

    /**
     * Same flow as the vendor section, with items tagged category 2.
     */
    private void prepareProductSimelar(List<VendorProducts> productsSimelar) {
        if (productsSimelar.size() == 0)
            similar_product_sections.setVisibility(View.GONE);
        else {
            similar_product_sections.setVisibility(View.VISIBLE);
            similarproductsArrayList.clear();
            similarproductsArrayList.addAll(productsSimelar);
            for (int i = 0; i < similarproductsArrayList.size(); i++)
                similarproductsArrayList.get(i).setProduct_category(2);
            vendorProductsAdapterForSimilar = new VendorProductsAdapter(activity, similarproductsArrayList, ProductDetailsFragment.this);
            similar_products_recycle.setAdapter(vendorProductsAdapterForSimilar);
            similar_products_recycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Same flow as the vendor section, with items tagged category 3.
     */
    private void prepareProductLiked(List<VendorProducts> productsMayLike) {
        if (productsMayLike.size() == 0)
            liked_product_sections.setVisibility(View.GONE);
        else {
            liked_product_sections.setVisibility(View.VISIBLE);
            likedProductsArrayList.clear();
            likedProductsArrayList.addAll(productsMayLike);
            for (int i = 0; i < likedProductsArrayList.size(); i++)
                likedProductsArrayList.get(i).setProduct_category(3);
            vendorProductsAdapterForliked = new VendorProductsAdapter(activity, likedProductsArrayList, ProductDetailsFragment.this);
            liked_recycle.setAdapter(vendorProductsAdapterForliked);
            liked_recycle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * A new adapter per load, so the slider shows only the images of the current reply.
     */
    private void addSlides(ArrayList<ImageList> imageLists) {
        sliderAdapter = new SliderAdapter(activity, imageLists);
        imageSlider.setSliderAdapter(sliderAdapter);
        imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
    }

    /**
     * Replaces the main product and fills the header from index 0; an empty view-product list
     * would throw IndexOutOfBoundsException at the first get. The vendor line is a fixed prefix
     * followed by the vendor name.
     */
    private void viewProductData(List<VendorProducts> viewProductData) {
        productsList.clear();
        productsList.addAll(viewProductData);
        tv_product_name.setText(productsList.get(0).getName());
        tv_sub_category.setText(productsList.get(0).getSubCategory());
        tv_vendor_name.setText("منتجات " + productsList.get(0).getVendorName());
        tv_note.setText(productsList.get(0).getNote());
        // Price is shown as the received string; the order sheet later parses it as an integer.
        tv_new_price.setText(productsList.get(0).getPrice());
        tv_currency.setText(productsList.get(0).getCurrency());
        if (productsList.get(0).getIsFavorite() == 1)
            img_fav.setImageResource(R.drawable.ic_favorite);
        else
            img_fav.setImageResource(R.drawable.ic_favorite_off);
    }

    /**
     * Fills the breakdown bars, average label, review count and both rating bars; an average of
     * "4.5" shows "4.5/5" and sets both bars to 4.5, and it must parse as a float.
     */
    private void viewReportRating(ReportRating reportRatingProduct) {
        prepareRatingReview(reportRatingProduct.getOneStar(), reportRatingProduct.getTwoStar(), reportRatingProduct.getThreeStar(),
                reportRatingProduct.getFourStar(), reportRatingProduct.getFiveStar());
        tv_rate_avg.setText(reportRatingProduct.getAvg() + "/5");
        rate_count.setText(String.valueOf(reportRatingProduct.getTotalNum()));
        product_rating.setRating(Float.parseFloat(reportRatingProduct.getAvg()));
        view_rating.setRating(Float.parseFloat(reportRatingProduct.getAvg()));
    }

    /**
     * Each star value is parsed as an int, so non-numeric text throws NumberFormatException. Bars
     * are disabled so they cannot be dragged, and each gets a thumb image showing its number with
     * progress set to that same value.
     */
    private void prepareRatingReview(String oneStar, String twoStar, String threeStar, String fourStar, String fiveStar) {
        numberOne.setEnabled(false);
        numberTwo.setEnabled(false);
        numberThree.setEnabled(false);
        numberFour.setEnabled(false);
        numberFive.setEnabled(false);
        numberOne.setThumb(getThumb(Integer.parseInt(oneStar)));
        numberOne.setProgress(Integer.parseInt(oneStar));
        // Thumb offset is set to the negated value in pixels; a value of 12 gives an offset of
        // -12.
        numberOne.setThumbOffset(-Integer.parseInt(oneStar));
        numberTwo.setThumb(getThumb(Integer.parseInt(twoStar)));
        numberTwo.setProgress(Integer.parseInt(twoStar));
        numberTwo.setThumbOffset(-Integer.parseInt(twoStar));
        numberThree.setThumb(getThumb(Integer.parseInt(threeStar)));
        numberThree.setProgress(Integer.parseInt(threeStar));
        numberThree.setThumbOffset(-Integer.parseInt(threeStar));
        numberFour.setThumb(getThumb(Integer.parseInt(fourStar)));
        numberFour.setProgress(Integer.parseInt(fourStar));
        numberFour.setThumbOffset(-Integer.parseInt(fourStar));
        numberFive.setThumb(getThumb(Integer.parseInt(fiveStar)));
        numberFive.setProgress(Integer.parseInt(fiveStar));
        numberFive.setThumbOffset(-Integer.parseInt(fiveStar));
    }

    /**
     * Writes the number into the shared thumb view, measures it with UNSPECIFIED to get its
     * natural size, lays it out at that size and draws it into a new ARGB bitmap. Because each
     * call draws at once into its own bitmap, every bar keeps its own image even though the view
     * is reused.
     */
    public Drawable getThumb(int progress) {
        ((TextView) thumbView.findViewById(R.id.tvProgress)).setText("" + progress);
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * With three or fewer ratings the show-more label is hidden and the adapter is set to the full
     * list. With more, setUpShowMore sets the first three.
     */
    private void prepareRateAdapter() {
        // At exactly three reviews the full list is used and no toggle appears.
        if (ratingArrayList.size() <= 3) {
            tv_show_more.setVisibility(View.GONE);
            ratingAdapter = new RatingAdapter(activity, ratingArrayList, ProductDetailsFragment.this);
            rating_recycle.setAdapter(ratingAdapter);
        } else
            setUpShowMore();
        // A vertical layout manager is attached in both branches.
        rating_recycle.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Runs only with more than three reviews, so indexes 0 to 2 exist; with 7 reviews the first
     * three are copied and the list starts collapsed.
     */
    private void setUpShowMore() {
        subRatingArrayList.clear();
        for (int i = 0; i < 3; i++) {
            subRatingArrayList.add(ratingArrayList.get(i));
        }
        tv_show_more.setVisibility(View.VISIBLE);
        tv_show_more.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_arrow_down);
        tv_show_more.setText("show more");
        ratingAdapter = new RatingAdapter(activity, subRatingArrayList, ProductDetailsFragment.this);
        rating_recycle.setAdapter(ratingAdapter);
    }

    /**
     * Serves two confirmations: view type 0 removes a favorite, using the product's category as
     * type, and any other value deletes the user's review of the displayed product, when
     * vendorProducts may be null.
     */
    public void showWarningDialog(String message, VendorProducts vendorProducts, int position, int viewType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_warning, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView btn_yes = dialogView.findViewById(R.id.btn_yes);
        TextView btn_no = dialogView.findViewById(R.id.btn_no);
        tv_title.setText(message);
        btn_yes.setOnClickListener(v -> {
            if (viewType == 0)
                removeFromFavorites(vendorProducts.getId(), vendorProducts.getProduct_category(), position);
            else
                deleteProductRatingUser(product_id, position);
            myDialog.dismiss();
        });
        btn_no.setOnClickListener(v -> myDialog.dismiss());
        builder.setView(dialogView);
        // The dialog is assigned before it is shown, so myDialog is set by the time either button
        // listener runs.
        myDialog = builder.create();
        myDialog.setCancelable(true);
        myDialog.show();
    }

    /**
     * Builds the order sheet anew: clears selections and extras, inflates the layout, fills price,
     * currency and photo from the main product, shows the options list only when isOption is true,
     * and wires the quantity and continue buttons.
     */
    private void prepareOrderPropertiesDialog() {
        hashMap.clear();
        hashSet.clear();
        price = 0;
        orderView = getLayoutInflater().inflate(R.layout.order_properties_bottom_sheet, null);
        order_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        RecyclerView options_recycle = orderView.findViewById(R.id.options_recycle);
        product_image = orderView.findViewById(R.id.product_image);
        img_close = orderView.findViewById(R.id.img_close);
        tv_price = orderView.findViewById(R.id.tv_new_price);
        tv_currency_order = orderView.findViewById(R.id.tv_currency);
        btn_continue = orderView.findViewById(R.id.btn_continue);
        tvIncrease = orderView.findViewById(R.id.tv_increase);
        tvDecrease = orderView.findViewById(R.id.tv_decrease);
        tvAmount = orderView.findViewById(R.id.tv_amount);
        img_close.setOnClickListener(view -> order_dialog.dismiss());
        // The sheet starts at the unit base price; the starting amount comes from the layout.
        tv_price.setText(productsList.get(0).getPrice());
        tv_currency_order.setText(productsList.get(0).getCurrency());
        Glide.with(activity).load(productsList.get(0).getPhoto()).into(product_image);
        if (isOption) {
            orderOptionsAdapter = new OrderOptionsAdapter(activity, optionOrderList, ProductDetailsFragment.this);
            options_recycle.setAdapter(orderOptionsAdapter);
            options_recycle.setLayoutManager(new LinearLayoutManager(activity));
            orderOptionsAdapter.notifyDataSetChanged();
        } else
            options_recycle.setVisibility(View.GONE);
        order_dialog.setContentView(orderView);
        // Recomputes from base price plus extras times the new count; base "100", extras 20,
        // amount 2 to 3 gives (100+20)*3 = 360. The base price must be integer text for parseInt.
        tvIncrease.setOnClickListener(view -> {
            int counter = Integer.parseInt(tvAmount.getText().toString());
            counter += 1;
            int total = Integer.parseInt(productsList.get(0).getPrice()) + price;
            total = total * counter;
            tvAmount.setText(String.valueOf(counter));
            tv_price.setText(String.valueOf(total));
        });
        tvDecrease.setOnClickListener(view -> {
            // Amount never goes below 1. Example: 360 shown at amount 3 gives 120 per unit, and
            // 120*2 = 240 for the new amount 2; integer division drops any remainder.
            if (Integer.parseInt(tvAmount.getText().toString()) > 1) {
                int counter = Integer.parseInt(tvAmount.getText().toString());
                counter -= 1;
                // unit price times the new amount
                int total = Integer.parseInt(tv_price.getText().toString()) / Integer.parseInt(tvAmount.getText().toString());
                total = total * counter;
                tvAmount.setText(String.valueOf(counter));
                tv_price.setText(String.valueOf(total));
            }
        });
        // With options, continuing needs at least one keyed single-choice selection in hashMap;
        // set-based selections alone do not pass. Without options the entry is saved directly.
        btn_continue.setOnClickListener(view -> {
            if (isOption) {
                if (hashMap.size() == 0)
                    Toast.makeText(activity, "الرجاء اختيار خصائص", Toast.LENGTH_SHORT).show();
                else {
                    saveOrderObjectWithOptions();
                    order_dialog.dismiss();
                }
            } else {
                saveOrderObjectWithOptions();
                order_dialog.dismiss();
            }
        });
    }

    /**
     * Builds one cart entry from the main product and appends it to the persisted cart. With
     * options, the total is taken from the displayed price and the options list is the set entries
     * followed by the keyed values; without options, the total is base price times amount and
     * options is null.
     */
    private void saveOrderObjectWithOptions() {
        VendorProducts vendorProducts = productsList.get(0);
        CartModel cartModel;
        if (isOption) {
            double price_after_options = Double.parseDouble(tv_price.getText().toString());
            final Collection<OptionArray> values = hashMap.values();
            ArrayList<OptionArray> array_options = new ArrayList<>(hashSet);
            for (OptionArray option : values) {
                array_options.add(option);
            }
            cartModel = new CartModel(product_id, Double.parseDouble(vendorProducts.getPrice()),
                    Integer.parseInt(tvAmount.getText().toString()), array_options, price_after_options,
                    vendorProducts.getName(), vendorProducts.getPhoto(), vendorProducts.getCurrency(),
                    vendorProducts.getSubCategory());
        } else {
            // Base "50" with amount 3 gives 150.0.
            double price_after_options = Double.parseDouble(vendorProducts.getPrice()) * Integer.parseInt(tvAmount.getText().toString());
            cartModel = new CartModel(product_id, Double.parseDouble(vendorProducts.getPrice()),
                    Integer.parseInt(tvAmount.getText().toString()), null, price_after_options,
                    vendorProducts.getName(), vendorProducts.getPhoto(), vendorProducts.getCurrency(), vendorProducts.getSubCategory());
        }
        // The whole list is written back under "Orders", the key setUpFragment reads it from.
        addOrderList.add(cartModel);
        Hawk.put("Orders", addOrderList);
        Log.e("onClick:", gson.toJson(addOrderList));
        Toast.makeText(activity, "تم الإضافة بنجاح", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures the host activity; setUpFragment, the dialogs and all toasts depend on this field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    /**
     * A related-product tap reloads this same fragment with the other product instead of opening a
     * new screen.
     */
    @Override
    public void onClickProductItem(String product_id, int position) {
        Log.e("onClickProductItem: ", product_id);
        productDetails(product_id);
    }

    /**
     * Favorite toggle for items in the three related lists; position is the index in the list
     * matching the item's category tag.
     */
    @Override
    public void onClickFavoriteItem(VendorProducts vendorProducts, int position) {
        if (vendorProducts.getIsFavorite() == 0)
            addToFavorites(vendorProducts, position);
        else
            showWarningDialog("Are you sure for delete Favorite", vendorProducts, position, 0);
    }

    /**
     * View type 0 asks to confirm deleting a review; any other value opens the sheet filled from
     * that review and swaps the submit listener to editing. Position indexes ratingArrayList,
     * which matches the collapsed list too, since the sublist holds the full list's first three
     * items in the same order.
     */
    @Override
    public void onClickItem(int position, int viewType) {
        if (viewType == 0) {
            showWarningDialog("Are you sure for delete rate ?", null, position, 1);
        } else {
            Rating rating = ratingArrayList.get(position);
            ed_comment.setText(rating.getComment());
            // The stored rate string is parsed as a float for the rating bar.
            this.rating.setRating(Float.parseFloat(rating.getRate()));
            tv_rate_txt.setText("Edit rate");
            btn_add_rate.setOnClickListener(view -> {
                add_rate_dialog.dismiss();
                editProductRatingUser(product_id, String.valueOf(this.rating.getRating()), ed_comment.getText().toString());
            });
            add_rate_dialog.show();
        }
    }

    /**
     * Recomputes extras as the sum of every option's total price, then multiplies with the base by
     * the amount; totals 10 and 5, base "100" and amount 2 give (15+100)*2 = 230. The choice is
     * then stored by key for view type 0 or added to the set otherwise.
     */
    @Override
    public void onClickItemOption(int key, String value, String price_after_option, int viewType) {
        price = 0;
        for (int i = 0; i < optionOrderList.size(); i++)
            price += optionOrderList.get(i).getTotalPrice();
        int counter = Integer.parseInt(tvAmount.getText().toString());
        int total = (price + Integer.parseInt(productsList.get(0).getPrice()));
        total = total * counter;
        tv_price.setText(String.valueOf(total));
        if (viewType == 0)
            hashMap.put(key, new OptionArray(value, price_after_option));
        else
            hashSet.add(new OptionArray(value, price_after_option));
    }

    /**
     * Same computation for selections the adapter reports as defaults, so preselected options
     * count toward the total, and with view type 0 they fill hashMap before any tap, which lets
     * continue pass its selection check.
     */
    @Override
    public void onDefaultSelect(int key, String value, String price_after_option, int viewType) {
        price = 0;
        for (int i = 0; i < optionOrderList.size(); i++)
            price += optionOrderList.get(i).getTotalPrice();
        int counter = Integer.parseInt(tvAmount.getText().toString());
        int total = (price + Integer.parseInt(productsList.get(0).getPrice()));
        total = total * counter;
        tv_price.setText(String.valueOf(total));
        if (viewType == 0)
            hashMap.put(key, new OptionArray(value, price_after_option));
        else
            hashSet.add(new OptionArray(value, price_after_option));
    }
}
