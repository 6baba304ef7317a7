// Stand-in for the app framework stark.common.basic (not served by any registry): a vertical bar of
// index letters. Touching it selects the letter under the finger and reports it; the selected
// letter is drawn by OnDrawLetterBgListener when one is set.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCell = new RectF();
    private final List<String> mLetters = new ArrayList<>();
    private int mSelected = -1;
    private OnLetterChangeListener mLetterChangeListener;
    private OnDrawLetterBgListener mDrawLetterBgListener;

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    public interface OnDrawLetterBgListener {
        /** Draws the selected letter (background and text) into rect. */
        void onDrawLetterBg(Canvas canvas, RectF rect, int position, String indexLetter);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        mLetters.clear();
        mLetters.addAll(letters);
        mSelected = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mLetterChangeListener = listener;
    }

    public void setOnDrawLetterBgListener(OnDrawLetterBgListener listener) {
        mDrawLetterBgListener = listener;
    }

    /** Clears the selected letter. */
    public void clearIndex() {
        mSelected = -1;
        invalidate();
    }

    private float cellHeight() {
        return mLetters.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mLetters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            float top = getPaddingTop() + i * cell;
            mCell.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + cell);
            if (i == mSelected && mDrawLetterBgListener != null) {
                mDrawLetterBgListener.onDrawLetterBg(canvas, mCell, i, letter);
                continue;
            }
            float x = mCell.centerX() - mPaint.measureText(letter) / 2;
            float y = mCell.centerY() - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(letter, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = cellHeight();
                if (cell <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(mLetters.size() - 1, index));
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    if (mLetterChangeListener != null) {
                        mLetterChangeListener.onLetterChange(index, mLetters.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
