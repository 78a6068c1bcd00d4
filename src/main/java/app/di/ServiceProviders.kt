/*
 * Supplies Hilt's view model factory with a map from view model class names to 80
 * SwitchingProvider instances, each built with the app component, this object and a fixed index
 * from 0 to 79. getHiltViewModelMap pairs the providers with SwitchingProvider.VIEW_MODELS by
 * position, so provider order and VIEW_MODELS order must stay in step. The companion functions
 * build repository and helper objects by pulling ApiService, SessionPrefs and, for one,
 * AnalyticsTracker out of the shared container's providers. Those functions read the container
 * through the instance's container property, which init assigns only after every provider field
 * has been built.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import app.data.flow.SharedWorker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import app.data.repository.AuthRepository
import app.data.repository.CheckoutRepository

public class ServiceProviders(
  container: AppComponent,
  subComponent: SubComponent
) : ViewModelComponent, ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  /**
   * Shared app component that the companion factories read their dependencies from; it is assigned
   * in init, so it is still unset while the provider fields below are initialized.
   */
  public val container: AppComponent

  /**
   * Each providerN differs only by its index, and getHiltViewModelMap pairs index N with
   * VIEW_MODELS[N], so renumbering a provider changes which class it serves; the constructor
   * argument is passed rather than the container property because the property is not yet assigned
   * here, and this is handed over before construction has finished.
   */
  public val provider0: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 0)

  public val provider1: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 1)

  public val provider2: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 2)

  public val provider3: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 3)

  public val provider4: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 4)

  public val provider5: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 5)

  public val provider6: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 6)

  public val provider7: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 7)

  public val provider8: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 8)

  public val provider9: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 9)

  public val provider10: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 10)

  public val provider11: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 11)

  public val provider12: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 12)

  public val provider13: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 13)

  public val provider14: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 14)

  public val provider15: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 15)

  public val provider16: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 16)

  public val provider17: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 17)

  public val provider18: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 18)

  public val provider19: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 19)

  public val provider20: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 20)

  public val provider21: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 21)

  public val provider22: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 22)

  public val provider23: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 23)

  public val provider24: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 24)

  public val provider25: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 25)

  public val provider26: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 26)

  public val provider27: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 27)

  public val provider28: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 28)

  public val provider29: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 29)

  public val provider30: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 30)

  public val provider31: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 31)

  public val provider32: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 32)

  public val provider33: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 33)

  public val provider34: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 34)

  public val provider35: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 35)

  public val provider36: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 36)

  public val provider37: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 37)

  public val provider38: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 38)

  public val provider39: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 39)

  public val provider40: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 40)

  public val provider41: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 41)

  public val provider42: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 42)

  public val provider43: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 43)

  public val provider44: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 44)

  public val provider45: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 45)

  public val provider46: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 46)

  public val provider47: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 47)

  public val provider48: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 48)

  public val provider49: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 49)

  public val provider50: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 50)

  public val provider51: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 51)

  public val provider52: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 52)

  public val provider53: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 53)

  public val provider54: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 54)

  public val provider55: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 55)

  public val provider56: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 56)

  public val provider57: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 57)

  public val provider58: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 58)

  public val provider59: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 59)

  public val provider60: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 60)

  public val provider61: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 61)

  public val provider62: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 62)

  public val provider63: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 63)

  public val provider64: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 64)

  public val provider65: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 65)

  public val provider66: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 66)

  public val provider67: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 67)

  public val provider68: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 68)

  public val provider69: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 69)

  public val provider70: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 70)

  public val provider71: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 71)

  public val provider72: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 72)

  public val provider73: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 73)

  public val provider74: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 74)

  public val provider75: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 75)

  public val provider76: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 76)

  public val provider77: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 77)

  public val provider78: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 78)

  /**
   * Last of 80 providers: VIEW_MODELS may hold at most 80 entries, or providers[it] in
   * getHiltViewModelMap throws IndexOutOfBoundsException, and with fewer entries the trailing
   * providers are never mapped.
   */
  public val provider79: SwitchingProvider<Any> = SwitchingProvider<Any>(container, this, 79)
  /**
   * Runs after all the property initializers above, which is why the providers take the
   * constructor parameter instead of this property.
   */
  init {
    this.container = container
  }

  /** View model class name -> its provider, as Hilt's view model factory looks them up. */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
    // Position i in this list must hold provideri; the unchecked cast below is not checked at
    // runtime because of erasure, so a provider yielding something other than a ViewModel fails
    // only where its value is used.
    val providers = listOf(
      provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7,
      provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15,
      provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23,
      provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31,
      provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39,
      provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47,
      provider48, provider49, provider50, provider51, provider52, provider53, provider54, provider55,
      provider56, provider57, provider58, provider59, provider60, provider61, provider62, provider63,
      provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider71,
      provider72, provider73, provider74, provider75, provider76, provider77, provider78, provider79,
    )
    // For each index of VIEW_MODELS, say 3, the key is VIEW_MODELS[3].name and the value is
    // provider3; keys are class-name strings, which LazyClassKeyMap matches against the Class used
    // for a lookup, and if two entries share a name associate keeps the later one.
    return LazyClassKeyMap.of(SwitchingProvider.VIEW_MODELS.indices.associate {
      SwitchingProvider.VIEW_MODELS[it].name to providers[it] as Provider<ViewModel>
    })
  }

  /**
   * No assisted view models are served through this component, so the assisted map is always
   * empty.
   */
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  public companion object {
    // Builds an AuthRepository on each call from the container's ApiService and SessionPrefs
    // providers; each get() result is cast with as, so a provider yielding another type throws
    // ClassCastException here.
    @JvmStatic
    public fun createDataSource(module: ServiceProviders): AuthRepository {
      val container = module.container
      val api = container.apiServiceProvider.get() as ApiService
      val sessionPrefs = container.sessionPrefsProvider.get() as SessionPrefs
      return AuthRepository(api, sessionPrefs)
    }

    // Unlike the other factories, CheckoutRepository is built with its no-argument constructor and
    // then has api and sharedHelper assigned inside apply, so both are set before the object is
    // returned; sharedHelper receives the SessionPrefs instance.
    @JvmStatic
    public fun createPresenter(module: ServiceProviders): CheckoutRepository {
      val container = module.container
      val api = container.apiServiceProvider.get() as ApiService
      val sessionPrefs = container.sessionPrefsProvider.get() as SessionPrefs
      return CheckoutRepository().apply {
              this.api = api
              this.sharedHelper = sessionPrefs
          }
    }

    // Reads the same two dependencies as createDataSource and passes them to the SharedWorker
    // constructor in the order api, sessionPrefs.
    @JvmStatic
    public fun createRepository(module: ServiceProviders): SharedWorker {
      val container = module.container
      val api = container.apiServiceProvider.get() as ApiService
      val sessionPrefs = container.sessionPrefsProvider.get() as SessionPrefs
      return SharedWorker(api, sessionPrefs)
    }

    // Only factory that also reads analyticsTrackerProvider; the three values reach AppHelper in
    // the order api, sessionPrefs, analyticsTracker.
    @JvmStatic
    public fun createAnalyticsUseCase(module: ServiceProviders): AppHelper {
      val container = module.container
      val api = container.apiServiceProvider.get() as ApiService
      val sessionPrefs = container.sessionPrefsProvider.get() as SessionPrefs
      val analyticsTracker = container.analyticsTrackerProvider.get() as AnalyticsTracker
      return AppHelper(api, sessionPrefs, analyticsTracker)
    }
  }
}
