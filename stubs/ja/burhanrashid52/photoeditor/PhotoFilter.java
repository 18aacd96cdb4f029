// SKELETON (compile-only placeholder; the part owner replaces it)
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter { NONE }
