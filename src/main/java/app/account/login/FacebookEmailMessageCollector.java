/*
 * Coroutine body that puts a localized notice about the Facebook email into the status view of the
 * edit-login-info fragment's form. It reaches the localization helper through the fragment's view
 * model cast to SignUpViewModel, so that view model must be of that type or the cast throws.
 * create carries only the fragment forward, and invokeSuspend finishes without suspending.
 */
package app.account.login;

import app.databinding.FormBaseBinding;

import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FacebookEmailMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EditLoginInfoFragment fragment;

    public FacebookEmailMessageCollector(EditLoginInfoFragment editLoginInfoFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editLoginInfoFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FacebookEmailMessageCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FacebookEmailMessageCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // When the binding or its statusView is null, the message is dropped silently and the
        // coroutine still returns Unit.
        FormBaseBinding formBaseBinding = (FormBaseBinding) this.fragment.binding;
        SimpleErrorOrSuccess simpleErrorOrSuccess = formBaseBinding != null ? formBaseBinding.statusView : null;
        if (simpleErrorOrSuccess != null) {
            simpleErrorOrSuccess.setMessage(((SignUpViewModel) this.fragment.getViewModel()).localizationUtil.getString("/Account/Facebook/FacebookEmailUse"));
        }
        return Unit.INSTANCE;
    }
}
