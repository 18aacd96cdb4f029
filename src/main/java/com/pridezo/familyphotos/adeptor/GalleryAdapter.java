// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.familyphotos.adeptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    public GalleryAdapter(Context context, ArrayList<File> files, boolean selectable, String key) { }
    public void setData(ArrayList<File> files) { }
    @Override public int getCount() { return 0; }
    @Override public Object getItem(int position) { return null; }
    @Override public long getItemId(int position) { return position; }
    @Override public View getView(int position, View convertView, ViewGroup parent) { return null; }
}
