/*
 * Binds a category tile from a CategoryViewModel. setItem stores the model and sets a dirty bit.
 * executeBindings then reads the model's treeItem ObservableField, registers it as local field 0
 * and writes the tree item's title and product count into titleText and subtitleText. Later
 * changes to that field come back through onFieldChange and set bit 0x1, so the next pass reads
 * the field again.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.adapter2.CategoryViewModel;

import com.lanvifen.androidapp.data.model.CategoryTreeItem;

public final class CategoryBinding extends TileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until
     * setItem, a field change or an explicit invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public CategoryBinding(
            android.view.View rootView,
            android.widget.ImageView imageView,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.databinding.DataBindingComponent component,
            com.google.android.material.textview.MaterialTextView titleText,
            com.google.android.material.textview.MaterialTextView subtitleText) {
        super(rootView, imageView, contentLayout, component, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 requests a full pass, 0x1 marks a treeItem change and 0x2 a new item. executeBindings()
            // rebinds on any of the three.
            dirtyFlags = 0x4L;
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
        // Only local field 0, the treeItem registered in executeBindings, is handled. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemTreeItem((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTreeItem(ObservableField itemTreeItem, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other property id on the field returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setItem or field change that
            // lands during the pass therefore sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied to a local once, so a setItem during the pass cannot mix two models within one
        // pass.
        app.ui.adapter2.CategoryViewModel item = this.item;
        ObservableField itemTreeItem = null;
        CategoryTreeItem itemTreeItemGetValue = null;
        java.lang.String androidStringTotalText = null;
        java.lang.String itemTreeItemGetValueGetTitleJavaLangString = null;
        java.lang.Integer itemTreeItemGetValueGetProductCount = null;

        // 0x7 covers all three dirty bits, so any one of them rereads everything. There is no
        // cheaper partial pass.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.treeItem
                itemTreeItem = item.treeItem;
            }
            // This call also runs when itemTreeItem is null, which drops the listener on any field
            // registered earlier. An old item's treeItem then stops marking this binding dirty.
            updateRegistration(0, itemTreeItem);

            if (itemTreeItem != null) {
                // read the value held by item.treeItem
                itemTreeItemGetValue = (CategoryTreeItem) itemTreeItem.get();
            }

            if (itemTreeItemGetValue != null) {
                // read the title and product count of the tree item
                itemTreeItemGetValueGetTitleJavaLangString = itemTreeItemGetValue.getTitle();
                itemTreeItemGetValueGetProductCount = itemTreeItemGetValue.getProductCount();
            }

            // A count of 12 is written as "12". A null count reaches ViewDataBinding.p as null.
            androidStringTotalText = Integer.toString(ViewDataBinding.safeUnbox(itemTreeItemGetValueGetProductCount));
        }
        // Both views are written on every pass, including when item or its treeItem is null, in
        // which case the title argument is null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTreeItemGetValueGetTitleJavaLangString);
            TextViewBindingAdapter.setText(this.subtitleText, androidStringTotalText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The cast ignores variableId, so any variable set on this binding is taken as the item. A
        // non-null value of another type throws ClassCastException.
        setItem((CategoryViewModel) viewModel);
        return true;
    }

    @Override
    public final void setItem(CategoryViewModel Item) {
        // The field is assigned before the dirty bit is set and before requestRebind() runs.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
