// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame;

import com.pridezo.activity.BaseActivity;

public class SelectPhotoActivity extends BaseActivity {
}
