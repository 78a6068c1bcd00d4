/*
 * Abstract holder for a progress section: an action button, a title, two Group views, an animated
 * horizontal progress bar and six value texts. The constructor stores each view a subclass passes
 * and tracks no observable fields, and four getters hand some of these views out under other
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.progressbar.HorizontalAnimatedProgressBar;

public abstract class ProgressBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block below; nothing in this class reads it.
     */
    public static final int NO_ID;
    public final MaterialButton actionButton;
    /**
     * A ConstraintLayout Group toggles the visibility of the widgets it references as one unit.
     */
    public final Group groupOne;
    public final Group groupTwo;
    public final HorizontalAnimatedProgressBar progressBar;
    public final TextView titleView;
    public final TextView valueFive;
    public final TextView valueFour;
    public final TextView valueOne;
    public final TextView valueSix;
    public final TextView valueThree;
    public final TextView valueTwo;

    static {
        NO_ID = 0;
    }

    public ProgressBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final MaterialButton actionButton, final TextView titleView, final Group groupOne, final Group groupTwo, final HorizontalAnimatedProgressBar progressBar, final TextView valueOne, final TextView valueTwo, final TextView valueThree, final TextView valueFour, final TextView valueFive, final TextView valueSix) {
        // No observable local fields are tracked by this base.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.progressBar = progressBar;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }


    // The views under the names the widget and its users read.
    public Group getGroupDiscount() {
        // groupOne is what callers see as the discount group.
        return groupOne;
    }

    public Group getGroupFreeShippingProgress() {
        // groupTwo is exposed as the free-shipping progress group.
        return groupTwo;
    }

    public TextView getTextShippingFee() {
        // The shipping fee text is valueTwo; the other five value texts have no getter here.
        return valueTwo;
    }

    public MaterialButton getContinueButton() {
        // The same button as the public actionButton field.
        return actionButton;
    }
}
