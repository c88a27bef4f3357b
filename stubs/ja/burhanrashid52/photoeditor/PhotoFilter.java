// Stand-in for PhotoEditor's PhotoFilter (ja.burhanrashid52:photoeditor, not served by any
// registry): only named as a parameter type, no constant is used.
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter {
}
