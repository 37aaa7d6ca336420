/*
 * Lays out adapter-supplied tag views left to right, wrapping when the next one would pass the
 * right padding, and tracks which adapter positions are checked. setAdapter registers an observer
 * so every data change runs reloadData, which rebuilds one child per position, so a child's index
 * equals its adapter position. Clicks go to onTagClick, which updates mCheckedTagArray, and
 * refreshCheckedViews then paints that state onto the children. The mode and limit are read only
 * at reload and click time, so set the mode before setAdapter for OnInitSelectedPosition to apply.
 */
package com.lp.library.widget.tags;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子View（由adapter提供）从左到右排列，一行放不下时换行。
 * 支持不可选、单选、多选三种模式，选中的标签被设为checked/selected状态。
 */
public class FlowTagLayout extends ViewGroup {

  /**
   * 不可选，点击只触发OnTagClickListener
   */
  public static final int FLOW_TAG_CHECKED_NONE = 0;
  /**
   * 单选：点击未选中的标签选中它并取消其他标签，点击已选中的标签取消选中
   */
  public static final int FLOW_TAG_CHECKED_SINGLE = 1;
  /**
   * 多选：点击切换选中状态，最多选中maxCanCheck个
   */
  public static final int FLOW_TAG_CHECKED_MULTI = 2;

  private ListAdapter mAdapter;
  /**
   * Kept so the observer can be unregistered from the old adapter when another one is set.
   */
  private DataSetObserver mDataSetObserver;
  /**
   * Read by reloadData and onTagClick; changing it alone leaves current checks and views as they
   * are.
   */
  private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
  /**
   * 0 means no limit.
   */
  private int mMaxCanCheck = 0;
  /**
   * Checked state by position.
   */
  private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
  private OnTagClickListener mOnTagClickListener;
  private OnTagSelectListener mOnTagSelectListener;

  public FlowTagLayout(Context context) {
    super(context);
  }

  public FlowTagLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    int paddingH = getPaddingLeft() + getPaddingRight();
    // With an unbounded width everything goes on one line.
    int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - paddingH;

    int lineWidth = 0;
    int lineHeight = 0;
    int contentWidth = 0;
    int contentHeight = 0;

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      // Each child is measured against the full width minus padding, not the width left on its
      // line, so a child as wide as a line still fits on a line of its own.
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

      // A line always takes its first child. With 300 available and children of 120, 120 and 120,
      // the first line holds 240 and the third child starts a second line, giving content 240
      // wide.
      if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
        // Wrap: close the current line.
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        lineWidth = childWidth;
        lineHeight = childHeight;
      } else {
        lineWidth += childWidth;
        lineHeight = Math.max(lineHeight, childHeight);
      }
    }
    // The last line is never closed inside the loop, so it is added here; with no visible children
    // only the padding remains.
    contentWidth = Math.max(contentWidth, lineWidth);
    contentHeight += lineHeight;

    // EXACTLY takes the parent's size, AT_MOST the content capped by it, and UNSPECIFIED the
    // content plus padding.
    int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
        : (widthMode == MeasureSpec.AT_MOST ? Math.min(widthSize, contentWidth + paddingH) : contentWidth + paddingH);
    int wantedHeight = contentHeight + getPaddingTop() + getPaddingBottom();
    int measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize
        : (heightMode == MeasureSpec.AT_MOST ? Math.min(heightSize, wantedHeight) : wantedHeight);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Bounds are relative to this view, since children are placed in its own coordinates.
    int maxRight = r - l - getPaddingRight();
    int left = getPaddingLeft();
    int top = getPaddingTop();
    int lineHeight = 0;

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

      // Same wrap test as onMeasure; left > paddingLeft means the line already holds a child.
      if (left > getPaddingLeft() && left + childWidth > maxRight) {
        left = getPaddingLeft();
        top += lineHeight;
        lineHeight = 0;
      }
      int childLeft = left + lp.leftMargin;
      int childTop = top + lp.topMargin;
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
      left += childWidth;
      lineHeight = Math.max(lineHeight, childHeight);
    }
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Children always get MarginLayoutParams, which the casts in onMeasure and onLayout rely on.
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    if (p instanceof MarginLayoutParams) {
      return new MarginLayoutParams((MarginLayoutParams) p);
    }
    return new MarginLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams p) {
    // Returning false for other types makes addView convert them through
    // generateLayoutParams(LayoutParams).
    return p instanceof MarginLayoutParams;
  }

  public ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Sets the adapter providing the tag views and observes it, so notifyDataSetChanged rebuilds
   * the tags. Checks of positions that still exist are kept across rebuilds.
   */
  public void setAdapter(ListAdapter adapter) {
    // The old adapter must stop notifying this layout before it is replaced; checks start empty
    // for the new adapter.
    if (mAdapter != null && mDataSetObserver != null) {
      mAdapter.unregisterDataSetObserver(mDataSetObserver);
    }
    mAdapter = adapter;
    mCheckedTagArray.clear();
    if (mAdapter != null) {
      mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
          reloadData();
        }

        @Override
        public void onInvalidated() {
          reloadData();
        }
      };
      mAdapter.registerDataSetObserver(mDataSetObserver);
    }
    reloadData();
  }

  private void reloadData() {
    // Every call recreates all tag views with getView(i, null, this), so no views are reused.
    removeAllViews();
    if (mAdapter == null) {
      mCheckedTagArray.clear();
      return;
    }
    int count = mAdapter.getCount();
    // Drop checks of positions that no longer exist.
    for (int i = mCheckedTagArray.size() - 1; i >= 0; i--) {
      if (mCheckedTagArray.keyAt(i) >= count) {
        mCheckedTagArray.removeAt(i);
      }
    }
    // When the adapter implements OnInitSelectedPosition and checking is enabled, its answers
    // replace all kept checks.
    boolean initSelected = mAdapter instanceof OnInitSelectedPosition && mTagCheckMode != FLOW_TAG_CHECKED_NONE;
    if (initSelected) {
      mCheckedTagArray.clear();
    }
    for (int i = 0; i < count; i++) {
      final int position = i;
      View tagView = mAdapter.getView(i, null, this);
      addView(tagView);
      if (initSelected && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
        // In single mode each further reported position clears the previous one, so the last one
        // wins; in multi mode positions past mMaxCanCheck are skipped.
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
          mCheckedTagArray.clear();
        }
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE || !isMaxReached()) {
          mCheckedTagArray.put(i, true);
        }
      }
      // position is captured per view, so a click reports the adapter position of that view.
      tagView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          onTagClick(v, position);
        }
      });
    }
    // New views start unchecked, so the kept checks must be painted onto them.
    refreshCheckedViews();
  }

  private void onTagClick(View view, int position) {
    // The click listener hears every click in every mode, before any change; the select listener
    // only hears about a change, with positions ascending.
    if (mOnTagClickListener != null) {
      mOnTagClickListener.onItemClick(this, view, position);
    }
    if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
      // For example, with 2 checked, clicking 5 checks only 5, and clicking 5 again leaves nothing
      // checked.
      boolean wasChecked = mCheckedTagArray.get(position);
      mCheckedTagArray.clear();
      if (!wasChecked) {
        mCheckedTagArray.put(position, true);
      }
    } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
      if (mCheckedTagArray.get(position)) {
        // Unchecking is allowed even at the limit.
        mCheckedTagArray.delete(position);
      } else {
        if (isMaxReached()) {
          // At the limit a further tag is refused and nothing is reported.
          return;
        }
        mCheckedTagArray.put(position, true);
      }
    } else {
      return;
    }
    refreshCheckedViews();
    if (mOnTagSelectListener != null) {
      mOnTagSelectListener.onItemSelect(this, getSelIndexs());
    }
  }

  private boolean isMaxReached() {
    // With a limit of 3 and three checks, a fourth is refused; a limit of 0 or below never
    // refuses.
    return mMaxCanCheck > 0 && mCheckedTagArray.size() >= mMaxCanCheck;
  }

  private void refreshCheckedViews() {
    for (int i = 0; i < getChildCount(); i++) {
      // Child index i is adapter position i because reloadData adds one view per position, in
      // order.
      setViewChecked(getChildAt(i), mCheckedTagArray.get(i));
    }
  }

  /**
   * Marks the tag view and any Checkable views inside it.
   */
  private void setViewChecked(View view, boolean checked) {
    // A Checkable view is not searched further, while a plain ViewGroup passes the state down to
    // its Checkable and ViewGroup children. setSelected reaches every visited view, so selector
    // drawables follow the check.
    if (view instanceof Checkable) {
      ((Checkable) view).setChecked(checked);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child instanceof Checkable || child instanceof ViewGroup) {
          setViewChecked(child, checked);
        }
      }
    }
    view.setSelected(checked);
  }

  /**
   * 设置选择模式：FLOW_TAG_CHECKED_NONE、FLOW_TAG_CHECKED_SINGLE或FLOW_TAG_CHECKED_MULTI
   */
  public void setTagCheckedMode(int tagMode) {
    this.mTagCheckMode = tagMode;
  }

  /**
   * 多选模式下最多可选中的个数，0为不限
   */
  public FlowTagLayout setMaxCanCheck(int maxCanCheck) {
    this.mMaxCanCheck = maxCanCheck;
    return this;
  }

  public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
    this.mOnTagClickListener = onTagClickListener;
  }

  public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
    this.mOnTagSelectListener = onTagSelectListener;
  }

  /**
   * 取消所有选中（不触发OnTagSelectListener）
   */
  public void clearAllCheck() {
    mCheckedTagArray.clear();
    refreshCheckedViews();
  }

  /**
   * 只选中position（不触发OnTagSelectListener）；位置无效时只清空
   */
  public void selectSingleCheck(int position) {
    mCheckedTagArray.clear();
    // A null adapter or a position outside it leaves nothing checked.
    if (mAdapter != null && position >= 0 && position < mAdapter.getCount()) {
      mCheckedTagArray.put(position, true);
    }
    refreshCheckedViews();
  }

  /**
   * 按位置选中（先清空原有选中，不触发OnTagSelectListener）。单选模式只选中第一个有效位置，
   * 多选模式最多选中maxCanCheck个；无效位置被忽略。
   */
  public void selectCheck(List<Integer> positions) {
    mCheckedTagArray.clear();
    if (positions != null && mAdapter != null) {
      int count = mAdapter.getCount();
      for (Integer position : positions) {
        if (position == null || position < 0 || position >= count) {
          continue;
        }
        // Single mode keeps only the first valid position; other modes stop at the limit, so limit
        // 2 with positions 4, -1, 1, 7 checks 4 and 1.
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE && mCheckedTagArray.size() > 0) {
          break;
        }
        if (mTagCheckMode != FLOW_TAG_CHECKED_SINGLE && isMaxReached()) {
          break;
        }
        mCheckedTagArray.put(position, true);
      }
    }
    refreshCheckedViews();
  }

  /**
   * 选中的位置，从小到大
   */
  public List<Integer> getSelIndexs() {
    List<Integer> list = new ArrayList<>();
    // SparseBooleanArray keeps its keys sorted, so positions come out ascending.
    for (int i = 0; i < mCheckedTagArray.size(); i++) {
      if (mCheckedTagArray.valueAt(i)) {
        list.add(mCheckedTagArray.keyAt(i));
      }
    }
    return list;
  }

  /**
   * 选中位置对应的adapter数据（adapter.getItem），顺序同getSelIndexs。
   * 返回原始类型List，调用方按自己的数据类型使用（如List&lt;KeyValue&gt;）。
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public List getItems() {
    List items = new ArrayList();
    if (mAdapter == null) {
      return items;
    }
    for (Integer position : getSelIndexs()) {
      items.add(mAdapter.getItem(position));
    }
    return items;
  }
}
