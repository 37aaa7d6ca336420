/*
 * Lets the user choose a location by keyword for the map shop search and returns it to the calling
 * screen. initialize loads the stored history and shows it, or an empty-history panel, until text
 * is typed. afterTextChanged then sends each new text to a Baidu city POI search, and
 * onGetPoiResult turns the POIs that have coordinates into LocBean rows for SearchMapAdapter. When
 * the adapter reports a row through onPosition, search returns it as the activity result, moves it
 * to the front of the history saved under SEARCH_RECORD_MAP_TAG, and closes the screen. recordList
 * is shared by the history display and saveRecordList, so it must be loaded before either runs.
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
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SearchMapAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LocBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Desc :地图找铺搜索关键字
 */
public class MapSearchShopsActivity extends BaseActivity implements TextWatcher, View.OnKeyListener, PositionListener, OnGetPoiSearchResultListener {

    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.iv_loading)
    ImageView ivLoad;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_no_history)
    LinearLayout llNoHistory;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    /**
     * Text used to prefill the search box, read from the launch extras under "searchKey"; it must
     * be present, since initialize calls equals and length on it.
     */
    private String searchKey;
    private InputMethodManager imm;
    /**
     * Endless rotation played on ivLoad while a POI search is running; it is cleared when results
     * arrive or when the text is emptied.
     */
    private Animation animal_load;
    private PrefrenceUtil pf;

    /**
     * History in memory, newest first; getRecordList fills it, and it is shown whenever the search
     * box is empty.
     */
    private List<LocBean> recordList = new ArrayList<>();
    /**
     * Cap applied only when history is loaded: getRecordList keeps at most this many stored
     * entries.
     */
    private final int MAX_RECORDNUM = 8;

    /**
     * Baidu POI searcher whose results come back to this activity's onGetPoi callbacks; onDestroy
     * releases it.
     */
    private PoiSearch mPoiSearch;

    private SearchMapAdapter adapter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_map_search;
    }

    @Override
    protected void getExtraEvent(Bundle ex) {
        super.getExtraEvent(ex);

        searchKey = ex.getString("searchKey");
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        MobclickAgent.onEvent(this, "DTZP_SKIP_SEARCH");

        pf = PrefrenceUtil.getInstance(this);

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        // History must be loaded before the empty-key branch below checks recordList.size().
        getRecordList();
        adapter = new SearchMapAdapter(this);
        lvList.setAdapter(adapter);

        // With no prefilled text, this shows either the history list or the no-history panel. With
        // prefilled text, the setText call below fires afterTextChanged, which starts a search
        // instead.
        if (TextUtils.isEmpty(searchKey)) {
            if (recordList.size() == 0) {
                llHistory.setVisibility(View.GONE);
                lvList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.GONE);
                llNoHistory.setVisibility(View.VISIBLE);
            } else {
                llHistory.setVisibility(View.VISIBLE);
                lvList.setVisibility(View.VISIBLE);
                llNoContent.setVisibility(View.GONE);
                llNoHistory.setVisibility(View.GONE);

                adapter.update(recordList, true);
            }
        }

        adapter.setListener(this);

        // Registered before the setText call below, so that prefilling the box already fires
        // afterTextChanged and runs the first search or history display.
        etLocation.addTextChangedListener(this);

        etLocation.setOnKeyListener(this);

        ivLoad.setVisibility(View.INVISIBLE);

        animal_load = AnimationUtils.loadAnimation(this, R.anim.rotate_center_repeat);
        LinearInterpolator lin = new LinearInterpolator();
        animal_load.setInterpolator(lin);

        // A key equal to this hint text counts as no key, so the box starts empty.
        if (searchKey.equals("输入目标位置")) {
            searchKey = "";
        }
        etLocation.setText(searchKey);
        etLocation.setSelection(searchKey.length());

        // Opens the soft keyboard after a 200 ms delay instead of during setup.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) etLocation
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etLocation, 0);
            }
        }, 200);
    }

    /**
     * 将原有历史记录列表的缓存取出，把新纪录加上后，再存入缓存
     */
    private void saveRecordList(LocBean bean) {
        // Removes any entry with exactly the same latitude and longitude (the name is ignored), so
        // a repeated pick moves to the front instead of appearing twice. The break ends the loop
        // right after the removal.
        for (LocBean temp : recordList) {
            if (temp.getLat() == bean.getLat() && temp.getLon() == bean.getLon()) {
                recordList.remove(temp);
                break;
            }
        }

        // Index 0 holds the most recent pick, which is why getRecordList keeps the head of the
        // stored list.
        recordList.add(0, bean);
        pf.setString("SEARCH_RECORD_MAP_TAG", JsonUtil.listToJson(recordList));
    }

    public void getRecordList() {
        // Reads the JSON list saved by saveRecordList. For example, ten stored entries leave
        // recordList with the first eight, which are the eight most recent.
        List<LocBean> savedRecords = JsonUtil.jsonToList(pf.getString("SEARCH_RECORD_MAP_TAG", ""), LocBean.class);

        // Cleared first, so a repeated call replaces the list instead of appending to it.
        recordList.clear();

        if (savedRecords.size() > MAX_RECORDNUM) {
            for (int i = 0; i < MAX_RECORDNUM; i++) {
                recordList.add(savedRecords.get(i));
            }
        } else {
            recordList.addAll(savedRecords);
        }
    }

    @OnClick({R.id.img_back, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Hides the keyboard, then closes without setting a result.
                SystemUtil.closeSoftware(MapSearchShopsActivity.this, etLocation);
                finish();

                break;
            case R.id.iv_clear:
                // Emptying the text goes through afterTextChanged, which stops the spinner and
                // brings the history back.
                etLocation.setText("");
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text shows the history again; any other text starts a new search with the spinner
        // running. Every change with non-empty text starts its own search.
        if (TextUtils.isEmpty(s.toString())) {
            ivLoad.clearAnimation();
            ivLoad.setVisibility(View.INVISIBLE);
            if (recordList.size() == 0) {
                llHistory.setVisibility(View.GONE);
                lvList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.GONE);
                llNoHistory.setVisibility(View.VISIBLE);
            } else {
                llHistory.setVisibility(View.VISIBLE);
                lvList.setVisibility(View.VISIBLE);
                llNoContent.setVisibility(View.GONE);
                llNoHistory.setVisibility(View.GONE);
                adapter.update(recordList, true);
            }
        } else {
            ivLoad.clearAnimation();
            ivLoad.setVisibility(View.VISIBLE);
            ivLoad.startAnimation(animal_load);
            // Searches page 0 within the city 北京 only; the answer arrives later in onGetPoiResult.
            mPoiSearch.searchInCity(new PoiCitySearchOption()
                        .city("北京")
                        .pageNum(0)
                        .keyword(s.toString()));
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter hides the keyboard when the key is released; returning false still lets the
        // EditText handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }

        return false;
    }

    /**
     * Returns the chosen location under the LOC_BEAN extra with result code 108, records it in
     * history, and closes the screen. setResult runs before finish so that the caller receives it.
     */
    private void search(LocBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LOC_BEAN", bean);
        intent.putExtras(bundle);
        setResult(108, intent);
        SystemUtil.closeSoftware(MapSearchShopsActivity.this, etLocation);
        saveRecordList(bean);
        finish();
    }

    @Override
    public void onPosition(Object obj, int showType) {
        // The cast holds because the adapter is only ever given LocBean lists, whether history
        // rows or search results.
        LocBean bean = (LocBean) obj;
        search(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        ivLoad.clearAnimation();
        ivLoad.setVisibility(View.INVISIBLE);

        // A result that arrives after the box was cleared is ignored, so it cannot replace the
        // history view that afterTextChanged just showed.
        if (TextUtils.isEmpty(etLocation.getText().toString())) return;

        llHistory.setVisibility(View.GONE);

        // A null result or any error code shows the no-content panel.
        if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
            llNoContent.setVisibility(View.VISIBLE);
            llNoHistory.setVisibility(View.GONE);
            lvList.setVisibility(View.GONE);
        } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> allPoi = poiResult.getAllPoi();

            List<LocBean> poiList = new ArrayList<>();

            // POIs without coordinates are skipped, because a LocBean is built from latitude and
            // longitude.
            for (PoiInfo i : allPoi) {
                if (i.location != null) {
                    LocBean poiBean = new LocBean(i.location.latitude, i.location.longitude, i.name);

                    poiList.add(poiBean);
                }
            }

            // If no POI had a location, the panels stay as they were, except that history was
            // hidden above.
            if (!poiList.isEmpty()) {
                llNoContent.setVisibility(View.GONE);
                llNoHistory.setVisibility(View.GONE);
                lvList.setVisibility(View.VISIBLE);

                adapter.update(poiList, true);
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fades in on entry; finish pairs this with a fade out on exit.
        overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public void onError(ErrorBean error) {

    }

    @Override
    public void onFialure(String content) {

    }

    @Override
    public boolean isTrans() {
        return false;
    }
}
