// Stand-in for Google Maps' BitmapDescriptor (play-services-maps can't render under
// Robolectric): a marker's icon; no bitmap means the default marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
