/*
 * Lists images from the external MediaStore as files, newest first, in a four-column grid, and
 * also lists videos when the fragment's argument asks for them. The list is rebuilt on every
 * onResume. Tapping a tile loads that file into the preview and passes it to the picker activity's
 * choose. Without read permission the grid is empty.
 */
package com.zalteto.myfamous.post_media_picker_instagram.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalteto.myfamous.databinding.GalleryPickerViewBinding;
import com.zalteto.myfamous.databinding.MediaItemViewBinding;
import com.zalteto.myfamous.post_media_picker_instagram.PostInstagramPickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery tab: the device's photos, and videos when asked, newest first, as MediaStore lists
 * them. A tap shows the item in the preview and chooses it.
 */
public class GalleryPickerFragment extends Fragment {

    /**
     * The argument key that queryMedia reads back. Only newInstance sets it, so a fragment built
     * without newInstance has no arguments and requireArguments throws.
     */
    private static final String WITH_VIDEOS = "with_videos";

    private GalleryPickerViewBinding views;

    public static GalleryPickerFragment newInstance(boolean withVideos) {
        Bundle args = new Bundle();
        args.putBoolean(WITH_VIDEOS, withVideos);
        GalleryPickerFragment fragment = new GalleryPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        views = GalleryPickerViewBinding.inflate(inflater, container, false);
        views.mGalleryRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        return views.getRoot();
    }

    /** Lists the media each time the tab shows, so new photos and a late permission count. */
    @Override
    public void onResume() {
        super.onResume();
        // The query runs here on the main thread each time, and a new adapter replaces the
        // previous list wholesale.
        views.mGalleryRecyclerView.setAdapter(new MediaAdapter(queryMedia()));
    }

    private List<File> queryMedia() {
        List<File> media = new ArrayList<>();
        // Without read permission it returns the empty list, so the grid shows no tiles.
        if (!PostInstagramPickerActivity.canReadMedia(requireContext())) {
            return media;
        }
        // The selection and its arguments must agree in count. With videos, MEDIA_TYPE IN (?, ?)
        // binds the image and video type codes. Otherwise MEDIA_TYPE = ? binds only the image
        // code.
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        boolean withVideos = requireArguments().getBoolean(WITH_VIDEOS);
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + (withVideos ? " IN (?, ?)" : " = ?");
        String[] types = withVideos
                ? new String[]{image, String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)}
                : new String[]{image};
        // Only the DATA column, the file path, is projected, sorted by DATE_ADDED descending.
        // try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, selection, types,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // query may return null, which leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only one projected.
                media.add(new File(cursor.getString(0)));
            }
        }
        return media;
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

        /**
         * Held as passed; the adapter never changes it.
         */
        private final List<File> media;

        MediaAdapter(List<File> media) {
            this.media = media;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(MediaItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each bind sets a new click listener capturing this position's file, so a recycled
            // row chooses the file it now shows.
            File file = media.get(position);
            // Glide draws a video's first frame as its thumbnail.
            Glide.with(GalleryPickerFragment.this).load(file).centerCrop().into(holder.item.mMediaThumb);
            holder.itemView.setOnClickListener(v -> {
                // The tap fills the fragment's large preview, not the tile, then records the
                // choice in the activity.
                Glide.with(GalleryPickerFragment.this).load(file).centerCrop().into(views.mPreview);
                ((PostInstagramPickerActivity) requireActivity()).choose(file);
            });
        }

        @Override
        public int getItemCount() {
            return media.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private final MediaItemViewBinding item;

            ViewHolder(MediaItemViewBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
