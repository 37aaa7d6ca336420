/*
 * Shows the report for one of the user's shop listings in a focusable popup that animates in from
 * the bottom. Construction fills everything at once: a tip with up to three missing points, a dial
 * that counts up toward the report score, and the day period's view, fav and call counts. The
 * three period tabs then switch those counts between the day, week and all figures of the same
 * report, with exactly one tab selected at a time.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DashboardView3;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class IssueShopReportPopup extends PopupWindow {
    @BindView(R.id.pop_issue_report_tip)
    TextView popIssueReporttip;
    @BindView(R.id.pop_issue_report_content)
    TextView popIssueReportContent;
    @BindView(R.id.pop_issue_report_yesterday)
    TextView popIssueReportYesterday;
    @BindView(R.id.pop_issue_report_week)
    TextView popIssueReportWeek;
    @BindView(R.id.pop_issue_report_all)
    TextView popIssueReportAll;
    @BindView(R.id.pop_issue_report_addnum)
    TextView popIssueReportAddnum;
    @BindView(R.id.pop_issue_report_collnum)
    TextView popIssueReportCollnum;
    @BindView(R.id.pop_issue_report_callnum)
    TextView popIssueReportCallnum;
    @BindView(R.id.pop_issue_report_look)
    TextView popIssueReportLook;
    @BindView(R.id.pop_issue_report_count)
    DashboardView3 mDashView;
    private Context context;
    private View view;
    /**
     * The listing whose report is shown. Its report and result fields are read at construction and
     * on every tab click, so they must not be null.
     */
    private MyIssueShopBean.DataBean.ListBean info;

    public IssueShopReportPopup(Context context, MyIssueShopBean.DataBean.ListBean info) {
        this.context = context;
        this.info = info;
        initPop();

    }

    private void initPop() {
        view = ((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.pop_issue_report, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        //更改数据
        if (info.report.lose_point != null && info.report.lose_point.size() != 0) {
            popIssueReporttip.setText("编辑补充以下内容提升评分");
            StringBuilder sb = new StringBuilder();
            // Appends at most the first three points, each followed by the separator, and the loop
            // stops when i reaches 3. For example, [a, b] gives "a   |   b   |   ".
            for (int i = 0; i < info.report.lose_point.size(); i++) {
                if (i != 3) {
                    sb.append(info.report.lose_point.get(i)).append("   |   ");
                } else {
                    break;
                }
            }
            popIssueReportContent.setText(sb.toString());
        } else {
            popIssueReporttip.setText("您的商铺展示效果已达最佳!");
        }
        // Because take keeps point values, the dial steps from 0 up to point - 1, one step every
        // 30 ms. A point of 80 ends at 79 after about 2.4 s, and a point of 0 sets nothing.
        Observable.interval(30, TimeUnit.MILLISECONDS)//每30毫秒发送一个数字
                .take(info.report.point)//取前 point 个
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {//通过aLong拿到数字
                        mDashView.setCreditValue((int) (long)aLong);
                    }
                });
        // Starts on the day tab, matching the yesterday branch of onClick.
        popIssueReportYesterday.setSelected(true);
        popIssueReportAll.setSelected(false);
        popIssueReportWeek.setSelected(false);
        popIssueReportAddnum.setText(info.report.result.day.view);
        popIssueReportCollnum.setText(info.report.result.day.fav);
        popIssueReportCallnum.setText(info.report.result.day.call);
        //设置窗体可聚焦
        setFocusable(true);
        //设置窗体的宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗体背景
        setBackgroundDrawable(new ColorDrawable(0xddffffff));
        //设置输入模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.popwin_anim_botton);
    }

    /**
     * Each tab selects itself, clears the other two and writes its period's view, fav and call
     * values into the three count fields. The dial and the tip are left as they are.
     */
    @OnClick({R.id.pop_issue_report_yesterday, R.id.pop_issue_report_week, R.id.pop_issue_report_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_issue_report_yesterday:
                popIssueReportYesterday.setSelected(true);
                popIssueReportAll.setSelected(false);
                popIssueReportWeek.setSelected(false);
                popIssueReportAddnum.setText(info.report.result.day.view);
                popIssueReportCollnum.setText(info.report.result.day.fav);
                popIssueReportCallnum.setText(info.report.result.day.call);
                break;
            case R.id.pop_issue_report_week:
                popIssueReportYesterday.setSelected(false);
                popIssueReportAll.setSelected(false);
                popIssueReportWeek.setSelected(true);
                popIssueReportAddnum.setText(info.report.result.week.view);
                popIssueReportCollnum.setText(info.report.result.week.fav);
                popIssueReportCallnum.setText(info.report.result.week.call);
                break;
            case R.id.pop_issue_report_all:
                popIssueReportYesterday.setSelected(false);
                popIssueReportAll.setSelected(true);
                popIssueReportWeek.setSelected(false);
                popIssueReportAddnum.setText(info.report.result.all.view);
                popIssueReportCollnum.setText(info.report.result.all.fav);
                popIssueReportCallnum.setText(info.report.result.all.call);
                break;
        }
    }
}
