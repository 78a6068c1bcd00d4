/*
 * Holds direct references to the views of an account menu screen, so callers can reach each menu
 * row, button and text view without looking them up by id. It also has a slot for the
 * AccountViewModel that feeds those views. A subclass passes every view in through the
 * constructor, which only stores them. Nothing here binds data or reacts to changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;

public abstract class AccountMenuBinding3 extends ViewDataBinding {
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it; any code that reads it earlier must handle null.
     */
    public AccountViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    public final AccountMenuItem profileItem;
    public final AccountMenuItem ordersItem;
    public final AccountMenuItem wishlistItem;
    public final AccountMenuItem addressItem;
    /**
     * guestSection and footerSection are LinearLayout groups rather than single rows, so hiding or
     * showing one also hides or shows every view inside it.
     */
    public final LinearLayout guestSection;
    public final AccountMenuItem settingsItem;
    public final AccountMenuItem helpItem;
    public final AccountMenuItem aboutItem;
    public final AccountMenuItem logoutItem;
    public final AccountMenuItem languageItem;
    public final LinearLayout footerSection;
    public final AccountMenuItem supportItem;
    public final AccountMenuItem legalItem;
    public final MaterialButton loginButton;
    public final MaterialButton signupButton;
    public final MaterialTextView headerView;
    public final MaterialTextView footerView;

    /**
     * Each argument goes into the field of the same name. Most parameters share the type
     * AccountMenuItem, so passing two of them in swapped order still compiles and wires the wrong
     * row.
     */
    public AccountMenuBinding3(DataBindingComponent eComponent, View root, ConstraintLayout rootLayout,
                                  AppBarLayout appBar, AccountMenuItem profileItem,
                                  AccountMenuItem ordersItem, AccountMenuItem wishlistItem,
                                  AccountMenuItem addressItem, LinearLayout guestSection,
                                  AccountMenuItem settingsItem, AccountMenuItem helpItem,
                                  AccountMenuItem aboutItem, AccountMenuItem logoutItem,
                                  AccountMenuItem languageItem, LinearLayout footerSection,
                                  AccountMenuItem supportItem, AccountMenuItem legalItem,
                                  MaterialButton loginButton, MaterialButton signupButton,
                                  MaterialTextView headerView, MaterialTextView footerView) {
        // The 1 is ViewDataBinding's local field count, so a subclass can register one observable,
        // under local field id 0.
        super(eComponent, root, 1);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.profileItem = profileItem;
        this.ordersItem = ordersItem;
        this.wishlistItem = wishlistItem;
        this.addressItem = addressItem;
        this.guestSection = guestSection;
        this.settingsItem = settingsItem;
        this.helpItem = helpItem;
        this.aboutItem = aboutItem;
        this.logoutItem = logoutItem;
        this.languageItem = languageItem;
        this.footerSection = footerSection;
        this.supportItem = supportItem;
        this.legalItem = legalItem;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.headerView = headerView;
        this.footerView = footerView;
    }
}
