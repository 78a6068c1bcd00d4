/*
 * Holds seven views of a layout, three of them buttons, plus an OnboardingViewModel slot that
 * CartItemBindingImpl2.setVariable() fills. The 0 passed to ViewDataBinding means no observable
 * field is watched, so changes inside the model do not by themselves trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartItemBinding4 extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final MaterialButton primaryButton;
    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatTextView label;

    /**
     * Public and not final: the subclass's setVariable() sets it, and it is null until that call.
     */
    public OnboardingViewModel viewModel;

    /**
     * Parameters run container, primary button, icon, title, secondary button, tertiary button,
     * label; CartItemBindingImpl2 passes slots 2, 8, 3, 4, 7, 6 and 5 in that order.
     */
    public CartItemBinding4(final DataBindingComponent bindingComponent, final View root,
                            final LinearLayoutCompat container, final MaterialButton primaryButton,
                            final AppCompatImageView icon, final MaterialTextView title,
                            final MaterialButton secondaryButton, final MaterialButton tertiaryButton,
                            final AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.title = title;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.label = label;
    }

}
