/*
 * Coroutine body that, when run, shows a timed message on the sign-up view model with the
 * localized text for the email-updated key. The scope argument is ignored. create only carries the
 * view model into a new instance, and invokeSuspend completes in one step without suspending.
 */
package app.account.login;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmailUpdatedNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpViewModel viewModel;

    public EmailUpdatedNotifier(SignUpViewModel signUpViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = signUpViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmailUpdatedNotifier(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailUpdatedNotifier) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The text is looked up when the coroutine runs, and true is passed as the second
        // argument, the same flag PasswordUpdatedNotifier passes.
        SignUpViewModel.showTimedMessage(this.viewModel, true, this.viewModel.localizationUtil.getString("/Account/MyPages/EmailUpdated"));
        return Unit.INSTANCE;
    }
}
