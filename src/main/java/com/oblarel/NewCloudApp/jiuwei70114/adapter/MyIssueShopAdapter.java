/*
 * Binds each of the user's shop listings into a row that shows area, rent, transfer fee, update
 * time, a horizontal image strip and buttons that depend on the listing's status. Each row also
 * has an expandable report panel with a score dial and view, favourite and call counts.
 * onBindViewHolder fills the row and attaches click listeners that either forward an event to
 * positionListener with a numeric code (12 hide or delete, 3 edit, 2 report toggled, 21 report
 * details) or toggle the panel. The adapter-wide isOpenReport flag and reportHolder track the one
 * row whose panel is open. While a panel is open, a tap on hide, edit or report first closes it
 * through closeReport, which re-enables scrolling, shows tv_publish again and rebinds the list.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DashboardView3;
import com.oblarel.NewCloudApp.jiuwei70114.widget.EnableLinearLayoutmanger;
import com.oblarel.NewCloudApp.jiuwei70114.widget.FilterView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import rx.Subscription;

/**
 * <p/>
 * 我发布的商铺列表的adapter
 */

public class MyIssueShopAdapter extends BaseLoadMoreAdapter<MyIssueShopBean.DataBean.ListBean> {
    private Subscription subscribe;
    //是否打开了举报界面
    private boolean isOpenReport;
    /**
     * The holder whose panel was opened last. closeReport prefers it over the holder it is given,
     * so a tap in another row collapses the row that is actually open.
     */
    private MyHolder reportHolder;
    /**
     * Must contain a view with id tv_publish: opening and closing the panel both call
     * setVisibility on that lookup.
     */
    private View rootView;

    public MyIssueShopAdapter(LoadMoreRecyclerView recyclerView, Context context, View rootView) {
        super(recyclerView, context);

        this.rootView = rootView;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, so the RecyclerView can add the view itself.
        View mBuybackView = LayoutInflater.from(context).inflate(R.layout.item_myissue_shop, parent, false);
        MyHolder mBuybackHolder = new MyHolder(mBuybackView);
        return mBuybackHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        final MyHolder mHolder = (MyHolder) holder;
        // position and bean are final so the listeners created below capture the values from this
        // bind.
        final MyIssueShopBean.DataBean.ListBean bean = mDataSource.get(position);

        mHolder.itemMyissueshopName.setText(bean.getDistricts() + " | " + bean.getArea() + "㎡");//获取区域 和面积
        // The two month_money entries are joined with no separator, so values a and b show as "月租
        // ab"; get(1) throws if the list has fewer than two entries.
        mHolder.itemMyissueshopRent.setText("月租  " + bean.getMonth_money().get(0) + bean.getMonth_money().get(1));//月租
        mHolder.itemMyissueshopMoney.setText("转让费  " + bean.getRent());//转让费
        mHolder.itemMyissueshopTime.setText(bean.getUpdated_at());//更新时间

        //设置商铺图片
        MyIssueShopImgAdapter myIssueShopImgAdapter = new MyIssueShopImgAdapter(bean.getImages(), context);
        LinearLayoutManager inearLayoutManager = new LinearLayoutManager(context);
        inearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.itemMyissueshopGrid.setLayoutManager(inearLayoutManager);
        mHolder.itemMyissueshopGrid.setAdapter(myIssueShopImgAdapter);


        // The badge is shown only when vplevel is exactly "25". If vplevel is null or empty, the
        // badge is hidden.
        if (!TextUtils.isEmpty(bean.getVplevel())) {
            mHolder.itemMyissueshopVip.setVisibility(bean.getVplevel().equals("25") ? View.VISIBLE : View.GONE);
        } else {
            mHolder.itemMyissueshopVip.setVisibility(View.GONE);
        }

        //隐藏
        mHolder.itemMyissueshopHide.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // While any panel is open, this tap only closes it. Otherwise the holder is
                // stamped with the current item and position and sent with code 12, so the
                // receiver can read them back through getBean and getHoldPosition.
                if (isOpenReport) {
                    closeReport(mHolder);
                    isOpenReport = false;
                } else {
                    if (positionListener != null) {
                        // Re-reads the item from mDataSource at click time instead of using the
                        // bean captured at bind.
                        mHolder.setBean(mDataSource.get(position));
                        mHolder.setHoldPosition(position);
                        positionListener.onPosition(mHolder, 12);
                    }
                }
            }
        });

        //编辑
        mHolder.itemMyissueshopEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same close-first rule as the hide button; otherwise the shop id is sent with
                // code 3.
                if (isOpenReport) {
                    closeReport(mHolder);
                    isOpenReport = false;
                } else {
                    if (positionListener != null) {
                        positionListener.onPosition(bean.getShop_id(), 3);
                    }
                }

            }
        });


        //举报
        mHolder.itemMyissueshopReport.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // Closing reports false with code 2. Opening reports true with the same code,
                // after the panel is expanded.
                if (isOpenReport) {//（是否举报打开）
                    closeReport(mHolder);
                    isOpenReport = false;
                    if (positionListener != null) {
                        positionListener.onPosition(isOpenReport, 2);
                    }
                } else {//打开

                    isOpenReport = true;
                    // Recorded before expanding, so closeReport can find this row even when the
                    // close comes from another row's button.
                    reportHolder = mHolder;
                    mHolder.itemMyissueshopReport.setTextColor(context.getResources().getColor(R.color.issue_red));//设置举报按钮颜色


                    //滚动到指定位置
                    LinearLayoutManager layoutmanger = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Brings this row's top to the top of the list so the panel is in view;
                    // scrolling is then locked until closeReport unlocks it.
                    layoutmanger.scrollToPositionWithOffset(position, 0);

                    //   展开

                    mHolder.mLayout1.setVisibility(View.VISIBLE);//（评分/提示/编辑按钮）
                    mHolder.mLayout2.setVisibility(View.VISIBLE);//（浏览量/收藏数/电话数）
                    rootView.findViewById(R.id.tv_publish).setVisibility(View.GONE);


                    // The score is set only when getReport() is non-null. The layout manager
                    // must be an EnableLinearLayoutmanger, or the cast below throws.
                    if (bean.getReport() != null) {
                        mHolder.mDashView.setCreditValue(bean.getReport().getPoint());//设置评分
                    }
                    ((EnableLinearLayoutmanger) recyclerView.getLayoutManager()).setScrollEnabled(false);

                    if (positionListener != null) {
                        positionListener.onPosition(isOpenReport, 2);
                    }

                }

            }
        });


        // color stays 0 for any status the switch does not list, and setTextColor(0) makes the
        // status text fully transparent. For such a status, the text and button visibility are
        // left as the recycled holder had them.
        int color = 0;
        switch (bean.getStatus()) {
            // Under review: only the edit button stays visible, through goneTheExtra.
            case -1: //审核中
                color = context.getResources().getColor(R.color.font_light_black);
                mHolder.itemMyissueshopStatu.setText("审核中");
                //除了编辑其他都是隐藏掉
                goneTheExtra(mHolder);

                break;
            // Review failed: the hide button is the only action left and is relabelled as delete;
            // report, edit and both separators are gone.
            case 1: //审核失败
                color = context.getResources().getColor(R.color.font_red);
                mHolder.itemMyissueshopStatu.setText("审核失败");
                mHolder.itemMyissueshopHide.setVisibility(View.VISIBLE);//（隐藏/显示）
                mHolder.itemMyissueshopReport.setVisibility(View.GONE);//（举报）
                mHolder.itemMyissueshopEdit.setVisibility(View.GONE);
                mHolder.itemMyissueshopLin2.setVisibility(View.GONE);
                mHolder.itemMyissueshopLin3.setVisibility(View.GONE);
                mHolder.itemMyissueshopHide.setText("• 删除");
                break;
            // Online: hide and report are shown with the lin2 separator between them, and edit is
            // hidden.
            case 2://已上线
                color = context.getResources().getColor(R.color.font_black);
                mHolder.itemMyissueshopStatu.setText("显示中");
                mHolder.itemMyissueshopHide.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopReport.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopEdit.setVisibility(View.GONE);
                mHolder.itemMyissueshopLin2.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopLin3.setVisibility(View.GONE);
                mHolder.itemMyissueshopHide.setText("• 隐藏");
                break;
            // Statuses 3 and 5 are handled identically: the listing reads as offline and the hide
            // button is labelled as show.
            case 3://已下线
                color = context.getResources().getColor(R.color.font_gray);
                mHolder.itemMyissueshopStatu.setText("已下线");
                mHolder.itemMyissueshopHide.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopReport.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopEdit.setVisibility(View.GONE);
                mHolder.itemMyissueshopLin2.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopLin3.setVisibility(View.GONE);
                mHolder.itemMyissueshopHide.setText("• 显示");
                break;
            case 5:
                color = context.getResources().getColor(R.color.font_gray);
                mHolder.itemMyissueshopStatu.setText("已下线");
                mHolder.itemMyissueshopHide.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopReport.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopEdit.setVisibility(View.GONE);
                mHolder.itemMyissueshopLin2.setVisibility(View.VISIBLE);
                mHolder.itemMyissueshopLin3.setVisibility(View.GONE);
                mHolder.itemMyissueshopHide.setText("• 显示");
                break;
        }
        mHolder.itemMyissueshopStatu.setTextColor(color);


        /****************举报界面** ** ** ** ** * * ** ** */
        final MyIssueShopBean.DataBean.ListBean.ReportBean info = bean.getReport();
        // Without report data, the panel views and their listeners are left as the previous bind
        // on this holder set them.
        if (info != null) {

            //初始化部分数据
            if (info.getLose_point() == null || info.getLose_point().size() == 0) {
                mHolder.popIssueReporttip.setText("您的商铺展示效果已达最佳!");
            } else {
                mHolder.popIssueReporttip.setText("编辑补充以下内容提升评分");
                String des = "";
                String split = "   |   ";
                // Joins at most three entries, each prefixed by the separator. For example,
                // ["a","b","c","d"] builds "   |   a   |   b   |   c", and stripping the leading
                // separator gives "a   |   b   |   c".
                for (int i = 0; i < info.getLose_point().size(); i++) {
                    if (i == 3) break;
                    des += split + info.getLose_point().get(i);
                }
                // The loop runs at least once here, so des always starts with the separator that
                // substring removes.
                if (!TextUtils.isEmpty(des)) {
                    des = des.substring(split.length());//去掉开头
                }
                mHolder.popIssueReportContent.setText(des);
            }


            //查看举报详情
            mHolder.popIssueReportLook.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    if (positionListener != null) {
                        // Sends the report detail URL with code 21; getResult() must be non-null.
                        positionListener.onPosition(info.getResult().getUrl(), 21);
                    }
                }
            });


            //开始日期设置显示
            mHolder.popIssueReportYesterday.setSelected(true);
            mHolder.popIssueReportAll.setSelected(false);
            mHolder.popIssueReportWeek.setSelected(false);
            mHolder.popIssueReportAddnum.setText(info.result.day.view);
            mHolder.popIssueReportCollnum.setText(info.result.day.fav);
            mHolder.popIssueReportCallnum.setText(info.result.day.call);


            // Reselects the yesterday tab and restores the day counts.
            mHolder.popIssueReportYesterday.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    mHolder.popIssueReportYesterday.setSelected(true);
                    mHolder.popIssueReportAll.setSelected(false);
                    mHolder.popIssueReportWeek.setSelected(false);
                    mHolder.popIssueReportAddnum.setText(info.result.day.view);
                    mHolder.popIssueReportCollnum.setText(info.result.day.fav);
                    mHolder.popIssueReportCallnum.setText(info.result.day.call);
                }
            });

            // Selects the week tab and shows the week counts.
            mHolder.popIssueReportWeek.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    mHolder.popIssueReportYesterday.setSelected(false);
                    mHolder.popIssueReportAll.setSelected(false);
                    mHolder.popIssueReportWeek.setSelected(true);
                    mHolder.popIssueReportAddnum.setText(info.result.week.view);
                    mHolder.popIssueReportCollnum.setText(info.result.week.fav);
                    mHolder.popIssueReportCallnum.setText(info.result.week.call);
                }
            });

            // Selects the all-time tab and shows the totals.
            mHolder.popIssueReportAll.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    mHolder.popIssueReportYesterday.setSelected(false);
                    mHolder.popIssueReportAll.setSelected(true);
                    mHolder.popIssueReportWeek.setSelected(false);
                    mHolder.popIssueReportAddnum.setText(info.result.all.view);
                    mHolder.popIssueReportCollnum.setText(info.result.all.fav);
                    mHolder.popIssueReportCallnum.setText(info.result.all.call);
                }
            });
        }


    }

    /**
     * 除了编辑其他都是隐藏掉
     *
     * @param mHolder
     */
    private void goneTheExtra(MyHolder mHolder) {
        // Used only for listings under review.
        mHolder.itemMyissueshopHide.setVisibility(View.GONE);
        mHolder.itemMyissueshopReport.setVisibility(View.GONE);
        mHolder.itemMyissueshopEdit.setVisibility(View.VISIBLE);
        mHolder.itemMyissueshopLin2.setVisibility(View.GONE);
        mHolder.itemMyissueshopLin3.setVisibility(View.GONE);
    }

    /**
     * 关闭举报界面
     *
     * @param mHolder
     */
    private void closeReport(MyHolder mHolder) {
        // If a row was opened, that row is the one collapsed and the marker is cleared; otherwise
        // the holder passed in is collapsed.
        if (reportHolder != null) {
            mHolder = reportHolder;
            reportHolder = null;
        }

        // Resets the report button from the red used while the panel is open.
        mHolder.itemMyissueshopReport.setTextColor(context.getResources().getColor(R.color.black));

        //关闭后隐藏
        mHolder.mFilterView.setVisibility(View.GONE);
        mHolder.mLayout1.setVisibility(View.GONE);
        mHolder.mLayout2.setVisibility(View.GONE);
        ((EnableLinearLayoutmanger) recyclerView.getLayoutManager()).setScrollEnabled(true);
        rootView.findViewById(R.id.tv_publish).setVisibility(View.VISIBLE);


        // Rebinds every row, reapplying the status-based text and button visibility.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Holds the row and panel views, plus the item and position that the hide listener stores
     * before passing the holder to positionListener.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        //基本内容
        @BindView(R.id.item_myissueshop_name)
        public TextView itemMyissueshopName;
        @BindView(R.id.item_myissueshop_vip)
        public TextView itemMyissueshopVip;
        @BindView(R.id.item_myissueshop_statu)
        public TextView itemMyissueshopStatu;
        @BindView(R.id.item_myissueshop_rent)
        public TextView itemMyissueshopRent;
        @BindView(R.id.item_myissueshop_money)
        public TextView itemMyissueshopMoney;
        @BindView(R.id.item_myissueshop_time)
        public TextView itemMyissueshopTime;
        @BindView(R.id.item_myissueshop_grid)
        public RecyclerView itemMyissueshopGrid;
        @BindView(R.id.item_myissueshop_hide)
        public TextView itemMyissueshopHide;
        @BindView(R.id.item_myissueshop_lin2)
        public View itemMyissueshopLin2;
        @BindView(R.id.item_myissueshop_report)
        public TextView itemMyissueshopReport;
        @BindView(R.id.item_myissueshop_lin3)
        public View itemMyissueshopLin3;
        @BindView(R.id.item_myissueshop_edit)
        public TextView itemMyissueshopEdit;

        //举报页面
        @BindView(R.id.pop_issue_report_tip)
        public TextView popIssueReporttip;
        @BindView(R.id.pop_issue_report_content)
        public TextView popIssueReportContent;
        @BindView(R.id.pop_issue_report_yesterday)
        public TextView popIssueReportYesterday;
        @BindView(R.id.pop_issue_report_week)
        public TextView popIssueReportWeek;
        @BindView(R.id.pop_issue_report_all)
        public TextView popIssueReportAll;
        @BindView(R.id.pop_issue_report_addnum)
        public TextView popIssueReportAddnum;
        @BindView(R.id.pop_issue_report_collnum)
        public TextView popIssueReportCollnum;
        @BindView(R.id.pop_issue_report_callnum)
        public TextView popIssueReportCallnum;
        @BindView(R.id.pop_issue_report_look)
        public TextView popIssueReportLook;
        @BindView(R.id.pop_issue_report_count)
        public DashboardView3 mDashView;
        @BindView(R.id.item_myissueshop_filterview)
        public FilterView mFilterView;
        @BindView(R.id.pop_issue_report_layout1)
        public ViewGroup mLayout1;
        @BindView(R.id.pop_issue_report_layout2)
        public ViewGroup mLayout2;
        //数据存储
        private MyIssueShopBean.DataBean.ListBean bean;


        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MyIssueShopAdapter$MyHolder_ViewBinding, so every
            // id in the layout must be present.
            ButterKnife.bind(this, itemView);
        }

        public void setBean(MyIssueShopBean.DataBean.ListBean bean) {
            this.bean = bean;
        }

        public MyIssueShopBean.DataBean.ListBean getBean() {
            return bean;
        }

        /**
         * Set only alongside bean by the hide listener; 0 until then.
         */
        private int position;

        public void setHoldPosition(int position) {
            this.position = position;

        }

        public int getHoldPosition() {
            return position;

        }
    }

}
