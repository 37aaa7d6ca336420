package com.lp.library.widget.tags;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 分页滑动的RecyclerView：每页显示pageSize个条目，滑动停止或快速滑动时对齐到整页，
 * 翻页后通过OnPageChangeListener通知当前页码（从1开始）。
 */
public class PageRecyclerView extends RecyclerView {

  /**
   * 页码变化监听
   */
  public interface OnPageChangeListener {
    /**
     * @param index 当前页，从1开始
     */
    void onPageChange(int index);
  }

  private OnPageChangeListener pageChangeListener;
  /**
   * Items shown on one page.
   */
  private int pageSize = 1;
  /**
   * Rows (horizontal) or columns (vertical) of a page.
   */
  private int spanCount = 1;
  private int orientation = HORIZONTAL;
  /**
   * Scroll distance from the start, in pixels, along the orientation.
   */
  private int scrollOffset = 0;
  /**
   * Zero-based page the list is aligned to.
   */
  private int currentPage = 0;

  public PageRecyclerView(Context context) {
    super(context);
  }

  public PageRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * 设置分页布局
   *
   * @param pageSize      每页条目数
   * @param orientation   HORIZONTAL(0)或VERTICAL(1)
   * @param reverseLayout 是否反向布局
   * @param spanCount     每页的行数（横向）或列数（纵向）
   */
  public void setLayoutManager(int pageSize, int orientation, boolean reverseLayout, int spanCount) {
    this.pageSize = Math.max(1, pageSize);
    this.spanCount = Math.max(1, spanCount);
    this.orientation = orientation;
    this.scrollOffset = 0;
    this.currentPage = 0;
    if (this.spanCount > 1) {
      setLayoutManager(new GridLayoutManager(getContext(), this.spanCount, orientation, reverseLayout));
    } else {
      setLayoutManager(new LinearLayoutManager(getContext(), orientation, reverseLayout));
    }
  }

  @Override
  public void setAdapter(@Nullable Adapter adapter) {
    super.setAdapter(adapter);
    // A new adapter starts again at the first page.
    scrollOffset = 0;
    currentPage = 0;
  }

  public void setPageChange(OnPageChangeListener listener) {
    this.pageChangeListener = listener;
  }

  private boolean isHorizontal() {
    return orientation == HORIZONTAL;
  }

  /**
   * Length of one page along the orientation.
   */
  private int getPageLength() {
    return isHorizontal()
        ? getWidth() - getPaddingLeft() - getPaddingRight()
        : getHeight() - getPaddingTop() - getPaddingBottom();
  }

  /**
   * Lines of items along the orientation on one page, e.g. pageSize 2 with one row gives 2
   * columns.
   */
  private int getLinesPerPage() {
    return Math.max(1, (pageSize + spanCount - 1) / spanCount);
  }

  @Override
  public void onChildAttachedToWindow(View child) {
    super.onChildAttachedToWindow(child);
    // Sizes each item to its share of a page before it is measured, so a page is exactly the
    // visible area.
    LayoutManager layoutManager = getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    ViewGroup.LayoutParams lp = child.getLayoutParams();
    if (lp == null) {
      return;
    }
    if (isHorizontal()) {
      int length = layoutManager.getWidth() - getPaddingLeft() - getPaddingRight();
      if (length > 0) {
        lp.width = length / getLinesPerPage();
      }
    } else {
      int length = layoutManager.getHeight() - getPaddingTop() - getPaddingBottom();
      if (length > 0) {
        lp.height = length / getLinesPerPage();
      }
    }
  }

  @Override
  public void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);
    scrollOffset += isHorizontal() ? dx : dy;
  }

  @Override
  public boolean fling(int velocityX, int velocityY) {
    int pageLength = getPageLength();
    if (pageLength <= 0) {
      return super.fling(velocityX, velocityY);
    }
    int velocity = isHorizontal() ? velocityX : velocityY;
    if (Math.abs(velocity) < ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
      // Too slow to count as a fling: the list goes idle and settles on the nearest page.
      return false;
    }
    scrollToPage(velocity > 0 ? currentPage + 1 : currentPage - 1);
    return true;
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state != SCROLL_STATE_IDLE) {
      return;
    }
    int pageLength = getPageLength();
    if (pageLength <= 0) {
      return;
    }
    // Settles on the nearest page after a drag or when a page scroll ends; a last page that is
    // not full cannot be scrolled to its start, so the list may rest at its end instead.
    scrollToPage(Math.round(scrollOffset / (float) pageLength));
  }

  private void scrollToPage(int page) {
    int pageLength = getPageLength();
    int maxPage = Math.max(0, getPageCount() - 1);
    page = Math.max(0, Math.min(page, maxPage));
    int distance = page * pageLength - scrollOffset;
    boolean canMove = distance != 0 && (isHorizontal()
        ? canScrollHorizontally(distance > 0 ? 1 : -1)
        : canScrollVertically(distance > 0 ? 1 : -1));
    if (!canMove) {
      updatePage(page);
      return;
    }
    if (isHorizontal()) {
      smoothScrollBy(distance, 0);
    } else {
      smoothScrollBy(0, distance);
    }
  }

  private int getPageCount() {
    Adapter adapter = getAdapter();
    if (adapter == null) {
      return 0;
    }
    return (adapter.getItemCount() + pageSize - 1) / pageSize;
  }

  private void updatePage(int page) {
    if (page != currentPage) {
      currentPage = page;
      if (pageChangeListener != null) {
        pageChangeListener.onPageChange(currentPage + 1);
      }
    }
  }
}
