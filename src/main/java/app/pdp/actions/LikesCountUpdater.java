/*
 * Shows or hides the product's like count in the headerText view of the detail screen. create
 * copies the captured product and fragment into a fresh instance, invoke runs it at once, and
 * invokeSuspend finishes in one pass with Unit. The view model supplies the translated template
 * and the product supplies the count. Each view access goes through the fragment's current
 * binding, which may be null.
 */
package app.pdp.actions;

import android.widget.TextView;

import com.lanvifen.androidapp.data.model.Product;
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ProductDetailBinding2;
import app.ui.CompactNumberFormatter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LikesCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Product product;
    public final ProductDetailFragment fragment;

    public LikesCountUpdater(Continuation continuation, Product product, ProductDetailFragment fragment) {
        super(2, continuation);
        this.product = product;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LikesCountUpdater(continuation, this.product, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope and continuation, builds a new instance through create, and runs its
        // body straight away with Unit as the resumed value.
        return ((LikesCountUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure result; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        Product product = this.product;
        Long numberOfLikes = product.getNumberOfLikes();
        // A null count is treated as 0, so it falls into the hide branch.
        long likes = numberOfLikes != null ? numberOfLikes.longValue() : 0L;
        ProductDetailFragment productDetailFragment = this.fragment;
        if (likes > 0) {
            ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
            String likesTemplate = productDetailViewModel.localizationUtil.translate("/SingleProduct/Likes");
            Long currentLikes = product.getNumberOfLikes();
            // String.replace swaps every "{0}" in the template for the compact form of the count;
            // for example, with 1500 likes the placeholder becomes formatCompact(1500).
            String likesText = likesTemplate.replace("{0}", CompactNumberFormatter.formatCompact(currentLikes != null ? currentLikes.longValue() : 0L));
            ProductDetailBinding2 textBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView visibleLikesView = null;
            TextView likesView = textBinding != null ? textBinding.headerText : null;
            if (likesView != null) {
                likesView.setText(likesText);
            }
            // The binding is read again instead of reused, so a binding cleared in between is seen
            // and the view is skipped.
            ProductDetailBinding2 visibilityBinding = (ProductDetailBinding2) productDetailFragment.binding;
            if (visibilityBinding != null) {
                visibleLikesView = visibilityBinding.headerText;
            }
            if (visibleLikesView != null) {
                // 0 is View.VISIBLE; the 8 below is View.GONE, which removes the view from layout
                // when the count is 0 or less.
                visibleLikesView.setVisibility(0);
            }
        } else {
            ProductDetailBinding2 hiddenBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView hiddenLikesView = hiddenBinding != null ? hiddenBinding.headerText : null;
            if (hiddenLikesView != null) {
                hiddenLikesView.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
