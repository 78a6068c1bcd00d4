/*
 * Binding for a size guide section whose views are held by RecyclerLayoutBinding and which writes
 * no data. The constructor maps a 5-slot view array, clears the LinearLayoutCompat's tag, stores
 * itself on the root and invalidates. After that, executeBindings only clears mDirtyFlags.
 * setVariable casts its argument to ConversionChartViewModel and drops it, and onFieldChange
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.R;

import sizeguide.conversionchart.ConversionChartViewModel;

public final class SectionListBinding extends RecyclerLayoutBinding {

  /**
   * Maps four layout ids to slots 1 to 4 of the 5-slot array that the constructor builds; slot 0,
   * the LinearLayoutCompat, is not in this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, then invalidateAll() in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.sizeguide_section_lay, 1);
    sViewsWithIds.put(R.id.section_title_view, 2);
    sViewsWithIds.put(R.id.section_subcontent_view, 3);
    sViewsWithIds.put(R.id.section_content_view, 4);
  }

  public SectionListBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private SectionListBinding(View root, Object[] bindings) {
    // The argument order follows RecyclerLayoutBinding's constructor, so the slots are not passed
    // in numeric order.
    super(null, root, (RecyclerView) bindings[4], (RelativeLayout) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x2, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Any variableId is accepted and true is returned. A non-null argument of another type throws
    // ClassCastException.
    ConversionChartViewModel chartViewModel = (ConversionChartViewModel) viewModel;
    return true;
  }
}
