/*
 * Scan task driven by a ScanHandler. schedule marks the task as scanning and queues one message 0,
 * replacing any pending one. stop removes that pending message and marks the task stopped and not
 * scanning. The constructor's mode changes only stop: in every mode but 0, stop also unregisters
 * the WiFi scan receiver held in receiverHolder and clears it. The handler field is never set
 * here, yet it is cast and used without a null check, so it must hold a ScanHandler before
 * schedule or stop runs.
 */
package app.wifi.scan;

import app.flow.ReceiverHolder;
import app.handler.ScanHandler;
import app.logging.AppLogger;
import app.payment.methods.MultiHandler;
import app.receiver.WifiScanReceiver;
import app.wifi.task.Callback;
import app.wifi.task.ScanTask;

import android.content.Context;
import android.os.Handler;

public final class WifiScanTask extends ScanTask implements Callback {
    public final int mode;
    /**
     * Set by stop and never cleared in this class.
     */
    public boolean stopped;
    /**
     * True between schedule and stop.
     */
    public boolean scanning;
    public Object extra;
    public Handler handler;
    public Object receiverHolder;

    public WifiScanTask(MultiHandler handler, int mode) {
        super(handler);
        this.mode = mode;
    }

    @Override
    public final void schedule() {
        switch (mode) {
            case 0: {
                scanning = true;
                // Removing the pending message before sending keeps at most one message 0 queued,
                // so repeated schedule calls do not stack scans.
                if (((ScanHandler) handler).hasMessages(0)) {
                    ((ScanHandler) handler).removeMessages(0);
                }
                ((ScanHandler) handler).sendEmptyMessage(0);
            }
            break;
            // Non-zero modes schedule the same way as mode 0.
            default: {
                scanning = true;
                if (((ScanHandler) handler).hasMessages(0)) {
                    ((ScanHandler) handler).removeMessages(0);
                }
                ((ScanHandler) handler).sendEmptyMessage(0);
            }
            break;
        }
    }

    @Override
    public final void setStartTime(long startTime) {
        switch (mode) {
            case 0: {
                // Both modes store the value in the inherited startTime field.
                this.startTime = startTime;
            }
            break;
            default: {
                this.startTime = startTime;
            }
        }
    }

    @Override
    public final void stop() {
        switch (mode) {
            case 0: {
                if (((ScanHandler) handler).hasMessages(0)) {
                    ((ScanHandler) handler).removeMessages(0);
                }
                scanning = false;
                stopped = true;
            }
            break;
            default: {
                if (((ScanHandler) handler).hasMessages(0)) {
                    ((ScanHandler) handler).removeMessages(0);
                }
                scanning = false;
                stopped = true;
                // receiverHolder must be a ReceiverHolder here; a null holder fails when its
                // context is read.
                ReceiverHolder scanManager = (ReceiverHolder) receiverHolder;
                Context context = (Context) scanManager.context;
                if (context != null) {
                    WifiScanReceiver receiver = (WifiScanReceiver) scanManager.receiver;
                    if (receiver != null) {

                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered; the error is logged and stopping goes on.
                        try {
                            context.unregisterReceiver(receiver);
                        } catch (Exception e3) {
                            AppLogger.log("WifiScanManager", "unregisterReceiver error");
                        }

                        // Cleared even after a failed unregister, so a later stop skips the
                        // receiver.
                        scanManager.receiver = null;
                    }
                }
            }
        }
    }
}
