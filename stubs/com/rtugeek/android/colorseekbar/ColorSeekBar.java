// Stand-in for the ColorSeekBar library (com.rtugeek.android.colorseekbar, 1.x API), which no
// registry serves: a horizontal rainbow bar that reports the colour under the touch point.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    private float thumbX = -1;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        // The attributes go only to View here, so XML styling such as the bar's colours has no
        // effect in this stub, unlike the library, which reads its own attributes.
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at x along the bar: linear blend between neighbouring stops. */
    public int getColor(float x) {
        float f = Math.max(0f, Math.min(1f, getWidth() > 0 ? x / getWidth() : 0f)) * (COLORS.length - 1);
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, getWidth(), h * 3 / 4, paint);
        paint.setShader(null);
        if (thumbX >= 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(thumbX, h / 2, h / 3, paint);
            paint.setColor(getColor(thumbX));
            canvas.drawCircle(thumbX, h / 2, h / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(true);
            thumbX = Math.max(0, Math.min(getWidth(), event.getX()));
            invalidate();
            if (listener != null) {
                // In this stub, colorBarPosition is the thumb's x in pixels and alphaBarPosition
                // is always 255, because there is no alpha bar; the library reports both positions
                // on its own bar scales.
                listener.onColorChangeListener((int) thumbX, 255, getColor(thumbX));
            }
        }
        return true;
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }
}
