/*
 * Keeps one location client state manager in a static field, created when the class is first
 * loaded and shared by all callers.
 */
package location.state;

import com.huawei.hms.support.api.location.common.LocationClientStateManager;

public abstract class LocationStateHolder {

    public static final LocationClientStateManager stateManager = new LocationClientStateManager(null);
}
