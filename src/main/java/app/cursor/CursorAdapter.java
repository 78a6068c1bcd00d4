/*
 * List adapter that reads its rows from a Cursor. changeCursor swaps the cursor, moves both
 * observers onto the new one, caches the _id column and sets dataValid before notifying listeners.
 * The read methods use the cursor only while dataValid is true, and subclasses supply newView,
 * bindView and convertToString to turn the current row into a view or text.
 */
package app.cursor;

import app.util.AppHelpers;

import observers.CursorDataSetObserver;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import b3.b_2;

import n.S0_2;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    /**
     * When true, CursorChangeObserver requeries the cursor on each content change.
     */
    public boolean autoRequery;
    public Cursor cursor;
    public CursorChangeObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;

    /**
     * False with no cursor; CursorChangeObserver also sets it to the result of requery.
     */
    public boolean dataValid;
    /**
     * Index of the _id column, or -1 while no cursor is set.
     */
    public int rowIdColumn;
    public b_2 filter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup parent);

    public void changeCursor(Cursor cursor) {
        Cursor oldCursor;
        // Passing the current cursor again changes nothing and closes nothing.
        if (cursor == this.cursor) {
            oldCursor = null;
        } else {
            // release old cursor
            if (this.cursor != null) {
                if (this.changeObserver != null)
                    this.cursor.unregisterContentObserver(this.changeObserver);

                if (this.dataSetObserver != null)
                    this.cursor.unregisterDataSetObserver(this.dataSetObserver);
            }
            oldCursor = this.cursor;

            // set new cursor
            this.cursor = cursor;
            if (cursor != null) {
                if (this.changeObserver != null)
                    cursor.registerContentObserver(this.changeObserver);

                if (this.dataSetObserver != null)
                    cursor.registerDataSetObserver(this.dataSetObserver);

                // Throws if the new cursor lacks an _id column, after it is already stored and
                // observed.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;

                this.notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;

                this.notifyDataSetInvalidated();
            }
        }

        // The replaced cursor is closed, so callers must not use it afterwards.
        if (oldCursor != null)
            oldCursor.close();
    }


    @Override
    public final int getCount() {
        if (this.dataValid && this.cursor != null)
            return this.cursor.getCount();

        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (!this.dataValid)
            return null;

        Cursor c = this.cursor;
        c.moveToPosition(position);

        // Without a recycled view, a new one is built through fields of the S0_2 subclass.
        View view = convertView == null
                ? ((S0_2) this).j.inflate(((S0_2) this).i, parent, false)
                : convertView;

        this.bindView(view, c);
        return view;
    }


    @Override
    public final Filter getFilter() {
        // Created on first use and reused afterwards, with its b field pointing at this adapter.
        if (this.filter == null) {
            b_2 cf = new b_2();
            cf.b = this;
            this.filter = cf;
        }

        return this.filter;
    }


    @Override
    public final Object getItem(int position) {
        // Returns the shared cursor moved to that row, so a later call moves the object earlier
        // callers hold.
        if (this.dataValid && this.cursor != null) {
            this.cursor.moveToPosition(position);
            return this.cursor;
        }

        return null;
    }


    @Override
    public final long getItemId(int position) {
        // 0 stands for no valid data or an unreachable position.
        if (this.dataValid
                && this.cursor != null
                && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }

        return 0L;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!this.dataValid)
            throw new IllegalStateException("this should only be called when the cursor is valid");

        // Example: position 5 on a 3-row cursor fails the move and throws with that position in
        // the message.
        if (!this.cursor.moveToPosition(position))
            throw new IllegalStateException(AppHelpers.appendInt(position, "couldn't move cursor to position "));

        if (convertView == null)
            convertView = this.newView(parent);

        this.bindView(convertView, this.cursor);
        return convertView;
    }
}
