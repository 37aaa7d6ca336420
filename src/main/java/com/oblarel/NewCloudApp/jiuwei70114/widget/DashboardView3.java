/*
 * Draws a score dial for a credit value from 0 to 100. A grey 240° track is drawn first, then a
 * coloured arc from the same start whose length is in proportion to the value, and then the number
 * with a label below it. setCreditValue clamps the value and redraws only when it changed.
 * onMeasure asks for a 120 dp square, and onDraw fits the dial into the padded area.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Score dial for a shop report: a 240° arc whose coloured part shows the credit value out of 100,
 * with the number and "评分" in the middle.
 */
public class DashboardView3 extends View {

    /**
     * Angles run clockwise from three o'clock. Starting at 150° and sweeping 240° ends at 390°,
     * which is 30°, and leaves a 120° gap at the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;
    private static final int MAX = 100;

    private int creditValue;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    private final int colorBack = Color.parseColor("#eeeeee");
    private final int colorValue = Color.parseColor("#e22222");

    public DashboardView3(Context context) {
        this(context, null);
    }

    public DashboardView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = dp(6);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows value, clamped to 0..100.
     */
    public void setCreditValue(int creditValue) {
        // For example, 130 becomes 100 and -5 becomes 0.
        int value = Math.max(0, Math.min(MAX, creditValue));
        if (value != this.creditValue) {
            this.creditValue = value;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 120 dp size unless the parent gives an exact size or a smaller
        // limit.
        int size = (int) dp(120);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is subtracted so that half of it on each side of the circle still fits inside
        // the padded area.
        float diameter = Math.min(w, h) - strokeWidth;
        // A view too small for the stroke draws nothing.
        if (diameter <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        arcRect.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);

        arcPaint.setColor(colorBack);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // At zero only the grey track is drawn.
        if (creditValue > 0) {
            arcPaint.setColor(colorValue);
            // For example, a value of 75 sweeps 240 × 75 / 100 = 180°.
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * creditValue / MAX, false, arcPaint);
        }

        textPaint.setColor(colorValue);
        textPaint.setTextSize(diameter / 3.2f);
        // Moving the baseline down by a third of the text size centres the digits around cy.
        canvas.drawText(String.valueOf(creditValue), cx, cy + textPaint.getTextSize() / 3f, textPaint);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(diameter / 9f);
        // The label's baseline sits diameter / 3.2 below the centre, under the number.
        canvas.drawText("评分", cx, cy + diameter / 3.2f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
