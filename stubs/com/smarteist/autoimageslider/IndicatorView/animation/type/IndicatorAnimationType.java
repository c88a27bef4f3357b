// Stand-in for autoimageslider's IndicatorAnimationType (not served by any registry): the one
// indicator animation the project names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
