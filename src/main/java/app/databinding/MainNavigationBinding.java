/*
 * Holds the app bar, a start image, a title text, a divider and the bottom navigation, plus an
 * AuthViewModel slot that MainNavigationBindingImpl.setVariable() fills. Two getters expose the
 * bottom navigation and the title under other names, returning the same instances as the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.AuthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView imageView;

    public final BottomNavigationView bottomNavigation;
    public final View divider;
    public final MaterialTextView titleText;

    /**
     * Null until setVariable() runs; with 0 observed fields, later changes inside it are not
     * watched.
     */
    public AuthViewModel viewModel;

    /**
     * MainNavigationBindingImpl passes slots 2, 4, 8, 1 and 5 for the app bar, image, navigation,
     * divider and title.
     */
    public MainNavigationBinding(final DataBindingComponent bindingComponent,
                                 final View root, final AppBarLayout appBar, final ImageView imageView,
                                 final BottomNavigationView bottomNavigation, final View divider,
                                 final MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.imageView = imageView;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.titleText = titleText;
    }


    /* The main screen's views under the names other screens read. */
    public final BottomNavigationView getBottomNavigationView() {
        return bottomNavigation;
    }

    public final MaterialTextView getTitle() {
        return titleText;
    }
}
