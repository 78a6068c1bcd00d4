/*
 * Concrete binding for a row with an icon, title, tag image and divider inside a
 * LinearLayoutCompat root. The public constructor runs mapBindings into a 6-slot array through
 * idToIndex, and the private one casts slots 2 to 5 for ImageButtonBinding. invalidateAll sets
 * pendingFlags to 1, executeBindings clears it, and setVariable accepts any value without storing
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;


public final class ImageTextItemBinding2 extends ImageButtonBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.ivIcon, 2);
        idToIndex.put(R.id.tvTitle, 3);
        idToIndex.put(R.id.ivTag, 4);
        idToIndex.put(R.id.divider, 5);
    }

    /**
     * Starts at -1 so every bit reads as dirty until executeBindings() first runs.
     */
    public long pendingFlags = -1L;

    public ImageTextItemBinding2(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, idToIndex));
    }

    private ImageTextItemBinding2(final View inRoot, final Object[] objects) {
        // Slot order differs from id order: the base receives ivIcon (2), ivTag (4), divider (5),
        // then tvTitle (3).
        super(null, inRoot, (AppCompatImageView) objects[2], (AppCompatImageView) objects[4], (View) objects[5], (MaterialTextView) objects[3]);
        // Slot 1 holds the toolbar view, cast to RelativeLayout and kept only as a local; the cast
        // still throws ClassCastException if that view is another type.
        final RelativeLayout root = (RelativeLayout) objects[1];
        // Slot 0 is the root; its tag is cleared before setRootTag links it to this binding.
        final LinearLayoutCompat root2 = (LinearLayoutCompat) objects[0];
        root2.setTag(null);
        this.setRootTag(inRoot);
        // Replaces the -1 start value with 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Returns true for every id and value, and nothing is kept.
        return true;
    }
}
