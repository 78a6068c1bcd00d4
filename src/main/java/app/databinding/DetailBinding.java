/*
 * Declares the 21 views of a layout bound to AccountDetailViewModel as final fields that the
 * constructor sets once. statusView is exposed a second time through getSuccessView(), and the
 * view model sits in a mutable public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import account.detail.AccountDetailViewModel;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView nameText;

    public final MaterialTextView emailText;

    public final MaterialTextView phoneText;

    public final ImageView avatar;

    public final MaterialTextView addressText;

    public final MaterialTextView cityText;

    public final MaterialTextView zipText;

    public final MaterialTextView countryText;

    public final MaterialTextView stateText;

    public final ImageView flagIcon;

    public final MaterialTextView priceText;

    public final MaterialTextView discountText;

    public final MaterialTextView totalText;

    public final MaterialTextView taxText;

    public final MaterialTextView shippingText;

    public final LinearLayout summaryLayout;

    public final ImageView statusIcon;

    /**
     * Reachable both as this field and through getSuccessView(); both give the same instance.
     */
    public final SimpleErrorOrSuccess statusView;

    public final AppCompatTextView helperText;

    public final MaterialTextView errorText;

    public final ImageView closeIcon;

    /**
     * Not final, starts null and is not set by the constructor.
     */
    public AccountDetailViewModel viewModel;

    /**
     * Arguments bind to fields in this exact order. Fourteen of them are MaterialTextViews, so two
     * swapped neighbours such as cityText and zipText still compile but bind the wrong views.
     */
    public DetailBinding(androidx.databinding.DataBindingComponent component, View root,
            MaterialTextView nameText,
            MaterialTextView emailText,
            MaterialTextView phoneText,
            ImageView avatar,
            MaterialTextView addressText,
            MaterialTextView cityText,
            MaterialTextView zipText,
            MaterialTextView countryText,
            MaterialTextView stateText,
            ImageView flagIcon,
            MaterialTextView priceText,
            MaterialTextView discountText,
            MaterialTextView totalText,
            MaterialTextView taxText,
            MaterialTextView shippingText,
            LinearLayout summaryLayout,
            ImageView statusIcon,
            SimpleErrorOrSuccess statusView,
            AppCompatTextView helperText,
            MaterialTextView errorText,
            ImageView closeIcon) {
        // The 5 is ViewDataBinding's local field count: five observable slots, ids 0 to 4, are
        // reserved for updateRegistration() calls.
        super(component, root, 5);
                // Assignments mirror the parameter list one to one, and no view is checked for
                // null here.
                this.nameText = nameText;
                this.emailText = emailText;
                this.phoneText = phoneText;
                this.avatar = avatar;
                this.addressText = addressText;
                this.cityText = cityText;
                this.zipText = zipText;
                this.countryText = countryText;
                this.stateText = stateText;
                this.flagIcon = flagIcon;
                this.priceText = priceText;
                this.discountText = discountText;
                this.totalText = totalText;
                this.taxText = taxText;
                this.shippingText = shippingText;
                this.summaryLayout = summaryLayout;
                this.statusIcon = statusIcon;
                this.statusView = statusView;
                this.helperText = helperText;
                this.errorText = errorText;
                this.closeIcon = closeIcon;
    }

    /** The account screen's name for the status view (ResultObserver kind 9 shows the saved message there). */
    public final SimpleErrorOrSuccess getSuccessView() {
        // No copy or wrapper: callers get the statusView instance that the constructor received.
        return statusView;
    }
}
