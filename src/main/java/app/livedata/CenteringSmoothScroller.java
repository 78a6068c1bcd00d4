/*
 * Smooth scroller with two modes: mode 0 centers the target view in the box, and mode 1 scrolls at
 * a fixed 100 ms per inch. Each mode leaves the other calculation to LinearSmoothScroller.
 */
package app.livedata;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CenteringSmoothScroller(Context context, int i) {
        super(context);
        this.mode = i;
    }

    @Override // K0.J_2
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapMode) {
        switch (this.mode) {
            // Example: a box from 0 to 1000 and a view from 100 to 300 give 500 + 0 - 100 - 100 =
            // 300, which moves the view center from 200 to 500. Halves truncate toward zero.
            case 0:
                // Distance between the box center and the view center.
                return ((boxEnd - boxStart) / 2) + boxStart + ((-((viewEnd - viewStart) / 2)) - viewStart);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapMode);
        }
    }

    @Override // K0.J_2
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            // This is milliseconds per pixel, so dividing by dpi makes one inch take 100 ms, e.g.
            // 0.25 ms per pixel at 400 dpi.
            case 1:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
