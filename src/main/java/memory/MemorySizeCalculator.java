/*
 * Gathers the inputs for sizing memory caches: the activity manager, the display metrics wrapped
 * in a dispatcher, and a multiplier that depends on the platform version and on whether the device
 * has low RAM.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.wrapper.DelegatingDispatcher;

public final class MemorySizeCalculator {
    public static final int MEMORY_MULTIPLIER;
    public float multiplier;
    public final ActivityManager activityManager;
    public final Context context;
    public final DelegatingDispatcher screenMetrics;
    
    static {
        // Below API 26 the multiplier starts at 4; from API 26 on it starts at 1.
        int n;
        if (Build.VERSION.SDK_INT < 26) {
            n = 4;
        }
        else {
            n = 1;
        }
        MEMORY_MULTIPLIER = n;
    }
    
    public MemorySizeCalculator(final Context context) {
        this.multiplier = (float)MemorySizeCalculator.MEMORY_MULTIPLIER;
        this.context = context;
        // "activity" is the system service name for ActivityManager.
        this.activityManager = (ActivityManager)context.getSystemService("activity");
        this.screenMetrics = new DelegatingDispatcher(context.getResources().getDisplayMetrics(), 17);
        // On API 26 and later, a low-RAM device sets the multiplier to 0 instead.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0f;
        }
    }
}
