package app.account.login;

import ed.L;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the localized "email updated" text as a timed message through the view model. The true
 * flag is passed straight to showTimedMessage.
 */
public final class EmailUpdatedNotifier extends Qc.i_2 implements Function2 {
    public final SignUpViewModel viewModel;

    public EmailUpdatedNotifier(SignUpViewModel signUpViewModel, Oc.c_2 continuation) {
        super(2, continuation);
        this.viewModel = signUpViewModel;
    }

    @Override
    public final Oc.c_2 create(Object obj, Oc.c_2 continuation) {
        return new EmailUpdatedNotifier(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailUpdatedNotifier) create((CoroutineScope) obj, (Oc.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pc.a_2 coroutineSingletons = Pc.a_2.COROUTINE_SUSPENDED;
        L.p(obj);
        SignUpViewModel.showTimedMessage(this.viewModel, true, this.viewModel.localizationUtil.getString("/Account/MyPages/EmailUpdated"));
        return Unit.a;
    }
}
