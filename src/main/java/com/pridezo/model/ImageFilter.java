package com.pridezo.model;

/** A photo filter choice of the editor (EditorActivity keeps the selected one). */
public class ImageFilter {
}
