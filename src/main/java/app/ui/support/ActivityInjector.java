/*
 * Runs one-time setup for an activity as soon as its context is available, acting as an androidx
 * context-available listener. The kind chosen at construction decides which activity class the
 * target is cast to. Each branch sets that activity's injected flag before it touches the
 * generated component, so later context callbacks on the same activity do nothing. The target and
 * kind are fixed once built.
 */
package app.ui.support;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

import collab.CollabSignUpActivityInjector;

import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity;
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity;
import com.lanvifen.androidapp.ui.login.LoginActivity;
import com.lanvifen.androidapp.ui.main.MainActivity;
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity;
import com.lanvifen.androidapp.ui.splash.SplashActivity;

import home.MainActivityInjector;

import onboarding.OnboardingActivityInjector;

import splash.SplashActivityInjector;

import webview.CustomWebViewActivityInjector;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final AppCompatActivity target;
    /**
     * Values 0, 1, 2, 3 and 5 select login, splash, main, onboarding and AlsaViaActivity. Any
     * other value, including 4, falls to the default branch and is treated as
     * CustomWebViewActivity.
     */
    public final int kind;

    public ActivityInjector(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(android.content.Context component) {
        // The getClass() calls only require the generated component to be present.
        switch (kind) {
            case 0: {
                LoginActivity activity = (LoginActivity) this.target;
                // The flag is set before the component is touched, so a repeated context callback
                // leaves the activity unchanged.
                if(!(activity.injected)){
                    activity.injected = true;
                    ((ArticleHolder) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) this.target;
                if(!(activity.injected)){
                    activity.injected = true;
                    ((SplashActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                if(!(activity.injected)){
                    activity.injected = true;
                    ((MainActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 3: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                if(!(activity.injected)){
                    activity.injected = true;
                    ((OnboardingActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 5: {
                AlsaViaActivity activity = (AlsaViaActivity) this.target;
                if(!(activity.injected)){
                    activity.injected = true;
                    ((CollabSignUpActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            // The default branch also catches kind values such as 4 that have no case of their
            // own.
            default: {
                CustomWebViewActivity activity = (CustomWebViewActivity) this.target;
                if(!(activity.injected)){
                    activity.injected = true;
                    ((CustomWebViewActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
        }
    }
}
