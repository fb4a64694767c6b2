/*
 * Stand-in for the pinch-to-zoom library, which no registry here serves: a touch listener that
 * moves an ImageView's image with one finger and scales it about the fingers' midpoint with two.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {

    private final Matrix matrix = new Matrix();
    private float lastX, lastY, lastSpacing;

    public ImageMatrixTouchHandler(Context context) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        if (image.getScaleType() != ImageView.ScaleType.MATRIX) {
            // Start from what is drawn now, so the first touch does not make the image jump.
            matrix.set(image.getImageMatrix());
            image.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // A finger that is going up no longer counts for the midpoint and the spacing.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0, firstX = 0, firstY = 0, spacing = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            if (count == 0) {
                firstX = event.getX(i);
                firstY = event.getY(i);
            } else if (count == 1) {
                spacing = (float) Math.hypot(event.getX(i) - firstX, event.getY(i) - firstY);
            }
            x += event.getX(i);
            y += event.getY(i);
            count++;
        }
        if (count == 0) {
            return true;
        }
        x /= count;
        y /= count;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (lastSpacing > 0 && spacing > 0) {
                matrix.postScale(spacing / lastSpacing, spacing / lastSpacing, x, y);
            }
            image.setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        lastSpacing = spacing;
        return true;
    }
}
