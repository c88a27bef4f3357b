/*
 * Holds typed references to the views of the product details layout, so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds
 * R.layout.fragment_product_details and passes the new root to bind, or from bind directly on a
 * view tree that is already inflated. bind looks up each required view by ID, wraps the included
 * rating_reviews view in its own RatingReviewsBinding, and passes everything to the private
 * constructor, so every field is set once and is non-null. When a view is missing, binding stops
 * with an exception that names the first absent ID.
 */
package com.zalteto.myfamous.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.myfamous.R;
import com.smarteist.autoimageslider.SliderView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are final, so a binding keeps pointing at the views found when it was
   * created; binding a different tree needs a new call to bind.
   */
  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final CardView card;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout likedProductSections;

  @NonNull
  public final RecyclerView likedRecycle;

  @NonNull
  public final LinearLayout linearAddRating;

  @NonNull
  public final LinearLayout linearChat;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final MaterialRatingBar productRating;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final RecyclerView ratingRecycle;

  /**
   * Nested binding for the included rating_reviews layout, so its children are reached through
   * this object rather than by ID lookups on the root.
   */
  @NonNull
  public final RatingReviewsBinding ratingReviews;

  @NonNull
  public final RecyclerView sellerProductsRecycle;

  @NonNull
  public final LinearLayout similarProductSections;

  @NonNull
  public final RecyclerView similarProductsRecycle;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMainCategory;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRateAvg;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSubCategory;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final LinearLayout vendorProductSections;

  @NonNull
  public final MaterialRatingBar viewRating;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * exists; the constructor does no checks of its own and only stores the references.
   */
  private FragmentProductDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btnDetails,
      @NonNull Button btnRate, @NonNull CardView card, @NonNull SliderView imageSlider,
      @NonNull ImageView imgBack, @NonNull ImageView imgFav, @NonNull ImageView imgShare,
      @NonNull LinearLayout likedProductSections, @NonNull RecyclerView likedRecycle,
      @NonNull LinearLayout linearAddRating, @NonNull LinearLayout linearChat,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout linearRate,
      @NonNull NestedScrollView mainScrollView, @NonNull MaterialRatingBar productRating,
      @NonNull TextView rateCount, @NonNull RecyclerView ratingRecycle,
      @NonNull RatingReviewsBinding ratingReviews, @NonNull RecyclerView sellerProductsRecycle,
      @NonNull LinearLayout similarProductSections, @NonNull RecyclerView similarProductsRecycle,
      @NonNull TextView tvAddToCart, @NonNull TextView tvCurrency, @NonNull TextView tvMainCategory,
      @NonNull TextView tvNewPrice, @NonNull TextView tvNote, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvRateAvg, @NonNull TextView tvShowMore,
      @NonNull TextView tvSubCategory, @NonNull TextView tvVendorName,
      @NonNull LinearLayout vendorProductSections, @NonNull MaterialRatingBar viewRating) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnRate = btnRate;
    this.card = card;
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.likedProductSections = likedProductSections;
    this.likedRecycle = likedRecycle;
    this.linearAddRating = linearAddRating;
    this.linearChat = linearChat;
    this.linearDetails = linearDetails;
    this.linearRate = linearRate;
    this.mainScrollView = mainScrollView;
    this.productRating = productRating;
    this.rateCount = rateCount;
    this.ratingRecycle = ratingRecycle;
    this.ratingReviews = ratingReviews;
    this.sellerProductsRecycle = sellerProductsRecycle;
    this.similarProductSections = similarProductSections;
    this.similarProductsRecycle = similarProductsRecycle;
    this.tvAddToCart = tvAddToCart;
    this.tvCurrency = tvCurrency;
    this.tvMainCategory = tvMainCategory;
    this.tvNewPrice = tvNewPrice;
    this.tvNote = tvNote;
    this.tvOldPrice = tvOldPrice;
    this.tvProductName = tvProductName;
    this.tvRateAvg = tvRateAvg;
    this.tvShowMore = tvShowMore;
    this.tvSubCategory = tvSubCategory;
    this.tvVendorName = tvVendorName;
    this.vendorProductSections = vendorProductSections;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root stored at construction; it is attached to a parent only if inflate was
    // asked to attach it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent, when given, only supplies layout params to
    // the root, and attaching is done separately below. With attachToRoot true the inflater would
    // return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the ID that failed; reaching the return at its end means every view was found.
    // For example, if btn_details exists but btn_rate does not, id is R.id.btn_rate at the break,
    // and no later view is looked up.
    missingId: {
      // id is assigned before each lookup so the error path reports the right one; findViewById
      // also matches rootView itself, not only its descendants.
      id = R.id.btn_details;
      Button btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.liked_product_sections;
      LinearLayout likedProductSections = rootView.findViewById(id);
      if (likedProductSections == null) {
        break missingId;
      }

      id = R.id.liked_recycle;
      RecyclerView likedRecycle = rootView.findViewById(id);
      if (likedRecycle == null) {
        break missingId;
      }

      id = R.id.linear_add_rating;
      LinearLayout linearAddRating = rootView.findViewById(id);
      if (linearAddRating == null) {
        break missingId;
      }

      id = R.id.linear_chat;
      LinearLayout linearChat = rootView.findViewById(id);
      if (linearChat == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = rootView.findViewById(id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.linear_rate;
      LinearLayout linearRate = rootView.findViewById(id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.product_rating;
      MaterialRatingBar productRating = rootView.findViewById(id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.rate_count;
      TextView rateCount = rootView.findViewById(id);
      if (rateCount == null) {
        break missingId;
      }

      id = R.id.rating_recycle;
      RecyclerView ratingRecycle = rootView.findViewById(id);
      if (ratingRecycle == null) {
        break missingId;
      }

      id = R.id.rating_reviews;
      // Found as a plain View because it is the root of an included layout; its children are
      // resolved by RatingReviewsBinding.bind rather than here.
      View ratingReviews = rootView.findViewById(id);
      if (ratingReviews == null) {
        break missingId;
      }
      // The nested binding is built only after its root view is known to exist, and before the
      // remaining lookups continue.
      RatingReviewsBinding binding_ratingReviews = RatingReviewsBinding.bind(ratingReviews);

      id = R.id.seller_products_recycle;
      RecyclerView sellerProductsRecycle = rootView.findViewById(id);
      if (sellerProductsRecycle == null) {
        break missingId;
      }

      id = R.id.similar_product_sections;
      LinearLayout similarProductSections = rootView.findViewById(id);
      if (similarProductSections == null) {
        break missingId;
      }

      id = R.id.similar_products_recycle;
      RecyclerView similarProductsRecycle = rootView.findViewById(id);
      if (similarProductsRecycle == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = rootView.findViewById(id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_main_category;
      TextView tvMainCategory = rootView.findViewById(id);
      if (tvMainCategory == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_rate_avg;
      TextView tvRateAvg = rootView.findViewById(id);
      if (tvRateAvg == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_category;
      TextView tvSubCategory = rootView.findViewById(id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.vendor_product_sections;
      LinearLayout vendorProductSections = rootView.findViewById(id);
      if (vendorProductSections == null) {
        break missingId;
      }

      id = R.id.view_rating;
      MaterialRatingBar viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a tree with another root type
      // fails here with a ClassCastException even when every ID was found.
      return new FragmentProductDetailsBinding((FrameLayout) rootView, btnDetails, btnRate, card,
          imageSlider, imgBack, imgFav, imgShare, likedProductSections, likedRecycle,
          linearAddRating, linearChat, linearDetails, linearRate, mainScrollView, productRating,
          rateCount, ratingRecycle, binding_ratingReviews, sellerProductsRecycle,
          similarProductSections, similarProductsRecycle, tvAddToCart, tvCurrency, tvMainCategory,
          tvNewPrice, tvNote, tvOldPrice, tvProductName, tvRateAvg, tvShowMore, tvSubCategory,
          tvVendorName, vendorProductSections, viewRating);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
