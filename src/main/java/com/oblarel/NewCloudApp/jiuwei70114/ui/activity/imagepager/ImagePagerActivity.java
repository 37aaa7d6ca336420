/*
 * Full-screen image viewer whose pager pretends to hold Integer.MAX_VALUE pages. It maps each
 * position modulo (image count + 1), so the images cycle with one extra "more" page after the last
 * image. The pager starts at a high multiple of that cycle so swiping works in both directions
 * from the first image. Page callbacks update the "n of count" label and hide it on the extra
 * page. The extra page's buttons post a BaseMsgEvent with code 8 and a boolean flag, then close
 * the viewer.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片查看
 */

public class ImagePagerActivity extends BaseActivity {

    /**
     * Key under which onSaveInstanceState stores the pager's raw, very large item index.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    private static final String IMAGES = "images";
    private static final String TITLES = "titles";
    private static final String IMAGE_POSITION = "image_index";
    private ArrayList<String> imageUrls;
    /**
     * Titles are read by the same index as imageUrls, so the list needs an entry for every image.
     */
    private ArrayList imageTitles;
    HackyViewPager pager;
    ImageView back;
    private TextView count, num;
    private View mTitleNum;
    /**
     * Zero-based index of the image last reported by onPageScrolled. It is never set to the extra
     * page.
     */
    private int currentPosition;

    @Override
    protected int contentViewID() {
        return R.layout.ac_image_pager;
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
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        imageUrls = new ArrayList<>();
        imageUrls = bundle.getStringArrayList(IMAGES);
        imageTitles = bundle.getStringArrayList(TITLES);
    }

    @Override
    protected void initialize() {

        // Image URLs are read again from the intent, replacing the value set in getExtraEvent. A
        // missing extra becomes an empty list, so the modulo below still divides by at least 1.
        imageUrls = getIntent().getStringArrayListExtra(IMAGES);
        if (null == imageUrls)imageUrls = new ArrayList<>();
        pager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrls, this);
        pager.setAdapter(adapter);
        // A multiple of the cycle length (size + 1) always maps to index 0. For 3 images it starts
        // at item 400, and 400 % 4 = 0 shows the first image, with 400 pages of room to swipe
        // backward.
        pager.setCurrentItem((imageUrls.size() + 1) * 100);
        ViewCompat.setTransitionName(pager, "pic");

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With 3 images, position 7 gives 7 % 4 = 3, the extra page. The counter then
                // keeps its last image number.
                int pagerPosition = position % (imageUrls.size() + 1);
                if (pagerPosition == imageUrls.size()) return;
                num.setText(String.valueOf(pagerPosition + 1));
                currentPosition = pagerPosition;
            }

            @Override
            public void onPageSelected(int position) {
                int pagerPosition = position % (imageUrls.size() + 1);
                // The title and number row is hidden only on the extra page and shown again on any
                // image page.
                if (pagerPosition == imageUrls.size()) {
                    mTitleNum.setVisibility(View.GONE);
                } else {
                    mTitleNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        count = (TextView) findViewById(R.id.tv_count);
        num = (TextView) findViewById(R.id.tv_num);
        mTitleNum = findViewById(R.id.tv_title_num);
        back = (ImageView) findViewById(R.id.img_back);
        // The total shows only real images. The current number starts at currentPosition + 1,
        // which is "1".
        count.setText(String.valueOf(imageUrls.size()));
        num.setText(String.valueOf(currentPosition + 1));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing through the transition lets the "pic" shared element set on the pager
                // animate back.
                ActivityCompat.finishAfterTransition(ImagePagerActivity.this);
            }
        });

    }

    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        private final LayoutInflater inflater;
        private final ArrayList<String> images;
        private final Context mContext;

        ImagePagerAdapter(ArrayList<String> images, Context context) {
            this.images = images;
            this.mContext = context;
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // Reports a practically endless page count so the modulo mapping in instantiateItem
            // can cycle the pages.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the page view itself, as returned from instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Converts the virtual position into an image index. The value equal to images.size()
            // marks the extra page.
            int roleplay = position % (images.size() + 1);
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            if (roleplay == images.size()) {
                // The extra page replaces the image layout with the "more" layout and wires its
                // buttons before adding it.
                imageLayout = inflater.inflate(R.layout.item_img_nmore, container, false);
                setClick(imageLayout);
                ((ViewPager) container).addView(imageLayout, 0);
                return imageLayout;
            }
            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
            TextView tvTtile = (TextView)imageLayout.findViewById(R.id.tv_pager_title);
            Glide.with(ImagePagerActivity.this).load(images.get(roleplay)).into(imageView);
            // Concatenating with "" turns a null title into "null", which replace() then clears.
            // Any "null" text inside a real title is removed too.
            tvTtile.setText((""+imageTitles.get(roleplay)).replace("null",""));
            ((ViewPager) container).addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null keeps no adapter state, so pages are rebuilt from the URL list.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * Help and scan both post BaseMsgEvent code 8, with false and true respectively, before
         * finishing. Back only finishes.
         */
        public void setClick(View view) {
            view.findViewById(R.id.btn_nom_help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new BaseMsgEvent<>(false, 8));
                    finish();
                }
            });
            view.findViewById(R.id.btn_nom_scan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new BaseMsgEvent<>(true, 8));
                    finish();
                }
            });
            view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }
}
