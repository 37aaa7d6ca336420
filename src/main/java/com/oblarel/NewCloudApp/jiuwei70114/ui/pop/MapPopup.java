/*
 * Small view showing a name and a detail line, inflated from pop_map and added to this
 * LinearLayout; tapping it asks MapListener to remove the popup.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;

public class MapPopup extends LinearLayout {


    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    private View view;
    private MapListener mapListener;

    public MapPopup(Context context, String name, String detail, MapListener mapListener) {
        super(context);
        this.mapListener = mapListener;
        init(context, name, detail);
    }

    public void init(Context context, String name, String detail) {

        view = ((LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_map, null);

        addView(view);
        // Binding after addView fills tvName and tvDetail before the texts are set.
        ButterKnife.bind(this, view);
        tvName.setText(name);
        tvDetail.setText(detail);

        // Two paths call delPop: a click on the inflated root and a click on the R.id.rl view
        // bound through ButterKnife; both do nothing when mapListener is null.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapListener != null) {
                    mapListener.delPop();
                }
            }
        });
    }

    public interface MapListener {
        void delPop();
    }

    @OnClick(R.id.rl)
    public void onClick(View v) {
        if (mapListener != null) {
            mapListener.delPop();
        }
    }
}
