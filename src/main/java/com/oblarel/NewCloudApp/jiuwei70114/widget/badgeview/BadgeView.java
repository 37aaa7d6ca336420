/*
 * Draws a red circular badge holding a number, or a small dot, sized to fit the number's text.
 * setNum stores the count and requests layout. onMeasure then measures the text and makes the view
 * a square whose side is the diagonal of the padded text box. onDraw reads the bounds that
 * onMeasure left in mBound to centre the text.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 小红点
 */
public class BadgeView extends View implements Badge {

    private Paint numPaint;
    private Paint bgPaint;
    private int mNum;
    private int numSize;
    private int numMargin;

    /**
     * 0 hides the badge in onDraw, and -1 draws a dot with no text; other values are drawn as
     * digits.
     */
    public static int NUM_NOT_VISIBLE = 0;
    public static int NUM_DOT = -1;

    /**
     * Text size in pixels, and the padding added to each side of the text box before the diagonal
     * is taken.
     */
    private static int DEfAULT_NUMSIZE = 32;
    private static int DEfAULT_NUMMARGiN = 8;
    private static String DEfAULT_NUMCOLOR = "#FFFFFF";
    private static String DEfAULT_BGCOLOR = "#de4b4f";
    private Rect mBound;


    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        numPaint = new Paint();
        bgPaint = new Paint();

        numSize = DEfAULT_NUMSIZE;
        mNum = NUM_NOT_VISIBLE;
        numMargin = DEfAULT_NUMMARGiN;
        mBound = new Rect();

        numPaint.setTextSize(DEfAULT_NUMSIZE);
        numPaint.setColor(Color.parseColor(DEfAULT_NUMCOLOR));
        bgPaint.setColor(Color.parseColor(DEfAULT_BGCOLOR));

        numPaint.setAntiAlias(true);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
    }

    public BadgeView setNumSize(int size) {
        this.numSize = size;
        numPaint.setTextSize(size);
        requestLayout();
        invalidate();
        return this;
    }

    public BadgeView setNumMargin(int margin) {
        this.numMargin = margin;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Requests layout because a different number changes the text width and so the measured size.
     */
    public BadgeView setNum(int num) {
        this.mNum = num;
        requestLayout();
        return this;
    }

    public int getNum(){
        return mNum;
    }

    /**
     * Worked example: text bounds 18 wide and 24 high with a margin of 8 give a 34 by 40 box, and
     * sqrt(34*34 + 40*40) is about 52.5, so the view measures 52 by 52.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String numChar = String.valueOf(mNum);
        if (mNum == BadgeView.NUM_DOT){
            numChar = "";
        }
        numPaint.getTextBounds(numChar, 0, numChar.length(), mBound);
        int textH = mBound.height();
        int textW = mBound.width();
        setTextMeasusured(textH + numMargin * 2, textW + numMargin * 2);

        setMeasuredDimension((int) getDiagonal(), (int) getDiagonal());

}

    private void setTextMeasusured(int mTextH, int mTextW) {
        this.mTexth = mTextH;
        this.mTextW = mTextW;
    }

    private int mTextW;
    private int mTexth;

    @Override
    protected void onDraw(Canvas canvas) {
        // NUM_NOT_VISIBLE: the view keeps its measured size but draws nothing.
        if(mNum == 0){
            return;
        }

        int width = getWidth();
        int height = getHeight();
        // A dot uses a fixed radius of 7 pixels, while a number fills the square with a radius of
        // half the height. The text is centred by half its measured width, moved 3 pixels left,
        // and its baseline sits half the text height below the centre.
        canvas.drawCircle(width / 2  , height/ 2, mNum == -1?7:height/2, bgPaint);
        canvas.drawText(mNum == BadgeView.NUM_DOT ? "" : String.valueOf(mNum), width / 2 - mBound.width() / 2 - 3, height/2 + mBound.height()/2, numPaint);
    }



    private float getDiagonal() {

        return (float)(Math.sqrt(mTextW * mTextW + mTexth * mTexth));
    }
}
