/*
 * Extends AppCompatImageView to place its drawable through its own image matrix each time the
 * frame is set. The drawable is scaled up to cover the frame only when it is smaller in a
 * dimension, then centred horizontally and pinned to the top or bottom. The alignment comes from
 * styled attribute index 0 and falls back to TOP_CENTER. Android applies the image matrix only
 * with ScaleType.MATRIX, which this class does not set.
 */
package com.report.app.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.report.app.StyleableIds;

public class ImageScaleView extends AppCompatImageView {

    private MatrixCropType mMatrixType;

    public ImageScaleView(Context context) {
        this(context, null);
    }

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set before reading attributes, so views built without XML attributes also get
        // TOP_CENTER.
        mMatrixType = MatrixCropType.TOP_CENTER;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, StyleableIds.ImageScaleView, 0, 0);

            try {
                // Unknown integers map back to TOP_CENTER through fromValue. Recycling in finally
                // releases the TypedArray even if parsing throws.
                mMatrixType = MatrixCropType.fromValue(typedArray.getInteger(0, 0));
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * The matrix is built before super.setFrame, so the new bounds and the transform apply in the
     * same layout pass.
     */
    @Override
    public boolean setFrame(int l, int t, int r, int b) {

        if (getDrawable() != null) {
            int frameWidth = r - l;
            int frameHeight = b - t;
            float scale;
            float dx = 0, dy = 0;

            float intrinsicDrawableWidth = getDrawable().getIntrinsicWidth();
            float intrinsicDrawableHeight = getDrawable().getIntrinsicHeight();

            // scale up only when the frame is larger than the drawable
            if (intrinsicDrawableWidth < frameWidth || intrinsicDrawableHeight < frameHeight) {
                // Taking the larger ratio makes the image cover the frame. For a 100x200 drawable
                // in a 300x300 frame, the scale is max(3, 1.5) = 3, giving 300x600, which
                // overflows vertically.
                scale = Math.max((float) frameWidth / intrinsicDrawableWidth,
                        (float) frameHeight / intrinsicDrawableHeight);
            } else {
                // A drawable larger in both dimensions is never shrunk, so it is cropped around
                // the chosen edge.
                scale = 1.0f;
            }
            float drawableWidth = intrinsicDrawableWidth * scale;
            float drawableHeight = intrinsicDrawableHeight * scale;

            Matrix matrix = getImageMatrix();
            // setScale replaces the matrix contents, so transforms from earlier layouts do not
            // pile up.
            matrix.setScale(scale, scale, 0, 0);

            switch (mMatrixType) {
                case TOP_CENTER:
                    // In the 300x600 example, dx = 0 and dy stays 0, so the top 300 pixels are
                    // shown.
                    dx = (frameWidth - drawableWidth) / 2;
                    matrix.postTranslate(dx, dy);
                    break;
                case BOTTOM_CENTER:
                    dx = (frameWidth - drawableWidth) / 2;
                    // A negative offset shifts the overflow upward; the example gives dy = 300 −
                    // 600 = −300, so the bottom half is shown.
                    dy = (frameHeight - drawableHeight);
                    matrix.postTranslate(dx, dy);
                    break;
            }
            setImageMatrix(matrix);
        }

        return super.setFrame(l, t, r, b);
    }

    public enum MatrixCropType {
        TOP_CENTER(0),
        BOTTOM_CENTER(1);

        private int mValue;

        MatrixCropType(int value) {
            this.mValue = value;
        }

        /**
         * A linear scan over the constants; values that match none fall back to TOP_CENTER.
         */
        public static MatrixCropType fromValue(int value) {
            MatrixCropType type = TOP_CENTER;

            for(MatrixCropType mat : MatrixCropType.values()) {
                if(mat.mValue == value) {
                    type = mat;
                    break;
                }
            }

            return type;
        }
    }
}
