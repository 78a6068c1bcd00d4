/*
 * Coroutine body that sets the signup screen's texts and input hints from
 * AuthViewModel.localizationUtil translations. create copies the fragment reference into a fresh
 * instance bound to the given continuation, and invoke builds one and runs invokeSuspend with
 * Unit. invokeSuspend does all its work in one pass with no suspending call, then returns Unit.
 * Each view update reads the fragment's binding and the view afresh, so a missing binding or view
 * just leaves that one text unset. Two footer texts are built as SpannableStrings from a heading
 * translation and a link translation.
 */
package app.login.signup;

import app.databinding.AccountFormBinding2;

import app.util.AppHelpers;

import app.util3.AppUtils;


import android.text.SpannableString;
import android.widget.TextView;

import com.lanvifen.androidapp.ui.login.signup.SignupFragment;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Fills the signup screen's labels with localized texts.
public final class SignupTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured value; create hands it to each new instance, so every instance works on
     * the same fragment.
     */
    public final SignupFragment fragment;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public SignupTextCoroutine(SignupFragment signupFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = signupFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Returns a new instance rather than reusing this one, so separate starts share no state.
        // The scope argument obj is dropped because the body only uses the fragment.
        return new SignupTextCoroutine((SignupFragment) this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, then runs the body at once; since it never suspends,
        // the result is Unit.
        return ((SignupTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the start value carries a failure it is rethrown here, and no text is set.
        kotlin.ResultKt.throwOnFailure(obj);
        // binding is read again before each view rather than once, so every update checks it on
        // its own; a null binding skips only that update.
        AccountFormBinding2 accountFormBinding2 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding2 != null) {
            TextView textView = accountFormBinding2.helpText;
            if (textView != null) {
                textView.setText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/SocialMediaHeader"));
            }
        }
        AccountFormBinding2 accountFormBinding22 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding22 != null) {
            TextView textView2 = accountFormBinding22.loginButton;
            if (textView2 != null) {
                textView2.setText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Facebook/DoRegisterWithFacebook"));
            }
        }
        AccountFormBinding2 accountFormBinding23 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding23 != null) {
            TextView textView3 = accountFormBinding23.linkText;
            if (textView3 != null) {
                textView3.setText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/EmailTitleHeader"));
            }
        }
        AccountFormBinding2 accountFormBinding24 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding24 != null) {
            // Input fields take their translation as a hint through setInputHint, not as text.
            TextInputWithSimpleError textInputWithSimpleError = accountFormBinding24.emailInput;
            if (textInputWithSimpleError != null) {
                textInputWithSimpleError.setInputHint(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/MyPages/Email"));
            }
        }
        AccountFormBinding2 accountFormBinding25 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding25 != null) {
            TextInputWithSimpleError textInputWithSimpleError2 = accountFormBinding25.passwordInput;
            if (textInputWithSimpleError2 != null) {
                textInputWithSimpleError2.setInputHint(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/ReEnterEmail"));
            }
        }
        AccountFormBinding2 accountFormBinding26 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding26 != null) {
            TextInputWithSimpleError textInputWithSimpleError3 = accountFormBinding26.confirmInput;
            if (textInputWithSimpleError3 != null) {
                textInputWithSimpleError3.setInputHint(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/PasswordLabel"));
            }
        }
        AccountFormBinding2 accountFormBinding27 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding27 != null) {
            TextInputWithSimpleError textInputWithSimpleError4 = accountFormBinding27.nameInput;
            if (textInputWithSimpleError4 != null) {
                textInputWithSimpleError4.setInputHint(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/ReEnterPassword"));
            }
        }
        // The footer string is concatThree of the terms heading, a single space and the link
        // translation. underlineSubstring receives that joined string, plus the link translation
        // again as its second argument. Both translations are fetched before binding is checked,
        // so they run even when the view is gone.
        SpannableString underlineSubstring = AppUtils.underlineSubstring(AppHelpers.concatThree(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Shared/TermsAndConditions"), " ", ((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/TermsAndConditionsLink")), ((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/TermsAndConditionsLink"));
        AccountFormBinding2 accountFormBinding28 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding28 != null) {
            TextView textView4 = accountFormBinding28.footerText;
            if (textView4 != null) {
                textView4.setText(underlineSubstring);
            }
        }
        // Built the same way as the footer, but with the privacy keys; the result goes to
        // errorText.
        SpannableString underlineSubstring2 = AppUtils.underlineSubstring(AppHelpers.concatThree(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Shared/PrivacyPolicy"), " ", ((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/PrivacyPolicyLink")), ((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/PrivacyPolicyLink"));
        AccountFormBinding2 accountFormBinding29 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding29 != null) {
            TextView textView5 = accountFormBinding29.errorText;
            if (textView5 != null) {
                textView5.setText(underlineSubstring2);
            }
        }
        AccountFormBinding2 accountFormBinding210 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding210 != null) {
            TextView textView6 = accountFormBinding210.saveButton;
            if (textView6 != null) {
                textView6.setText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/CreateHeader"));
            }
        }
        AccountFormBinding2 accountFormBinding211 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding211 != null) {
            TextView textView7 = accountFormBinding211.titleText;
            if (textView7 != null) {
                textView7.setText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/DividerLabel"));
            }
        }
        // Account menu items take their label through setTitleText.
        AccountFormBinding2 accountFormBinding212 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding212 != null) {
            AccountMenuItem accountMenuItem = accountFormBinding212.accountMenu;
            if (accountMenuItem != null) {
                accountMenuItem.setTitleText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Checkout/GuestCheckout"));
            }
        }
        AccountFormBinding2 accountFormBinding213 = (AccountFormBinding2) ((SignupFragment) this.fragment).binding;
        if (accountFormBinding213 != null) {
            AccountMenuItem accountMenuItem2 = accountFormBinding213.profileMenu;
            if (accountMenuItem2 != null) {
                accountMenuItem2.setTitleText(((AuthViewModel) ((SignupFragment) this.fragment).getViewModel()).localizationUtil.getTranslation("/Account/Registration/SignInRouteTitle"));
            }
        }
        // Unit marks completion; COROUTINE_SUSPENDED is never returned here.
        return Unit.INSTANCE;
    }
}
