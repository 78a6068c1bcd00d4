/*
 * Coroutine body that pushes three translated texts into the home fragment's product adapter
 * through one static updateSoldOutTexts call. The texts are for no stock, coming soon and notify.
 * Each text comes from the view model's translation repository, which is fetched anew for every
 * key, and falls back to an empty string when the repository is null. The body completes without
 * suspending.
 */
package app.bridge;

import com.lanvifen.androidapp.ui.home.HomeFragment;

import app.livedata.TranslationRepository;
import app.product.action.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HomeStockMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeStockMessagesCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeStockMessagesCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeStockMessagesCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeFragment fragment = this.fragment;
        ProductAdapter productAdapter = fragment.productAdapter;
        // getViewModel is cast to ProductListingViewModel, so any other view model type throws
        // ClassCastException.
        TranslationRepository translationRepository = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        String translation = translationRepository != null ? translationRepository.getTranslation("/Stock/NoStock") : "";
        TranslationRepository translationRepository2 = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        String translation2 = translationRepository2 != null ? translationRepository2.getTranslation("/SingleProduct/ComingSoon/ComingSoonText") : "";
        TranslationRepository translationRepository3 = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        // The argument order is the no-stock text, then the coming-soon text, then the notify
        // text. For example, with no repository the call receives three empty strings.
        ProductAdapter.updateSoldOutTexts(productAdapter, translation, translation2, translationRepository3 != null ? translationRepository3.getTranslation("/Choose/Notify") : "");
        return Unit.INSTANCE;
    }
}
