/*
 * Lets the user pick an hour on a day: arrows change the shown day, a wheel lists that day's hours
 * lying after the popup's creation time, and ok reports the choice as "yyyy-MM-dd HH:mm" text.
 * Every entry point funnels into setData, which rebuilds the day label, the left-arrow visibility
 * and the wheel from can_show, while can_back holds an earlier choice for the wheel to preselect.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YYTimePop extends BasePop {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.wv_time)
    WheelView wvTime;
    private Calendar can_now = Calendar.getInstance();

    private Calendar can_back = Calendar.getInstance();
    private Calendar can_show;
    private SimpleDateFormat sdf_hour = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat sdf_day = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat sdf_day1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf_day_hour = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public YYTimePop(Context mContext) {
        super(mContext);
        setData(Calendar.getInstance());
    }

    public void setData(Calendar showData) {
        can_show = showData;
        // Day strings are compared, so the left arrow hides only on today's date, stopping moves
        // into past days.
        if (sdf_day.format(can_show.getTime()).equals(sdf_day.format(can_now.getTime()))) {
            ivLeft.setVisibility(View.INVISIBLE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        String dayStr = sdf_day.format(can_show.getTime());
        tvTime.setText(dayStr);
        // can_show is edited in place from here on; ok reads only its date part, so the hour left
        // after the loop does not matter.
        can_show.clear(Calendar.MINUTE);
        can_show.clear(Calendar.HOUR_OF_DAY);
        List<KeyValue> mDatas = new ArrayList<>();
        int ix = 0;
        int index = 0;
        // Only hours strictly after can_now are kept: at 14:30 today that gives 15:00 to 23:00,
        // nine entries, and after 23:00 none at all. ix counts within this filtered list and
        // matches can_back only on exactly equal times.
        for (int i = 0; i < 24; i++) {
            can_show.set(Calendar.HOUR_OF_DAY, i);
            if (can_show.after(can_now)) {
                mDatas.add(new KeyValue(sdf_hour.format(can_show.getTime())));
                if (can_show.compareTo(can_back) == 0) {
                    ix = index;
                }
                index++;
            }
        }
        wvTime.setData(mDatas);
        wvTime.setDefault(ix);
    }

    public void setBackSelectTime(String backSelectTime) {
        if (!TextUtils.isEmpty(backSelectTime)) {
            try {
            // On a parse failure can_back keeps its earlier value, and the comparison below still
            // uses it.
            Date date = sdf_day_hour.parse(backSelectTime);
                can_back.setTime(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (can_back.after(can_now)) {
                // A clone is passed because setData rewrites the hour of the Calendar it gets,
                // which would otherwise change can_back.
                setData((Calendar) can_back.clone());
            } else {
                setData(Calendar.getInstance());
            }
        } else {
            setData(Calendar.getInstance());
        }
    }

    @OnClick({R.id.tv_cancle, R.id.iv_left, R.id.iv_right, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.iv_left:
                can_show.add(Calendar.DAY_OF_MONTH, -1);
                setData(can_show);
                break;
            case R.id.iv_right:
                can_show.add(Calendar.DAY_OF_MONTH, 1);
                setData(can_show);
                break;
            case R.id.tv_ok:
                dismiss();
                // The popup is dismissed before reporting; the result joins the shown date with
                // the wheel text, such as a date followed by " 15:00".
                if (popClickListener != null && popClickListener instanceof PopClickBeanListener) {
                    ((PopClickBeanListener) popClickListener).onClick(0,sdf_day1.format(can_show.getTime()) + " " + wvTime.getSelectedText());
                }
                break;
        }
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return true;
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_yytime;
    }

}
