/*
 * Binds a search row layout. A static table maps view ids to slots, and the root view is mapped
 * into a 13-slot array. Eight of those slots are passed to the base binding. The binding tracks no
 * observables and writes no view values itself. It only keeps a dirty flag and stores the
 * LocalizationViewModel it is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import app.parcelable.LocalizationViewModel;

public final class ItemSearchBinding extends ItemBindingBase2 {
   /**
    * Maps each layout view id to its index in the bindings array. Index 0 is kept for the root, so
    * the ids use 1 to 12.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so hasPendingBindings is true even before the constructor's
    * invalidateAll runs.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.txVLocalizedSubtitle2, 1);
      sViewsWithIds.put(R.id.txOLocalizedSubtitle2, 2);
      sViewsWithIds.put(R.id.txVLocalizedSubtitle1, 3);
      sViewsWithIds.put(R.id.txOLocalizedSubtitle1, 4);
      sViewsWithIds.put(R.id.txOLocalizedTitle, 5);
      sViewsWithIds.put(R.id.loIcon, 6);
      sViewsWithIds.put(R.id.separator, 7);
      sViewsWithIds.put(R.id.lcosLocalizedTitle, 8);
      sViewsWithIds.put(R.id.lcosLocalizedSubtitle, 9);
      sViewsWithIds.put(R.id.lcomLocalizedTitle, 10);
      sViewsWithIds.put(R.id.lcomLocalizedSubtitle, 11);
      sViewsWithIds.put(R.id.txRLocalized, 12);
   }

   public ItemSearchBinding(View root) {
      // 13 slots means the root at index 0 plus the twelve ids in the table.
      this(null, root, mapBindings(null, root, 13, null, sViewsWithIds));
   }

   private ItemSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only slots 10, 8, 6, 7, 2, 3, 4 and 12 are passed to the base class, in the order its
      // constructor expects. Slots 1, 5, 9 and 11 are mapped but not stored here.
      super(bindingComponent, root, (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[8], (ImageView)bindings[6], (View)bindings[7], (ImageView)bindings[2], (MaterialTextView)bindings[3], (MaterialTextView)bindings[4], (MaterialTextView)bindings[12]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Marks the binding dirty and schedules a rebind. That rebind just clears the flag again
         // in executeBindings.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never needs a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object viewModel) {
      // The variableId is ignored and every value is cast to LocalizationViewModel, so any other
      // type throws ClassCastException. No rebind is requested.
      this.mViewModel = (LocalizationViewModel)viewModel;
      return true;
   }
}
