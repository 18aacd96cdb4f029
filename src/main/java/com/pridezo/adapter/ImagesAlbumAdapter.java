// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridezo.model.ImageAlbum;

import java.util.ArrayList;

public class ImagesAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ImagesAlbumAdapter(Activity activity, ArrayList<ImageAlbum> albums, View.OnClickListener listener) { }
    public void setImageData(ArrayList<ImageAlbum> albums) { }
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    @Override public int getItemCount() { return 0; }
}
