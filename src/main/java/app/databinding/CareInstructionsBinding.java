/*
 * Abstract binding base that holds final references to the views of a care-instructions layout,
 * plus a mutable model slot. CareInstructionsFullBinding looks up the views in an inflated tree
 * and passes them into this constructor. Callers then reach each view directly through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pdp.support.LocalizedAnalyticsViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CareInstructionView;

public abstract class CareInstructionsBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final Group detailGroup;

  public final MaterialTextView instructionText;

  public final CareInstructionView careView;

  public final ImageView iconImage;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  public final MaterialTextView footnoteText;

  public final MaterialTextView noteText;

  /**
   * Public and non-final so a subclass's setVariable can assign it; nothing in this class reads
   * it.
   */
  public LocalizedAnalyticsViewModel mModel;

  public CareInstructionsBinding(final DataBindingComponent _bindingComponent,
      final View _root, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final Group detailGroup,
      final MaterialTextView instructionText, final CareInstructionView careView,
      final ImageView iconImage, final MaterialTextView labelText,
      final MaterialTextView valueText, final MaterialTextView footnoteText,
      final MaterialTextView noteText) {
    // A local field count of 0 means this binding registers no observable fields, so a subclass's
    // onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailGroup = detailGroup;
    this.instructionText = instructionText;
    this.careView = careView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footnoteText = footnoteText;
    this.noteText = noteText;
  }
}
