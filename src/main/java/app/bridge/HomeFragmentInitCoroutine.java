/*
 * Coroutine body that passes a HomeObserver, built from the number 6 and the fragment, to the
 * fragment's client callback method. It then finishes without suspending.
 */
package app.bridge;

import com.lanvifen.androidapp.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HomeFragmentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeFragmentInitCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeFragmentInitCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create makes a new instance for the given continuation. The scope argument is only cast
        // and is not stored.
        return ((HomeFragmentInitCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeFragment fragment = this.fragment;
        fragment.withOptimizelyClient(new HomeObserver(6, fragment));
        return Unit.INSTANCE;
    }
}
