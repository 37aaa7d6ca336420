/* Stand-in for the AndroidTagView library (co.lujun.androidtagview, not served here): one tag,
 * its text followed by a cross. Clicking the text reports onTagClick, a long click
 * onTagLongClick and clicking the cross onTagCrossClick, each with the tag's current position in
 * its container. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's TagView extends View and draws its text and cross itself; this stub is a
 * LinearLayout that holds two TextViews instead.
 */
public class TagView extends LinearLayout {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    private final TextView textView;
    private final TextView crossView;
    private OnTagClickListener listener;

    public TagView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        setPadding(padH, padV, padH / 2, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        background.setColor(0xFFF2F2F2);
        background.setStroke(Math.max(1, (int) density), 0xFFDDDDDD);
        setBackground(background);

        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF333333);
        textView.setSingleLine(true);
        addView(textView);

        // The cross is always shown in this stub, while the library shows it only when the
        // container enables crosses, which it does not by default.
        crossView = new TextView(context);
        crossView.setText("×");
        crossView.setTextColor(0xFF999999);
        crossView.setPadding(padH / 2, 0, padH / 2, 0);
        addView(crossView);

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(positionInParent(), getText());
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onTagLongClick(positionInParent(), getText());
                }
                return true;
            }
        });
        crossView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagCrossClick(positionInParent());
                }
            }
        });
    }

    public String getText() {
        return textView.getText().toString();
    }

    void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    private int positionInParent() {
        if (getParent() instanceof TagContainerLayout) {
            return ((TagContainerLayout) getParent()).indexOfTag(this);
        }
        return -1;
    }
}
