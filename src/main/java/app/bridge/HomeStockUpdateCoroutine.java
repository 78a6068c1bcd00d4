/*
 * Coroutine body that loads a list of stock items into the home fragment's product adapter,
 * schedules a follow-up HomeFragmentAction, and then refreshes the adapter's sold-out texts. These
 * steps run in that order within one pass, without suspending. The text refresh repeats the three
 * lookups of HomeStockMessagesCoroutine, with the same empty-string fallbacks.
 */
package app.bridge;

import com.lanvifen.androidapp.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import app.livedata.TranslationRepository;
import app.product.action.ProductAdapter;
import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HomeStockUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * Raw list handed in by the creator and passed unchanged to the adapter.
     */
    public final List stockItems;

    public HomeStockUpdateCoroutine(HomeFragment fragment, List stockItems, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.stockItems = stockItems;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeStockUpdateCoroutine(fragment, stockItems, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeStockUpdateCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeFragment fragment = this.fragment;
        ProductAdapter productAdapter = fragment.productAdapter;
        ((ProductListingViewModel) fragment.getViewModel()).getClass();
        // productIds is a static field on BaseViewModel, so every view model instance shares the
        // same list.
        ArrayList productIds = BaseViewModel.productIds;
        productAdapter.setData(stockItems, productIds, null, null);
        // Scheduled only after the adapter has its data, with a HomeFragmentAction built from 3
        // and the fragment and the delay value 1000L.
        fragment.runDelayed(1000L, new HomeFragmentAction(3, fragment));
        // The adapter field is read again after scheduling, so the text refresh targets whatever
        // adapter the fragment holds at that moment.
        ProductAdapter productAdapter2 = fragment.productAdapter;
        TranslationRepository translationRepository = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        String translation = translationRepository != null ? translationRepository.getTranslation("/Stock/NoStock") : "";
        TranslationRepository translationRepository2 = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        String translation2 = translationRepository2 != null ? translationRepository2.getTranslation("/SingleProduct/ComingSoon/ComingSoonText") : "";
        TranslationRepository translationRepository3 = ((ProductListingViewModel) fragment.getViewModel()).translationRepository;
        ProductAdapter.updateSoldOutTexts(productAdapter2, translation, translation2, translationRepository3 != null ? translationRepository3.getTranslation("/Choose/Notify") : "");
        return Unit.INSTANCE;
    }
}
