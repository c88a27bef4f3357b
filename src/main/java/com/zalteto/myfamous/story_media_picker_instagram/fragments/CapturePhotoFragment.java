/*
 * Reuses the post picker's photo capture by passing this layout's camera, take-photo button,
 * flash, camera switch and shutter views to the parent's bind. It adds a close button.
 */
package com.zalteto.myfamous.story_media_picker_instagram.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalteto.myfamous.databinding.CapturePhotoViewStoryBinding;

/**
 * The story picker's photo tab: the post picker's photo tab on a full-screen camera, with a
 * close button.
 */
public class CapturePhotoFragment extends com.zalteto.myfamous.post_media_picker_instagram.fragments.CapturePhotoFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CapturePhotoViewStoryBinding views = CapturePhotoViewStoryBinding.inflate(inflater, container, false);
        bind(views.mCameraPhotoView, views.mBtnTakePhoto, views.mFlashPhoto, views.mSwitchCamera, views.mShutter);
        // Close finishes the whole hosting activity rather than leaving just this tab.
        views.mClose.setOnClickListener(v -> requireActivity().finish());
        return views.getRoot();
    }
}
