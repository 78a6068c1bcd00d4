package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import app.ui.support.LoginComponent;
import app.ui.base.BaseViewModel;

public final class StatusMessageBinding extends StatusMessageBindingBase {
    public static final SparseIntArray sViewIds;
    /**
     * This initializer runs only after the superclass constructor returns. The constructor's i()
     * then replaces -1 with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    static {
        // Slots 1 to 5; cx[0] is the root and needs no entry. The 6 used in the public constructor
        // is the highest slot plus one.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sViewIds.put(2131363642, 2);
        sViewIds.put(R.id.dynamo_text, 3);
        sViewIds.put(R.id.header_title_icon, 4);
        sViewIds.put(R.id.simpleErrorOrSuccess, 5);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        this.viewModel = (LoginComponent) baseViewModel;
        return true;
    }

    /**
     * Casts must follow sViewIds: cx[3], cx[5] and cx[4] become iconView, messageView and
     * titleView.
     */
    private StatusMessageBinding(View iv, Object[] cx) {
        super(null, iv, (ImageView) cx[3], (SimpleErrorOrSuccess) cx[5], (MaterialTextView) cx[4]);
        ((ConstraintLayout) cx[0]).setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) cx[1];
        MaterialToolbar materialToolbar = (MaterialToolbar) cx[2];
        // t() and i() run last, after every field holds its view.
        t(iv);
        i();
    }

    public StatusMessageBinding(View iv) {
        this(iv, n_2.l(iv, 6, null, sViewIds));
    }
}
