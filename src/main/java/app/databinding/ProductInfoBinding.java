package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class ProductInfoBinding extends OrderDetailsBinding {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(2131362099, 1);
    viewIndexes.put(2131362039, 2);
    viewIndexes.put(2131363608, 3);
    viewIndexes.put(2131362277, 4);
    viewIndexes.put(2131362279, 5);
    viewIndexes.put(2131362278, 6);
    viewIndexes.put(2131362350, 7);
    viewIndexes.put(2131362353, 8);
    viewIndexes.put(2131362634, 9);
  }

  /**
   * The superclass receives the views in this parameter order. i() is not called, so pendingFlags
   * starts at 0 and g() returns false until i() sets it.
   */
  public ProductInfoBinding(e_2 dataBindingComponent, View root,
      MaterialTextView titleView, LinearLayout week, LinearLayout productInfo,
      MaterialTextView orderId, MaterialTextView createdAt, MaterialTextView totalAmount,
      MaterialTextView status, MaterialTextView paymentMethod, LinearLayout accountInfo,
      MaterialTextView accountDetails) {
    super(dataBindingComponent, root, titleView, week, productInfo, orderId, createdAt, totalAmount,
            status, paymentMethod, accountInfo, accountDetails);
  }

  @Override
  public final boolean m(int fieldId, int binderMode, Object binderValue) {
    return false;
  }

  /**
   * Any variable is accepted and ignored, including null, and the call always returns true.
   */
  @Override
  public final boolean u(BaseViewModel variable) {
    return true;
  }

  @Override
  public final void d() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void i() {
    synchronized(this) {
      // This binding marks 0x1 where the others in this package mark 0x2. g() only tests for
      // nonzero, so either value reads as pending.
      pendingFlags = 0x1;
    }
    o();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
