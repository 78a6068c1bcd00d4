/*
 * Concrete binding for a gift-card text row, built from views the caller supplies and forwarded to
 * TextStackBindingBase. invalidateAll sets pendingFlags to 2 and executeBindings returns it to 0
 * without setting any text. setVariable stores a TextStackModel in the inherited model field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import app.pdp.giftcard.TextStackModel;

public final class TextStackBinding extends TextStackBindingBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Seven child ids at slots 1 to 7; the constructor below takes its views directly.
        idToIndex.put(R.id.container, 1);
        idToIndex.put(R.id.rvModels, 2);
        idToIndex.put(R.id.tvContent, 3);
        idToIndex.put(R.id.rvTags, 4);
        idToIndex.put(R.id.gTags, 5);
        idToIndex.put(R.id.rvChatTags, 6);
        idToIndex.put(R.id.divider, 7);
    }

    /**
     * Starts at 0, so the binding is not dirty until invalidateAll() sets flag 2.
     */
    public long pendingFlags;

    /**
     * Forwards every argument and requests no rebind, so the flag stays 0 until invalidateAll.
     */
    public TextStackBinding(final androidx.databinding.DataBindingComponent component, final View view, final View view2, final MaterialTextView titleView, final MaterialTextView footerView, final ConstraintLayout container, final MaterialTextView actionView, final MaterialTextView subtitleView) {
        super(component, view, view2, titleView, footerView, container, actionView, subtitleView);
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
            // Nonzero after invalidateAll until executeBindings clears it.
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the single flag used, and executeBindings() clears it without evaluating anything.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Null is stored as is; a non-TextStackModel value throws ClassCastException. The variable
        // id is not checked.
        this.model = (TextStackModel) baseViewModel;
        return true;
    }
}
