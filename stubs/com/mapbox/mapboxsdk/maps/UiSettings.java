// Stand-in for the Mapbox Maps SDK's UiSettings (the SDK's renderer can't run under Robolectric):
// the project only declares a field of this type.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {

    private UiSettings() {
    }
}
