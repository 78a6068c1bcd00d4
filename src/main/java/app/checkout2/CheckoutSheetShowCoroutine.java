/*
 * Coroutine body that asks the checkout cart sheet to run a CheckoutSheetAction built with id 1.
 * It never suspends: invoke uses create to make a fresh copy holding the same sheet, then runs
 * invokeSuspend once with Unit. That run makes the single runAction call and returns Unit.
 */
package app.checkout2;

import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutSheetShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutCartEditBottomSheet sheet;

    public CheckoutSheetShowCoroutine(CheckoutCartEditBottomSheet checkoutCartEditBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = checkoutCartEditBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutSheetShowCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckoutSheetShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CheckoutCartEditBottomSheet sheet = this.sheet;
        // This id, 1, is the only difference from the refresh coroutine, which uses 2; the action
        // object decides what each id does.
        sheet.runAction(new CheckoutSheetAction(sheet, 1));
        return Unit.INSTANCE;
    }
}
