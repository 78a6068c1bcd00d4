/*
 * Fills the favorites list screen's fixed labels with localized text, as a coroutine body that
 * runs to completion without suspending. The fragment passed in is kept so that create can make a
 * fresh instance for each launch, and invoke builds that instance and runs invokeSuspend on it at
 * once. invokeSuspend reads the fragment's binding and view model and writes four translated
 * strings: the header, the empty-state title, the empty-state message and the continue button.
 */
package app.favorites;

import app.databinding.ListScreenBaseBinding;

import com.lanvifen.androidapp.ui.favorites.FavoritesFragment;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FavoritesLabelsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesFragment fragment;

    /**
     * The arity 2 given to the base matches Function2, whose two arguments are the coroutine scope
     * and the continuation.
     */
    public FavoritesLabelsCoroutine(FavoritesFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new FavoritesLabelsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesLabelsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; a success value is ignored because
        // the body has no suspension points.
        ResultKt.throwOnFailure(obj);
        FavoritesFragment favoritesFragment = this.fragment;
        ListScreenBaseBinding listScreenBaseBinding = (ListScreenBaseBinding) favoritesFragment.binding;
        // When the binding is null, no view is touched and the coroutine still returns Unit.
        if (listScreenBaseBinding != null) {
            String str = ((FavoritesViewModel) favoritesFragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/Likes");
            listScreenBaseBinding.textWrlReceive.setText(str);
            // The empty-state title gets the same likes translation as the header above.
            String str2 = ((FavoritesViewModel) favoritesFragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/Likes");
            listScreenBaseBinding.emptyTitle.setText(str2);
            String str3 = ((FavoritesViewModel) favoritesFragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/MyLikes/EmptyMessage");
            listScreenBaseBinding.emptyTitle1.setText(str3);
            String str4 = ((FavoritesViewModel) favoritesFragment.getViewModel()).localizationUtil.getTranslation("/Shared/GoToNewArrivals");
            listScreenBaseBinding.btnContinue.setText(str4);
        }
        return Unit.INSTANCE;
    }
}
