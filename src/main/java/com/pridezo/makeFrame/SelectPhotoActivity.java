/*
 * Collects the paths of up to "imageCount" photos, a limit read from the launching intent. Album
 * fragments call addImage, which appends to mSelectedImages; the bottom strip's adapter, the
 * counter text and the result all read that one list, and the strip's delete buttons remove from
 * it. The list is saved and restored with the instance state. Done returns it as "selectedImages"
 * with RESULT_OK unless it is empty, while close finishes without setting a result.
 */
package com.pridezo.makeFrame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavik.adsutils.AdsEnum;
import com.calsavik.adsutils.AperoAppAdsUtils;
import com.pridezo.R;
import com.pridezo.activity.BaseActivity;
import com.pridezo.extras.AppGlobals;
import com.pridezo.makeFrame.utils.PhotoUtils;
import com.pridezo.utils.FontManager;
import com.pridezo.utils.PreferenceManager;

import java.util.ArrayList;

/**
 * Picks up to "imageCount" photos: the albums (GalleryAlbumFragment), an album's photos, and the
 * strip of photos picked so far. Done returns them as "selectedImages".
 */
public class SelectPhotoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Picks in order; the same path may appear more than once, since addImage does not check for
     * repeats.
     */
    private final ArrayList<String> mSelectedImages = new ArrayList<>();
    private int mImageCount;
    private TextView imageCountView;
    private RecyclerView selectedImageRecyclerView;
    private SelectedAdapter mSelectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.updateLanguage(this);
        PreferenceManager.setLightStatusBarColor(getWindow().getDecorView(), this);
        setContentView(R.layout.activity_select_photo);
        new FontManager().overrideFonts(getApplicationContext(), findViewById(R.id.rootView));

        // With no extra the limit is 0, so every addImage call only shows the toast.
        mImageCount = getIntent().getIntExtra("imageCount", 0);
        if (savedInstanceState != null) {
            mSelectedImages.addAll(savedInstanceState.getStringArrayList("selectedImages"));
        }
        imageCountView = findViewById(R.id.imageCountView);
        ImageView imgClose = findViewById(R.id.img_close);
        ImageView imgDone = findViewById(R.id.img_done);
        imgClose.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imgDone.setColorFilter(ContextCompat.getColor(this, R.color.black));
        imgClose.setOnClickListener(this);
        imgDone.setOnClickListener(this);

        selectedImageRecyclerView = findViewById(R.id.selectedImageRecyclerView);
        selectedImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSelectedAdapter = new SelectedAdapter();
        selectedImageRecyclerView.setAdapter(mSelectedAdapter);
        // Shows "0/4" before anything is picked, or the restored count after the activity is
        // recreated.
        updateCount();

        // The framework fragment manager, as GalleryAlbumFragment opens the album's photos with it.
        if (savedInstanceState == null) {
            // Done only on first creation, because after recreation the fragment manager restores
            // its own fragments, and replacing again would put a fresh album list over the
            // restored one.
            getFragmentManager().beginTransaction().replace(R.id.frame_container, new GalleryAlbumFragment()).commit();
        }
        AperoAppAdsUtils.handleLoadBannerAd(this, AdsEnum.AperoAdsPageType.BANNER_SELECT_PHOTO_PAGE,
                findViewById(R.id.bannerView), null);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selectedImages", mSelectedImages);
    }

    /**
     * Adds a photo to the strip; once imageCount photos are picked, tells the user instead.
     */
    public void addImage(String path) {
        // With imageCount 4 and four picks, the fifth tap is refused and nothing is added.
        if (mSelectedImages.size() >= mImageCount) {
            Toast.makeText(this, getString(R.string.you_need_photo, mImageCount), Toast.LENGTH_SHORT).show();
            return;
        }
        mSelectedImages.add(path);
        // Inserts only the new last row and scrolls to it, so the latest pick is visible.
        mSelectedAdapter.notifyItemInserted(mSelectedImages.size() - 1);
        selectedImageRecyclerView.scrollToPosition(mSelectedImages.size() - 1);
        updateCount();
    }

    /**
     * Called after every add and removal so the counter matches the list, e.g. "3/5".
     */
    private void updateCount() {
        imageCountView.setText(mSelectedImages.size() + "/" + mImageCount);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            finish();
        } else if (id == R.id.img_done) {
            // Done needs at least one photo; fewer than imageCount is accepted.
            if (mSelectedImages.isEmpty()) {
                Toast.makeText(this, R.string.please_select_photo, Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectedImages", mSelectedImages));
            finish();
        }
    }

    /**
     * Binds the strip directly to mSelectedImages; every change to that list is followed by a
     * matching notify call, so the rows and the list stay in step.
     */
    private class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PhotoUtils.loadImageWithGlide(SelectPhotoActivity.this, holder.selectedImage, mSelectedImages.get(position));
            holder.deleteView.setOnClickListener(v -> {
                // Reads the holder's position at the moment of the tap rather than the bound
                // position, because earlier removals shift rows without rebinding them;
                // NO_POSITION means the row is already leaving.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                mSelectedImages.remove(pos);
                notifyItemRemoved(pos);
                updateCount();
            });
        }

        @Override
        public int getItemCount() {
            return mSelectedImages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView selectedImage;
            final View deleteView;

            Holder(View itemView) {
                super(itemView);
                selectedImage = itemView.findViewById(R.id.selectedImage);
                deleteView = itemView.findViewById(R.id.deleteView);
            }
        }
    }
}
