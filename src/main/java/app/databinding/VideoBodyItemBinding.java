/*
 * Binds a FeedViewModel to a video feed item. Three observable fields of the view model (the feed
 * item, a label text and a ratio string) feed the title, disclaimer, discount and body texts and
 * the ratio helpers for the GIF, thumbnail and player views. Each observable is registered under a
 * local id. When one changes, onFieldChange sets its dirty bit, and executeBindings later takes
 * and clears the bits under the lock and reruns only the sections those bits select.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feed.FeedViewModel;
import app.ui.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import pl.droidsonroids.gif.GifImageView;
import app.ui2.PushSelfShowHelper;

public final class VideoBodyItemBinding extends BaseVideoItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Read and written only under synchronized(this); it starts at 0, so nothing is pending until a
   * setter, a field change or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.video_body_item_slot8, 8);
    sViewsWithIds.put(R.id.video_body_item_slot9, 9);
    sViewsWithIds.put(R.id.video_body_item_slot10, 10);
  }

  /**
   * Called for local id 1. It sets bit 2 and returns true only for fieldId 0, so any other
   * property change requests no rebind.
   */
  public final boolean onChangeViewModelLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelItem(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock and the work is done outside it, so a change
    // arriving mid-bind sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabelGet = null;
    java.lang.String viewModelItemDiscountBox = null;
    com.lanvifen.androidapp.data.model.startFeed.MainBodyItem viewModelItemGet = null;
    java.lang.String viewModelRatioGet = null;
    java.lang.String viewModelItemDisclaimerText = null;
    java.lang.String viewModelItemTitle = null;
    // Read once; if it is null, every value below stays null and the selected setText calls
    // receive null.
    FeedViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
    androidx.databinding.ObservableField<com.lanvifen.androidapp.data.model.startFeed.MainBodyItem> viewModelItem = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRatio = null;

    // bits 0-2: item, label, ratio changed; bit 3: view model replaced; bit 4: invalidate all
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 1|8|16: an item change, a new view model or invalidate all. For example, a
      // ratio-only change leaves 4, and 4 & 0x19 is 0, so this section is skipped.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read ViewModel->item
          viewModelItem = viewModel.feedState;
        }
        // Registers the item observable as local id 0, so its changes go to onChangeViewModelItem;
        // passing null when there is no view model drops the earlier registration.
        updateRegistration(0, viewModelItem);


        if (viewModelItem != null) {
          // read ViewModel->item.get()
          viewModelItemGet = viewModelItem.get();
        }


        if (viewModelItemGet != null) {
          // read ViewModel.item.get().getDisclaimerText()
          viewModelItemDisclaimerText = viewModelItemGet.getDisclaimerText();
          // read ViewModel.item.get().getTitle()
          viewModelItemTitle = viewModelItemGet.getTitle();
          // read ViewModel.item.get().getDiscountBox()
          viewModelItemDiscountBox = viewModelItemGet.getDiscountBox();
        }
      }
      // 0x1a is 2|8|16; the label comes from the view model's text field and is registered as
      // local id 1.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read ViewModel->label
          viewModelLabel = viewModel.text;
        }
        updateRegistration(1, viewModelLabel);


        if (viewModelLabel != null) {
          // read ViewModel.label.get()
          viewModelLabelGet = viewModelLabel.get();
        }
      }
      // 0x1c is 4|8|16. After setViewModel the flags hold 8, and 8 & 0x1c is 8, so the ratio is
      // read again.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read ViewModel->ratio
          viewModelRatio = viewModel.ratio;
        }
        updateRegistration(2, viewModelRatio);


        if (viewModelRatio != null) {
          // read ViewModel.ratio.get()
          viewModelRatioGet = viewModelRatio.get();
        }
      }
    }
    // The one ratio string goes to all three views' helpers, so they are updated together.
    if ((dirtyFlags & 0x1cL) != 0) {

      PushSelfShowHelper.setImageRatio(this.gifImage, viewModelRatioGet);
      PushSelfShowHelper.setImageRatio(this.videoThumbnailImg, viewModelRatioGet);
      PushSelfShowHelper.setPlayerLayoutRatio(this.ytPlayerView, viewModelRatioGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.bodyText, viewModelLabelGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.disclaimerText, viewModelItemDisclaimerText);
      TextViewBindingAdapter.setText(this.discountText, viewModelItemDiscountBox);
      TextViewBindingAdapter.setText(this.titleText, viewModelItemTitle);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only bit 16, which is in every section mask, so the next executeBindings recomputes
        // and rewrites all views.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItem(fieldId);
      case 1 :
        return onChangeViewModelLabel(fieldId);
      case 2 :
        // the ratio field: field id 0 stands for all properties
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Every variable id is treated as the view model; a value of another type throws
    // ClassCastException from the cast.
    setViewModel((FeedViewModel) viewModel);
    return true;
  }

  @Override
  public final void setViewModel(@Nullable FeedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 8 makes all three sections read their observables again and rebuild the registrations
      // for the new view model.
      mDirtyFlags |= 8L;
    }
    // Notifies this binding's own listeners of property id 5 before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public VideoBodyItemBinding(DataBindingComponent _bindingComponent, View _root,
      GifImageView gifImage, AppCompatImageView thumbnailImage,
      MaterialTextView bodyText, MaterialTextView disclaimerText,
      ConstraintLayout ratioLayout, ImageView playBtn,
      MaterialTextView discountText, MaterialTextView titleText,
      VideoPlayer ytPlayerView, View videoOverlay,
      AppCompatImageView closeBtn) {
    super(gifImage, thumbnailImage, bodyText, disclaimerText, ratioLayout, playBtn, discountText, titleText, ytPlayerView, videoOverlay, closeBtn, _root, _bindingComponent);
  }
}
