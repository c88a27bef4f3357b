/*
 * Lets the user fix the delivery point by panning the map under a centre marker. Every way of
 * choosing only moves the camera: the opening view in onMapReady, a typed search, or a tapped
 * saved address. That makes onCameraIdle the single place that sets lat, lng and address and hands
 * them to the OrderStepsActivity, and addUserAddress sends those last values. addressList is
 * shared with SavedLocationAdapter: viewUserAddresses refills it, and the adapter's clicks and
 * deletions come back as positions into it. The MapView receives each fragment lifecycle call, and
 * activity, set in onAttach, must be an OrderStepsActivity for its casts.
 */
package com.zalteto.myfamous.fragments.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.store.OrderStepsActivity;
import com.zalteto.myfamous.adapters.SavedLocationAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.databinding.FragmentChooseLocationBinding;
import com.zalteto.myfamous.databinding.SavedLocationDialogBinding;
import com.zalteto.myfamous.databinding.SpecifyLocationBottomSheetBinding;
import com.zalteto.myfamous.models.ErrorModel;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.UserAddress;
import com.zalteto.myfamous.tools.utils.ApiClient;
import com.zalteto.myfamous.tools.utils.ApiInterface;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout step 1: the delivery address. The marker stays in the middle of the map, and the
 * address under it (reverse-geocoded) is what the activity sends with the order. The address is
 * saved with a landmark and details (addUserAddress), or picked from the saved ones
 * (viewUserAddresses, deleteAddressUser); either way its id goes to Hawk "address_id".
 */
public class ChooseLocationFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        SavedLocationAdapter.onClick {

    private FragmentChooseLocationBinding binding;
    /**
     * Set in onAttach; onCameraIdle and the address sheet cast it to OrderStepsActivity.
     */
    private Activity activity;
    private GoogleMap mMap;
    private ApiInterface apiService;
    /**
     * The same list object is handed to each SavedLocationAdapter, and row positions from the
     * adapter index into this list.
     */
    private List<UserAddress> addressList;
    private SavedLocationAdapter savedLocationAdapter;
    private AlertDialog saved_dialog;
    /**
     * The latest address sheet; a successful save closes it, which also clears the activity's
     * shown flag through its dismiss listener.
     */
    private BottomSheetDialog address_dialog;
    /**
     * The camera target at the last idle, which is what gets saved or sent; both stay 0 before the
     * first idle.
     */
    private double lat, lng;
    /**
     * Reverse-geocoded text for lat and lng, or the coordinates when nothing was found; null
     * before the first idle.
     */
    private String address;

    public ChooseLocationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
        addressList = new ArrayList<>();
        // The MapView must get the fragment's lifecycle calls, starting with onCreate here;
        // onStart, onResume, onPause, onStop and onDestroyView forward the rest.
        binding.include3.map.onCreate(savedInstanceState);
        binding.include3.map.getMapAsync(this);
        setUpAction();
    }

    private void setUpAction() {
        binding.imgSave.setOnClickListener(v -> showSpecifyLocationDialog());
        binding.include3.savedLocationsImg.setOnClickListener(v -> viewUserAddresses());
        // Only the search and done keyboard actions run a search and consume the event; returning
        // false lets any other action keep its default behaviour.
        binding.include3.edSearchAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchAddress(binding.include3.edSearchAddress.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Starts at the device's last known position when location may be read, else where the map
     * is; either way the camera move ends in onCameraIdle, which reads the address.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // Without this listener no camera move would update the chosen place.
        mMap.setOnCameraIdleListener(this);
        // The current camera target is the start when permission is missing or GPS has no cached
        // fix.
        LatLng start = mMap.getCameraPosition().target;
        // The permission is only checked here; this fragment never requests it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location last = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null)
                start = new LatLng(last.getLatitude(), last.getLongitude());
        }
        // Zoom 16; when the animation stops, onCameraIdle records the place.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start, 16));
    }

    /**
     * The place under the marker becomes the order's position and address.
     */
    @Override
    public void onCameraIdle() {
        lat = mMap.getCameraPosition().target.latitude;
        lng = mMap.getCameraPosition().target.longitude;
        // Geocoding runs at every camera stop, so each small pan replaces the address.
        address = getLocation(lat, lng);
        // The text box and the activity receive the same values, so what the user sees is what the
        // activity holds.
        binding.edAddress.setText(address);
        ((OrderStepsActivity) activity).setLat(lat);
        ((OrderStepsActivity) activity).setLng(lng);
        ((OrderStepsActivity) activity).setAddress(address);
    }

    private void searchAddress(String text) {
        List<Address> found = null;
        try {
            // Only the first match is asked for; an IOException leaves found null and falls
            // through to the not-found message.
            found = new Geocoder(activity, Locale.getDefault()).getFromLocationName(text, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A hit only moves the camera; onCameraIdle then takes the found place as the address.
        if (found != null && found.size() > 0)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude()), 16));
        else
            Toast.makeText(activity, "Address not found", Toast.LENGTH_SHORT).show();
    }

    /**
     * The sheet shows the address under the marker; while it is open the activity is told the
     * address is not settled yet.
     */
    private void showSpecifyLocationDialog() {
        SpecifyLocationBottomSheetBinding sheetBinding = SpecifyLocationBottomSheetBinding.inflate(getLayoutInflater());
        address_dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        address_dialog.setContentView(sheetBinding.getRoot());
        sheetBinding.tvAddress.setText(address);
        // Landmark and details are read when Add is pressed, not when the sheet opens.
        sheetBinding.btnAdd.setOnClickListener(v -> addUserAddress(sheetBinding.edCloseAddress.getText().toString(),
                sheetBinding.edDetails.getText().toString()));
        // Any dismissal, whether by a successful save, a swipe or back, resets the activity's
        // flag.
        address_dialog.setOnDismissListener(dialog -> ((OrderStepsActivity) activity).setIsShownAddress(false));
        ((OrderStepsActivity) activity).setIsShownAddress(true);
        address_dialog.show();
    }

    private void showSavedLocationsDialog() {
        SavedLocationDialogBinding dialogBinding = SavedLocationDialogBinding.inflate(getLayoutInflater());
        // A new adapter is built on each opening over the shared addressList, with this fragment
        // receiving its click and delete callbacks.
        savedLocationAdapter = new SavedLocationAdapter(activity, addressList, this);
        dialogBinding.savedLocationsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.savedLocationsRecycle.setAdapter(savedLocationAdapter);
        // The empty notice is decided once here and is not updated when rows are later deleted.
        dialogBinding.tvNoAddress.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
        saved_dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).create();
        saved_dialog.show();
    }

    /**
     * Every request carries the stored user token and the app's API id.
     */
    private HashMap<String, Object> authParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", Hawk.get("token").toString());
        params.put("api_data", APIConstants.AppID);
        return params;
    }

    private void viewUserAddresses() {
        apiService.viewUserAddresses(authParams()).enqueue(new Callback<ResultAPIModel<List<UserAddress>>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<List<UserAddress>>> call, Response<ResultAPIModel<List<UserAddress>>> response) {
                ResultAPIModel<List<UserAddress>> result = response.body();
                // A 2xx reply is read from its body; anything else is decoded from the error body
                // by showError.
                if (response.isSuccessful()) {
                    // A status of false is a refusal, shown as the server's msg without opening
                    // the dialog; clearing before refilling keeps repeated openings from
                    // duplicating rows.
                    if (result.status) {
                        addressList.clear();
                        addressList.addAll(result.data);
                        showSavedLocationsDialog();
                    } else
                        Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                } else
                    showError(response);
            }

            @Override
            public void onFailure(Call<ResultAPIModel<List<UserAddress>>> call, Throwable t) {
                // A network failure is only logged; the user sees nothing and no dialog opens.
                t.printStackTrace();
            }
        });
    }

    /**
     * Saves the address under the marker: its landmark is the name, the reverse-geocoded text its
     * google_description.
     */
    private void addUserAddress(String closeAddress, String details) {
        HashMap<String, Object> params = authParams();
        params.put("name", closeAddress);
        params.put("details", details);
        params.put("lat", lat);
        params.put("lon", lng);
        params.put("google_description", address);
        apiService.addUserAddress(params).enqueue(new Callback<ResultAPIModel<UserAddress>>() {
            @Override
            public void onResponse(Call<ResultAPIModel<UserAddress>> call, Response<ResultAPIModel<UserAddress>> response) {
                ResultAPIModel<UserAddress> result = response.body();
                if (response.isSuccessful()) {
                    // The msg is shown either way; only status true records the new id and closes
                    // the sheet.
                    Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    if (result.status) {
                        // The new address's id becomes the order's address, as it does for a
                        // picked saved address.
                        Hawk.put("address_id", result.data.getId());
                        address_dialog.dismiss();
                    }
                } else
                    showError(response);
            }

            @Override
            public void onFailure(Call<ResultAPIModel<UserAddress>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void deleteAddressUser(int position) {
        HashMap<String, Object> params = authParams();
        // position is the adapter row, read when the request starts.
        params.put("address_id", addressList.get(position).getId());
        apiService.deleteAddressUser(params).enqueue(new Callback<ResultAPIModel>() {
            @Override
            public void onResponse(Call<ResultAPIModel> call, Response<ResultAPIModel> response) {
                ResultAPIModel result = response.body();
                if (response.isSuccessful()) {
                    Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                    // The row leaves the list only after the server confirms with status true.
                    if (result.status)
                        savedLocationAdapter.removeItem(position);
                } else
                    showError(response);
            }

            @Override
            public void onFailure(Call<ResultAPIModel> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Decodes the error body into ErrorModel and shows its message; a missing or non-JSON body is
     * caught and only logged.
     */
    private void showError(Response<?> response) {
        try {
            String error = response.errorBody().string();
            Log.d("onResponse: ", error);
            ErrorModel errorModel = new Gson().fromJson(error, new TypeToken<ErrorModel>() {
            }.getType());
            Toast.makeText(activity, errorModel.message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes to the first match; without one, the coordinates, e.g. "30.05 ,31.23".
     */
    private String getLocation(double lat, double lng) {
        List<Address> addresses = null;
        try {
            addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A geocoder IOException or no match falls back to the raw coordinates joined by " ,".
        if (addresses == null || addresses.size() == 0)
            return lat + " ," + lng;
        Address found = addresses.get(0);
        StringBuilder sb = new StringBuilder();
        // Address lines run from 0 to getMaxAddressLineIndex inclusive and are joined by spaces,
        // e.g. lines "5 Main St" and "Springfield" give "5 Main St Springfield" after the trim;
        // with no lines the index is -1 and the result is an empty string.
        for (int i = 0; i <= found.getMaxAddressLineIndex(); i++)
            sb.append(found.getAddressLine(i)).append(" ");
        return sb.toString().trim();
    }

    @Override
    public void onDeleteSavedAddress(int position) {
        deleteAddressUser(position);
    }

    /**
     * The chosen address is the order's; the map moves to it, and onCameraIdle takes its place.
     */
    @Override
    public void onClickSavedAddress(int position) {
        UserAddress userAddress = addressList.get(position);
        // The id is stored at once, before the camera reaches the address.
        Hawk.put("address_id", userAddress.getId());
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(Double.parseDouble(userAddress.getLat()), Double.parseDouble(userAddress.getLon())), 16));
        saved_dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.include3.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.include3.map.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.include3.map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.include3.map.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super, while its view is still reachable through the
        // binding.
        binding.include3.map.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null when the context is not an Activity.
        if (context instanceof Activity)
            activity = (Activity) context;
    }
}
