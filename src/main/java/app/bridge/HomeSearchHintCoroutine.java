/*
 * Coroutine body that sets the home search field's query hint from the translation repository held
 * by the binding's view model, and then looks up two more translation keys. Each step walks
 * binding, view model and repository with null checks, so a missing link skips that step instead
 * of throwing. It runs to completion without suspending.
 */
package app.bridge;

import app.databinding.SearchFeedBinding;
import app.livedata.TranslationRepository;
import app.ui.base.BaseFragment2;

import androidx.appcompat.widget.SearchView;

import com.lanvifen.androidapp.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HomeSearchHintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeSearchHintCoroutine(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeSearchHintCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeSearchHintCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // binding is read through the BaseFragment2 type and cast to SearchFeedBinding, so a
        // fragment bound to another binding type throws ClassCastException.
        BaseFragment2 fragment = this.fragment;
        SearchFeedBinding searchFeedBinding = (SearchFeedBinding) fragment.binding;
        // A null binding skips the hint step entirely.
        if (searchFeedBinding != null) {
            SearchView searchView = searchFeedBinding.searchView;
            if (searchView != null) {
                ProductListingViewModel viewModel = searchFeedBinding.mStartFeed;
                TranslationRepository translationRepository;
                String translation;
                // If the view model or its repository is missing, translation stays null and
                // setQueryHint receives null.
                if (viewModel != null && (translationRepository = viewModel.translationRepository) != null) {
                    translation = translationRepository.getTranslation("/Shared/WhatAreYouLookingFor");
                } else {
                    translation = null;
                }
                searchView.setQueryHint(translation);
            }
        }
        // The binding is read again rather than reused, so each later step sees the field's
        // current value.
        SearchFeedBinding searchFeedBinding2 = (SearchFeedBinding) fragment.binding;
        if (searchFeedBinding2 != null) {
            ProductListingViewModel viewModel = searchFeedBinding2.mStartFeed;
            if (viewModel != null) {
                TranslationRepository translationRepository = viewModel.translationRepository;
                if (translationRepository != null) {
                    translationRepository.getTranslation("/DiversityPage/ModelForm/SubmittedErrorLabel");
                }
            }
        }
        SearchFeedBinding searchFeedBinding3 = (SearchFeedBinding) fragment.binding;
        if (searchFeedBinding3 != null) {
            ProductListingViewModel viewModel = searchFeedBinding3.mStartFeed;
            if (viewModel != null) {
                TranslationRepository translationRepository = viewModel.translationRepository;
                if (translationRepository != null) {
                    translationRepository.getTranslation("/Errors/Retry");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
