package app.account.login;

import app.databinding.FormBaseBinding;

import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import ed.L;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the localized Facebook email text in the fragment's status view. The scope argument is not
 * read. Nothing happens when the binding or the status view is null.
 */
public final class FacebookEmailMessageCollector extends Qc.i_2 implements Function2 {
    public final EditLoginInfoFragment fragment;

    public FacebookEmailMessageCollector(EditLoginInfoFragment editLoginInfoFragment, Oc.c_2 continuation) {
        super(2, continuation);
        this.fragment = editLoginInfoFragment;
    }

    @Override
    public final Oc.c_2 create(Object obj, Oc.c_2 continuation) {
        return new FacebookEmailMessageCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FacebookEmailMessageCollector) create((CoroutineScope) obj, (Oc.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pc.a_2 coroutineSingletons = Pc.a_2.COROUTINE_SUSPENDED;
        L.p(obj);
        // The binding can be null after the view is destroyed.
        FormBaseBinding formBaseBinding = (FormBaseBinding) this.fragment.binding;
        SimpleErrorOrSuccess simpleErrorOrSuccess = formBaseBinding != null ? formBaseBinding.statusView : null;
        if (simpleErrorOrSuccess != null) {
            simpleErrorOrSuccess.setMessage(((SignUpViewModel) this.fragment.getViewModel()).localizationUtil.getString("/Account/Facebook/FacebookEmailUse"));
        }
        return Unit.a;
    }
}
