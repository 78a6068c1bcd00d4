/*
 * List-screen binding that finds its own views. The public constructor runs mapBindings() over the
 * inflated root with nine slots and viewIndexes, and the private one casts slots from the returned
 * array into the parent's fields. Construction ends with invalidateAll(), so a new instance
 * reports pending bindings until executeBindings() clears dirtyFlags. setVariable() stores a
 * FilterViewModel, but no view is written from it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListScreenContentBinding extends ListScreenBinding3 {
    /**
     * Each entry's number is the array index that view takes; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.list_item_impl_image_view, 2);
        viewIndexes.put(R.id.footer_text, 3);
        viewIndexes.put(R.id.search_impl_title_text, 4);
        viewIndexes.put(R.id.search_impl_divider, 5);
        viewIndexes.put(R.id.list_screen_content_recycler_view, 6);
        viewIndexes.put(R.id.search_impl_slot11, 7);
        viewIndexes.put(R.id.action_button, 8);
    }

    public ListScreenContentBinding(View view) {
        // Nine is one more than the largest index in viewIndexes (8), so the root at slot 0 and
        // every mapped view have a place in the array.
        this(view, mapBindings(null, view, 9, null, viewIndexes));
    }

    private ListScreenContentBinding(View view, Object[] objs) {
        // Slot 5 becomes the divider, 2 the image, 6 the list, 8 the button, 4 the title and 3 the
        // subtitle. The component passed up is null.
        super(view, (View) objs[5], (ImageView) objs[2], null, (RecyclerView) objs[6], (MaterialButton) objs[8], (MaterialTextView) objs[4], (MaterialTextView) objs[3]);
        // invalidateAll() at the end overwrites this, leaving 2.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objs[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objs[0];
        // Clears the root layout's tag before setRootTag(view) attaches this binding to the view.
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit value used, and executeBindings() clears it without testing it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts any variableId. Another type throws ClassCastException, and null is stored.
        this.viewModel = (FilterViewModel) baseViewModel;
        return true;
    }
}
