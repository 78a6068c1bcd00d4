/*
 * Copies the email of an incoming User into the detail screen's email field. It then styles
 * checkoutButton as enabled or disabled depending on whether that email passes
 * Validators.isValidEmail. create stores the incoming value in the user field of a new instance,
 * invoke casts it to User first, and invokeSuspend reads it back and finishes in one pass with
 * Unit.
 */
package app.pdp.actions;

import com.lanvifen.androidapp.R;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.data.model.User;
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.databinding.ProductDetailBinding2;
import app.support2.PaymentViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import validation.Validators;

public final class UserEmailUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create; holds the value the lambda was invoked with, which invokeSuspend
     * reads as a User.
     */
    public Object user;
    public final ProductDetailFragment fragment;

    public UserEmailUpdater(ProductDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object user, Continuation continuation) {
        UserEmailUpdater userEmailUpdater = new UserEmailUpdater(this.fragment, continuation);
        userEmailUpdater.user = user;
        return userEmailUpdater;
    }

    @Override
    public final Object invoke(Object user, Object continuation) {
        // Because of this cast, a non-User argument fails with ClassCastException before any view
        // is touched.
        return ((UserEmailUpdater) create((User) user, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MaterialButton materialButton;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        User user = (User) this.user;
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailBinding2 inputBinding = (ProductDetailBinding2) productDetailFragment.binding;
        if (inputBinding != null) {
            TextInputWithSimpleError textInputWithSimpleError = inputBinding.emailInput;
            if (textInputWithSimpleError != null) {
                TextView input = textInputWithSimpleError.getInput();
                if (input != null) {
                    String email = user.getEmail();
                    if (email == null) {
                        // A null email becomes an empty string here and again in the check below,
                        // so the field and the button style come from the same text.
                        email = "";
                    }
                    input.setText(email);
                }
            }
        }
        String currentEmail = user.getEmail();
        // The button style follows the user's stored email, not what is later typed into the
        // field.
        if (Validators.isValidEmail(currentEmail != null ? currentEmail : "")) {
            ProductDetailBinding2 enabledBinding = (ProductDetailBinding2) productDetailFragment.binding;
            if (enabledBinding != null && (materialButton = enabledBinding.checkoutButton) != null) {
                // Both branches pass the same disabled colour resource; only the boolean differs,
                // true for a valid email and false otherwise.
                PaymentViewUtils.setButtonEnabledStyle(materialButton, true, R.color.black_button_disabled);
            }
        } else {
            ProductDetailBinding2 disabledBinding = (ProductDetailBinding2) productDetailFragment.binding;
            if (disabledBinding != null && (materialButton = disabledBinding.checkoutButton) != null) {
                PaymentViewUtils.setButtonEnabledStyle(materialButton, false, R.color.black_button_disabled);
            }
        }
        return Unit.INSTANCE;
    }
}
