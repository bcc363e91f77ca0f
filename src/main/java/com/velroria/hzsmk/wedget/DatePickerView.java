/*
 * Draws a vertical wheel of strings with the selected one centred, larger and darker. Touch drags
 * add to mMoveLen. moveSelection turns each half-row of drag into a change of the selected index.
 * On release, settle animates the remaining offset back to zero, and the listener hears the new
 * text if the index changed. onDraw renders each row from the selected index and mMoveLen, scaling
 * size and alpha by its distance from the centre.
 */
package com.velroria.hzsmk.wedget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 滚轮选择器：选中项居中放大，上下拖动切换选中项
 */
public class DatePickerView extends View {

    /**
     * The measured height asks for this many rows.
     */
    private static final int VISIBLE_ITEMS = 5;

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private boolean isLoop = true;
    private OnSelectListener mSelectListener;

    private Paint mPaint;
    private float mMaxTextSize;
    private float mMinTextSize;
    /**
     * Row spacing follows the largest text size: 20sp × 2.2 is 44sp per row.
     */
    private float mItemHeight;
    private int mSelectedColor = 0xFF333333;
    private int mOtherColor = 0xFF999999;

    /**
     * How far the list is dragged from the resting position of the selected item, in pixels.
     */
    private float mMoveLen;
    private float mLastY;
    /**
     * Remembered at touch-down so the listener fires only when a drag ends on a different entry.
     */
    private int mSelectedOnDown;
    private ValueAnimator mSettleAnimator;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mItemHeight = mMaxTextSize * 2.2f;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        // The list is copied, so later changes to the caller's list do not reach the wheel; the
        // selection returns to the first entry.
        mDataList = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setData(String[] data) {
        setData(data == null ? null : Arrays.asList(data));
    }

    public List<String> getmDataList() {
        return mDataList;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        invalidate();
    }

    public void setSelected(int selected) {
        if (mDataList.isEmpty()) {
            return;
        }
        // Out-of-range indexes are clamped: with 5 entries, 9 becomes 4 and -2 becomes 0.
        mCurrentSelected = Math.max(0, Math.min(selected, mDataList.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // With 44px rows that is 220px plus padding; resolveSize lets the parent's constraint
        // override it.
        int wanted = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        // One extra row each side covers rows partly on screen during a drag: a 220px view with
        // 44px rows gives 2.5, truncated to 2, plus 1, so offsets -3 to 3.
        int around = (int) (getHeight() / mItemHeight / 2) + 1;
        for (int i = -around; i <= around; i++) {
            drawItem(canvas, i);
        }
    }

    private void drawItem(Canvas canvas, int offset) {
        int size = mDataList.size();
        int index = mCurrentSelected + offset;
        if (isLoop) {
            // The double modulo maps negatives into range: index -1 with 7 entries becomes 6.
            index = ((index % size) + size) % size;
            // A short list would otherwise show the same entry twice on screen.
            if (offset != 0 && (offset * 2 >= size + 1 || -offset * 2 >= size)) {
                return;
            }
        } else if (index < 0 || index >= size) {
            return;
        }
        float centerY = getHeight() / 2f;
        float y = centerY + offset * mItemHeight + mMoveLen;
        // In a 220px view, a row 44px from the centre gets 1 − (44/110)² = 0.84.
        float scale = parabola(getHeight() / 2f, Math.abs(y - centerY));
        mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
        // The centre row loses the selected colour once the drag reaches half a row.
        int color = offset == 0 && Math.abs(mMoveLen) < mItemHeight / 2 ? mSelectedColor : mOtherColor;
        // Alpha runs from 80 at the edges to 255 at the centre.
        int alpha = (int) (80 + 175 * scale);
        mPaint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Subtracting the average of the font's top and bottom centres the glyphs vertically on y.
        float baseline = y - (fm.top + fm.bottom) / 2f;
        canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
    }

    /**
     * 1 at the centre, falling to 0 at distance zero.
     */
    private float parabola(float zero, float x) {
        // Before layout the height is 0; full scale is returned instead of dividing by zero.
        if (zero <= 0) {
            return 1f;
        }
        float f = 1 - (x / zero) * (x / zero);
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A running settle animation is stopped so the new drag starts from the current
                // offset.
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the vertical drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastY = event.getY();
                mSelectedOnDown = mCurrentSelected;
                break;
            case MotionEvent.ACTION_MOVE:
                // The raw drag builds up here; moveSelection then brings it back within half a
                // row.
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                moveSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is called at release with the new entry, while the settle animation
                // is still running.
                settle();
                if (mCurrentSelected != mSelectedOnDown && mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Dragging down by more than half an item selects the previous entry, dragging up the next.
     * Without loop the ends cannot be passed.
     */
    private void moveSelection() {
        int size = mDataList.size();
        float half = mItemHeight / 2;
        // With 44px rows, a drag of 50 selects the previous entry and leaves 6; the loop handles
        // fast drags that cross several rows at once.
        while (mMoveLen > half) {
            if (!isLoop && mCurrentSelected == 0) {
                // Without looping, the offset is held at half a row at the first entry, so the
                // wheel cannot pass it.
                mMoveLen = half;
                break;
            }
            mCurrentSelected = (mCurrentSelected - 1 + size) % size;
            mMoveLen -= mItemHeight;
        }
        while (mMoveLen < -half) {
            if (!isLoop && mCurrentSelected == size - 1) {
                mMoveLen = -half;
                break;
            }
            mCurrentSelected = (mCurrentSelected + 1) % size;
            mMoveLen += mItemHeight;
        }
    }

    private void settle() {
        // Nothing needs animating when the wheel is already at rest.
        if (mMoveLen == 0) {
            return;
        }
        // Each animation frame writes mMoveLen back toward 0 over 150 ms.
        mSettleAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSettleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops animation frames from updating a view that is no longer attached.
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
