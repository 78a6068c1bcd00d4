/*
 * Binds a layout of a toolbar, two texts and an icon to typed fields with no data behind them. The
 * constructor looks each view up once by its tag. After that, the binding only tracks a dirty
 * flag: invalidateAll raises it and executeBindings clears it, since there are no expressions or
 * variables to apply.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

/**
 * The binding of fragment_materials_detail_bottom_sheet: the sheet toolbar, the material texts and its logo.
 */
public class FragmentBottomSheetMaterialsDetailBinding extends ViewDataBinding {
  public final WidgetBottomSheetToolbar bottomSheetToolbar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ImageView imgItemViewMaterialIcon;

  public long dirtyFlags = -1L;

  public FragmentBottomSheetMaterialsDetailBinding(View root) {
    // The layout tags views 1 to 4 binding_1 to binding_4.
    this(root, mapBindings(null, root, 5, null, null));
  }

  /**
   * bindings[0] is the root, whose binding tag is cleared before the root is tagged with this
   * binding; invalidateAll then schedules a first pass.
   */
  private FragmentBottomSheetMaterialsDetailBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.bottomSheetToolbar = (WidgetBottomSheetToolbar) bindings[1];
    this.titleText = (MaterialTextView) bindings[2];
    this.subtitleText = (MaterialTextView) bindings[3];
    this.imgItemViewMaterialIcon = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
