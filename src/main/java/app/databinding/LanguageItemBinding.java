/*
 * Binds one language row to a ChoiceState. It reads the Language held in the state's choice field,
 * sets label to its name, passes its flag URL to rightIcon, and shows leftIcon according to
 * whether it is selected. setChoiceState stores the state and marks bit 1. executeBindings
 * registers the choice field as local observable 0, so a later change to that field arrives in
 * onFieldChange, sets bit 0 and triggers another pass. The views and the choiceState field come
 * from ImageTextBinding.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.Language;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.localization.ChoiceState;
import app.ui2.PushSelfShowHelper;

public final class LanguageItemBinding extends ImageTextBinding {
  /**
   * Lists only the divider; this class's constructor takes its views directly and does not read
   * the table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 4);
  }

  // bit 0: the model's observable choice, bit 1: the model, bit 2: everything
  public long mDirtyFlags;

  public LanguageItemBinding(final DataBindingComponent bindingComponent,
      final View root, final ImageView leftIcon, final ImageView rightIcon,
      final MaterialTextView label, final View divider, final ConstraintLayout container) {
    super(bindingComponent, root, leftIcon, rightIcon, label, divider, container);
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              // Bit 2 alone is enough, because executeBindings tests the mask 0x7, so any of the
              // three bits causes a full rebind.
              mDirtyFlags = 4L;
      }
      requestRebind();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only slot 0, the choice field registered in executeBindings, is handled; any other slot
    // returns false.
    if (localFieldId != 0) {
        return false;
    }
    androidx.databinding.ObservableField modelChoice = (androidx.databinding.ObservableField) object;
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
        synchronized(this) {
                // Setting bit 0 and returning true lets ViewDataBinding request the rebind that
                // refreshes the row.
                mDirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean modelIsSelectedBoolean = false;
    java.lang.String modelName = null;
    java.lang.String modelFlagImageUrl = null;
    androidx.databinding.ObservableField modelGetValue = null;
    app.localization.ChoiceState model = choiceState;
    com.lanvifen.androidapp.data.model.Language modelGetValue1 = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                modelGetValue = model.choice;
            }
            // Runs even when the choice field is null. updateRegistration with null drops the
            // earlier listener, and with a new field it moves the listener there, so replacing the
            // ChoiceState stops updates from the old one.
            updateRegistration(0, modelGetValue);

            if (modelGetValue != null) {
                // The cast assumes the field holds a Language; any other type throws
                // ClassCastException.
                modelGetValue1 = (com.lanvifen.androidapp.data.model.Language) modelGetValue.get();
            }

            // With no state, no choice field or no language, the defaults stay: label gets null,
            // rightIcon gets a null URL and leftIcon gets false.
            if (modelGetValue1 != null) {
                modelName = modelGetValue1.getName();
                modelFlagImageUrl = modelGetValue1.getFlagImageUrl();
                modelIsSelectedBoolean = modelGetValue1.isSelected();
            }
    }
    // Any dirty bit rewrites all three views; there is no narrowing per bit.
    if ((dirtyFlags & 0x7L) != 0) {
        app.ui2.PushSelfShowHelper.setVisibleOrGone(this.leftIcon, modelIsSelectedBoolean);
        app.ui2.PushSelfShowHelper.loadImageOrPlaceholder(this.rightIcon, modelFlagImageUrl);
        TextViewBindingAdapter.setText(this.label, modelName);
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable)  {
    // variableId is ignored. The value is cast to ChoiceState, so another type throws
    // ClassCastException, and the method always returns true.
    setChoiceState((app.localization.ChoiceState) variable);
    return true;
  }

    @Override
    public final void setChoiceState(final app.localization.ChoiceState Model) {
        this.choiceState = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 5 to this binding's listeners, then schedules executeBindings with
        // bit 1 set.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
