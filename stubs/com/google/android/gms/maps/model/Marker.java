// Stand-in for Google Maps' Marker (play-services-maps can't render under Robolectric): a marker
// kept by the map with its title and snippet; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private String title;
    private String snippet;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
