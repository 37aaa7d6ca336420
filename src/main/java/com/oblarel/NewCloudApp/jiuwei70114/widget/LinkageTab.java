/*
 * Filter tab holding five linked lists: it inflates pop_assign_types, binds its five ListViews
 * through ButterKnife and gives each list its own adapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.AreaAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.AssignSelectAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DistrictAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.LoopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.NearAdapter;

public class LinkageTab extends FilterAbsTab {

    @BindView(R.id.list_parent_type)
    ListView listParentType;
    @BindView(R.id.list_child_type)
    ListView listChildType;
    @BindView(R.id.list_child_item)
    ListView listChildItem;
    @BindView(R.id.list_child_loop)
    ListView listChildLoop;
    @BindView(R.id.list_child_near)
    ListView listChildNear;

    private AssignSelectAdapter assignSelectAdapter;
    private AreaAdapter areaAdapter;
    private DistrictAdapter districtAdapter;
    private LoopAdapter loopAdapter;
    private NearAdapter nearAdapter;

    public LinkageTab(View view, Context context) {
        super(view, context);
    }

    /**
     * Called from the FilterAbsTab constructor, so it runs before this class's field initializers
     * and constructor body; adding initializers to these fields would reset what init sets.
     */
    @Override
    protected void init(Context context) {
        // Binding targets a freshly inflated pop_assign_types layout, and it throws if any of the
        // five list ids is missing there.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.pop_assign_types, null));
        assignSelectAdapter = new AssignSelectAdapter(context);
        areaAdapter = new AreaAdapter(context);
        districtAdapter = new DistrictAdapter(context);
        loopAdapter = new LoopAdapter(context);
        nearAdapter = new NearAdapter(context);

        listParentType.setAdapter(assignSelectAdapter);
        listChildType.setAdapter(areaAdapter);
        listChildItem.setAdapter(districtAdapter);
        listChildLoop.setAdapter(loopAdapter);
        listChildNear.setAdapter(nearAdapter);
    }

    @Override
    protected int getTindex() {
        // Fixed index 0 for this tab type.
        return 0;
    }
}
