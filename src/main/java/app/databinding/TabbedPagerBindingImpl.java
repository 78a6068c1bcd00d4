/*
 * A concrete TabbedPagerBinding that receives its views ready-made through the constructor and
 * binds no data. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the
 * instance lock. invalidateAll sets it to 0x2 and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings resets it to 0.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.sizeguide.TabViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TabbedPagerBindingImpl extends TabbedPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view_title, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.action_text, 6);
        sViewsWithIds.put(R.id.brand_text, 7);
        sViewsWithIds.put(R.id.product_info, 8);
        sViewsWithIds.put(R.id.tabbed_pager_impl_slot9, 9);
        sViewsWithIds.put(R.id.tabbed_pager_impl_slot10, 10);
        sViewsWithIds.put(R.id.tabbed_pager_impl_slot11, 11);
    }

    /**
     * Has no initializer, and this constructor does not call invalidateAll(), unlike the bindings here that
     * are built from a root view.
     */
    public long dirtyFlags;

    public TabbedPagerBindingImpl(
            DataBindingComponent component,
            View view,
            MaterialTextView titleText,
            AppCompatImageView iconImage,
            MaterialTextView subtitleText,
            AppCompatImageView badgeImage,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            View divider,
            TabLayout tabLayout,
            AppCompatTextView counterText,
            ViewPager2 viewPager) {
        // Forwards the views unchanged, so argument order must match TabbedPagerBinding's. Because
        // dirtyFlags starts at 0, hasPendingBindings is false right after construction.
        super(component, view, titleText, iconImage, subtitleText, badgeImage, firstLabel, secondLabel, divider, tabLayout, counterText, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value. 0x2 is the only bit this class ever sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, java.lang.Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Throws ClassCastException for a non-null value that is not a TabViewModel. Otherwise it
        // returns true for any id and keeps nothing.
        TabViewModel tabViewModel = (TabViewModel) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, and no view is written.
            this.dirtyFlags = 0;
        }
    }
}
