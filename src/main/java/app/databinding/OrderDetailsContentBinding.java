/*
 * Order-row binding that shows the order number from an OrderDetailsViewModel and updates when the
 * model's observable order changes. setOrderDetails() stores the model, sets bit 2 and requests a
 * rebind. executeBindings() then takes and clears the flags, registers the order ObservableField
 * in slot 0, and writes the order number into shippingView. A later change to that field reaches
 * onOrderChanged(), which sets bit 1 so the next pass reads the new value.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.orderhistory.OrderDetailsViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.Order;

public final class OrderDetailsContentBinding extends OrderDetailsBinding2 {
    /**
     * Indexes start at 2; slots 0 and 1 have no id entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Bit 1: observed order changed, bit 2: view model set, bit 4: full invalidation.
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.order_details_content_slot2, 2);
        viewIndexes.put(R.id.order_details_content_title_text, 3);
        viewIndexes.put(R.id.order_details_content_slot4, 4);
        viewIndexes.put(R.id.delivery_tag_line_text, 5);
        viewIndexes.put(R.id.order_details_content_slot6, 6);
        viewIndexes.put(R.id.order_number_label, 7);
        viewIndexes.put(R.id.order_number_text, 8);
        viewIndexes.put(R.id.order_details_content_slot9, 9);
        viewIndexes.put(R.id.order_date_label, 10);
        viewIndexes.put(R.id.order_details_content_slot11, 11);
        viewIndexes.put(R.id.order_details_content_slot12, 12);
        viewIndexes.put(R.id.payment_method_label, 13);
        viewIndexes.put(R.id.payment_method_text, 14);
        viewIndexes.put(R.id.order_details_content_slot15, 15);
        viewIndexes.put(R.id.delivery_method_label, 16);
        viewIndexes.put(R.id.delivery_method_text, 17);
        viewIndexes.put(R.id.order_details_content_slot18, 18);
        viewIndexes.put(R.id.tracking_number_label, 19);
        viewIndexes.put(R.id.tracking_number_text, 20);
    }

    @Override
    public final void setOrderDetails(OrderDetailsViewModel ordersViewModel) {
        // The model is stored before the flag is raised, so any pass that sees bit 2 also sees the
        // new model.
        this.orderDetails = ordersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Fires property id 5 to this binding's property-change listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Forwards all seventeen arguments unchanged to OrderDetailsBinding2, whose parameter order
     * decides which view lands in which field. No invalidateAll() runs here, so dirtyFlags starts
     * at 0.
     */
    public OrderDetailsContentBinding(DataBindingComponent eComponent, View view, MaterialTextView materialTextView, ImageView imageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7,
            ConstraintLayout constraintLayout, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13) {
        super(eComponent, view, materialTextView, imageView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, constraintLayout, materialTextView8, materialTextView9, materialTextView10, materialTextView11, materialTextView12, materialTextView13);
    }

    @Override
    public final void executeBindings() {
        long j;
        OrderDetailsViewModel ordersViewModel;
        synchronized (this) {
            // The flags are read and cleared under one lock, so bits set by another thread during
            // the pass stay for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ordersViewModel = this.orderDetails;
        String orderNumber = null;
        // Mask 7 covers bits 1, 2 and 4, so a changed order, a new model or a full invalidation
        // each re-reads the order. For example, flags 2 after setOrderDetails() give 2 & 7 = 2,
        // which enters the block.
        if ((j & 7) != 0) {
            ObservableField orderField = ordersViewModel != null ? ordersViewModel.order : null;
            // This runs even when orderField is null, so slot 0 always follows the current model's
            // field, and a model swapped in by setOrderDetails() stops updates from the old field.
            updateRegistration(0, orderField);
            // A null model, a null field or a null order all leave orderNumber null.
            Order order = orderField != null ? (Order) orderField.get() : null;
            if (order != null) {
                orderNumber = order.getOrderNumber();
            }
        }
        if ((j & 7) != 0) {
            // The order number goes into shippingView; a null orderNumber empties the view.
            TextViewBindingAdapter.setText(this.shippingView, orderNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not or'ed; bit 4 alone still falls inside the mask 7 that executeBindings() checks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observable this binding registers; other slots return false.
        switch (i) {
            case 0:
                return onOrderChanged((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    private boolean onOrderChanged(ObservableField hVar, int i) {
        // Only property id 0, the change-everything notice, marks the order dirty; other property
        // ids count as unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // The bit is OR'ed in, so bits already pending, such as 2 from setOrderDetails(), are
            // kept.
            this.dirtyFlags |= 1;
        }
        // Returning true tells ViewDataBinding the change matters, which leads it to request a
        // rebind.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any variableId is treated as the order-details model; a wrong type throws
        // ClassCastException.
        setOrderDetails((OrderDetailsViewModel) viewModel);
        return true;
    }
}
