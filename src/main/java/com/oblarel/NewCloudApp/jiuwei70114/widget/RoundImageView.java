package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.oblarel.NewCloudApp.jiuwei70114.R;

/**
 * ImageView drawn as a circle (type circle, the default, e.g. for avatars) or as a rectangle with
 * rounded corners (type round, corner radius borderRadius, default 10dp). Whatever drawable it
 * shows is cut to the shape with anti-aliased edges.
 * <p>
 * Attributes: type (enum circle=0, round=1), borderRadius (dimension).
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private float borderRadius;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderRadius = 10 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            type = a.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE);
            borderRadius = a.getDimension(R.styleable.RoundImageView_borderRadius, borderRadius);
            a.recycle();
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        maskPath.reset();
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (type == TYPE_ROUND) {
            maskPath.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW);
        } else {
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            maskPath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW);
        }
        // Everything outside the shape is erased from the layer.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(save);
    }
}
