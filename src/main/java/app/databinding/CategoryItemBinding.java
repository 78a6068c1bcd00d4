/*
 * Binds a category card's banner image and title to the CategoryItem inside an
 * ObservableStateHolder's state field. The binding builds itself from a root view: mapBindings()
 * collects three views, and the constructor keeps them by index, clears their tags and calls
 * invalidateAll() to schedule the first pass. setCategoryItem() and changes to the state field set
 * dirty bits. executeBindings() copies and clears those bits, registers state as observed field 0,
 * and passes the banner URL and title to the views. Both values are null when the holder, its
 * field or the item is null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.banner.ObservableStateHolder;
import app.ui2.PushSelfShowHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.CategoryItem;

public final class CategoryItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int sIncludeId = 0;

    /**
     * All bits are set (-1) until the constructor's invalidateAll() narrows them to 4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Read once into a local at the start of executeBindings(), so a setCategoryItem() that runs
     * mid-pass takes effect on the next pass.
     */
    public ObservableStateHolder mCategoryItem;

    public final AppCompatImageView bannerImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public CategoryItemBinding(
            final View rootView) {
        // Collects 3 views found under rootView, with no id lookup table. Index 0 is the root
        // ConstraintLayout, 1 is the banner image and 2 is the title text.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 3, null, null));
    }

    private CategoryItemBinding(
            final View rootView,
            final Object[] views) {
        // The count 1 reserves one observable listener slot, which is used as local field id 0 for
        // categoryItem.state.
        super(null, rootView, 1);
        this.bannerImage = (AppCompatImageView) views[1];
        this.rootLayout = (ConstraintLayout) views[0];
        this.bannerImage.setTag(null);
        this.titleText = (MaterialTextView) views[2];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on rootView so it can be found again from the view.
        this.setRootTag(rootView);
        // This must come after every final view field is assigned, because the pass it schedules
        // reads bannerImage and titleText.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Since 4 & 0x7 = 4, the next executeBindings() loads the banner and sets the title.
                mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // variableId is ignored. Any value is cast to ObservableStateHolder, so a wrong type
        // throws ClassCastException.
        setCategoryItem((ObservableStateHolder) variable);
        return true;
    }

    public final ObservableStateHolder getCategoryItem() {
        return mCategoryItem;
    }

    public final void setCategoryItem(ObservableStateHolder CategoryItem) {
        // Assigned before bit 0x2 is set, so the pass that requestRebind() schedules sees the new
        // holder.
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the state registration, is routed on. Returning false for
                // other ids means no rebind.
                return onChangeCategoryItemState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryItemState(androidx.databinding.ObservableField CategoryItemState, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableField.set() sends, and it
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryItemStateValueGetValueBannerImageUrl = null;
        ObservableStateHolder categoryItem = mCategoryItem;
        String categoryItemStateValueGetValueTitle = null;
        androidx.databinding.ObservableField categoryItemState = null;
        CategoryItem categoryItemStateValueGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (categoryItem != null) {
                    // read categoryItem.state
                    categoryItemState = categoryItem.state;
                }

                // Passing null here removes the listener from a previous holder's state field, so
                // a replaced holder stops causing rebinds.
                updateRegistration(0, categoryItemState);

                if (categoryItemState != null) {
                    // read categoryItem.state's current value
                    categoryItemStateValueGetValue = (CategoryItem) categoryItemState.get();
                }

                if (categoryItemStateValueGetValue != null) {
                    categoryItemStateValueGetValueBannerImageUrl = categoryItemStateValueGetValue.getBannerImageUrl();
                    categoryItemStateValueGetValueTitle = categoryItemStateValueGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The URL is passed even when it is null, and loadImageOrPlaceholder handles that
            // case.
            PushSelfShowHelper.loadImageOrPlaceholder(this.bannerImage, categoryItemStateValueGetValueBannerImageUrl);
            TextViewBindingAdapter.setText(this.titleText, categoryItemStateValueGetValueTitle);
        }
    }

}
