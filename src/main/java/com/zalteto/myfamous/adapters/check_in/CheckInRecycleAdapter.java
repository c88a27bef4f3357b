/*
 * Shows one row per place result with its name and vicinity, plus a check-in button that saves the
 * place's coordinates and then opens CheckInUsersFragment in content_check_in_frame. While a row
 * with a location is bound, calculatePoints posts two coordinate pairs to the calculate_points
 * endpoint and fills the distance label only when the JSON reply reports success. The adapter
 * reads coordinates from Hawk under lat and lon and writes them under check_lat and check_lon, so
 * those keys are the state it shares with other code. Item ids and view types both equal the
 * position.
 */
package com.zalteto.myfamous.adapters.check_in;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.api.APIConstants;
import com.zalteto.myfamous.api.AppRepeatedRequest;
import com.zalteto.myfamous.fragments.check_in.CheckInUsersFragment;
import com.zalteto.myfamous.models.check_in.Location;
import com.zalteto.myfamous.models.check_in.Result;
import com.zalteto.myfamous.tools.utils.FragmentUtils;
import com.orhanobut.hawk.Hawk;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInRecycleAdapter extends RecyclerView.Adapter<CheckInRecycleAdapter.ViewHolder> {

    /**
     * Used to add the fragment, show toasts and set up request authentication.
     */
    private Context context;
    /**
     * Held by reference, so the caller's list is what getItemCount and onBindViewHolder read, and
     * changes to it show only after a RecyclerView notify call.
     */
    private final List<Result> famousList;




    public CheckInRecycleAdapter(Context context, List<Result> famousList) {
        this.context = context;
        this.famousList=famousList;

        // The stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }


    @NonNull
    @Override
    public CheckInRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_check_in_row, parent, false);
        return new CheckInRecycleAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final CheckInRecycleAdapter.ViewHolder holder, final int position) {

        final Result famous=famousList.get(position);
        holder.tv_famous_name.setText(famous.getName());
        holder.tv_famous_tag.setText(famous.getVicinity());

        // Read once per bind and captured by the click listener below, so the button uses this
        // row's location; a null location makes the tap show a toast and hides the distance label.
        final Location location=famous.getGeometry().getLocation();

        holder.tv_check_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (location!=null)
                {
                    // Stored before the fragment is added, so these keys already hold this row's
                    // coordinates when the transaction runs.
                    Hawk.put("check_lat",location.getLat());
                    Hawk.put("check_lon",location.getLng());


                    FragmentUtils.addFragment(context,
                            new CheckInUsersFragment(),
                            R.id.content_check_in_frame);
                }
                else
                    Toast.makeText(context, "Location null", Toast.LENGTH_SHORT).show();

            }
        });


        if(location!=null)
        {
            // Without stored lat and lon, no request is sent and the label keeps its layout
            // visibility. Otherwise every bind of this row sends a new request, with the stored
            // pair as point 1 and the row's location, converted to strings, as point 2.
            if (Hawk.contains("lat")&&Hawk.contains("lon"))
            calculatePoints(holder.tv_distance,Hawk.get("lat").toString(),Hawk.get("lon").toString()
                    ,location.getLat()+"",location.getLng()+"");
        }
        else
            holder.tv_distance.setVisibility(View.GONE);








    }

    @Override
    public int getItemCount() {
        return famousList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_famous_name;
        private final TextView tv_famous_tag;
        private final TextView tv_check_in;
        private final TextView tv_distance;
        private final View mView;

        private ViewHolder(View view) {
            super(view);
            mView = view;
            tv_famous_name=view.findViewById(R.id.tv_famous_name);
            tv_famous_tag=view.findViewById(R.id.tv_famous_tag);
            tv_check_in=view.findViewById(R.id.tv_check_in);
            tv_distance=view.findViewById(R.id.tv_distance);


        }
    }



    private void calculatePoints(final TextView tv_distance, String lat1, String lon1, String lat2, String lon2) {
        // Hidden until a successful reply arrives, so a failed request or a false status leaves
        // the label hidden rather than showing earlier text.
        tv_distance.setVisibility(View.GONE);

        final String addUrl = APIConstants.calculate_points;
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // AppRepeatedRequest sets up authentication on the client and params before the four
        // coordinates are added.
        AppRepeatedRequest.setUpAuthenticationRequestHeader(context, client, params);
        params.put("lat1", lat1);
        params.put("lon1", lon1);
        params.put("lat2", lat2);
        params.put("lon2", lon2);


        client.post(addUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                try {
                    // The expected reply has a boolean status, a string msg and a data object with
                    // a d field; for d of "4.7" the label reads "4.7 Km". A missing key ends the
                    // handler with the label still hidden.
                    String response_msg = response.getString("msg");
                    boolean status = response.getBoolean("status");

                    if (status) {

                        JSONObject obj=response.getJSONObject("data");
                        String d=obj.getString("d");


                        tv_distance.setText(d+" Km");
                        tv_distance.setVisibility(View.VISIBLE);


                    }

                } catch (JSONException e) {
                }
            }

            // Both failure overrides only call super, so network errors leave the label hidden.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });

    }




    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position; onCreateViewHolder inflates the same layout for every type.
        return position;
    }




}
