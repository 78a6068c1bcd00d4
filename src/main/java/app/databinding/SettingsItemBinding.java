/*
 * Binds a settings row built on FeedItemTextBinding's nine views but observes nothing:
 * onFieldChange() always returns false, executeBindings() only clears the dirty flag, and the
 * stored SettingsItemViewModel is never drawn, so the views show only what the layout or other
 * code puts there.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import settings.SettingsItemViewModel;

public final class SettingsItemBinding extends FeedItemTextBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means work is pending; it is set to 2 by invalidateAll() and cleared by
     * executeBindings(), each under this object's lock.
     */
    public long mDirtyFlags;

    public SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ImageView imageView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(bindingComponent, view, materialTextView, materialTextView2, materialTextView3, materialTextView4, imageView, materialTextView5, materialTextView6, materialTextView7, materialTextView8);
    }

    static {
        // Layout ids to binding slots 1 to 10, one per id, shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.arrow_image, 1);
        sparseIntArray.put(R.id.settings_item_slot2, 2);
        sparseIntArray.put(R.id.subtitle_text, 3);
        sparseIntArray.put(R.id.settings_item_slot4, 4);
        sparseIntArray.put(R.id.settings_item_slot5, 5);
        sparseIntArray.put(R.id.settings_item_slot6, 6);
        sparseIntArray.put(R.id.settings_item_slot7, 7);
        sparseIntArray.put(R.id.settings_item_slot8, 8);
        sparseIntArray.put(R.id.icon_list_item_impl_title_text, 9);
        sparseIntArray.put(R.id.settings_item_slot10, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class uses. It keeps hasPendingBindings() true until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This class registers no local field, so every id returns false and no change triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock lets hasPendingBindings() turn false; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Stores the model without setting a flag or requesting a rebind, and executeBindings() never reads
        // mItem, so a new item redraws nothing. Any other model type throws ClassCastException.
        this.mItem = (SettingsItemViewModel) baseViewModel;
        return true;
    }
}
