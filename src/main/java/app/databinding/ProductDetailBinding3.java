package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.pdp.actions.ProductDetailViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.ProductColorView;
import com.lanvifen.androidapp.utils.widget.PromotionCodeView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop;
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Slot tally: 81 views go to ProductDetailBinding2, 15 are read only as locals, and slot 0 is the
 * root, giving 97 in all.
 */
public final class ProductDetailBinding3 extends ProductDetailBinding2 {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * The field starts with every bit set. The constructor's closing invalidateAll() call replaces this with
   * 0x2, so hasPendingBindings() returns true after construction until executeBindings() clears it.
   */
  public long pendingFlags = -1L;

  static {
    // Slots run from 1 to 96 without gaps. Slot 0 is absent because it is the root container, read
    // below as allViews[0]. An id may have a different slot in another binding's map: 2131362097
    // is slot 92 here and slot 2 in VideoItemBinding.
    viewIndexes.put(2131362412, 1);
    viewIndexes.put(2131363235, 2);
    viewIndexes.put(2131363732, 3);
    viewIndexes.put(2131363736, 4);
    viewIndexes.put(2131362812, 5);
    viewIndexes.put(2131362811, 6);
    viewIndexes.put(2131363242, 7);
    viewIndexes.put(2131363236, 8);
    viewIndexes.put(2131363140, 9);
    viewIndexes.put(2131362943, 10);
    viewIndexes.put(2131363100, 11);
    viewIndexes.put(2131362125, 12);
    viewIndexes.put(2131363103, 13);
    viewIndexes.put(2131363104, 14);
    viewIndexes.put(2131363102, 15);
    viewIndexes.put(2131362174, 16);
    viewIndexes.put(2131363172, 17);
    viewIndexes.put(2131362293, 18);
    viewIndexes.put(2131362286, 19);
    viewIndexes.put(2131363232, 20);
    viewIndexes.put(2131362292, 21);
    viewIndexes.put(2131362296, 22);
    viewIndexes.put(2131362295, 23);
    viewIndexes.put(2131362313, 24);
    viewIndexes.put(2131362310, 25);
    viewIndexes.put(2131362712, 26);
    viewIndexes.put(2131362318, 27);
    viewIndexes.put(2131362309, 28);
    viewIndexes.put(2131362315, 29);
    viewIndexes.put(2131362314, 30);
    viewIndexes.put(2131362316, 31);
    viewIndexes.put(2131362311, 32);
    viewIndexes.put(2131362312, 33);
    viewIndexes.put(2131362317, 34);
    viewIndexes.put(2131363373, 35);
    viewIndexes.put(2131363374, 36);
    viewIndexes.put(2131363372, 37);
    viewIndexes.put(2131363365, 38);
    viewIndexes.put(2131363260, 39);
    viewIndexes.put(2131362645, 40);
    viewIndexes.put(2131362646, 41);
    viewIndexes.put(2131362644, 42);
    viewIndexes.put(2131362643, 43);
    viewIndexes.put(2131363250, 44);
    viewIndexes.put(2131362038, 45);
    viewIndexes.put(2131363376, 46);
    viewIndexes.put(2131363375, 47);
    viewIndexes.put(2131363377, 48);
    viewIndexes.put(2131363161, 49);
    viewIndexes.put(2131362187, 50);
    viewIndexes.put(2131363726, 51);
    viewIndexes.put(2131363724, 52);
    viewIndexes.put(2131363723, 53);
    viewIndexes.put(2131363725, 54);
    viewIndexes.put(2131363121, 55);
    viewIndexes.put(2131363120, 56);
    viewIndexes.put(2131362896, 57);
    viewIndexes.put(2131362895, 58);
    viewIndexes.put(2131363034, 59);
    viewIndexes.put(2131363033, 60);
    viewIndexes.put(2131362392, 61);
    viewIndexes.put(2131362391, 62);
    viewIndexes.put(2131362758, 63);
    viewIndexes.put(2131362757, 64);
    viewIndexes.put(2131363370, 65);
    viewIndexes.put(2131363368, 66);
    viewIndexes.put(2131363212, 67);
    viewIndexes.put(2131363211, 68);
    viewIndexes.put(2131363171, 69);
    viewIndexes.put(2131362050, 70);
    viewIndexes.put(2131362051, 71);
    viewIndexes.put(2131363230, 72);
    viewIndexes.put(2131362052, 73);
    viewIndexes.put(2131363231, 74);
    viewIndexes.put(2131362530, 75);
    viewIndexes.put(2131362508, 76);
    viewIndexes.put(2131362509, 77);
    viewIndexes.put(2131362507, 78);
    viewIndexes.put(2131362506, 79);
    viewIndexes.put(2131362494, 80);
    viewIndexes.put(2131362495, 81);
    viewIndexes.put(2131362496, 82);
    viewIndexes.put(2131362497, 83);
    viewIndexes.put(2131362498, 84);
    viewIndexes.put(2131362499, 85);
    viewIndexes.put(2131362500, 86);
    viewIndexes.put(2131362501, 87);
    viewIndexes.put(2131362502, 88);
    viewIndexes.put(2131362503, 89);
    viewIndexes.put(2131362504, 90);
    viewIndexes.put(2131362505, 91);
    viewIndexes.put(2131362097, 92);
    viewIndexes.put(2131363306, 93);
    viewIndexes.put(2131362533, 94);
    viewIndexes.put(2131363444, 95);
    viewIndexes.put(2131362836, 96);
  }

  public ProductDetailBinding3(View rootView) {
    // 97 is the highest slot plus one. Index 96 is read directly, so adding an id to viewIndexes
    // means raising this count.
    this(rootView, mapBindings(null, rootView, 97, null, viewIndexes));
    }

    private ProductDetailBinding3(View rootView, Object[] allViews) {
    super(null, rootView, (MaterialButton) allViews[45],
            (LinearLayout) allViews[70], (MaterialTextView) allViews[71],
            (MaterialTextView) allViews[73], (ImageView) allViews[92],
            (MaterialTextView) allViews[12], (MaterialTextView) allViews[16],
            (WidgetBundleShop) allViews[50], (MaterialTextView) allViews[19],
            (ConstraintLayout) allViews[21], (MaterialTextView) allViews[23],
            (MaterialTextView) allViews[18], (ProductColorView) allViews[22],
            (MaterialTextView) allViews[28], (TextInputWithSimpleError) allViews[32],
            (MaterialButton) allViews[33], (ConstraintLayout) allViews[24],
            (LinearLayout) allViews[29], (MaterialTextView) allViews[31],
            (TextView) allViews[34], (MaterialTextView) allViews[27],
            (MaterialTextView) allViews[62], (LinearLayout) allViews[61],
            (NestedScrollView) allViews[1], (ConstraintLayout) allViews[80],
            (MaterialTextView) allViews[82], (ConstraintLayout) allViews[83],
            (MaterialTextView) allViews[85], (ConstraintLayout) allViews[86],
            (MaterialTextView) allViews[88], (ConstraintLayout) allViews[89],
            (MaterialTextView) allViews[91], (MaterialTextView) allViews[79],
            (MaterialTextView) allViews[78], (MaterialTextView) allViews[77],
            (NestedScrollView) allViews[75], (MaterialTextView) allViews[43],
            (ConstraintLayout) allViews[42], (LinearLayout) allViews[40],
            (MaterialTextView) allViews[41], (MaterialTextView) allViews[64],
            (LinearLayout) allViews[63], (MaterialTextView) allViews[6],
            (ImageView) allViews[5], (ContentLoadingProgressBar) allViews[96],
            (MaterialTextView) allViews[58], (LinearLayout) allViews[57],
            (MaterialTextView) allViews[10], (MaterialTextView) allViews[60],
            (LinearLayout) allViews[59], (MaterialTextView) allViews[11],
            (MaterialTextView) allViews[15], (MaterialTextView) allViews[13],
            (MaterialTextView) allViews[14], (MaterialTextView) allViews[56],
            (AppCompatTextView) allViews[9], (PromotionCodeView) allViews[49],
            (WidgetRatingAndReviews) allViews[69], (WidgetRatingAndReviews) allViews[17],
            (View) allViews[68], (ConstraintLayout) allViews[67],
            (RecyclerView) allViews[72], (RecyclerView) allViews[74],
            (RecyclerView) allViews[7], (RecyclerView) allViews[44],
            (ViewPager2) allViews[2], (CircleIndicator3) allViews[8],
            (RecyclerView) allViews[39], (ImageView) allViews[93],
            (MaterialTextView) allViews[38], (MaterialTextView) allViews[66],
            (LinearLayout) allViews[65], (ConstraintLayout) allViews[37],
            (LinearLayout) allViews[35], (MaterialTextView) allViews[36],
            (SimpleErrorOrSuccess) allViews[95], (MaterialTextView) allViews[53],
            (ImageView) allViews[52], (RecyclerView) allViews[54],
            (ImageView) allViews[3], (MaterialTextView) allViews[4]);
    // Views in the layout that the binding does not keep
    final ConstraintLayout layoutAt25 = (ConstraintLayout) allViews[25];
    final ImageView imageAt30 = (ImageView) allViews[30];
    final ImageView imageAt81 = (ImageView) allViews[81];
    final ImageView imageAt84 = (ImageView) allViews[84];
    final ImageView imageAt87 = (ImageView) allViews[87];
    final ImageView imageAt90 = (ImageView) allViews[90];
    final LinearLayout layoutAt76 = (LinearLayout) allViews[76];
    final SimpleErrorOrSuccess messageAt94 = (SimpleErrorOrSuccess) allViews[94];
    final ImageView imageAt26 = (ImageView) allViews[26];
    final LinearLayout layoutAt55 = (LinearLayout) allViews[55];
    final RecyclerView listAt20 = (RecyclerView) allViews[20];
    final MaterialTextView textAt47 = (MaterialTextView) allViews[47];
    final LinearLayout layoutAt46 = (LinearLayout) allViews[46];
    final MaterialTextView textAt48 = (MaterialTextView) allViews[48];
    final ConstraintLayout layoutAt51 = (ConstraintLayout) allViews[51];
    // Arguments follow the parameter order of ProductDetailBinding2, not slot order. Slot 45 comes
    // first, and slot 1, the NestedScrollView, is 24th. Each cast throws ClassCastException if the
    // view in the layout at that slot has another type.
    // The root must be a ConstraintLayout, or this cast throws during construction.
    final ConstraintLayout uiContainer = (ConstraintLayout) allViews[0];
    uiContainer.setTag(null);
    setRootTag(rootView);
    bindNamedViews(rootView);
    // Runs last, after every view field is assigned, and leaves pendingFlags at 0x2.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A variable of another type throws ClassCastException. Null is accepted and leaves viewModel
    // null.
    this.mViewModel = (ProductDetailViewModel) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clears all pending bits under the same lock that invalidateAll() and hasPendingBindings() hold.
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x2;
    }
    // Called after the lock is released, not while pendingFlags is held.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True for any nonzero value, including the initial -1, because all reads and writes of
    // pendingFlags share this lock.
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
