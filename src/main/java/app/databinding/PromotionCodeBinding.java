package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.utils.widget.PromotionCodeView;

public final class PromotionCodeBinding extends n_2 {

    public static final int ID_NONE = 0x0;

    public final PromotionCodeView promotionView;
    /**
     * There is nothing to bind, so d() just clears the flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void i() {
        synchronized (this) {
            this. dirtyFlags = 1L;
        }
        o();
    }
    @Override
    public final boolean m(int i, int i1, Object object) {
        return false;
    }
    /**
     * Accepts any view model, including null, without storing it, and always reports success.
     */
    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        return true;
    }
    public PromotionCodeBinding(e_2 bindingComponent, View root, PromotionCodeView expdandableMain) {
        super(0, root,bindingComponent);
        this.promotionView = expdandableMain;

    }
    public long dirtyFlags;
}
