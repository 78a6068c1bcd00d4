package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.banner.ObservableStateHolder;
import app.binding.BindingAdapters;
import app.ui.base.BaseViewModel;
import app.wrapper.TextBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.CategoryItem;

/**
 * Category banner item. The image URL and title come from the CategoryItem held in
 * ObservableStateHolder.state.
 */
public final class CategoryItemBinding extends androidx.databinding.n_2 {

    public static final int sIncludeId = 0;

    /**
     * All bits are set (-1) until the constructor's i() narrows them to 4.
     */
    public long mDirtyFlags = -1L;
    public ObservableStateHolder mCategoryItem;

    public final AppCompatImageView bannerImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public CategoryItemBinding(
            final View rootView) {
        // Three slots, 0 to 2, and no id map. This matches the three views the constructor reads.
        this(rootView, androidx.databinding.n_2.l(rootView, 3, null, null));
    }

    private CategoryItemBinding(
            final View rootView,
            final Object[] views) {
        super(1, rootView, null);
        this.bannerImage = (AppCompatImageView) views[1];
        this.rootLayout = (ConstraintLayout) views[0];
        this.bannerImage.setTag(null);
        this.titleText = (MaterialTextView) views[2];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.t(rootView);
        // Runs after all view fields are set, so the flags are 4 when construction returns.
        this.i();
    }

    @Override
    public final void i() {
        synchronized(this) {
                // Since 4 & 0x7 = 4, the next d() loads the banner and sets the title.
                mDirtyFlags = 4;
        }
        this.o();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable)
    {
        // Goes through setCategoryItem so bit 0x2 is raised. A variable of any other type throws
        // ClassCastException.
        setCategoryItem((ObservableStateHolder) variable);
        return true;
    }

    public final void setCategoryItem(ObservableStateHolder CategoryItem) {
        // Assigned before the flag is raised, so a pass that sees 0x2 reads the new holder.
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(5);
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryItemState((androidx.databinding.h) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryItemState(androidx.databinding.h CategoryItemState, int fieldId) {
        // Only field id 0 flags the state value as changed. Other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under one lock, so a change after this point sets 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        String categoryItemStateValueGetValueBannerImageUrl = null;
        ObservableStateHolder categoryItem = mCategoryItem;
        String categoryItemStateValueGetValueTitle = null;
        androidx.databinding.h categoryItemState = null;
        CategoryItem categoryItemStateValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null holder or null state, both the URL and the title stay null and are
                // still passed to the adapters.
                if (categoryItem != null) {
                    // read categoryItem.state
                    categoryItemState = categoryItem.state;
                }

                // Id 0 pairs with case 0 in m(). This call runs on every pass, null included.
                w(0, categoryItemState);

                // The held value is cast to CategoryItem, and any other type throws
                // ClassCastException.
                if (categoryItemState != null) {
                    // read categoryItem.state's current value
                    categoryItemStateValueGetValue = (CategoryItem) categoryItemState.b;
                }

                if (categoryItemStateValueGetValue != null) {
                    categoryItemStateValueGetValueBannerImageUrl = categoryItemStateValueGetValue.getBannerImageUrl();
                    categoryItemStateValueGetValueTitle = categoryItemStateValueGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadImageOrPlaceholder(this.bannerImage, categoryItemStateValueGetValueBannerImageUrl);
            TextBindingAdapter.setText(this.titleText, categoryItemStateValueGetValueTitle);
        }
    }

}
