/*
 * Lays out nav bar items in one horizontal row, sized to its contents and centred in a FrameLayout
 * parent. onMeasure fills measuredItemWidths with one width per child. In shifting mode the
 * selected item gets its own share; otherwise the width is split evenly. It then measures each
 * visible child at exactly that width and sizes itself to the total. onLayout places visible
 * children edge to edge at their measured widths, starting from the right under RTL.
 */
package ui.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import support.menu.MenuBuilder;
import navbar.NavBarMenuView;
import viewcompat.ViewCompatHelper;

public final class NavMenuView extends NavBarMenuView {
  /**
   * One entry per child index, rebuilt on every onMeasure; GONE children get 0, so entry i always
   * matches getChildAt(i).
   */
  public final ArrayList measuredItemWidths = new ArrayList();
  /**
   * Together with shifting label mode, selects the branch that sizes the selected item separately;
   * it starts false and only the setter changes it.
   */
  public boolean itemHorizontalTranslationEnabled;
  public final int itemPadding;
  public final int maxItemWidth;
  public final int activeItemMinWidth;
  public final int minItemWidth;
  
  public NavMenuView(Context context) {
    super(context);
    
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    setLayoutParams(layoutParams);
    
    Resources resources = getResources();
    // Pixel sizes read once from dimension resources. onMeasure uses minItemWidth as a cap on
    // unselected items and maxItemWidth as a cap on every item. It uses activeItemMinWidth as a
    // floor for the selected item and reserves one itemPadding per unselected item.
    minItemWidth = resources.getDimensionPixelSize(2131165332);
    itemPadding = resources.getDimensionPixelSize(2131165333);
    maxItemWidth = resources.getDimensionPixelSize(2131165326);
    activeItemMinWidth = resources.getDimensionPixelSize(2131165327);
  }
  
  /**
   * Places visible children edge to edge, each as wide as measured and as tall as this view; GONE
   * children are skipped and take no space.
   */
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int itemCount = getChildCount();
    int totalWidth = right - left;
    int totalHeight = bottom - top;
    
    int currentX = 0;
    for (int i = 0; i < itemCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != View.GONE) {
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // Under RTL the x offset counts from the right edge, so the first child sits rightmost.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
          child.layout(
              totalWidth - currentX - child.getMeasuredWidth(),
              0,
              totalWidth - currentX,
              totalHeight);
        } else {
          child.layout(currentX, 0, currentX + child.getMeasuredWidth(), totalHeight);
        }
        
        currentX += child.getMeasuredWidth();
      }
    }
  }
  
  /**
   * Three passes: compute widths, store them per child, then measure each visible child exactly
   * and sum the results.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    MenuBuilder menu = getMenu();
    int maxAvailableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
    int visibleItemCount = menu.getVisibleItems().size();
    int itemCount = getChildCount();
    
    int widthMeasureSpecFinal;
    int itemWidth;
    
    measuredItemWidths.clear();
    
    // The height size serves as the exact height for every child and as this view's measured
    // height.
    int expandedItemWidth = View.MeasureSpec.getSize(heightMeasureSpec);
    int expandedItemWidthSpec = View.MeasureSpec.makeMeasureSpec(expandedItemWidth, View.MeasureSpec.EXACTLY);
    
    int labelVisibilityMode = getLabelVisibilityMode();
    // Label mode -1 selects shifting only when more than three items are visible; otherwise only
    // mode 0 selects it.
    boolean isExpandedItemAtPosition =
        labelVisibilityMode == -1
            ? visibleItemCount > 3
            : labelVisibilityMode == 0;
    
    // Shifting mode: the selected item gets more width than the others
    if (isExpandedItemAtPosition && itemHorizontalTranslationEnabled) {
      View activeChild = getChildAt(getSelectedItemPosition());
      
      // From here heightMeasureSpec holds the selected item's width: activeItemMinWidth, or the
      // child's own width measured up to maxItemWidth if that is larger.
      heightMeasureSpec = activeItemMinWidth;
      if (activeChild.getVisibility() != View.GONE) {
        activeChild.measure(
            View.MeasureSpec.makeMeasureSpec(maxItemWidth, View.MeasureSpec.AT_MOST),
            expandedItemWidthSpec);
        heightMeasureSpec = Math.max(heightMeasureSpec, activeChild.getMeasuredWidth());
      }
      
      // itemWidth now counts the unselected visible items; a GONE selected child is not
      // subtracted.
      itemWidth = visibleItemCount - (activeChild.getVisibility() != View.GONE ? 1 : 0);
      // The selected width is capped by maxItemWidth and by what remains after one itemPadding per
      // unselected item.
      widthMeasureSpecFinal = Math.min(maxAvailableWidth - itemWidth * itemPadding, Math.min(heightMeasureSpec, maxItemWidth));
      // The rest is split over the unselected items, dividing by 1 when there are none. Example:
      // width 402, five visible items and selected width 96 give (402 - 96) / 4 = 76 each.
      heightMeasureSpec = (maxAvailableWidth - widthMeasureSpecFinal) / (itemWidth != 0 ? itemWidth : 1);
      // The per-item share cannot exceed minItemWidth, even if that leaves part of the width
      // unassigned.
      heightMeasureSpec = Math.min(heightMeasureSpec, minItemWidth);
      
      // Leftover pixels are spread one by one over the visible items
      itemWidth = maxAvailableWidth - widthMeasureSpecFinal - itemWidth * heightMeasureSpec;
      
      for (int i = 0; i < itemCount; i++) {
        if (getChildAt(i).getVisibility() == View.GONE) {
          widthMeasureSpec = 0;
        } else if (i == getSelectedItemPosition()) {
          widthMeasureSpec = widthMeasureSpecFinal;
          if (itemWidth > 0) {
            widthMeasureSpec++;
            itemWidth--;
          }
        } else {
          widthMeasureSpec = heightMeasureSpec;
          if (itemWidth > 0) {
            widthMeasureSpec++;
            itemWidth--;
          }
        }
        measuredItemWidths.add(Integer.valueOf(widthMeasureSpec));
      }
    } else {
      // Even split: the width divided by the visible count, at most maxItemWidth; a zero count
      // divides by 1.
      itemWidth = Math.min(maxAvailableWidth / (visibleItemCount != 0 ? visibleItemCount : 1), maxItemWidth);
      
      // Pixels left over go one each to the first visible children. Example: width 362, three
      // items and cap 168 give 120 each with 2 left, so the widths are 121, 121 and 120. When the
      // cap binds, the leftover exceeds the item count, so every item gets just one extra.
      heightMeasureSpec = maxAvailableWidth - visibleItemCount * itemWidth;
      
      for (widthMeasureSpecFinal = 0; widthMeasureSpecFinal < itemCount; widthMeasureSpecFinal++) {
        if (getChildAt(widthMeasureSpecFinal).getVisibility() == View.GONE) {
          widthMeasureSpec = 0;
        } else {
          widthMeasureSpec = itemWidth;
          if (heightMeasureSpec > 0) {
            widthMeasureSpec = itemWidth + 1;
            heightMeasureSpec--;
          }
        }
        measuredItemWidths.add(Integer.valueOf(widthMeasureSpec));
      }
    }
    
    itemWidth = 0;
    // Each visible child is measured at exactly its stored width and the shared height, and its
    // layout params width is set to the result so later layouts reuse it.
    for (widthMeasureSpecFinal = 0; widthMeasureSpecFinal < itemCount; widthMeasureSpecFinal++) {
      View child = getChildAt(widthMeasureSpecFinal);
      if (child.getVisibility() != View.GONE) {
        child.measure(
            View.MeasureSpec.makeMeasureSpec(
                (Integer) measuredItemWidths.get(widthMeasureSpecFinal), View.MeasureSpec.EXACTLY),
            expandedItemWidthSpec);
        child.getLayoutParams().width = child.getMeasuredWidth();
        itemWidth += child.getMeasuredWidth();
      }
    }
    
    // The measured width is the sum of the item widths, which can fall short of the available
    // width when caps apply.
    setMeasuredDimension(itemWidth, expandedItemWidth);
  }
  
  public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
    this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
  }
}
