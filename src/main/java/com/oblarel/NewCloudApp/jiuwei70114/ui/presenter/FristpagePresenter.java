/*
 * Loads the home page pieces through FristpageModel: the page info, the fine-shops list, shop type
 * tags and hot recommendations. Each request returns to its own listener, built once in the
 * constructor. The presenter never opens a loading dialog, and no success handler closes one; only
 * the error paths of the type, recommendation and page-info listeners dismiss it. Only the
 * page-info listener reports errors to the view, and the fine-shops listener ignores them
 * entirely.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.HrecBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.FristpageContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.FristpageModel;

import java.util.List;

public class FristpagePresenter implements FristpageContract.IFristpagePresenter {

    private FristpageContract.IFristpageView iFristpageView;
    private FristpageModel fristpageModel;
    private Context mContext;

    public FristpagePresenter(Context context, FristpageContract.IFristpageView view) {
        this.mContext = context;
        this.iFristpageView = view;
        fristpageModel = new FristpageModel(new ShopsListener(), new FristpageListener(), new ShopTypesListener(), new HotRecmdListener());

    }

    @Override
    public void getFristpage() {
        // The string given with this request and the shop-list request is passed to the model as
        // is; the type and recommendation requests take neither a context nor a string.
        fristpageModel.getFristInfo(mContext, "FristpageModel");
    }

    @Override
    public void getShopList() {
        fristpageModel.getShops(mContext, "HomeShops");
    }

    @Override
    public void getShopType() {
        fristpageModel.getShopType();

    }

    @Override
    public void getHotRecommend() {

        fristpageModel.getHotRecommend();
    }

    /**
     * 优质店铺
     */
    class ShopsListener implements DataListener<List<FineShopsBean>> {

        @Override
        public void onSuccess(List<FineShopsBean> shopsBeen) {
            // A null list is dropped, and the error and failure handlers below do nothing, so the
            // view keeps whatever it showed before.
            if (shopsBeen != null) {
                iFristpageView.getFineReses(shopsBeen);
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {

        }

        @Override
        public void onFailure(String s) {

        }
    }

    /**
     * 热门推荐
     */
    class HotRecmdListener implements DataListener<List<HrecBean>> {
        @Override
        public void onSuccess(List<HrecBean> s) {

            // There is no null check here or in ShopTypesListener, so a null list reaches the view
            // as is.
            iFristpageView.getHotRecommend(s);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iFristpageView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String s) {
            iFristpageView.dismissDialogLoading();
        }
    }

    /**
     * 获取分类标签
     */
    class ShopTypesListener implements DataListener<List<ShopTypeBean>> {
        @Override
        public void onSuccess(List<ShopTypeBean> s) {
            iFristpageView.getShopTypes(s);
        }

        @Override
        public void onError(ErrorBean errorBean) {
            iFristpageView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String s) {
            iFristpageView.dismissDialogLoading();
        }
    }

    /**
     * 首页信息：横幅和故事
     */
    class FristpageListener implements DataListener<FristpageBean> {

        @Override
        public void onSuccess(FristpageBean s) {

            // One bean feeds three view calls in this order: the whole bean, then its banner list,
            // then its story list. A null bean skips all three.
            if (s != null) {
                iFristpageView.getFristpage(s);
                iFristpageView.getBanners(s.getBannerBeen());
                iFristpageView.getStories(s.getStoryBeen());
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {

            iFristpageView.dismissDialogLoading();
            //隐藏提示框，显示错误页面
            iFristpageView.onError(errorBean);
        }

        @Override
        public void onFailure(String s) {
            iFristpageView.dismissDialogLoading();
            //隐藏提示框，显示错误页面
            iFristpageView.onFialure(s);
        }
    }

}
