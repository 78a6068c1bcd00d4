// Stand-in for Google Pay's AutoResolveHelper: hands a task's outcome to the activity as an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    /** Result code of a task that failed; the status message is in EXTRA_STATUS_MESSAGE. */
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS_MESSAGE = "status_message";

    private AutoResolveHelper() {}

    public static <T> void resolveTask(@NonNull Task<T> task, @NonNull Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (!done.isSuccessful()) {
                Exception e = done.getException();
                resultCode = e == null ? Activity.RESULT_CANCELED : RESULT_ERROR;
                if (e instanceof ApiException) data.putExtra(EXTRA_STATUS_MESSAGE, ((ApiException) e).getStatus().getStatusMessage());
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone: nobody waits for the result
            }
        });
    }
}
