/*
 * Runs one fragment action as a coroutine body. create makes a copy bound to the same fragment,
 * invoke runs it at once, and invokeSuspend builds a CheckoutFormTextWatcher from the fragment and
 * the value 13. It hands that watcher to the fragment, then returns Unit without suspending.
 */
package app.pdp.actions;

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ProductDetailReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment is both the watcher's argument and the receiver of the call.
     */
    public final ProductDetailFragment fragment;

    public ProductDetailReloadJob(ProductDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductDetailReloadJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductDetailReloadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 13 is passed unchanged to CheckoutFormTextWatcher; the other two jobs of this shape pass
        // 19 and 18, and that argument is the only difference in their bodies.
        this.fragment.withOptimizelyClient(new CheckoutFormTextWatcher(this.fragment, 13));
        return Unit.INSTANCE;
    }
}
