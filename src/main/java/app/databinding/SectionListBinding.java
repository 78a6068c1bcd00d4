package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.R;

import app.ui.base.BaseViewModel;
import sizeguide.conversionchart.ConversionChartViewModel;

public final class SectionListBinding extends RecyclerLayoutBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, then i() in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.sizeguide_section_lay, 1);
    sViewsWithIds.put(R.id.section_title_view, 2);
    sViewsWithIds.put(R.id.section_subcontent_view, 3);
    sViewsWithIds.put(R.id.section_content_view, 4);
  }

  public SectionListBinding(View view) {
    // The constructor reads indices 0 to 4, five in all, which matches the 5 passed here.
    this(view, androidx.databinding.n_2.l(view, 5, null, sViewsWithIds));
  }

  private SectionListBinding(View root, Object[] bindings) {
    // Arguments go by parameter position, not slot order. For example, slot 4 is the first view
    // passed, so a reordering must keep each index paired with its type.
    super(null, root, (RecyclerView) bindings[4], (RelativeLayout) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    t(root);
    i();
  }

  @Override
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel viewModel) {
    ConversionChartViewModel chartViewModel = (ConversionChartViewModel) viewModel;
    return true;
  }
}
