/*
 * Loads a show animator set and a hide animator set from resources and targets both at one view.
 * The show set starts after a delay and carries a listener built around the view. The pivot is set
 * from the view's measured size scaled by two factors.
 */
package fastscroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import widget.EventCallback;

public final class ThumbAnimator {
    public final AnimatorSet showAnimator;
    public final AnimatorSet hideAnimator;
    public final View view;
    public final float pivotXFactor;
    public final float pivotYFactor;
    /**
     * The pivot factors scale the measured size: with factors 1.0 and 1.0 on a 40 by 100 pixel
     * view, the pivot lands at (40, 100), the bottom-right corner.
     */
    public ThumbAnimator(final View callback, final float pivotXFactor, final float pivotYFactor) {
        this.view = callback;
        this.pivotXFactor = pivotXFactor;
        this.pivotYFactor = pivotYFactor;
        this.showAnimator = ((AnimatorSet)AnimatorInflater.loadAnimator(((View)callback).getContext(), 2130837507));
        // The show animation starts 1000 ms after it is started.
        showAnimator.setStartDelay(1000L);
        showAnimator.setTarget(callback);
        this.hideAnimator = ((AnimatorSet)AnimatorInflater.loadAnimator(((View)callback).getContext(), 2130837508));
        hideAnimator.setTarget(callback);
        showAnimator.addListener(new EventCallback(callback));
        // Runs once here. If the view is not yet measured, its measured size is zero and the pivot
        // stays at (0, 0) until updatePivot is called again after layout.
        updatePivot();
    }
    
    public final void updatePivot() {
        this.view.setPivotX(this.view.getMeasuredWidth() * this.pivotXFactor);
        this.view.setPivotY(this.view.getMeasuredHeight() * this.pivotYFactor);
    }
}
