/*
 * Replaces the favorites screen's empty-state title with a localized liked-items text that embeds
 * a value carried in a pair, as a coroutine body that does not suspend. The fragment and pair are
 * captured at construction and copied into each new instance by create, and invoke creates that
 * instance and runs its body at once. When the binding or the title view is null, invokeSuspend
 * only returns Unit.
 */
package app.favorites;

import app.databinding.ListScreenBaseBinding;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.favorites.FavoritesFragment;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FavoritesTitleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesFragment fragment;
    public final Pair pair;

    public FavoritesTitleCoroutine(FavoritesFragment fragment, Pair pair, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.pair = pair;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new FavoritesTitleCoroutine(this.fragment, this.pair, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesTitleCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        ListScreenBaseBinding listScreenBaseBinding = (ListScreenBaseBinding) this.fragment.binding;
        if (listScreenBaseBinding != null) {
            TextView textView = listScreenBaseBinding.emptyTitle;
            // For a translation "Liked items ({0})" and a second value "3", the title becomes
            // "Liked items (3)". A second value that is not a String fails the cast with
            // ClassCastException.
            if (textView != null) {
                // "{0}" in the localized text is filled with the pair's second value
                textView.setText(((FavoritesViewModel) this.fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/MyLikes/LikedItems").replace("{0}", (String) this.pair.getSecond()));
            }
        }
        return Unit.INSTANCE;
    }
}
