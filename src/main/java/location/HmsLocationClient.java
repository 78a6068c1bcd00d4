/*
 * Huawei Mobile Services client for location calls, built on HuaweiApi. Writes go through doWrite,
 * which first tries to obtain a CartEditCoroutine service from EventCallback.create. It then sends
 * the task through that service when HMS is reported unavailable, and otherwise through
 * HuaweiApi's own doWrite.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.TaskApiCall;

import task.WriteTask;

/**
 * Hms location client api
 */
public final class HmsLocationClient extends HuaweiApi implements LocationClient {
    public static final Api API = new Api<>("HmsLocation.API");
    public static final CodeSubmitTask submitTask = new CodeSubmitTask();
    public CartEditCoroutine locationService;

    public HmsLocationClient(Activity activity, Api api, Api.ApiOptions options, AbstractClientBuilder builder) {
        super(activity, api, options, builder);
    }

    public HmsLocationClient(Context context, Api api, Api.ApiOptions options, AbstractClientBuilder builder) {
        super(context, api, options, builder);
    }

    @Override
    public final int getApiLevel() {
        return 2;
    }

    @Override
    public final WriteTask doWrite(TaskApiCall task) {
        // Creation is retried on each write until EventCallback.create returns a
        // CartEditCoroutine; any other result leaves the field null.
        if (this.locationService == null) {
            Object locationService = EventCallback.create(getContext(), new AlsaViaCoroutine());
            if (locationService instanceof CartEditCoroutine) {
                this.locationService = (CartEditCoroutine) locationService;
            }
        }
        if (!AlsaViaCoroutine.isHmsAvailable(this.getContext()) && this.locationService != null) {
            // The cast requires the stored service to also be an AlsaViaCoroutine; otherwise it
            // throws ClassCastException.
            return ((AlsaViaCoroutine) this.locationService).write(this, task);
        }
        // Reached when HMS is available or when no service could be created.
        return super.doWrite(task);
    }
}
