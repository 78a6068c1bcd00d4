/*
 * Keeps final references to a bottom sheet's views: a close icon, an item list, a toolbar, two
 * AppCompat text views and two Material text views. The constructor sets each once, in declaration
 * order. It reserves no observable slots and declares no model variable, and one accessor returns
 * the close icon under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

public abstract class BottomSheetBinding extends ViewDataBinding {

    
    public final AppCompatImageView closeIcon;
    
    public final RecyclerView itemList;
    
    public final WidgetBottomSheetToolbar toolbar;
    
    public final AppCompatTextView titleView;
    
    public final AppCompatTextView subtitleView;
    
    public final MaterialTextView footerView;
    
    public final MaterialTextView actionView;



    public BottomSheetBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView closeIcon, RecyclerView itemList,
        WidgetBottomSheetToolbar toolbar, AppCompatTextView titleView,
        AppCompatTextView subtitleView, MaterialTextView footerView,
        MaterialTextView actionView
    ) {
        // The 0 means this binding observes no model fields.
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.actionView = actionView;
    }


    // The certificate sheet's loader reads the certificate image under this name.
    public AppCompatImageView getImgItemViewMaterialIcon() { return closeIcon; }
}
