/*
 * Shows a four-step progress indicator: four circle RadioButtons plus a RadioGroup of step labels,
 * inflated from a buy or sell layout. The two-argument constructor reads the step and type
 * attributes. init corrects them, inflates the layout, binds the fields through ButterKnife,
 * collects the circles in step order and marks the current step with setCheckView.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.util.ArrayList;

public class StepView extends FrameLayout {

    @BindView(R.id.rb_step_cir_1)
    RadioButton rbCir1;
    @BindView(R.id.rb_step_cir_2)
    RadioButton rbCir2;
    @BindView(R.id.rb_step_cir_3)
    RadioButton rbCir3;
    @BindView(R.id.rb_step_cir_4)
    RadioButton rbCir4;
    @BindView(R.id.rg_des)
    RadioGroup rgDes;
    private int checkIndex;
    private String stepType;
    private ArrayList<RadioButton> cirList;

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        if(array != null){
            // Attribute index 0 defaults to 1 and index 1 to null. The other constructors leave
            // checkIndex 0 and stepType null, which init turns into 1 and "buy".
            checkIndex = array.getInt(0,1);
            stepType = array.getString(1);
            array.recycle();
        }
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Any step outside 1–4, such as 0 or 5, becomes 1.
        if(checkIndex < 1 || checkIndex > 4) checkIndex = 1;
        if(TextUtils.isEmpty(stepType)) stepType = "buy";
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View root = null;
        // Only "buy" and "sell" select a layout.
        if("buy".equals(stepType))
            root = inflater.inflate(R.layout.include_steps_buy,null);
        else if("sell".equals(stepType))
            root = inflater.inflate(R.layout.include_steps_sell,null);
        ButterKnife.bind(this,root);
        addView(root);
        // The list order matches the step number, so step n is element n - 1.
        cirList = new ArrayList<>();
        cirList.add(rbCir1);
        cirList.add(rbCir2);
        cirList.add(rbCir3);
        cirList.add(rbCir4);
        setCheckView(checkIndex);
    }

    /**
     * index is 1-based and must be 1–4; e.g. setCheckView(3) checks rbCir3 and the third child of
     * rgDes, which is cast to RadioButton.
     */
    public void setCheckView(int index){
        cirList.get(index - 1).setChecked(true);
        ((RadioButton)rgDes.getChildAt(index - 1)).setChecked(true);
    }
}
