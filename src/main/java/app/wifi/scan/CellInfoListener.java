/*
 * Callback that CellInfoCallbackAdapter calls with each reported cell info list.
 */
package app.wifi.scan;

import java.util.List;

public interface CellInfoListener {

    void onCellInfoResult(List list);
}
