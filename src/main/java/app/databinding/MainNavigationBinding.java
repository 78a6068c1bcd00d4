package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.auth.AuthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses must pass views in the constructor's parameter order: appBar, imageView,
 * bottomNavigation, divider, titleText.
 */
public abstract class MainNavigationBinding extends n_2 {

    public final AppBarLayout appBar;
    public final ImageView imageView;

    public final BottomNavigationView bottomNavigation;
    public final View divider;
    public final MaterialTextView titleText;

    /**
     * Null until assigned; MainNavigationBindingImpl sets it through u.
     */
    public AuthViewModel viewModel;

    public MainNavigationBinding(final e_2 bindingComponent,
                                 final View root, final AppBarLayout appBar, final ImageView imageView,
                                 final BottomNavigationView bottomNavigation, final View divider,
                                 final MaterialTextView titleText) {
        super(0, root, bindingComponent);
        this.appBar = appBar;
        this.imageView = imageView;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.titleText = titleText;
    }

}
