/*
 * Coroutine body that fills the product origin bottom sheet with a translated header and a title.
 * The title is the product's ingress followed by a translated learn-more text, and that text is
 * made clickable. It runs once without suspending; invoke starts it through create with Unit. Each
 * step reads the fragment's binding again and falls back to null or empty text when the binding,
 * its view model or its translations are missing, so a view that is being torn down does not throw
 * here.
 */
package app.ui.product;

import app.databinding.BottomSheetBindingBase;

import app.livedata.TranslationRepository;

import app.ui.click.ClickDispatcher;

import compat.util.CompatUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.TextView;

import com.lanvifen.androidapp.data.model.RenvoRio;
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetFragment;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductOriginBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailOriginBottomSheetFragment fragment;

    public ProductOriginBindCoroutine(ProductDetailOriginBottomSheetFragment productDetailOriginBottomSheetFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productDetailOriginBottomSheetFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductOriginBindCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductOriginBindCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value; invoke passes Unit, so the normal path
        // continues.
        ResultKt.throwOnFailure(obj);
        ProductDetailOriginBottomSheetFragment productDetailOriginBottomSheetFragment = this.fragment;
        BottomSheetBindingBase bottomSheetBindingBase = (BottomSheetBindingBase) productDetailOriginBottomSheetFragment.binding;
        if (bottomSheetBindingBase != null) {
            TextView descriptionText = bottomSheetBindingBase.wwwText;
            if (descriptionText != null) {
                LocalizationViewModel viewModel;
                TranslationRepository translations;
                String header;
                // When the binding, its view model or its translations are null, header stays null
                // and wwwText is given null text.
                if (bottomSheetBindingBase != null && (viewModel = bottomSheetBindingBase.viewModel) != null && (translations = viewModel.translations) != null) {
                    header = translations.translate("/RenvoRio/SuppliersHeader");
                } else {
                    header = null;
                }
                descriptionText.setText(header);
            }
        }
        BottomSheetBindingBase bottomSheetBindingBase2 = (BottomSheetBindingBase) productDetailOriginBottomSheetFragment.binding;
        LocalizationViewModel viewModel;
        TranslationRepository translations;
        String learnMore;
        // learnMore is resolved before the title is built because it is used twice: appended to
        // the title text and passed as the link text below.
        if (bottomSheetBindingBase2 != null && (viewModel = bottomSheetBindingBase2.viewModel) != null && (translations = viewModel.translations) != null) {
            learnMore = translations.translate("/SingleProduct/Badges/LearnMore");
        } else {
            learnMore = null;
        }
        BottomSheetBindingBase bottomSheetBindingBase3 = (BottomSheetBindingBase) productDetailOriginBottomSheetFragment.binding;
        if (bottomSheetBindingBase3 != null) {
            TextView titleText = bottomSheetBindingBase3.titleText;
            if (titleText != null) {
                RenvoRio renvoRio = ((ProductDetailOriginBottomSheetArgs) productDetailOriginBottomSheetFragment.getArgs()).state.getData();
                // No origin data, or data with no ingress, gives an empty leading part.
                String ingress = renvoRio != null ? renvoRio.getIngress() : null;
                // Example: ingress "Made here. " and learnMore "Learn more" give "Made here. Learn
                // more"; with both null the title is empty. Nothing is put between the two parts,
                // so any spacing must come from the ingress or the translation.
                titleText.setText((ingress != null ? ingress : "") + (learnMore != null ? learnMore : ""));
                // No link is added when the learn-more text is null; the click is routed to a
                // ClickDispatcher built with this fragment and id 29.
                if (learnMore != null) {
                    // the "learn more" part of the text gets its own click action
                    CompatUtils.linkifyText(titleText, new Pair<>(learnMore, new ClickDispatcher(productDetailOriginBottomSheetFragment, 29)));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
