/*
 * Holds an icon, a divider, a WidgetBottomSheetProductInfo, a RecyclerView and a title, plus a
 * ProductTrackingViewModel slot. It passes 0 observed fields to ViewDataBinding, so model changes
 * are not watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetProductInfo;

import app.pdp.tracking.ProductTrackingViewModel;

public abstract class ProductInfoSheetBinding extends ViewDataBinding {

    public final ImageView icon;
    public final View divider;
    public final WidgetBottomSheetProductInfo productInfo;
    public final RecyclerView list;
    public final MaterialTextView title;

    /**
     * Public and mutable; nothing in this class sets it, so it is null until assigned from
     * outside.
     */
    public ProductTrackingViewModel viewModel;

    /**
     * Arguments are stored in parameter order with no checks, so a null view passes straight into
     * its final field.
     */
    public ProductInfoSheetBinding(final DataBindingComponent bindingComponent, final View root,
                                   final ImageView icon, final View divider,
                                   final WidgetBottomSheetProductInfo productInfo,
                                   final RecyclerView list,
                                   final MaterialTextView title
    ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.productInfo = productInfo;
        this.list = list;
        this.title = title;
    }

}
