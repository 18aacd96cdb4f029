// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.model;

public class ImageFilter {
}
