/*
 * Lists videos by category and keyword, with pull-to-refresh and paging. The "VIDEO_TYPE" extra
 * picks the first category, and initialize requests page DEF_PAGE. getVedioBean fills the list,
 * and only on the first response does it build the category radio buttons. Picking a category,
 * coming back from the search screen or an IME search action each reset page and request a
 * refresh. page, keyWord and vedioType are shared by every request. Tapping an item opens
 * VideoDetailActivity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.SystemUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.VediosAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VedioBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.VedioTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.VedioContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VedioPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

public class VideosActivity extends BaseActivity implements LoadMoreRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, PositionListener, VedioContract.IVedioView, TextView.OnEditorActionListener {
    @BindView(R.id.rv_complement)
    LoadMoreRecyclerView rvComplement;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;

    @BindView(R.id.rg_types)
    RadioGroup rgTypes;


    @BindView(R.id.hv_type)
    HorizontalScrollView hvType;
    /**
     * 页数
     */
    private int DEF_PAGE = 1;
    private VediosAdapter vediosAdapter;
    /**
     * onLoadMore advances page before it sends a request, and refresh, category and search reset
     * it. Example: after a refresh page is 1, and two load-mores request pages 2 and 3. A failed
     * request does not roll the counter back.
     */
    int page = DEF_PAGE;

    private VedioContract.IVedioPresenter iVedioPresenter;

    private String keyWord = "";
    /**
     * Stays true until the first non-null response has built the category buttons, so they are
     * added only once.
     */
    private boolean isType = true;
    private String vedioType = "";
    /**
     * type is the category key from the extras, used to pick the first checked button; vedioType
     * starts equal to it and follows later selections.
     */
    private String type = "0";
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @Override
    protected int contentViewID() {
        return R.layout.activity_videos;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Defaults to "0" when the extra is absent.
        type = bundle.getString("VIDEO_TYPE", "0");
        vedioType = type;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("乐铺故事");
        rvComplement.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        vediosAdapter = new VediosAdapter(this);
        vediosAdapter.setListener(this);
        rvComplement.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        rvComplement.setAdapter(vediosAdapter);
        iVedioPresenter = new VedioPresenter(this, this);
        iVedioPresenter.getVedioList("", keyWord, vedioType, String.valueOf(DEF_PAGE), true);

    }

    /**
     * An error shows the empty-content view; a failure only stops the refresh spinner.
     */
    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String message) {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void getVedioLike(String result) {

    }

    @OnClick({2131296932, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the search screen for a result with type_id "10"; onActivityResult handles the
            // answer under VIDEO_SEARCH.
            case R.id.iv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type_id", "10");
                startActivityForResult(intent, BaseArgs.VIDEO_SEARCH);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        iVedioPresenter.getVedioList("", keyWord, vedioType, String.valueOf(page), true);
    }

    @Override
    public void onLoadMore() {
        page++;
        iVedioPresenter.getVedioList("", keyWord, vedioType, String.valueOf(page), false);
    }

    /**
     * Builds one radio button per type, with the value as text and the key as tag. Each id is set
     * to its index 0..n-1, and onCheckedChanged depends on this to find the button with
     * getChildAt(checkedId). The button whose key equals type is checked and scrolled into view.
     */
    private void setRgTypes(ArrayList<VedioTypeBean> vedioTypeBeanList) {
        if (vedioTypeBeanList == null || vedioTypeBeanList.isEmpty()) {
            return;
        }
        int i = 0;
        for (VedioTypeBean v : vedioTypeBeanList) {
            RadioButton rb = (RadioButton) LayoutInflater.from(VideosActivity.this).inflate(R.layout.item_vedio_rb, null);
            rb.setText(v.getValue());
            String key = v.getKey();
            rb.setTag(key);
            rb.setId(i);
            if (type.equals(key)) {
                getLong(rb, hvType);
                rb.setChecked(true);
            }

            rgTypes.addView(rb);
            i++;
        }
    }

    @Override
    public void onPosition(Object o, int pos) {
        Bundle bundle = new Bundle();
        if (o instanceof MediaStoryBean) {
            bundle.putSerializable("VEDIO_BEAN", (Serializable) o);
            startIntent(VideoDetailActivity.class, bundle);
        }
    }

    /**
     * Reads the checked button's tag as the new vedioType, resets page, requests a refresh and
     * scrolls the button into view. setOnCheckedChangeListener replaces the earlier listener, so
     * calling this after each response still leaves one listener.
     */
    private void setTypeChange() {
        rgTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    vedioType = (String) radioButton.getTag();
                    page = DEF_PAGE;
                    iVedioPresenter.getVedioList("", keyWord, vedioType, String.valueOf(DEF_PAGE), true);
                    getLong(radioButton, hvType);
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void getVedioBean(VedioBean vedioBean, boolean isRefresh, boolean isFinished) {
        if (vedioBean == null)
            return;
        // setRgTypes runs before setTypeChange registers the listener, so checking the first
        // category there does not send a second request.
        if (isType) {
            setRgTypes(vedioBean.getVedioTypeBeen());
            isType = false;
        }
        swipeLayout.setRefreshing(false);
        // The empty-content view is updated only on refresh, so an empty load-more page leaves it
        // as it was.
        vediosAdapter.update(vedioBean.getMediaStoryBeen(), isRefresh);
        if (isRefresh) {
            if (vedioBean.getMediaStoryBeen() == null
                    || vedioBean.getMediaStoryBeen().isEmpty()) {
                llNoContent.setVisibility(View.VISIBLE);
            } else {
                llNoContent.setVisibility(View.GONE);
            }
            rvComplement.setAdapter(vediosAdapter);
        }
        rvComplement.notifyMoreFinish(isFinished);
        setTypeChange();

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returns false, so the editor action is not consumed.
        if (EditorInfo.IME_ACTION_SEARCH == i) {
            page = DEF_PAGE;
            searchKeyWord(page, keyWord);
        }
        return false;
    }

    private void searchKeyWord(int page, String keyWord) {
        SystemUtil.closeSoftware(VideosActivity.this);
        iVedioPresenter.getVedioList("", keyWord, vedioType, String.valueOf(page), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the search screen returns SEARCH_FINISH for a VIDEO_SEARCH request. An
        // empty keyword checks the first category, and a non-empty one searches within the current
        // category.
        if (resultCode == BaseArgs.SEARCH_FINISH && requestCode == BaseArgs.VIDEO_SEARCH) {
            keyWord = data.getStringExtra("keyword");
            page = DEF_PAGE;
            if (TextUtils.isEmpty(keyWord)) {//如果为空，则选中第一个分类
                ((RadioButton) rgTypes.getChildAt(0)).setChecked(true);
            } else {
                searchKeyWord(page, keyWord);
            }
        }
    }


    /**
     * 将选中的按钮滚动到距屏幕左侧四分之一屏宽的位置。
     *
     * @param ll 选中的按钮
     * @param hs 横向可滑动的控件，包含该按钮
     */
    private void getLong(RadioButton ll, HorizontalScrollView hs) {

        WindowManager wm = this.getWindowManager();

        DisplayMetrics dm = new DisplayMetrics();

        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        // Example: screen width 1080 gives left 270. With the button at x 900 and scrollX 200, the
        // view scrolls by 900 - 200 - 270 = 430, which puts the button 270 px from the visible
        // left edge.
        int x = hs.getScrollX();

        // 得到手机屏幕宽度的四分之一
        int left = wm.getDefaultDisplay().getWidth() / 4;

        // 将该按钮移动到父级控件（后者）中的固定位置
        hs.smoothScrollBy(ll.getLeft() - x - left, 0);
    }
}
