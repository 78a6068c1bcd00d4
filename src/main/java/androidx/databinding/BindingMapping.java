package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets the app's DataBinderMapperImpl, whose cases build each binding in place, reach the two
 * runtime steps that the generated binding constructors take: finding a layout's views and
 * tagging its root.
 */
public final class BindingMapping {
  private BindingMapping() {
  }

  public static Object[] mapBindings(View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }
}
