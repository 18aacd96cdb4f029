// Stand-in for the DroidNinja image-edit engine's editing screen (not served by any registry): shows the
// image; "Done" returns RESULT_OK with EXTRA_EDITED_PATH (the image is kept as it is), Back cancels.
package com.droidninja.imageeditengine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra(ImageEditor.EXTRA_IMAGE_PATH);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(ImageEditor.EXTRA_EDITED_PATH, path));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
