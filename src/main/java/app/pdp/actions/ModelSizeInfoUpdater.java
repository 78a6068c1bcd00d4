/*
 * Fills promoLabel with the model-size line for the image page at currentItem and makes the label
 * visible. create builds a fresh instance carrying the fragment, product and index, invoke runs it
 * at once, and invokeSuspend finishes in one pass with Unit.
 */
package app.pdp.actions;

import android.widget.TextView;

import com.lanvifen.androidapp.data.model.Product;
import com.lanvifen.androidapp.data.model.ProductImages;
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ProductDetailBinding2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ModelSizeInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailFragment fragment;
    public final Product product;
    /**
     * Index into the product's image list; an index outside the list gives no entry instead of an
     * exception.
     */
    public final int currentItem;

    public ModelSizeInfoUpdater(ProductDetailFragment fragment, Product product, int currentItem, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.product = product;
        this.currentItem = currentItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ModelSizeInfoUpdater(this.fragment, this.product, this.currentItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModelSizeInfoUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductDetailFragment productDetailFragment = this.fragment;
        String label = ((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ModelSizeInfoLabel");
        List<ProductImages> productImages = this.product.getProductImages();
        // getOrNull returns null for an index past either end, and a null image list also gives
        // null; for example, currentItem 3 with two images gives null.
        ProductImages currentImages = productImages == null ? null : (ProductImages) CollectionsKt.getOrNull(productImages, this.currentItem);
        ProductDetailBinding2 textBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView textView = textBinding != null ? textBinding.promoLabel : null;
        if (textView != null) {
            // The text is the translated label, a colon, then the model height and the model size
            // separated by a space, both taken from the selected image entry.
            textView.setText(label + ": " + (currentImages != null ? currentImages.getModelHeight() : null) + " " + (currentImages != null ? currentImages.getModelUseSize() : null));
        }
        // The binding is fetched and null-checked again; 0 is View.VISIBLE, and nothing in this
        // body hides the label.
        ProductDetailBinding2 visibilityBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView visibleView = visibilityBinding != null ? visibilityBinding.promoLabel : null;
        if (visibleView != null) {
            visibleView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
