// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry
// here serves: a wheel of items; dragging it or tapping a row above or below the middle selects.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws and drags the wheel by hand, with no fling or snap animation: lifting the finger jumps
 * straight to the nearest row. After DRAGGING, the only state reported is IDLE, and
 * onWheelLoopFinished is never called, since this wheel has no cyclic mode, unlike the library's.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float textSize;
    private float selectedTextSize;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private int itemSpace;
    private boolean curtainEnabled;
    private boolean curvedEnabled;
    private int curvedMaxAngle = 90;
    private OnWheelChangedListener listener;
    private float downY;
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(defaultPosition, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public void setCurvedEnabled(boolean curvedEnabled) {
        this.curvedEnabled = curvedEnabled;
        invalidate();
    }

    public void setCurvedMaxAngle(int curvedMaxAngle) {
        this.curvedMaxAngle = curvedMaxAngle;
        invalidate();
    }

    private int itemHeight() {
        return (int) Math.max(textSize, selectedTextSize) + itemSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (curtainEnabled) {
            paint.setColor(0x1A000000);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentPosition + i;
            if (index < 0 || index >= data.size()) continue;
            float offset = i * itemHeight + dragOffset;
            float scale = 1f;
            // Curving only shrinks each row's text by the cosine of its angle, whereas the library
            // tilts the rows in 3D.
            if (curvedEnabled) {
                double angle = Math.toRadians(curvedMaxAngle * Math.min(1f, Math.abs(offset) / (itemHeight * half)));
                scale = (float) Math.cos(angle);
            }
            boolean selected = i == 0;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTextSize((selected ? selectedTextSize : textSize) * scale);
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = centerY + offset * scale - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (!dragging && Math.abs(dragOffset) > touchSlop) {
                    dragging = true;
                    if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                if (dragging && listener != null) listener.onWheelScrolled(this, (int) dragOffset);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps;
                if (dragging) {
                    // Dragging down brings earlier items to the middle.
                    steps = -Math.round(dragOffset / itemHeight());
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                } else {
                    steps = 0;
                }
                dragOffset = 0;
                select(currentPosition + steps);
                if (dragging && listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                dragging = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == currentPosition) return;
        currentPosition = position;
        if (listener != null) listener.onWheelSelected(this, position);
    }
}
