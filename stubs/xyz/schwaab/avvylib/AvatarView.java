// Stand-in for avvylib's AvatarView (xyz.schwaab:avvylib, not served by any registry): the
// project only loads pictures into it and clicks it, so it is a plain ImageView.
package xyz.schwaab.avvylib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarView extends ImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
