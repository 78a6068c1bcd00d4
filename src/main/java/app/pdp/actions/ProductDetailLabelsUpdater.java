/*
 * Writes translated text into the product detail screen's labels, tabs, buttons and email hint,
 * and turns the terms text into links. Every string comes from the view model's localizationUtil
 * by key, and every view is reached through the fragment's binding. If the binding is null, that
 * view is skipped. create makes a copy bound to the same fragment, invoke runs it at once, and
 * invokeSuspend finishes in one pass with Unit. The only shared state it changes is the view
 * model's isInitialized flag, which it clears after first use.
 */
package app.pdp.actions;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ProductDetailBinding2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import compat.util.CompatUtils;

public final class ProductDetailLabelsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the binding and the view model; the view model is fetched and cast to
     * ProductDetailViewModel anew for each label.
     */
    public final ProductDetailFragment fragment;

    public ProductDetailLabelsUpdater(ProductDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductDetailLabelsUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductDetailLabelsUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resumption; the incoming value has no other use.
        ResultKt.throwOnFailure(obj);
        ProductDetailFragment productDetailFragment = this.fragment;
        // Each block below follows one pattern: read fragment.binding afresh, take one view, and
        // set its text only when both are non-null. A run after the binding has been cleared
        // therefore changes nothing.
        ProductDetailBinding2 colorBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView colorLabel = colorBinding != null ? colorBinding.colorText : null;
        if (colorLabel != null) {
            // concat appends a colon and a space after the translated colour prompt; the size
            // prompt further down gets the same suffix.
            colorLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Color").concat(": "));
        }
        ProductDetailBinding2 notifiedBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView notifiedLabel = notifiedBinding != null ? notifiedBinding.summaryTitle : null;
        if (notifiedLabel != null) {
            notifiedLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/Notifications/BackInStock/GetNotified"));
        }
        ProductDetailBinding2 comingSoonBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView comingSoonLabel = comingSoonBinding != null ? comingSoonBinding.totalText : null;
        if (comingSoonLabel != null) {
            comingSoonLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ComingSoon/ComingSoonText"));
        }
        ProductDetailBinding2 enterEmailBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView enterEmailLabel = enterEmailBinding != null ? enterEmailBinding.stockText : null;
        if (enterEmailLabel != null) {
            enterEmailLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/Notifications/ComingSoon/EnterYourEmail"));
        }
        ProductDetailBinding2 emailInputBinding = (ProductDetailBinding2) productDetailFragment.binding;
        // The email field receives the translation as its input hint, not as its text, so any
        // email already entered stays in place.
        TextInputWithSimpleError emailInput = emailInputBinding != null ? emailInputBinding.emailInput : null;
        if (emailInput != null) {
            emailInput.setInputHint(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Shared/FutureCollabs/SignUpPlaceholder"));
        }
        ProductDetailBinding2 sizeBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView sizeLabel = sizeBinding != null ? sizeBinding.bannerText : null;
        if (sizeLabel != null) {
            sizeLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Size").concat(": "));
        }
        ProductDetailBinding2 priceBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView priceTitle = priceBinding != null ? priceBinding.footerTitle : null;
        if (priceTitle != null) {
            priceTitle.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Price"));
        }
        // Binding field names do not match the keys written into them; the key shows what each
        // view displays. For example, shopButton gets "/Cart/Add" and checkoutButton gets
        // "/Choose/Notify".
        ProductDetailBinding2 addBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView addToCartLabel = addBinding != null ? addBinding.shopButton : null;
        if (addToCartLabel != null) {
            addToCartLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Cart/Add"));
        }
        ProductDetailBinding2 detailsBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView detailsTab = detailsBinding != null ? detailsBinding.actionSubtext : null;
        if (detailsTab != null) {
            detailsTab.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ProductDescription/DetailsTab"));
        }
        ProductDetailBinding2 materialsBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView materialsTab = materialsBinding != null ? materialsBinding.loadingText : null;
        if (materialsTab != null) {
            materialsTab.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ProductDescription/MaterialsTab"));
        }
        ProductDetailBinding2 ingredientsBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView ingredientsTab = ingredientsBinding != null ? ingredientsBinding.footerSubtitle : null;
        if (ingredientsTab != null) {
            ingredientsTab.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/Ingredients"));
        }
        ProductDetailBinding2 originBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView originTab = originBinding != null ? originBinding.errorHint : null;
        if (originTab != null) {
            originTab.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ProductDescription/OriginTab"));
        }
        ProductDetailBinding2 shippingBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView shippingTab = shippingBinding != null ? shippingBinding.subtotalText : null;
        if (shippingTab != null) {
            shippingTab.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/ProductDescription/ShippingTab"));
        }
        ProductDetailBinding2 alsoBoughtBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView alsoBoughtTitle = alsoBoughtBinding != null ? alsoBoughtBinding.priceText : null;
        if (alsoBoughtTitle != null) {
            alsoBoughtTitle.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/OthersAlsoBought"));
        }
        ProductDetailBinding2 viewedBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView viewedTitle = viewedBinding != null ? viewedBinding.originalPriceText : null;
        if (viewedTitle != null) {
            viewedTitle.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/OthersViewed"));
        }
        ProductDetailBinding2 notifyBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView notifyLabel = notifyBinding != null ? notifyBinding.checkoutButton : null;
        if (notifyLabel != null) {
            notifyLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Notify"));
        }
        // Order matters here. hintText first gets the plain terms text, and only afterwards is it
        // handed to linkifyText together with the two translated link labels.
        ProductDetailBinding2 termsBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView termsLabel = termsBinding != null ? termsBinding.hintText : null;
        if (termsLabel != null) {
            termsLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/Notifications/TermsConditions"));
        }
        ProductDetailBinding2 sizeGuideBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView sizeGuideLabel = sizeGuideBinding != null ? sizeGuideBinding.oldPriceLabel : null;
        if (sizeGuideLabel != null) {
            sizeGuideLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/SingleProduct/SizeGuide"));
        }
        ProductDetailBinding2 linksBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView linksLabel = linksBinding != null ? linksBinding.hintText : null;
        if (linksLabel != null) {
            // Each Pair couples a translated label with a ProductDetailClickListener for this
            // fragment. The two listeners differ only in their second argument: 0 goes with the
            // terms label and 1 with the privacy label.
            CompatUtils.linkifyText(linksLabel, new Pair(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Shared/TermsAndConditions"), new ProductDetailClickListener(productDetailFragment, 0)), new Pair(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Checkout/GDPR/PrivacyPolicy"), new ProductDetailClickListener(productDetailFragment, 1)));
        }
        // isInitialized is shared with the view model. When it is true, this run writes the plain
        // size prompt into priceLabel and then clears the flag, so later runs leave priceLabel
        // alone. For example, the first run sets the prompt and the second skips this block.
        // Choosing a sibling also writes priceLabel.
        if (((ProductDetailViewModel) productDetailFragment.getViewModel()).isInitialized) {
            ProductDetailBinding2 chooseSizeBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView chooseSizeLabel = chooseSizeBinding != null ? chooseSizeBinding.priceLabel : null;
            if (chooseSizeLabel != null) {
                chooseSizeLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Size"));
            }
            ((ProductDetailViewModel) productDetailFragment.getViewModel()).isInitialized = false;
        }
        // Runs whatever the flag above held.
        ProductDetailBinding2 bestPriceBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView bestPriceLabel = bestPriceBinding != null ? bestPriceBinding.actionValue : null;
        if (bestPriceLabel != null) {
            bestPriceLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/ProductListing/BestRecentPrice"));
        }
        return Unit.INSTANCE;
    }
}
