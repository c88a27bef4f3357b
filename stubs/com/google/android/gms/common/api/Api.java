// Stand-in for play-services-base's Api (Google Play services can't run under Robolectric): names
// an API a GoogleApiClient is built with; the stand-in APIs need nothing from it.
package com.google.android.gms.common.api;

public final class Api {
}
