/*
 * Wraps a shared VdrLocationAlgoWrapper and a LocationKitClient. The constructor fills
 * VdrLocationAlgoWrapper.a at most once, inside a block synchronized on VdrLocationAlgoWrapper.b,
 * copies it into this class's static field and takes the client from getInstance; the flag and
 * counters start at false and zero.
 */
package location.vdr;

import android.content.Context;

import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

import locationkit.LocationKitClient;

public final class VdrLocationManager {
  public static VdrLocationAlgoWrapper vdrAlgoWrapper;
  public volatile boolean initialized = false;
  public int startCount = 0;
  public int stopCount = 0;
  public final LocationKitClient locationService;
  
  public VdrLocationManager(Context context, String config) {
    // Double-checked creation of the shared algorithm wrapper
    if (VdrLocationAlgoWrapper.a == null) {
      Object lock = VdrLocationAlgoWrapper.b;
      synchronized (lock) {
        if (VdrLocationAlgoWrapper.a == null) {
          VdrLocationAlgoWrapper.a = new VdrLocationAlgoWrapper(context, config);
        }
      }
    }
    
    // Every manager shares the one wrapper, so a later construction with a different config reuses
    // the wrapper built from the first config.
    vdrAlgoWrapper = VdrLocationAlgoWrapper.a;
    locationService = LocationKitClient.getInstance();
  }
}
