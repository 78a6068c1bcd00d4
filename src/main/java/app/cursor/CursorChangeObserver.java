/*
 * Requeries a cursor adapter's open cursor on each content change, including self-notifications,
 * when autoRequery is on, and stores requery's success in dataValid. The Handler binds to the
 * constructing thread's Looper.
 */
package app.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import n.S0_2;

public final class CursorChangeObserver extends ContentObserver {
    public final S0_2 owner;

    public CursorChangeObserver(S0_2 adapter) {
        super(new Handler());
        this.owner = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        CursorAdapter adapter = this.owner;
        if (adapter.autoRequery) {
            Cursor c = adapter.cursor;
            if (c != null && !c.isClosed()) {
                adapter.dataValid = adapter.cursor.requery();
            }
        }
    }
}
