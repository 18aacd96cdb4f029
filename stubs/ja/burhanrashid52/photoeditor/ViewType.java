// Stand-in for the photoeditor library's ViewType (not served by any registry): kinds of added views.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    TEXT
}
