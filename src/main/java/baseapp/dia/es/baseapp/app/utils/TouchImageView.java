/*
 * Keeps its own matrix and running scale. The first touch copies the fitted image matrix and
 * switches to MATRIX scale type. After that, the ScaleGestureDetector scales around the pinch
 * focus, and move events translate by the distance from the previous event's position stored in
 * last. Lifting the finger while the scale is 1 goes back to FIT_CENTER, so the next touch starts
 * from the fitted matrix again.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * ImageView that zooms with a pinch (1x to 4x) and pans the zoomed image with one finger. Every
 * touch is reported to the OnTouchImageViewListener.
 */
public class TouchImageView extends AppCompatImageView {

    public interface OnTouchImageViewListener {
        void onImageTouched();
    }

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted image, kept within 1 to 4 by onScale.
     */
    private float scale = 1f;
    private OnTouchImageViewListener touchListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the target scale and turns it into a relative factor: at scale 3 with a
                // gesture factor of 1.5, the target 4.5 is clamped to 4, so the factor is 4/3 and
                // scale ends at 4.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The fitted matrix is the starting point of the first zoom.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        scaleDetector.onTouchEvent(event);
        // Pans only when zoomed and not pinching, so a two-finger gesture does not also shift the
        // image; the delta is measured from the position saved in last at the end of the previous
        // event.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && scale > 1f) {
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            setImageMatrix(matrix);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && scale <= 1f) {
            setScaleType(ScaleType.FIT_CENTER);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // Track the finger that stays down, which becomes pointer 0 on the next event.
            int index = event.getActionIndex() == 0 ? 1 : 0;
            last.set(event.getX(index), event.getY(index));
        } else {
            last.set(event.getX(), event.getY());
        }
        if (touchListener != null) {
            touchListener.onImageTouched();
        }
        // Always consumes the event so that later MOVE and UP events of the gesture keep arriving.
        return true;
    }
}
