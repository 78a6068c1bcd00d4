/*
 * Shows the title of a start-feed item in a text view. setViewModel stores the view model, and
 * executeBindings reads its state field, registers for changes to it and writes the item's title.
 * Later set calls on that field reach onFieldChange, which marks the binding dirty so the next run
 * picks up the new title. Three dirty bits drive this: 1 for a state change, 2 for a new view
 * model, and 4 for invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.startfeed.StartFeedItemViewModel;

public final class ItemTitleBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public StartFeedItemViewModel mViewModel;
   public long mDirtyFlags;
   public final RelativeLayout rootLayout;
   public final MaterialTextView titleText;

   public ItemTitleBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, MaterialTextView titleText) {
      // A single observable slot, index 0, holds the view model's state field.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.titleText = titleText;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      StartFeedItemViewModel viewModel = this.mViewModel;
      // The mask 7 covers all three dirty bits. For example, after setViewModel the flags are 2,
      // so changed is 2 and the title is refreshed.
      long changed = dirtyFlags & 7L;
      String title = null;
      if (changed != 0L) {
         ObservableField state;
         if (viewModel != null) {
            state = viewModel.state;
         } else {
            state = null;
         }

         // The registration is redone on every run. This moves the listener to a new state field,
         // or drops it when there is no view model. Without it, changes to the field would go
         // unnoticed.
         this.updateRegistration(0, state);
         ItemsItem item;
         if (state != null) {
            item = (ItemsItem)state.get();
         } else {
            item = null;
         }

         // If there is no view model, no state field or no item, the title stays null and the text
         // view is cleared.
         if (item != null) {
            title = item.getTitle();
         }
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      // Slot 0 is the only registered observable, so the other ids are ignored.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeViewModelState((ObservableField)observable, fieldId);
      }
   }

   private boolean onChangeViewModelState(ObservableField state, int fieldId) {
      // A plain ObservableField set notifies with field id 0, so that is the only id treated as a
      // change.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object viewModel) {
      // The variableId is ignored. Any value that is not a StartFeedItemViewModel throws
      // ClassCastException.
      this.setViewModel((StartFeedItemViewModel)viewModel);
      return true;
   }

   public final StartFeedItemViewModel getViewModel() {
      return this.mViewModel;
   }

   public final void setViewModel(StartFeedItemViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 2 forces a full refresh, because the new view model may hold a different state
         // field.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(5);
      this.requestRebind();
   }
}
