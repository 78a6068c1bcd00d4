/*
 * Adapts TelephonyManager's cell info callback to the app's CellInfoListener.
 */
package app.wifi.scan;

import android.telephony.TelephonyManager.CellInfoCallback;

import java.util.List;

public final class CellInfoCallbackAdapter extends CellInfoCallback {
    public final CellInfoListener listener;

    public CellInfoCallbackAdapter(CellInfoListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCellInfo(List list) {
        // Forwards each reported list unchanged, with no filtering or null check.
        listener.onCellInfoResult(list);
    }
}
