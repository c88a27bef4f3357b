// Stand-in for LikeButton (com.github.jd-alexander:LikeButton, not served by any registry): a
// star that a tap turns on or off, telling the listener which. Its state is also the view's
// activated state.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {

    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!isActivated());
            if (onLikeListener != null) {
                if (isActivated()) onLikeListener.liked(this);
                else onLikeListener.unLiked(this);
            }
        });
    }

    /** A null state is not liked. */
    public void setLiked(Boolean status) {
        boolean liked = Boolean.TRUE.equals(status);
        setActivated(liked);
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        onLikeListener = likeListener;
    }
}
