/*
 * Supplies pages to an auto image slider from a list of ImageList entries. Each page inflates one
 * layout holding a single ImageView, and binding hands that entry's photo URL to Picasso to load
 * into it. The list is kept by reference, so the page count and the bound photos follow whatever
 * that list holds when the slider asks.
 */
package com.zalteto.myfamous.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalteto.myfamous.R;
import com.zalteto.myfamous.models.ImageList;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private ArrayList<ImageList> imagesArrayList;
    private Context context;


    public SliderAdapter(Context context,ArrayList<ImageList> imagesArrayList)
    {
        this.context = context;
        this.imagesArrayList = imagesArrayList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        String image = imagesArrayList.get(position).getPhoto();

        Picasso.with(context)
                .load(image)
                .into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        return imagesArrayList.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so each bind only has to start a
            // Picasso load into it.
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
