/*
 * Wraps a card that shows a profile image with helper and subtitle text, built on
 * AvatarItemBinding from views passed in already resolved. setVariable() stores an AvatarViewModel
 * in the inherited mViewModel field. dirtyFlags, locked on this, moves from invalidateAll()
 * through hasPendingBindings() to executeBindings(), which zeroes it without reading the view
 * model.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import avatar.AvatarViewModel;

/**
 * Binds no values: m() observes nothing and executeBindings() only clears flags.
 */
public final class CardImageTextBinding extends AvatarItemBinding {
    /**
     * Maps five layout ids to slot indices 1 through 5; the table is filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.sheet_toolbar_impl_close_icon, 2);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar_subtitle_text, 3);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar_title_text, 4);
        sViewsWithIds.put(R.id.card_image_text_slot5, 5);
    }

    /**
     * dirtyFlags starts at 0 here, so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public CardImageTextBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final AppCompatImageView profileImage, final MaterialCardView profileCard, final MaterialTextView helperText, final MaterialTextView subtitleText) {
        super(_bindingComponent, view, profileImage, profileCard, helperText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; the value 2 is never tested by
            // executeBindings().
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // The id is ignored; an object of another type throws ClassCastException, and null is
        // stored as null.
        this.mViewModel = (AvatarViewModel) baseViewModel;
        return true;
    }
}
