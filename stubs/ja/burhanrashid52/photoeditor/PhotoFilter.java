// Stand-in for the photoeditor library's PhotoFilter (not served by any registry): the filter effects.
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter {
    NONE
}
