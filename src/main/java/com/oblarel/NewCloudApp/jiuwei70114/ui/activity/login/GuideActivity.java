/*
 * Shows a full-screen, swipeable series of five guide images with a row of page-indicator dots,
 * and leaves for the main screen from the last page. initialize removes the status bar and calls
 * setGuideView, which builds the image list and passes it to addImage. addImage inflates one page
 * per image and creates one dot per page, then installs the adapter. It keeps the dots in step
 * with the selected page through lastPosition. Tapping the button on the last page stores false
 * under "IS_FRIST", opens MainActivity and finishes this screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.GuideAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_dots)
    LinearLayout layoutDots;
    /**
     * Index of the page whose dot currently shows the selected image; onPageSelected reads it to
     * restore the old dot before marking the new one.
     */
    int lastPosition;


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initialize() {
       //去掉Activity上面的状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setGuideView();
    }

    @Override
    protected boolean isTranparent() {
        return true;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }
//设置引导页
    private void setGuideView() {
        // The order of this list is the page order; the last entry is the page that carries the
        // confirm button.
        List<Integer> guiImgs = new ArrayList<Integer>();
        guiImgs.add(R.mipmap.guide_one);
        guiImgs.add(R.mipmap.guide_two);
        guiImgs.add(R.mipmap.guide_three);
        guiImgs.add(R.mipmap.guide_four);
        guiImgs.add(R.mipmap.guide_five);
        addImage(guiImgs,viewPager,layoutDots);
    }

    /**
     * Does nothing when imgs is null. Otherwise pages and dots are built in the same loop, so page
     * i and dot i share an index, which onPageSelected relies on.
     */
    private void addImage(List<Integer> imgs, final ViewPager vp, LinearLayout layoutDots) {
        if (imgs != null) {
            //图片资源集合
            final List<View> imgsList = new ArrayList<View>();
            //底部小圆点集合
            final List<ImageView> dots = new ArrayList<ImageView>();
            for (int i = 0; i < imgs.size(); i++) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_vp_imgs, null);
                ImageView img = (ImageView) item.findViewById(R.id.img_guide);
                TextView okText = (TextView) item.findViewById(R.id.tv_ok);
                // Only the last page shows the confirm text and gets a click handler; with five
                // images that is index 4.
                if (i != imgs.size() - 1) {
                    okText.setVisibility(View.GONE);
                }else {
                    okText.setVisibility(View.VISIBLE);
                    okText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The flag is written before MainActivity is started, and finish
                            // removes the guide so going back from MainActivity does not return
                            // here.
                            PrefrenceUtil.getInstance(getApplicationContext()).setBoolean("IS_FRIST",false);
                            startIntent(MainActivity.class);
                            finish();
                        }
                    });
                }
                img.setImageResource(imgs.get(i));
                imgsList.add(item);
                //小圆点
                ImageView dot = new ImageView(this);
                dot.setPadding(20, 0, 20, 0);
                // Every dot starts with splash_dot_checked; the selected page's dot is the one
                // switched to splash_dot_normal.
                dot.setImageResource(R.mipmap.splash_dot_checked);
                dots.add(dot);
                // Runs on every iteration but only resets dot 0, so after the loop the first page
                // is marked as selected.
                lastPosition = 0;
                //默认第一张图片被选中
                dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_normal);
                layoutDots.addView(dot);

            }
            vp.setAdapter(new GuideAdapter(imgsList));
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Restores the previous dot, marks the new one and remembers it. Swiping from
                    // page 0 to 1 turns dot 0 back to checked and dot 1 to normal, and
                    // lastPosition becomes 1.
                    dots.get(lastPosition).setImageResource(R.mipmap.splash_dot_checked);
                    dots.get(position).setImageResource(R.mipmap.splash_dot_normal);
                    lastPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
