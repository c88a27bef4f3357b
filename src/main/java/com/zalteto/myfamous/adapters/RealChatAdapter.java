/*
 * Shows chat messages as bubbles. Messages whose sender id equals the id given to the constructor
 * use the right-hand layout; all others use the left-hand layout. Each bubble shows the message
 * text and its time, formatted as hours, minutes and seconds in the device's time zone.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.ChatList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RealChatAdapter extends RecyclerView.Adapter<RealChatAdapter.ViewHolder> {

    private Context mContext;
    private List<ChatList> mChat;
    /**
     * The id compared against each message's sender in getItemViewType.
     */
    private String id;
    public static final int MSG_TYPE_LEFT = 0;
    public static final int MSG_TYPE_RIGHT = 1;

    public RealChatAdapter(Context mContext, List<ChatList> mChat, String id) {
        this.mChat = mChat;
        this.mContext = mContext;
        this.id = id;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MSG_TYPE_RIGHT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.right_msg_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.left_msg_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ChatList chat = mChat.get(position);

        holder.tv_msg.setText(chat.getText());
        holder.tv_time.setText(getTime(chat.getTimestamp()));

    }

    @Override
    public int getItemCount() {

        return mChat.size();
    }

    /**
     * Treats the timestamp as seconds and multiplies it by 1000 for Date. For example, 3600 shows
     * as 01:00:00 when the device zone is UTC. The time is on a 24-hour clock with no date.
     */
    private String getTime(long timestamp) {


        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();

        // Logs the zone name and the formatted result each time a row is bound.
        Log.d("Time zone: ", tz.getDisplayName());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(tz);
        String localTime = sdf.format(new Date(timestamp * 1000));
        Log.d("Time: ", localTime);


        return localTime;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_msg, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            tv_time = itemView.findViewById(R.id.tv_time);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Uses equals on the sender id, so a message whose sender id is null throws here.
        if (mChat.get(position).getFromId().equals(id)) {
            return MSG_TYPE_RIGHT;
        } else {
            return MSG_TYPE_LEFT;
        }
    }


}
