/*
 * Coroutine body that, when started, asks the home fragment to run a DeferredAction built from the
 * stored message type, passing the delay value 2000L. It never suspends: invoke creates a fresh
 * copy bound to the given continuation and runs invokeSuspend straight through to Unit.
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

public final class HomeDelayedMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final int messageType;

    /**
     * Arity 2 matches the scope and continuation arguments of Function2.
     */
    public HomeDelayedMessageCoroutine(HomeFragment fragment, int messageType, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.messageType = messageType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeDelayedMessageCoroutine(this.fragment, this.messageType, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeDelayedMessageCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work is done on the
        // fragment.
        ResultKt.throwOnFailure(result);
        int messageType = this.messageType;
        HomeFragment fragment = this.fragment;
        fragment.runDelayed(2000L, new DeferredAction(messageType, fragment));
        return Unit.INSTANCE;
    }
}
