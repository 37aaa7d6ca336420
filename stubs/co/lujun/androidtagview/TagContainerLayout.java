/* Stand-in for the AndroidTagView library (co.lujun.androidtagview, not served here): shows a
 * list of text tags (TagView) in rows that wrap, followed by a "清空" (clear) tag that reports
 * OnClearClickListener.onClearClick. setTags copies the list it is given. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {

    public interface OnClearClickListener {
        void onClearClick();
    }

    private final List<TagView> tagViews = new ArrayList<>();
    private final TextView clearView;
    private TagView.OnTagClickListener onTagClickListener;
    private OnClearClickListener onClearClickListener;
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (6 * density);
        clearView = new TextView(context);
        clearView.setText("清空");
        clearView.setTextColor(0xFFFF6600);
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        clearView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        background.setStroke(Math.max(1, (int) density), 0xFFFF6600);
        clearView.setBackground(background);
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClearClickListener != null) {
                    onClearClickListener.onClearClick();
                }
            }
        });
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        tagViews.clear();
        if (tags != null) {
            for (String tag : tags) {
                TagView tagView = new TagView(getContext(), tag);
                tagView.setOnTagClickListener(onTagClickListener);
                tagViews.add(tagView);
                addView(tagView);
            }
        }
        if (!tagViews.isEmpty()) {
            addView(clearView);
        }
    }

    public void removeTag(int position) {
        // An out-of-range position is quietly ignored in this stub, whereas the library's
        // TagContainerLayout throws a RuntimeException for it.
        if (position < 0 || position >= tagViews.size()) {
            return;
        }
        removeView(tagViews.remove(position));
        if (tagViews.isEmpty()) {
            removeView(clearView);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
        for (TagView tagView : tagViews) {
            tagView.setOnTagClickListener(listener);
        }
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        this.onClearClickListener = listener;
    }

    int indexOfTag(TagView tagView) {
        return tagViews.indexOf(tagView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
