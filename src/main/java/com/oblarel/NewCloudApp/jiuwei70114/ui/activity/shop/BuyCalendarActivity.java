/*
 * Shows one booked shop-viewing appointment and lets the user add it to the device calendar,
 * cancel it, share it, open its address in a map app or open the shop's detail page.
 * `getExtraEvent` reads the appointment id, adviser name and list position from the launching
 * bundle. `initialize` then sets up the banner and tag list and asks `BuyCalendarPresenter` for
 * the data. The presenter answers through `getBuyCalendar`, which stores the data bean that most
 * click actions read. Cancelling and rescheduling both go through the presenter, and their
 * callbacks finish the screen and post an EventBus message carrying the list position.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.KeyValueTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyCalendarBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EventBusBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NoDataBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.loader.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyCalendarContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SharedCalendarPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.TimePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.BuyCalendarPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.CalendarUtils;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.DefaultNetErrorLayout;
import com.youth.banner.Banner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyCalendarActivity extends BaseActivity implements SecNoimgDialog.DialogListener, TimePopup.TimeListener, BuyCalendarContract.IBuyCalendarView, DefaultNetErrorLayout.NetErrorClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shop_usage_area)
    TextView tvShopUsageArea;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.ll_day_money)
    LinearLayout ll_day_money;
    @BindView(R.id.ll_month_money)
    LinearLayout ll_month_money;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_follow_time)
    TextView tvFollowTime;
    @BindView(R.id.tv_following_time)
    TextView tv_following_time;
    @BindView(R.id.layout_netError)
    DefaultNetErrorLayout layout_netError;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Parses the follow time shown on screen once the current year and "年" are put in front of it,
     * so the text must match this pattern exactly.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Formats the time chosen in `selectTime` for the presenter's update request.
     */
    private SimpleDateFormat sdfupdata=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private   SecNoimgDialog dialog;
    /**
     * `calendar_id` comes from the "pipei_id" extra and is passed to every presenter call;
     * `adviser_name` fills the contact field and the calendar event title.
     */
    private String calendar_id,adviser_name;
    private BuyCalendarPresenter mBuyCalendarPresenter;
    /**
     * Stays null until `getBuyCalendar` receives non-null data, so the click handlers that read it
     * must check it first.
     */
    private BuyCalendarBean.DataBean mBuyCalendarDataBean;
    /**
     * Replaced by the "LIST_INDEX" extra (`Bundle.getInt` gives 0 when the key is absent) and sent
     * back in each EventBus message so the listener can tell which list item changed.
     */
    private  int list_index=-1;
    private TimePickerView pvTime;
    private KeyValueTagsAdapter tagsAdapter;
    @BindView(R.id.fl_tag)
    FlowTagLayout flTag;

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void getBuyCalendar(BuyCalendarBean bean) {
        BuyCalendarBean.DataBean data=bean.getData();
        if (data==null)return;
        mBuyCalendarDataBean=data;
        tvFollowTime.setText(data.getFollow_time());
        tvContact.setText(adviser_name);
        tvId.setText(data.getId());
        tvMoney.setText(JsonUtil.listToStr(data.getCost()));
        tvShopUsageArea.setText(data.getShop_area());
        tvDayMoney.setText(JsonUtil.listToStr(data.getDay_money()).replace("/日",""));
        tvMonthMoney.setText(JsonUtil.listToStr(data.getMoney()).replace("/月",""));
        tvAddress.setText(data.getAddress());
        tvDistrict.setText(data.getAreaAndDistrict());
        tv_following_time.setText(data.getFollowing_time());
        updateBanner(data.getBannerImages());
        tagsAdapter.update(data.getAutoTagBeen(),true);
    }
    /**
     * A null or empty list only sets the counter to "1/1" and leaves the banner untouched.
     * Otherwise the counter starts at "1/N" and the page listener is set before the images are
     * loaded.
     */
    private void updateBanner(final List<String> imgUrls) {
        if (imgUrls==null||imgUrls.size()==0){
            tvPage.setText("1/1");
            return;
        }
        tvPage.setText("1/"+imgUrls.size());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MobclickAgent.onEvent(BuyCalendarActivity.this,"DETAIL_LBT_CLICK");
                // Positions 0 and N+1 are treated as the wrap-around ends. With 3 images, position
                // 4 shows "1/ 3", position 0 shows "3/ 3" and position 2 shows "2/ 3".
                if (position == imgUrls.size() + 1) {
                    position = 1;
                } else if (position == 0) {
                    position = imgUrls.size();
                }
                tvPage.setText(String.valueOf(position + "/ " + imgUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.update(imgUrls);
    }

    @Override
    public void cancleCalendar(NoDataBean bean) {
        finish();
        EventBus.getDefault().post(new BaseMsgEvent<>(new EventBusBean(list_index,"一条看铺日程已取消"),EventBusSetting.ADVISER_CODE));
    }

    @Override
    public void updateCalendar(NoDataBean bean) {
        finish();
        EventBus.getDefault().post(new BaseMsgEvent<>(new EventBusBean(list_index,"选址顾问正在为您预约新的看铺时间"),EventBusSetting.ADVISER_CODE));
    }

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        calendar_id=extras.getString("pipei_id");
        adviser_name=extras.getString("title","王小明");
        list_index=extras.getInt("LIST_INDEX");
        adviser_name=adviser_name.replace("选址顾问 ","");
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("我的看铺日程");
        banner.isAutoPlay(false);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        banner.start();

        tagsAdapter = new KeyValueTagsAdapter(this);
        flTag.setAdapter(tagsAdapter);

        layout_netError.setClick(this);

        mBuyCalendarPresenter=new BuyCalendarPresenter(this,this);
        mBuyCalendarPresenter.getBuyCalendar(calendar_id);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_calendar;
    }

    @OnClick({R.id.tv_add, R.id.tv_more_detail, R.id.tv_cancle,R.id.ll_day_money,R.id.ll_month_money,R.id.img_share,R.id.tv_address})
    public void onViewClicked(View view) {
        int id=view.getId();
        // These four actions read the data bean, so they do nothing until it has loaded. Cancel
        // and the price toggles still work.
        if (mBuyCalendarDataBean==null&&(id==R.id.tv_more_detail||id==R.id.tv_add||id==R.id.img_share||id==R.id.tv_address))return;
        switch (view.getId()) {
            case R.id.tv_more_detail://查看更多
                Bundle bundle=new Bundle();
                bundle.putSerializable("SHOP_ID",mBuyCalendarDataBean.getId());
                startIntent(ShopDetailActivity.class,bundle);
                break;
            case R.id.tv_add://添加提醒
                boolean allDay=false;
                Date date = null,date1=null;
                try {
                    // The current year is put in front of the displayed time, and the result is
                    // split on spaces. Two parts, such as "年MM月dd日 HH:mm-HH:mm", give a start and
                    // an end split at "-". Three parts give an all-day event at 09:00 on that date
                    // with equal start and end.
                    String follow_time=tvFollowTime.getText().toString();
                    Calendar a = Calendar.getInstance();
                    String newString=a.get(Calendar.YEAR)+"年"+follow_time;
                    String newDate="",newDate1="";
                    String[] newDatelist=newString.split(" ");
                    if (newDatelist.length==3){
                        newDate=newDatelist[0]+" 09:00";
                        newDate1=newDate;
                        allDay=true;
                    }else if (newDatelist.length==2){
                        newDate=newDatelist[0]+" "+newDatelist[1].split("-")[0];
                        newDate1=newDatelist[0]+" "+newDatelist[1].split("-")[1];
                    }
                    // If parsing fails, the stack trace is printed and the dates are left as they
                    // were when the exception happened.
                    date=sdf.parse(newDate);
                    date1=sdf.parse(newDate1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The same title serves as the lookup key for `queryCalendarEvent` and as the new
                // event's title. An event with a matching title therefore shows "already added"
                // instead of adding a second copy.
                String title="选址顾问"+adviser_name+"为您预约的看铺日程 商铺ID："+mBuyCalendarDataBean.getId();
                boolean result=CalendarUtils.queryCalendarEvent(this,title);
                if (result){
                    dialog=new SecNoimgDialog(this,"该日程已添加","","确定",this);
                    dialog.show();
                }else {
                    boolean add=CalendarUtils.addCalendarEvent(this,title,mBuyCalendarDataBean.getAreaAndDistrict(),
                            "商铺编号:"+mBuyCalendarDataBean.getId()+"\n"+"商铺地址:"+mBuyCalendarDataBean.getAddress()+"\n"+"看铺注意事项:\n1、上门看铺请勿打扰员工和影响店面经营；\n2、看店时不报价、不议价，本平台的高级选址顾问会全程帮助您议价撮合；\n3、在不同时间段看店，方便了解店面实际情况。\n\nURL : http://app.example/app/appopen/"+mBuyCalendarDataBean.getId(),date,date1,allDay);
                    String content=add?"添加成功":"添加失败";
                    dialog=new SecNoimgDialog(this,content,"","确定",this);
                    dialog.show();
                }
                break;
            case R.id.tv_cancle://取消日程
                // Confirmation dialog. Its right button goes to `onRight`, which asks the
                // presenter to cancel.
                dialog=new SecNoimgDialog(this,"放弃看铺日程?","取消","确认",1,this);
                dialog.show();
                break;
            case R.id.ll_day_money:
                // The two rows switch between day and month price. `INVISIBLE` keeps the hidden
                // row's space in the layout, so nothing shifts.
                ll_day_money.setVisibility(View.INVISIBLE);
                ll_month_money.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_month_money:
                ll_day_money.setVisibility(View.VISIBLE);
                ll_month_money.setVisibility(View.INVISIBLE);
                break;
            case R.id.img_share:
                // The share popup is built from the loaded bean and shown through `showPop`.
                showPop(new SharedCalendarPopup(this,mBuyCalendarDataBean));
                break;
            case R.id.tv_address:
                // Builds a geo URI from the latitude, longitude and district text. If no app can
                // handle it, `startActivity` throws, and the catch shows a toast asking the user
                // to install a map app.
                BuyCalendarBean.DataBean.LocBean loc=mBuyCalendarDataBean.getLoc();
                try{
                    Uri uri=Uri.parse("geo:"+loc.getLat()+","+loc.getLon()+"?q="+mBuyCalendarDataBean.getAreaAndDistrict());
                    Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }catch (Exception e){
                    ToastUtil.show(this,"请先安装地图软件");
                }
                break;
        }
    }

    @Override
    public void onLeft(int number) {
        dialog.close();
    }

    @Override
    public void onRight(int number) {
        dialog.close();
        mBuyCalendarPresenter.cancleCalendar(calendar_id);
    }

    @Override
    public void selectTime(Date date) {
        String time=sdfupdata.format(date);
        mBuyCalendarPresenter.updateCalendar(calendar_id,time,"1");
    }

    /**
     * A popup that is already showing is left alone. Otherwise it is anchored to the bottom of
     * `root`.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing())return;
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick() {
        mBuyCalendarPresenter.getBuyCalendar(calendar_id);
    }

    @Override
    public void onError(ErrorBean error) {
        ToastUtil.show(this,error.getMsg());
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this,msg);
    }
}
