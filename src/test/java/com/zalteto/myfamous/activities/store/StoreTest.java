/*
 * Robolectric tests walk a freshly signed-in user through a brand's store opened from My Brand:
 * searching and favouriting products, filling the cart, the OrderStepsActivity checkout, tracking
 * driven by simulated pushes, ratings, and the vendor chat. The @Before leaves
 * StoreProfileActivity open with four products listed, and @After closes what was opened through
 * TestApp.stopOpened. The helpers chain: openProduct searches for a product and opens its details,
 * addToCart fills the option sheet, openCart and next move through checkout, saveAddress stores an
 * address, order runs a whole checkout with a chosen payment, and currentStep waits for a tracking
 * step to become current. Hawk is the state shared between the app and the tests; keys such as
 * address_id, OrderObject, Orders and OrderNum are read or deleted to observe what the app did.
 */
package com.zalteto.myfamous.activities.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalteto.myfamous.TestApp.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.TestApp;
import com.zalteto.myfamous.TestBackend;
import com.zalteto.myfamous.activities.MainActivity;
import com.zalteto.myfamous.fcm.MyFirebaseMessagingService;
import com.zalteto.myfamous.fragments.HomeFragment;
import com.zalteto.myfamous.fragments.stores.ChatMsgFragment;
import com.zalteto.myfamous.fragments.stores.OrderDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store of a brand, from My Brand: products, cart, checkout, orders and the vendor chat. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private StoreProfileActivity store;

    @Before
    public void openTheStoreFromMyBrand() {
        TestBackend.start();
        TestApp.logInNewAccount();
        // The tracking screen asks for location through Dexter, whose unanswered request would
        // outlive the test.
        TestApp.deviceAt(40.7128, -74.0060);
        // The controller is kept rather than just the activity, so MainActivity can be paused and
        // stopped once the store is open.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitUntil(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.content_main_frame) instanceof HomeFragment);
        main.get().findViewById(R.id.imv_qr_code).performClick();
        // The brands list may not exist yet when the QR screen opens, so it is null-checked before
        // any row is looked up.
        TestApp.waitUntil(() -> main.get().findViewById(R.id.rv_brands) != null
                && row(main.get().findViewById(R.id.rv_brands), R.id.tv_brand_name, "Burger House") != null);
        // row returns the row whose tv_brand_name text matches the given brand name.
        row(main.get().findViewById(R.id.rv_brands), R.id.tv_brand_name, "Burger House").performClick();
        store = TestApp.next(main.get(), StoreProfileActivity.class);
        // Pausing and stopping MainActivity leaves the store as the only resumed activity for the
        // tests.
        main.pause().stop();
        // The store counts as ready only when all four products are listed and lookUpDataStore has
        // been stored.
        TestApp.waitUntil(() -> products().getAdapter().getItemCount() == 4 && Hawk.contains("lookUpDataStore"));
    }

    @After
    public void leave() {
        TestApp.stopOpened();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text, or
     * null when there is none. contentEquals compares against the CharSequence itself, and the
     * loop's instanceof test stops at leaf views.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private RecyclerView products() {
        return store.findViewById(R.id.vendor_products_recycle);
    }

    /**
     * The search is submitted with an Enter key-down; the field being cleared is taken as the sign
     * that it was handled.
     */
    private void search(String text) {
        EditText field = store.findViewById(R.id.et_search);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestApp.waitUntil(() -> field.getText().length() == 0);
    }

    /**
     * tv_product_name is absent until the details screen is shown, so it is null-checked before
     * its text is compared with the name.
     */
    private void openProduct(String name) {
        search(name);
        TestApp.waitUntil(() -> row(products(), R.id.tv_name, name) != null);
        row(products(), R.id.tv_name, name).performClick();
        TestApp.waitUntil(() -> store.findViewById(R.id.tv_product_name) != null
                && name.equals(text(store.findViewById(R.id.tv_product_name))));
    }

    /** Adds the open product: taps the options' texts, then + as often as asked. */
    private void addToCart(int more, String... options) {
        // Options are clicked in the given order, so naming one twice ticks it and then unticks
        // it. Each option is awaited because the sheet fills in after it opens. The quantity
        // starts at 1, and each of the more clicks on + adds one, so more = 2 orders 3.
        store.findViewById(R.id.tv_add_to_cart).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View content = sheet.getWindow().getDecorView();
        for (String option : options) {
            TestApp.waitUntil(() -> withText(content, option) != null);
            withText(content, option).performClick();
        }
        for (int i = 0; i < more; i++) sheet.findViewById(R.id.tv_increase).performClick();
        sheet.findViewById(R.id.btn_continue).performClick();
        assertFalse(sheet.isShowing());
    }

    private OrderStepsActivity openCart() {
        store.findViewById(R.id.cart_constraint).performClick();
        return TestApp.next(store, OrderStepsActivity.class);
    }

    /**
     * Clicks Next and runs TestApp.waitUntil once with a condition that already holds, before the
     * next step is read.
     */
    private void next(OrderStepsActivity steps) {
        steps.findViewById(R.id.btn_next).performClick();
        TestApp.waitUntil(() -> true);
    }

    /** Saves the address under the map's marker with this landmark. */
    private void saveAddress(OrderStepsActivity steps, String landmark) {
        // address_id is deleted first, so finding it after the save proves this save stored an id.
        Hawk.delete("address_id");
        steps.findViewById(R.id.img_save).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must show the same address as the map's field before the landmark and details
        // are typed.
        assertEquals(text(steps.findViewById(R.id.ed_address)), text(sheet.findViewById(R.id.tv_address)));
        ((TextView) sheet.findViewById(R.id.ed_close_address)).setText(landmark);
        ((TextView) sheet.findViewById(R.id.ed_details)).setText("Second floor");
        sheet.findViewById(R.id.btn_add).performClick();
        TestApp.waitUntil(() -> !sheet.isShowing());
        assertTrue(Hawk.contains("address_id"));
    }

    /** Orders the open product (quantity 1, no options) with a new address; returns the tracking screen. */
    private OrdersScreensActivity order(String payment) {
        // Steps: add one of the open product, open the cart, go on to the map, save an address,
        // then two Nexts reach the payment list.
        addToCart(0);
        OrderStepsActivity steps = openCart();
        next(steps);
        saveAddress(steps, "Near the park");
        next(steps);
        next(steps);
        RecyclerView payments = steps.findViewById(R.id.payment_methods_recycle);
        TestApp.waitUntil(() -> row(payments, R.id.tv_name, payment) != null);
        row(payments, R.id.tv_name, payment).performClick();
        steps.findViewById(R.id.btn_next).performClick();
        // The wait ends once the app has removed Orders from Hawk, which is then followed by the
        // tracking screen.
        TestApp.waitUntil(() -> !Hawk.contains("Orders"));
        OrdersScreensActivity tracking = TestApp.next(steps, OrdersScreensActivity.class);
        if (payment.equals("bill")) {
            Intent bill;
            // Skips earlier started activities, such as the tracking screen, until the ACTION_VIEW
            // intent whose URL ends with the stored order number.
            do bill = shadowOf(steps).getNextStartedActivity(); while (!Intent.ACTION_VIEW.equals(bill.getAction()));
            assertTrue(bill.getDataString().endsWith("pay?order_num=" + Hawk.get("OrderNum")));
        }
        // Tracking is ready when it shows the same order number that was stored in Hawk.
        TestApp.waitUntil(() -> Hawk.get("OrderNum").equals(text(tracking.findViewById(R.id.tv_order_num))));
        return tracking;
    }

    /** The tracking screen's step rows; the current one shows its card. */
    private static View currentStep(Activity tracking, int step) {
        RecyclerView steps = tracking.findViewById(R.id.steps_recycle);
        TestApp.waitUntil(() -> steps.getChildCount() == 4
                && steps.getChildAt(step).findViewById(R.id.card_status).getVisibility() == View.VISIBLE);
        return steps.getChildAt(step);
    }

    /**
     * Simulates a push that carries only ORDER_NUM in its data, delivered to the messaging service
     * that Robolectric set up.
     */
    private static void push(String orderNum) {
        Bundle data = new Bundle();
        data.putString(MyFirebaseMessagingService.ORDER_NUM, orderNum);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private static Fragment shown(Activity activity, int container) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void browseSearchAndFavouriteProducts() {
        // "FRI" must match "Fries" regardless of case, with it as the only result.
        assertEquals("Burger House", text(store.findViewById(R.id.tv_vendor_name)));
        search("FRI");
        TestApp.waitUntil(() -> products().getAdapter().getItemCount() == 1 && row(products(), R.id.tv_name, "Fries") != null);
        row(products(), R.id.tv_name, "Fries").findViewById(R.id.img_fav).performClick();
        TestApp.waitUntil(() -> "Added to your favorites".equals(ShadowToast.getTextOfLatestToast()));
        ImageView favourite = row(products(), R.id.tv_name, "Fries").findViewById(R.id.img_fav);
        // The filled heart drawable shows that the favourite took; removing it asks for
        // confirmation through btn_yes.
        assertEquals(R.drawable.ic_favorite, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        TestApp.waitUntil(() -> "Removed from your favorites".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addTwoProductsWithOptionsAndSeeTheTotal() {
        // Classic Burger: 8 plus 3 for Double plus 1 for Cheese is 12, with Bacon cancelled out,
        // and one + makes 2, so 24.
        openProduct("Classic Burger");
        // Bacon is ticked and unticked again.
        addToCart(1, "Double", "Bacon", "Cheese", "Bacon");
        store.findViewById(R.id.img_back).performClick();
        openProduct("Fries");
        // Fries with Large: 3 + 1 = 4, which makes the cart total 28 and tv_count "2", one per
        // product.
        addToCart(0, "Large");
        store.findViewById(R.id.img_back).performClick();
        TestApp.waitUntil(() -> "2".equals(text(StoreProfileActivity.tv_count)));

        OrderStepsActivity steps = openCart();
        // (8 + 3 double + 1 cheese) x 2, and 3 + 1 large fries.
        assertEquals("28.0", text(steps.findViewById(R.id.tv_total)));
        RecyclerView lines = steps.findViewById(R.id.cart_items_recycle);
        TestApp.waitUntil(() -> row(lines, R.id.tv_product_name, "Fries") != null);
        // A second Fries adds 4 more, so the total goes from 28.0 to 32.0.
        row(lines, R.id.tv_product_name, "Fries").findViewById(R.id.tv_increase).performClick();
        assertEquals("32.0", text(steps.findViewById(R.id.tv_total)));
    }

    @Test
    public void checkOutWithANewAddressAndSeeTheOrderInMyOrders() {
        openProduct("Cola");
        addToCart(2);
        OrderStepsActivity steps = openCart();
        next(steps);
        // Back to the cart and on again: the order still holds its one line.
        steps.findViewById(R.id.btn_back).performClick();
        next(steps);
        assertEquals(1, ((com.zalteto.myfamous.models.OrderForApi) Hawk.get("OrderObject")).getCart().size());
        // The map starts where the device is.
        assertEquals("40.7128 ,-74.006", text(steps.findViewById(R.id.ed_address)));
        saveAddress(steps, "Office");
        saveAddress(steps, "Home");
        steps.findViewById(R.id.saved_locations_img).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.saved_locations_recycle) != null);
        RecyclerView saved = ShadowDialog.getLatestDialog().findViewById(R.id.saved_locations_recycle);
        TestApp.waitUntil(() -> saved.getChildCount() == 2);
        // Deleting Office leaves one saved address, so the adapter count falls to 1.
        row(saved, R.id.tv_name, "Office").findViewById(R.id.img_delete).performClick();
        TestApp.waitUntil(() -> saved.getAdapter().getItemCount() == 1);
        // The Home id is remembered and cleared, so picking the Home row has to restore it.
        String home = Hawk.get("address_id");
        Hawk.delete("address_id");
        row(saved, R.id.tv_name, "Home").performClick();
        assertEquals(home, Hawk.get("address_id"));
        next(steps);
        // 3 colas at 2, 10% tax and 5 delivery.
        assertEquals("11.6USD", text(steps.findViewById(R.id.tv_total_payment)));
        // These two Nexts place the order without a payment row being clicked.
        next(steps);
        next(steps);
        TestApp.waitUntil(() -> !Hawk.contains("Orders"));
        OrdersScreensActivity tracking = TestApp.next(steps, OrdersScreensActivity.class);
        String number = Hawk.get("OrderNum");
        TestApp.waitUntil(() -> number.equals(text(tracking.findViewById(R.id.tv_order_num))));

        store.findViewById(R.id.img_orders).performClick();
        OrdersScreensActivity orders = TestApp.next(store, OrdersScreensActivity.class);
        RecyclerView current = orders.findViewById(R.id.current_orders_recycle);
        TestApp.waitUntil(() -> row(current, R.id.tv_num, number) != null);
        // The orders list shows the same total with a "$" suffix instead of "USD".
        assertEquals("11.6$", text(row(current, R.id.tv_num, number).findViewById(R.id.tv_price)));
    }

    @Test
    public void anOrderIsTrackedAsPushesComeAndIsRatedOnceDelivered() {
        openProduct("Cola");
        OrdersScreensActivity tracking = order("cash");
        String number = Hawk.get("OrderNum");
        // While the order waits, at step 0, it can still be cancelled.
        assertEquals(View.VISIBLE, currentStep(tracking, 0).findViewById(R.id.tv_cancel_order).getVisibility());
        // Each push moves the current step by one, from 1 to 3.
        for (int step = 1; step <= 3; step++) {
            push(number);
            currentStep(tracking, step);
        }
        // Step 3 is the delivered state and offers the rating.
        View delivered = currentStep(tracking, 3);
        delivered.findViewById(R.id.tv_rate_order).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) rate.findViewById(R.id.rating)).setRating(4);
        ((TextView) rate.findViewById(R.id.ed_comment)).setText("Quick");
        rate.findViewById(R.id.btn_add_rate).performClick();
        // The wait ends when a new dialog has replaced the rating dialog; that dialog's tv_desc
        // text is then checked.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != rate);
        assertEquals("شكرا لتقييمك لنا", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)));

        delivered.findViewById(R.id.tv_order_details).performClick();
        TestApp.waitUntil(() -> shown(tracking, R.id.orders) instanceof OrderDetailsFragment);
        // One cola: 2 plus 0.2 tax plus 5 delivery gives 7.2.
        assertEquals("7.2USD", text(tracking.findViewById(R.id.id_final_total)));
        tracking.findViewById(R.id.img_call).performClick();
        // The call button dials the vendor through a tel: URI.
        assertEquals("tel:+1 555 0111", shadowOf(tracking).getNextStartedActivity().getDataString());
    }

    @Test
    public void aWaitingBillOrderOffersItsBillAndCanBeCancelled() {
        openProduct("Cola");
        OrdersScreensActivity tracking = order("bill");
        View waiting = currentStep(tracking, 0);
        // At step 0 a bill order offers pay, which starts an ACTION_VIEW intent.
        waiting.findViewById(R.id.tv_order_pay).performClick();
        Intent bill = shadowOf(tracking).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bill.getAction());
        waiting.findViewById(R.id.tv_cancel_order).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc) != null);
        assertEquals("تم الغاء الطلب بنجاح", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)));

        store.findViewById(R.id.img_orders).performClick();
        OrdersScreensActivity orders = TestApp.next(store, OrdersScreensActivity.class);
        // After cancelling, the order is listed under archived orders, and opening it shows
        // OrderDetailsFragment.
        orders.findViewById(R.id.btn_archived_orders).performClick();
        RecyclerView archived = orders.findViewById(R.id.archived_orders_recycle);
        String number = Hawk.get("OrderNum");
        TestApp.waitUntil(() -> row(archived, R.id.tv_num, number) != null);
        row(archived, R.id.tv_num, number).performClick();
        TestApp.waitUntil(() -> shown(orders, R.id.orders) instanceof OrderDetailsFragment);
    }

    @Test
    public void rateAProductThenChangeAndDeleteTheRating() {
        openProduct("Cheese Burger");
        store.findViewById(R.id.btn_rate).performClick();
        store.findViewById(R.id.linear_add_rating).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) sheet.findViewById(R.id.rating)).setRating(5);
        ((TextView) sheet.findViewById(R.id.ed_comment)).setText("Crispy");
        // Saving the rating hides the add-rating row and makes the average 5.0/5.
        sheet.findViewById(R.id.btn_add_rate).performClick();
        TestApp.waitUntil(() -> "5.0/5".equals(text(store.findViewById(R.id.tv_rate_avg))));
        assertEquals(View.GONE, store.findViewById(R.id.linear_add_rating).getVisibility());
        RecyclerView ratings = store.findViewById(R.id.rating_recycle);
        TestApp.waitUntil(() -> row(ratings, R.id.tv_desc, "Crispy") != null);

        // Editing opens the same rating sheet object again, so sheet is reused to lower the rating
        // to 4.
        row(ratings, R.id.tv_desc, "Crispy").findViewById(R.id.img_edit).performClick();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) sheet.findViewById(R.id.rating)).setRating(4);
        sheet.findViewById(R.id.btn_add_rate).performClick();
        TestApp.waitUntil(() -> "4.0/5".equals(text(store.findViewById(R.id.tv_rate_avg))));

        // The most rated of the first product's category come first.
        store.findViewById(R.id.img_back).performClick();
        TestApp.waitUntil(() -> products().getAdapter().getItemCount() == 4);
        store.findViewById(R.id.tv_properties).performClick();
        // Sorting by Most rated must put the rated Cheese Burger in the first row.
        TestApp.choosePopupItem("Most rated");
        TestApp.waitUntil(() -> "Cheese Burger".equals(text(products().getChildAt(0).findViewById(R.id.tv_name))));

        openProduct("Cheese Burger");
        store.findViewById(R.id.btn_rate).performClick();
        TestApp.waitUntil(() -> row(store.findViewById(R.id.rating_recycle), R.id.tv_desc, "Crispy") != null);
        // Deleting the only rating asks for confirmation, resets the average to 0.0/5 and brings
        // back the add-rating row.
        row(store.findViewById(R.id.rating_recycle), R.id.tv_desc, "Crispy").findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        TestApp.waitUntil(() -> "0.0/5".equals(text(store.findViewById(R.id.tv_rate_avg))));
        assertEquals(View.VISIBLE, store.findViewById(R.id.linear_add_rating).getVisibility());
    }

    @Test
    public void sendTheVendorAMessageAboutAProduct() {
        openProduct("Classic Burger");
        store.findViewById(R.id.linear_chat).performClick();
        OrdersScreensActivity chat = TestApp.next(store, OrdersScreensActivity.class);
        assertTrue(shown(chat, R.id.orders) instanceof ChatMsgFragment);
        EditText message = chat.findViewById(R.id.ed_send);
        message.setText("Is it spicy?");
        // The message is sent through the keyboard's send action; it must appear as a chat row and
        // clear the field.
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView chats = chat.findViewById(R.id.chats_recycle);
        TestApp.waitUntil(() -> row(chats, R.id.tv_msg, "Is it spicy?") != null);
        assertEquals("", message.getText().toString());
        // Back on the chat screen finishes OrdersScreensActivity.
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void orderingWithAnEmptyCartIsRefused() {
        // With nothing in the cart, a toast is shown and no activity is started.
        store.findViewById(R.id.cart_constraint).performClick();
        assertEquals("Basket is Empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }
}
