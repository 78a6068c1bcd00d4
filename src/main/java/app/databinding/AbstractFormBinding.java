/*
 * Holds direct references to the views of a form layout (title, subtitle, hint, an input field
 * that shows errors, a submit button, a progress bar, close and search icons, and four localized
 * title texts), plus the FormViewModel that is attached to the binding. The class is abstract, so
 * a subclass supplies these views. The constructor only stores them. Passing 0 to the superclass
 * declares that this base class tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import app.form.FormViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {
   public final MaterialTextView hintView;
   public final ImageView icClose;
   public final ImageView icSearch;
   public final TextInputWithSimpleError inputField;
   public final ContentLoadingProgressBar progressBar;
   public final MaterialTextView subtitleView;
   public final MaterialButton submitButton;
   public final MaterialTextView titleView;
   public final MaterialTextView txOLocalizedTitle;
   public final MaterialTextView txOLocalizedTitle2;
   public final MaterialTextView txOLocalizedTitle3;
   public final MaterialTextView txOLocalizedTitle4;
   /**
    * Nothing in this class reads this field or requests a rebind, so a subclass or caller must act
    * when it changes.
    */
   public FormViewModel mViewModel;

   /**
    * The parameters are not in the field order: the first ImageView becomes icClose and the second
    * becomes icSearch. Callers must follow this constructor's order, or the two icons get swapped
    * with no error.
    */
   public AbstractFormBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleView, ImageView imgView1, TextInputWithSimpleError inputField, ImageView imgView2, ContentLoadingProgressBar progressBar, MaterialTextView subtitleView, MaterialButton submitButton, MaterialTextView hintView, MaterialTextView txOLocalizedTitle, MaterialTextView txOLocalizedTitle2, MaterialTextView txOLocalizedTitle3, MaterialTextView txOLocalizedTitle4) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.icClose = imgView1;
      this.inputField = inputField;
      this.icSearch = imgView2;
      this.progressBar = progressBar;
      this.subtitleView = subtitleView;
      this.submitButton = submitButton;
      this.hintView = hintView;
      this.txOLocalizedTitle = txOLocalizedTitle;
      this.txOLocalizedTitle2 = txOLocalizedTitle2;
      this.txOLocalizedTitle3 = txOLocalizedTitle3;
      this.txOLocalizedTitle4 = txOLocalizedTitle4;
   }
}
