/*
 * Fetches nearby places around a stored position and shows them as list rows. onCreateView picks
 * the position: a stored "lat" leads straight to getPlaces. Otherwise, when location permission is
 * held, putDevicePosition stores the device's position first; without permission it is requested,
 * and onRequestPermissionsResult runs the same two steps once it is granted. getPlaces sends an
 * asynchronous GET whose handler builds Result rows into rv_check_in, or shows the shared
 * internet-error message on failure.
 */
package com.zalteto.myfamous.fragments.check_in;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.map.CheckInActivity;
import com.zalteto.myfamous.adapters.check_in.CheckInRecycleAdapter;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.models.check_in.Result;
import com.zalteto.myfamous.tools.transformers.GsonTransformer;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.zalteto.myfamous.tools.utils.SettingsUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the places of the category in Hawk "map_filter" around the position in Hawk "lat" and
 * "lon", both stored by CheckInMapFragment, or the device's position until that screen stores one.
 * A row's check-in opens CheckInUsersFragment.
 */
public class CheckInListFragment extends Fragment {

    /**
     * Set in onCreateView and given an adapter only when a places reply parses, so it shows no
     * rows until then or after any failure.
     */
    private RecyclerView rv_check_in;

    public CheckInListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_list, container, false);
        rv_check_in = view.findViewById(R.id.rv_check_in);
        rv_check_in.setNestedScrollingEnabled(false);

        // imv_back is a static field on CheckInActivity, so each new view of this fragment rebinds
        // it. From the list, back leaves Check In.
        CheckInActivity.imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Before the map screen stored a position, the list searches around the device's.
        if (Hawk.contains("lat")) {
            // A stored position wins; the device is not asked for its location on this path.
            getPlaces();
        } else if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Must run before getPlaces, which builds its URL from the Hawk "lat" and "lon" that
            // this call stores.
            putDevicePosition();
            getPlaces();
        } else {
            // The answer arrives in onRequestPermissionsResult with code 150; nothing is fetched
            // before then, so the list stays empty meanwhile.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 150);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in onCreateView is handled; other codes get nothing beyond the
        // super call.
        if (requestCode == 150) {
            // An empty result array means the request was cancelled, and it counts as a refusal:
            // no position is stored and no search is made.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                putDevicePosition();
                getPlaces();
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the device's last known position in Hawk "lat" and "lon", as CheckInMapFragment does,
     * with its fallback when there is none.
     */
    @SuppressLint("MissingPermission")
    private void putDevicePosition() {
        LocationManager manager = (LocationManager) requireContext().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Reads only the GPS provider's cached fix and requests no new one; the result is null
        // when nothing is cached.
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Without a cached fix the fixed values 64 and 24 are stored, so getPlaces still finds a
        // position.
        Hawk.put("lat", last != null ? last.getLatitude() : 64d);
        Hawk.put("lon", last != null ? last.getLongitude() : 24d);
    }

    /**
     * GETs the places search. The reply is {results, status}; each result becomes a row.
     */
    private void getPlaces() {
        // For lat 30.05, lon 31.23 and filter "cafe" the query is ?location=30.05,31.23&type=cafe;
        // with no stored filter it ends in an empty type=.
        String url = APIConstants.nearbysearch + "?location=" + Hawk.get("lat") + "," + Hawk.get("lon")
                + "&type=" + Hawk.get("map_filter", "");
        AsyncHttpClient client = new AsyncHttpClient();
        MyLog.debug("nearbysearch", url);
        client.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug("nearbysearch", response.toString());
                try {
                    // A reply without a "results" array throws JSONException and ends in the catch
                    // below, not in an empty list.
                    JSONArray arr = response.getJSONArray("results");
                    ArrayList<Result> places = new ArrayList<>();
                    for (int i = 0; i < arr.length(); i++) {
                        // Each element is turned back into JSON text and mapped to a Result by
                        // GsonTransformer.
                        places.add(GsonTransformer.transform(arr.get(i).toString(), Result.class));
                    }
                    // Layout manager and adapter are set on every reply, so a new search replaces
                    // the previous rows; an empty results array leaves the list blank.
                    rv_check_in.setLayoutManager(new LinearLayoutManager(getContext()));
                    rv_check_in.setAdapter(new CheckInRecycleAdapter(getContext(), places));
                } catch (JSONException e) {
                    MyLog.debug("nearbysearch", e.toString());
                    // A reply of the wrong shape is reported with the same internet-error message
                    // as a failed request.
                    SettingsUtils.showInternetError(getContext(), e);
                }
            }

            // This overload handles a failure whose body arrived as text, and the next one a body
            // that parsed as a JSON object; both show the same internet-error message.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                SettingsUtils.showInternetError(getContext(), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                SettingsUtils.showInternetError(getContext(), throwable);
            }
        });
    }
}
