/*
 * Coroutine body that takes a Boolean and, when it is true, hides the progress bar in the
 * edit-login-info fragment's form binding. create copies the fragment into a fresh instance and
 * stores the incoming argument in value. invoke builds that instance and runs invokeSuspend at
 * once, which finishes without suspending.
 */
package app.account.login;

import app.databinding.FormBaseBinding;

import android.view.View;

import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditLoginInfoVisibilityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend reads it as a Boolean, so null or false
     * leaves the view untouched.
     */
    public Object value;
    public final EditLoginInfoFragment fragment;

    public EditLoginInfoVisibilityCollector(EditLoginInfoFragment editLoginInfoFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editLoginInfoFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EditLoginInfoVisibilityCollector editLoginInfoVisibilityCollector = new EditLoginInfoVisibilityCollector(this.fragment, continuation);
        editLoginInfoVisibilityCollector.value = obj;
        return editLoginInfoVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditLoginInfoVisibilityCollector) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        if (bool != null && bool.booleanValue()) {
            // A null binding or a missing progress bar both skip the change, and the coroutine
            // still returns Unit.
            FormBaseBinding formBaseBinding = (FormBaseBinding) this.fragment.binding;
            View view = formBaseBinding != null ? formBaseBinding.progressBar : null;
            if (view != null) {
                // 8 is View.GONE, so the bar is taken out of the layout, not just made invisible.
                view.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
