/*
 * Concrete care-instructions binding that looks up its views by id in an inflated tree and hands
 * them to the abstract base. The constructor maps the views, tags the root, then calls
 * invalidateAll, which sets a dirty bit and asks for a rebind. executeBindings only clears the
 * flags, so no view is ever written from the model, and hasPendingBindings turns false after the
 * first pass. setVariable stores the model without marking anything dirty.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.pdp.support.LocalizedAnalyticsViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CareInstructionView;

public final class CareInstructionsFullBinding extends CareInstructionsBinding  {
  /**
   * Maps a view id to its slot in the array that mapBindings returns; slot 0 is the root and is
   * not listed. For example, R.id.care_view goes to slot 6, which the constructor casts to
   * CareInstructionView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.footnote_text, 4);
    sViewsWithIds.put(R.id.instruction_text, 5);
    sViewsWithIds.put(R.id.care_view, 6);
    sViewsWithIds.put(R.id.care_instructions_full_subtitle_text, 7);
    sViewsWithIds.put(R.id.detail_group, 8);
    sViewsWithIds.put(R.id.value_text, 9);
    sViewsWithIds.put(R.id.care_instructions_full_title_text, 10);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending from the start; invalidateAll
   * then narrows it to bit 1.
   */
  public long mDirtyFlags = -1L;

  public CareInstructionsFullBinding(final View root) {
      // 11 is the slot count: the root at 0 plus the ten ids in the table at 1 to 10.
      this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  private CareInstructionsFullBinding(final View root, final Object[] bindings) {
      // Slots are passed in the base constructor's parameter order, not in numeric order:
      // titleText takes slot 10 and noteText slot 1. Changing a slot number in the table therefore
      // means changing the matching cast here. The root at slot 0 is cast to NestedScrollView, so
      // the layout's root must be that type or construction throws ClassCastException.
      super(null, root
      , (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (Group) bindings[8], (MaterialTextView) bindings[5], (CareInstructionView) bindings[6], (ImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]);
      ((NestedScrollView) bindings[0]).setTag(null);
      setRootTag(root);
      // Runs after every field is set, because it schedules the first rebind.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 2L;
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable)  {
    // variableId is not checked, so any value is cast to LocalizedAnalyticsViewModel and a value
    // of another type throws ClassCastException. null is stored as is, and the method always
    // returns true.
    mModel = (app.pdp.support.LocalizedAnalyticsViewModel) variable;
    return true;
  }

}
