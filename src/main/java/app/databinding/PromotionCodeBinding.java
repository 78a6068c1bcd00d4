/*
 * Wraps one PromotionCodeView as the content of a data binding with no variables and no observed
 * fields; only invalidateAll() and executeBindings() change its single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanvifen.androidapp.utils.widget.PromotionCodeView;

public final class PromotionCodeBinding extends ViewDataBinding {

    public static final int ID_NONE = 0x0;

    public final PromotionCodeView promotionView;
    /**
     * There is nothing to bind, so executeBindings() just clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; it stays set until executeBindings() clears it.
            this. dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for every variableId and value without storing or checking anything.
        return true;
    }
    public PromotionCodeBinding(DataBindingComponent bindingComponent, View root, PromotionCodeView expdandableMain) {
        // 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        this.promotionView = expdandableMain;

    }
    /**
     * Starts at 0 since the constructor does not call invalidateAll().
     */
    public long dirtyFlags;
}
