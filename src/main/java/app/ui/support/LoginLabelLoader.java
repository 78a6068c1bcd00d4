/*
 * A Kotlin suspend lambda that sets the login screen's header from the navigation destination it
 * was created with. create copies the captured destination and activity into a fresh instance
 * bound to a new continuation. invoke runs that copy at once, and invokeSuspend does the work
 * without ever suspending. Each of the three known destinations maps to one translation key,
 * looked up through the view model held by the activity's binding.
 */
package app.ui.support;

import com.lanvifen.androidapp.ui.login.LoginActivity;

import app.databinding.StatusMessageBindingBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.TranslationRepository;

import androidx.navigation.NavDestination;
import com.lanvifen.androidapp.R;

public final class LoginLabelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the lambda is built and carried over to each copy made by create.
     */
    public final LoginActivity $activity;
    public final NavDestination $source;

    public LoginLabelLoader(NavDestination source, LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$activity = loginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance rather than reusing this one, so each coroutine run has its own
        // continuation.
        return new LoginLabelLoader(this.$source, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginLabelLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Sets the header text that belongs to the current destination.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any header is changed.
        ResultKt.throwOnFailure(obj);
        int destinationId = this.$source.getId();
        // The label stays null when the view model or its translation repository is missing, and
        // the header is then set to null rather than left as it was.
        String label = null;
        LoginActivity activity = this.$activity;
        // Any destination other than reset password, sign-in and sign-up leaves the header
        // untouched.
        if (destinationId != R.id.resetPasswordFragment) {
            if (destinationId != R.id.signinFragment) {
                if (destinationId == R.id.signupFragment) {
                    LoginComponent viewModel = ((StatusMessageBindingBase) activity.getBinding()).viewModel;
                    if (viewModel != null) {
                        TranslationRepository translations = viewModel.translationRepository;
                        if (translations != null) {
                            label = translations.getTranslation("/Account/Registration/CreateHeader");
                        }
                    }
                    activity.setHeaderText(label);
                }
            } else {
                LoginComponent viewModel = ((StatusMessageBindingBase) activity.getBinding()).viewModel;
                if (viewModel != null) {
                    TranslationRepository translations = viewModel.translationRepository;
                    if (translations != null) {
                        label = translations.getTranslation("/Account/SignInTabLabel");
                    }
                }
                activity.setHeaderText(label);
            }
        } else {
            LoginComponent viewModel = ((StatusMessageBindingBase) activity.getBinding()).viewModel;
            if (viewModel != null) {
                TranslationRepository translations = viewModel.translationRepository;
                if (translations != null) {
                    label = translations.getTranslation("/Account/ForgotPassword/ResetPasswordLabel");
                }
            }
            activity.setHeaderText(label);
        }
        // The lambda never suspends, so it always completes with Unit directly.
        return Unit.INSTANCE;
    }
}
