/*
 * Runs a search screen where the user picks a keyword by typing it, tapping a hot tag, tapping a
 * saved history entry or tapping a live suggestion, and hands that keyword back to the calling
 * screen as an activity result. initialize sets this activity as the click listener of all three
 * adapters and asks SearchPresenter for hot tags and history. The presenter answers through
 * getHotTag, getRecordTag and getKeyWordTips, which fill the adapters. Every selection path ends
 * in search(), which sets the result, saves the keyword to history and closes the screen.
 * showRecordList is loaded by getRecordTag and rewritten by saveRecord.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.tags.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SearchHotTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SearchKWTipTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.SearchRecordTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchHotBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.BaseArgs;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SearchContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SearchPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热门
 */
public class SearchActivity extends BaseActivity implements SearchContract.ISearchView, PositionListener {

    @BindView(R.id.fl_tag_hot)
    FlowTagLayout ftl_hot;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    @BindView(R.id.img_clear)
    ImageView ivClear;
    @BindView(R.id.ls_tag_record)
    NoSlideListView ls_record;
    @BindView(R.id.lv_similar)
    ListView lvSimilar;

    /**
     * Starting text for the search box, read from the extras; empty when none is given.
     */
    private String keyword;
    /**
     * Chooses the input hint in initEditView and is sent with every hot tag request, including
     * refreshes.
     */
    private String type_id = "1";
    /**
     * Limits how many history entries are shown: with 10 stored entries, getRecordTag keeps only
     * the first 8.
     */
    private final int MAX_RECORDNUM = 8;
    /**
     * In-memory search history. saveRecord persists exactly this list, so the stored history
     * becomes whatever getRecordTag loaded plus the keywords saved since.
     */
    private List<String> showRecordList = new ArrayList<>();
    //热门搜索标签
    private SearchHotTagsAdapter hotTagsAdapter;
    //搜索记录
    private SearchRecordTagsAdapter recordTagsAdapter;
    //输入联想
    private SearchKWTipTagsAdapter kwTipAdapter;
    private SearchPresenter mSearchPresenter;
    private Animation refreshAnim;

    @Override
    protected void getExtraEvent(Bundle b) {
        // Both keys are optional, so a bare launch gets type "1" and an empty box.
        type_id = b.getString("type_id", "1");
        keyword = b.getString("keyword", "");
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
        // Runs before the presenter exists, which works only because the text watcher is added
        // after the initial setText.
        initEditView();

        hotTagsAdapter = new SearchHotTagsAdapter(this);
        ftl_hot.setAdapter(hotTagsAdapter);
        recordTagsAdapter = new SearchRecordTagsAdapter(this);
        ls_record.setAdapter(recordTagsAdapter);
        kwTipAdapter = new SearchKWTipTagsAdapter(this);
        lvSimilar.setAdapter(kwTipAdapter);
        // All three adapters report taps to onPosition, so every tag source goes through search().
        hotTagsAdapter.setListener(this);
        recordTagsAdapter.setListener(this);
        kwTipAdapter.setListener(this);
        mSearchPresenter = new SearchPresenter(this, this);
        mSearchPresenter.getHotTag(type_id);
        // The result comes back through getRecordTag, which also decides whether the history
        // section is visible.
        mSearchPresenter.getRecordTag();

        // Loaded once here and reused each time the refresh button is tapped.
        refreshAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_center);

    }

    /**
     * 设置输入框提示
     */
    private void initEditView() {
        // Type "1" uses the string resource hint and "10" blanks the hint. Any other type keeps
        // the hint set in the layout.
        switch (type_id) {
            case "1":
                et_search.setHint(R.string.search_top_hint);
                break;
            case "10":
                et_search.setHint("");
                break;

            default:
                break;
        }

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only when Enter is released, so one key press triggers one search.
                // Returning false still lets the EditText handle the key itself.
                if (keyCode == event.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String title = et_search.getText().toString().trim();
                    search(title);
                }
                return false;
            }
        });
        // Set before the watcher is added, so the initial keyword sends no suggestion request
        // while mSearchPresenter is still null.
        et_search.setText(keyword);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box hides the suggestions and the clear icon. INVISIBLE keeps the
                // icon's space in the layout. Any other text asks for suggestions again on every
                // edit.
                if (TextUtils.isEmpty(s.toString())) {
                    lvSimilar.setVisibility(View.GONE);
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    mSearchPresenter.getKeyWordTips(s.toString());
                }
            }
        });
    }

    /**
     * A keyword with a comma only shows a toast and the screen stays open. An empty keyword still
     * returns a result, with an empty "keyword" extra, but nothing is saved.
     */
    private void search(String keyword) {
        //不允许包含逗号
        if (!TextUtils.isEmpty(keyword) && keyword.contains(",")) {
            ToastUtil.show(this, "请输入正确字符");
        } else {
            MobclickAgent.onEvent(this,"ACTIVITY_SEARCH_CLICK");
            //返回搜索关键字
            Intent i = new Intent();
            i.putExtra("keyword", keyword);
            // The caller reads the chosen text from the "keyword" extra under result code
            // BaseArgs.SEARCH_FINISH.
            setResult(BaseArgs.SEARCH_FINISH, i);
            SystemUtil.closeSoftware(this, et_search);
            //存储记录
            saveRecord(keyword);
            finish();
        }
    }

    /**
     * 保存搜索记录
     *
     * @param tagStr
     */
    private void saveRecord(String tagStr) {
        // Empty keywords never enter the history.
        if (TextUtils.isEmpty(tagStr)) return;
        int p = 0;
        // A repeated keyword moves to the front instead of being listed twice: saving "b" into [a,
        // b, c] gives [b, a, c].
        if (showRecordList.contains(tagStr)) {
            showRecordList.remove(tagStr);
        }
        showRecordList.add(p, tagStr);
        // Same preference key that clearRecord blanks and that the history is reloaded from.
        PrefrenceUtil.getInstance(this).setString("SEARCH_RECORD_TAG", JsonUtil.jointStr(showRecordList));
    }

    /**
     * onSuccess 获得热搜搜索
     *
     * @param list
     */
    @Override
    public void getHotTag(List<SearchHotBean.DataBean.HotBean> list) {
        // Replaces the shown hot tags with the presenter's list.
        hotTagsAdapter.update(list, true);
    }

    /**
     * onSuccess 刷新
     *
     * @param list
     */
    @Override
    public void getRefreshHotTag(List<SearchHotBean.DataBean.HotBean> list) {
        // Refresh answers replace the list the same way the first load does.
        hotTagsAdapter.update( list, true);
    }

    @Override
    public void getRecordTag(List<String> list) {
        // The whole history section is hidden when there are no entries.
        ll_record.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        showRecordList.clear();
        // Copies only the first MAX_RECORDNUM entries, keeping their stored order.
        if (list.size() > MAX_RECORDNUM) {
            for (int i = 0; i < MAX_RECORDNUM; i++) {
                showRecordList.add(list.get(i));
            }
        } else {
            showRecordList.addAll(list);
        }

        recordTagsAdapter.update(showRecordList, true);
    }

    @Override
    public void getKeyWordTips(List<String> list) {
        // Suggestions are hidden for an empty answer but the adapter is still updated.
        lvSimilar.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        kwTipAdapter.update(list, true);
    }

    @Override
    public void onErrorKeyWordTips(ErrorBean mErrorBean) {
        // A failed suggestion request just hides the list; no message is shown.
        lvSimilar.setVisibility(View.GONE);
    }

    @Override
    public void onPosition(Object tagObj, int p) {
        // Positions 0, 1 and 2 are handled the same way: the tag is cast to String and searched.
        // Other values are ignored.
        switch (p) {
            case 0:
                String tag = (String) tagObj;
                search(tag);
                break;
            case 1:
                String tag1 = (String) tagObj;
                search(tag1);
                break;
            case 2:
                String tag2 = (String) tagObj;
                search(tag2);
                break;

            default:
                break;
        }
    }

    @Override
    public void onFialure(String str) {

    }

    /**
     * Cancel closes the screen without setting a result. The clear icon empties the box, and the
     * text watcher then hides the suggestions.
     */
    @OnClick({R.id.tv_cancle, R.id.ib_refresh, R.id.tv_clear, R.id.img_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                SystemUtil.closeSoftware(this, et_search);
                finish();
                break;
            case R.id.ib_refresh:
                refreshHotTag(v);
                break;
            case R.id.tv_clear:
                clearRecord();
                break;
            case R.id.img_clear:
                et_search.setText("");
                break;
        }
    }

    /**
     * 刷新
     */
    private void refreshHotTag(View v) {
        mSearchPresenter.getRefreshHotTag(type_id);
        // Clearing first makes the rotation restart on every tap, even while an earlier one is
        // still running.
        v.clearAnimation();
        v.startAnimation(refreshAnim);
    }

    //清空记录
    private void clearRecord() {
        // Blanks the stored history and then reloads it, so getRecordTag empties showRecordList
        // and hides the section.
        PrefrenceUtil.getInstance(this).setString("SEARCH_RECORD_TAG", "");
        mSearchPresenter.getRecordTag();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_search;
    }

}
