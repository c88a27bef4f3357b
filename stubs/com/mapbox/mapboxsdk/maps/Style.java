// Stand-in for the Mapbox Maps SDK's Style (the SDK's renderer can't run under Robolectric): the
// style URI the map was given; nothing is downloaded or drawn.
package com.mapbox.mapboxsdk.maps;

public class Style {

    private final String uri;

    Style(String uri) {
        this.uri = uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {

        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        Style build() {
            return new Style(uri);
        }
    }
}
