/*
 * Mutable holder pairing location settings states with a status; both start null.
 */
package settings.result;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public final class LocationSettingsResult2 {
    public LocationSettingsStates locationSettingsStates;

    public Status status;
}
