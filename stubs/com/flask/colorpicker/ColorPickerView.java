// Stand-in for the flask colour picker's ColorPickerView (not served by any registry): a colour wheel,
// hue by angle and saturation by distance from the centre; a touch selects the colour under it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {FLOWER}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int density;
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, int initialColor, int density) {
        super(context);
        this.selectedColor = initialColor;
        this.density = Math.max(2, density);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** The colour at (x, y) of the wheel, or 0 outside it. */
    int colorAt(float x, float y) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        float dist = (float) Math.hypot(dx, dy);
        if (radius <= 0 || dist > radius) return 0;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        return Color.HSVToColor(new float[]{hue, dist / radius, 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // density rings of dots, each ring with more dots further out (the "flower")
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, ring * 6);
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = getWidth() / 2f + (float) (r * Math.cos(angle)), y = getHeight() / 2f + (float) (r * Math.sin(angle));
                paint.setColor(colorAt(x, y));
                canvas.drawCircle(x, y, step * 0.45f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int color = colorAt(event.getX(), event.getY());
        if (color != 0) {
            selectedColor = color;
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onColorSelected(color);
        }
        return true;
    }
}
