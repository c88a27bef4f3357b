// Stand-in for autoimageslider's SliderAnimations (not served by any registry): the one page
// transition the project names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
