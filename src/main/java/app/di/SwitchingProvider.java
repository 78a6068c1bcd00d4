/*
 * Builds a new object each time get runs, picking one of 80 cases, numbered 0 to 79, by
 * providerId. Case i constructs the class listed at VIEW_MODELS[i], so the array and the switch
 * must be edited together. Each case gathers its constructor arguments from two sources: the
 * AppComponent's numbered providerN fields, whose results are cast to the needed type, and static
 * ServiceProviders factory methods that are given the stored module. Nothing is checked at
 * construction, so a bad providerId or a missing dependency shows up only when get is called.
 */
package app.di;

import account.detail.AccountDetailViewModel;
import common.AnalyticsUrlHolder;
import app.account.language.LanguageViewModel;
import app.alsavia.SignUpViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.BaseUrlHelper;
import app.analytics.EventFlowHolder;
import app.analytics.SessionPrefs;
import app.analytics.UrlBuilder;
import app.auth.AuthViewModel;
import api.ApiService;
import app.backend.AppHelper;
import app.bridge.ProductListingViewModel;
import app.certificates2.CertificatesViewModel;
import app.checkout2.CheckoutViewModel;
import app.coroutine.RecentSearchRepository;
import app.coroutine.RecentlyViewedRepository;
import app.customercare.CustomerCareWebViewModel;
import app.data.flow.SharedWorker;
import app.account.AccountViewModel;
import app.favorites.FavoritesViewModel;
import app.favorites.WishlistStore;
import app.feed.FeedViewModel;
import app.filter.callbacks.FilterState2;
import app.livedata.TranslationRepository;
import app.login.ResetPasswordViewModel;
import app.login2.LoginViewModel;
import app.navargs.colorsheet.ProductViewModel;
import app.notifyme.NotifyMeViewModel;
import app.onboarding.OnboardingViewModel;
import app.orderdetail.OrderDetailViewModel;
import app.orderhistory.OrderHistoryViewModel;
import app.pdp.actions.ProductDetailViewModel;
import app.pdp.addedtocart.LocalizedPresenter;
import app.pdp.description.ToolbarModel;
import app.pdp.giftcard.GiftCardSheetViewModel;
import app.pdp.sheet.DetailSheetViewModel;
import app.pdp.support.LocalizedAnalyticsViewModel;
import app.pdp.text.ProductTextViewModel;
import app.pdp.tracking.ProductTrackingViewModel;
import app.productlisting.FilterViewModel;
import app.receipt.ReceiptViewModel;
import app.search.brands.ViewModelScope;
import app.settings2.SettingsViewModel;
import app.sizeguide.TabViewModel;
import app.sizeguide.measurements.MeasurementsViewModel;
import app.ui.adapters2.ObservableStateHolderF;
import app.ui.binding.EmptyViewModel;
import app.ui.delivery.LocalizationAwareBase;
import app.ui.support.LoginComponent;
import app.ui.notification.NotificationViewModel;
import ui.support.LocalizedViewModel;
import basic.BasicViewModel;
import buttons.ButtonViewModel;
import buttons.ButtonsViewModel;
import cart.callbacks.AddedToCartDialogViewModel;
import cart.callbacks.CartViewModel;
import categoryfilter.FilterCategoriesViewModel;
import com.lanvifen.androidapp.db.AppDatabase;
import customercare.webview.CustomerCareViewModel;
import deleteinfo.DeleteInfoViewModel;
import di.ScopedProvider;
import editUserInfo.EditUserInfoViewModel;
import environment.EnvironmentController;
import infosheet.InfoSheetViewModel;
import pribefen.observers.MaterialsCareViewModel;
import gardalio.GardaLioViewModel;
import selberix.ProductGroupBottomSheetViewModel;
import app.data.repository.AuthRepository;
import app.data.repository.CheckoutRepository;
import reviews.ReviewsViewModel;
import search.SearchTextViewModel;
import searchitems.SearchViewModel;
import shippinginfo.EditShippingInfoViewModel;
import sizefilter.SizeFilterViewModel;
import sizeguide.conversionchart.ConversionChartViewModel;
import sizeguide.sheet.SizeListBottomSheetViewModel;
import cartsize.CartSizeViewModel;
import ui.account.deletion.DeleteAccountViewModel;
import ui.cart.quantity.CartQuantityViewModel;

// Creates a new instance of the binding selected by providerId on every call to get.
public final class SwitchingProvider<T> implements ScopedProvider {
  /** The class that get() builds for each providerId; ServiceProviders keys its view model map by these. */
  public static final Class<?>[] VIEW_MODELS = {
      AccountDetailViewModel.class,
      AccountViewModel.class,
      EnvironmentController.class,
      app.cart.CartViewModel.class,
      ViewModelScope.class,
      app.parcelable.LocalizationViewModel.class,
      CartQuantityViewModel.class,
      CartSizeViewModel.class,
      AddedToCartDialogViewModel.class,
      LocalizedViewModel.class,
      CertificatesViewModel.class,
      CheckoutViewModel.class,
      app.checkout.CheckoutViewModel.class,
      app.alsavia.SignUpViewModel.class,
      ConversionChartViewModel.class,
      app.localization.LocalizationViewModel.class,
      AnalyticsUrlHolder.class,
      CustomerCareViewModel.class,
      CustomerCareWebViewModel.class,
      DeleteAccountViewModel.class,
      ButtonViewModel.class,
      DeleteInfoViewModel.class,
      app.account.login.SignUpViewModel.class,
      app.shipping.SearchViewModel.class,
      EditUserInfoViewModel.class,
      FavoritesViewModel.class,
      app.filter.brand.SearchViewModel.class,
      FilterCategoriesViewModel.class,
      app.filter.FilterViewModel.class,
      SizeFilterViewModel.class,
      app.filter.callbacks.FilterViewModel.class,
      ProductListingViewModel.class,
      FeedViewModel.class,
      LanguageViewModel.class,
      LoginComponent.class,
      AuthViewModel.class,
      InfoSheetViewModel.class,
      MeasurementsViewModel.class,
      NotificationViewModel.class,
      NotifyMeViewModel.class,
      OnboardingViewModel.class,
      OrderDetailViewModel.class,
      OrderHistoryViewModel.class,
      EmptyViewModel.class,
      app.pdp.location.LocalizedViewModel.class,
      app.renvorio.nav.LocalizedViewModel.class,
      LocalizedPresenter.class,
      ProductViewModel.class,
      LocalizationAwareBase.class,
      ToolbarModel.class,
      GiftCardSheetViewModel.class,
      ObservableStateHolderF.class,
      LocalizedAnalyticsViewModel.class,
      ProductTextViewModel.class,
      DetailSheetViewModel.class,
      MaterialsCareViewModel.class,
      app.ui.product.LocalizationViewModel.class,
      ProductTrackingViewModel.class,
      GardaLioViewModel.class,
      ProductDetailViewModel.class,
      ProductGroupBottomSheetViewModel.class,
      FilterViewModel.class,
      ReceiptViewModel.class,
      ResetPasswordViewModel.class,
      ReviewsViewModel.class,
      SearchTextViewModel.class,
      SearchViewModel.class,
      SettingsViewModel.class,
      CartViewModel.class,
      FilterState2.class,
      WishlistStore.class,
      EditShippingInfoViewModel.class,
      ButtonsViewModel.class,
      LoginViewModel.class,
      app.login.signup.AuthViewModel.class,
      contentfeed.FeedViewModel.class,
      TabViewModel.class,
      SizeListBottomSheetViewModel.class,
      app.auth.viewmodel.AuthViewModel.class,
      BasicViewModel.class,
  };

  /**
   * Supplies the providerN fields that the cases read. get casts each provider result, so a
   * provider that yields another type fails with ClassCastException inside that case. The
   * no-argument cases 32, 43, 47, 49, 51, 69 and 79 never read it.
   */
  public final AppComponent component;

  /**
   * Passed to every ServiceProviders factory call: createDataSource for AuthRepository,
   * createAnalyticsUseCase for AppHelper, createRepository for SharedWorker and createPresenter
   * for CheckoutRepository. Each get calls these factories again and does not keep their results.
   */
  public final ServiceProviders module;

  /**
   * Fixed at construction, so one instance always builds the same class; the valid values are 0 to
   * 79, the indices of VIEW_MODELS.
   */
  public final int providerId;

  /**
   * Stores its arguments without checking them. A null component or module, or an id outside 0 to
   * 79, fails only once get reaches a case that needs it.
   */
  public SwitchingProvider(AppComponent component, ServiceProviders module, int providerId) {
    this.component = component;
    this.module = module;
    this.providerId = providerId;
  }

  /**
   * Nothing is cached between calls, because every case ends in a constructor call. Two calls on
   * the same instance therefore return two distinct objects.
   */
  @Override
  public final Object get() {
    // Within a case, locals are fetched in the order written, which need not match the
    // constructor's parameter order. For example, case 1 fetches AuthRepository first but passes
    // it last, as the fourth argument.
    switch (providerId) {
      // Example: providerId 0 calls createDataSource once and reads provider8 and provider10, then
      // returns an AccountDetailViewModel, the class at VIEW_MODELS[0].
      case 0:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      // provider8 yields the TranslationRepository, which most cases take. Here the AuthRepository
      // is fetched first and is also passed first.
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      // provider10 yields the AnalyticsTracker that most cases also take.
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new AccountDetailViewModel(authRepository, translationRepository, analyticsTracker);
    }
      case 1:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new AccountViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      // EnvironmentController depends on SessionPrefs alone, read from provider5.
      case 2:
    {
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      return new EnvironmentController(sessionPrefs);
    }
      case 3:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      // provider9 yields the AppDatabase, which is also read by cases 15, 33, 59, 62 and 78.
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      // The full name is needed because the simple name CartViewModel is imported as
      // cart.callbacks.CartViewModel, the class that case 68 builds.
      return new app.cart.CartViewModel(authRepository, appHelper, appDatabase);
    }
      case 4:
    {
      // createRepository supplies the SharedWorker here and in cases 13, 31, 38, 61, 62, 65 and
      // 66.
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ViewModelScope(sharedWorker, translationRepository, analyticsTracker);
    }
      case 5:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      // The full name is needed because cases 15 and 56 build two other classes with the simple
      // name LocalizationViewModel, and none of the three is imported.
      return new app.parcelable.LocalizationViewModel(translationRepository);
    }
      // Like cases 5, 7, 44, 45, 46, 48, 50, 53 and 56, this case needs only the
      // TranslationRepository from provider8.
      case 6:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new CartQuantityViewModel(translationRepository);
    }
      case 7:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new CartSizeViewModel(translationRepository);
    }
      case 8:
    {
      // Static field read ahead of construction.
      final boolean isLoggedOut = AddedToCartDialogViewModel.isLoggedOut;
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // AppHelper comes from createAnalyticsUseCase, which is called again on every get. The four
      // locals are passed in the order they are fetched.
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      return new AddedToCartDialogViewModel(translationRepository, analyticsTracker, appHelper, sessionPrefs);
    }
      case 9:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // This LocalizedViewModel is the imported ui.support class; cases 44 and 45 build other
      // classes with the same simple name.
      return new LocalizedViewModel(translationRepository, analyticsTracker);
    }
      // Cases 14, 36, 37, 54, 55 and 77 take the same three arguments, in the same order, as this
      // case: translation, tracker, and the EventFlowHolder from provider11.
      case 10:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // provider11 is read by eleven cases: 10, 11, 14, 36, 37, 54, 55, 59, 62, 68 and 77.
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new CertificatesViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 11:
    {
      // CheckoutViewModel here is the imported app.checkout2 class, while case 12 builds
      // app.checkout.CheckoutViewModel. The CheckoutRepository comes from createPresenter, which
      // only cases 11, 12 and 62 call.
      final CheckoutRepository checkoutRepository = ServiceProviders.createPresenter(this.module);
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new CheckoutViewModel(checkoutRepository, analyticsTracker, translationRepository, eventFlowHolder);
    }
      case 12:
    {
      // Static field read ahead of construction.
      final Object cachedEmail = app.checkout.CheckoutViewModel.cachedEmail;
      // The seven locals are passed to the constructor in exactly the order fetched. UrlBuilder
      // comes from provider12 and BaseUrlHelper from provider7.
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final CheckoutRepository checkoutRepository = ServiceProviders.createPresenter(this.module);
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      return new app.checkout.CheckoutViewModel(translationRepository, checkoutRepository, authRepository, sessionPrefs, analyticsTracker, urlBuilder, baseUrlHelper);
    }
      case 13:
    {
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // Fetched as worker, prefs, translation, tracker, but passed as worker, translation,
      // tracker, prefs; case 38 passes its arguments the same way.
      return new SignUpViewModel(sharedWorker, translationRepository, analyticsTracker, sessionPrefs);
    }
      case 14:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new ConversionChartViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 15:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // Cases 15 and 33 fetch the same five values in the same order, and each passes them to its
      // constructor as auth, prefs, database, translation, tracker.
      return new app.localization.LocalizationViewModel(authRepository, sessionPrefs, appDatabase, translationRepository, analyticsTracker);
    }
      // AnalyticsUrlHolder takes no TranslationRepository, only the tracker and the BaseUrlHelper
      // from provider7.
      case 16:
    {
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      return new AnalyticsUrlHolder(analyticsTracker, baseUrlHelper);
    }
      case 17:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      // The UrlBuilder from provider12 joins translation and tracker here; cases 12, 39, 59, 62
      // and 74 also read provider12.
      return new CustomerCareViewModel(translationRepository, analyticsTracker, urlBuilder);
    }
      // Cases 18 and 58 need only the BaseUrlHelper from provider7.
      case 18:
    {
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      return new CustomerCareWebViewModel(baseUrlHelper);
    }
      // Cases 19 and 21 fetch and pass identical arguments in the same order: auth, translation,
      // prefs.
      case 19:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      return new DeleteAccountViewModel(authRepository, translationRepository, sessionPrefs);
    }
      // Cases 9, 20, 26, 27, 28, 29, 52, 57, 60 and 72 each take just translation and tracker, in
      // that order.
      case 20:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ButtonViewModel(translationRepository, analyticsTracker);
    }
      case 21:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      return new DeleteInfoViewModel(authRepository, translationRepository, sessionPrefs);
    }
      case 22:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // The edit-login-info view model; the imported SignUpViewModel is app.alsavia's, built by
      // case 13 from a SharedWorker.
      return new app.account.login.SignUpViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      // Cases 1, 22, 23, 24, 41, 42, 71 and 73 all pass translation, tracker, prefs, auth. Most of
      // them fetch the values as auth, prefs, translation, tracker, while case 71 fetches the
      // tracker before the translation.
      case 23:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // The full name is needed because the imported simple name SearchViewModel is
      // searchitems.SearchViewModel, built by case 66; case 26 names a third class with that name.
      return new app.shipping.SearchViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      case 24:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new EditUserInfoViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      // Cases 25 and 30 fetch the AppHelper first but pass it last, after translation and tracker.
      case 25:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new FavoritesViewModel(translationRepository, analyticsTracker, appHelper);
    }
      case 26:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new app.filter.brand.SearchViewModel(translationRepository, analyticsTracker);
    }
      case 27:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new FilterCategoriesViewModel(translationRepository, analyticsTracker);
    }
      case 28:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // Three FilterViewModel classes appear: app.filter here, app.filter.callbacks in case 30,
      // and the imported app.productlisting one in case 61.
      return new app.filter.FilterViewModel(translationRepository, analyticsTracker);
    }
      case 29:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new SizeFilterViewModel(translationRepository, analyticsTracker);
    }
      case 30:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new app.filter.callbacks.FilterViewModel(translationRepository, analyticsTracker, appHelper);
    }
      case 31:
    {
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      // provider13 supplies RecentlyViewedRepository here and in case 59 only. The seven locals
      // are passed in the order fetched.
      final RecentlyViewedRepository recentlyViewedRepository = (RecentlyViewedRepository) (component.provider13.get());
      return new ProductListingViewModel(sharedWorker, sessionPrefs, translationRepository, analyticsTracker, authRepository, appHelper, recentlyViewedRepository);
    }
      // Takes no arguments. This FeedViewModel is the imported app.feed class, not the
      // contentfeed.FeedViewModel that case 75 builds.
      case 32:
      return new FeedViewModel();
      case 33:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new LanguageViewModel(authRepository, sessionPrefs, appDatabase, translationRepository, analyticsTracker);
    }
      // Fetched and passed as translation, tracker, prefs, the same set that cases 40 and 67 pass
      // in that order.
      case 34:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      return new LoginComponent(translationRepository, analyticsTracker, sessionPrefs);
    }
      // This is the imported app.auth AuthViewModel. Cases 74 and 78 build two other classes with
      // the same simple name, so they use full names.
      case 35:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new AuthViewModel(authRepository, appHelper, sessionPrefs, translationRepository, analyticsTracker);
    }
      case 36:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new InfoSheetViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 37:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new MeasurementsViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 38:
    {
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      // SessionPrefs is fetched before the SharedWorker here, unlike in case 13, yet both
      // constructors take the worker first and prefs last.
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new NotificationViewModel(sharedWorker, translationRepository, analyticsTracker, sessionPrefs);
    }
      case 39:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      // This is the only case that reads provider0, cast to ApiService.
      final ApiService apiService = (ApiService) (component.provider0.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      return new NotifyMeViewModel(appHelper, authRepository, sessionPrefs, apiService, translationRepository, analyticsTracker, urlBuilder);
    }
      case 40:
    {
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new OnboardingViewModel(translationRepository, analyticsTracker, sessionPrefs);
    }
      case 41:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new OrderDetailViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      case 42:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new OrderHistoryViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      // Takes no arguments, like cases 32, 47, 49, 51, 69 and 79, so it reads neither component
      // nor module.
      case 43:
      return new EmptyViewModel();
      case 44:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      // The full name is needed because the simple name LocalizedViewModel is imported as
      // ui.support.LocalizedViewModel, which case 9 builds.
      return new app.pdp.location.LocalizedViewModel(translationRepository);
    }
      case 45:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new app.renvorio.nav.LocalizedViewModel(translationRepository);
    }
      // LocalizedPresenter, like the two cases before it, receives only the TranslationRepository.
      case 46:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new LocalizedPresenter(translationRepository);
    }
      case 47:
      return new ProductViewModel();
      case 48:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new LocalizationAwareBase(translationRepository);
    }
      case 49:
      return new ToolbarModel();
      case 50:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new GiftCardSheetViewModel(translationRepository);
    }
      case 51:
      return new ObservableStateHolderF();
      case 52:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new LocalizedAnalyticsViewModel(translationRepository, analyticsTracker);
    }
      case 53:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new ProductTextViewModel(translationRepository);
    }
      case 54:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new DetailSheetViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 55:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new MaterialsCareViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 56:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new app.ui.product.LocalizationViewModel(translationRepository);
    }
      case 57:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ProductTrackingViewModel(translationRepository, analyticsTracker);
    }
      case 58:
    {
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      return new GardaLioViewModel(baseUrlHelper);
    }
      case 59:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      final RecentlyViewedRepository recentlyViewedRepository = (RecentlyViewedRepository) (component.provider13.get());
      // Ten arguments, the most of any case, passed in the order fetched. Eight come from
      // component providers and two from ServiceProviders factories.
      return new ProductDetailViewModel(appHelper, authRepository, sessionPrefs, translationRepository, analyticsTracker, eventFlowHolder, urlBuilder, appDatabase, baseUrlHelper, recentlyViewedRepository);
    }
      case 60:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ProductGroupBottomSheetViewModel(translationRepository, analyticsTracker);
    }
      case 61:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      // FilterViewModel resolves to the imported app.productlisting class. AppHelper and the
      // SharedWorker are fetched first and passed first.
      return new FilterViewModel(appHelper, sharedWorker, translationRepository, analyticsTracker, sessionPrefs);
    }
      case 62:
    {
      final CheckoutRepository checkoutRepository = ServiceProviders.createPresenter(this.module);
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      // Eight arguments, passed in the order fetched. This is the only case that calls both
      // createPresenter and createRepository.
      return new ReceiptViewModel(checkoutRepository, sharedWorker, translationRepository, analyticsTracker, sessionPrefs, eventFlowHolder, urlBuilder, appDatabase);
    }
      // Passes auth, translation, tracker in the order fetched, the same three that case 0 gives
      // AccountDetailViewModel.
      case 63:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ResetPasswordViewModel(authRepository, translationRepository, analyticsTracker);
    }
      // AppHelper, prefs and translation are passed in the order fetched; this case requests no
      // analytics tracker.
      case 64:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new ReviewsViewModel(appHelper, sessionPrefs, translationRepository);
    }
      case 65:
    {
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // This is the only case that reads provider14, cast to RecentSearchRepository.
      final RecentSearchRepository recentSearchRepository = (RecentSearchRepository) (component.provider14.get());
      return new SearchTextViewModel(sharedWorker, translationRepository, analyticsTracker, recentSearchRepository);
    }
      case 66:
    {
      final SharedWorker sharedWorker = ServiceProviders.createRepository(this.module);
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new SearchViewModel(sharedWorker, translationRepository, analyticsTracker);
    }
      case 67:
    {
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new SettingsViewModel(translationRepository, analyticsTracker, sessionPrefs);
    }
      case 68:
    {
      // Static field read ahead of construction.
      final Object cart = CartViewModel.cart;
      // Only AppHelper and EventFlowHolder are passed. This CartViewModel is the imported
      // cart.callbacks class, separate from the app.cart one built in case 3.
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new CartViewModel(appHelper, eventFlowHolder);
    }
      case 69:
      // FilterState2 is the imported app.filter.callbacks class, built with no arguments.
      return new FilterState2();
      case 70:
    {
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new WishlistStore(appHelper, analyticsTracker);
    }
      case 71:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      return new EditShippingInfoViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      case 72:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new ButtonsViewModel(translationRepository, analyticsTracker);
    }
      case 73:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      return new LoginViewModel(translationRepository, analyticsTracker, sessionPrefs, authRepository);
    }
      case 74:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final UrlBuilder urlBuilder = (UrlBuilder) (component.provider12.get());
      // The full name is needed. This AuthViewModel also takes the UrlBuilder from provider12,
      // passed last.
      return new app.login.signup.AuthViewModel(authRepository, sessionPrefs, translationRepository, analyticsTracker, urlBuilder);
    }
      case 75:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final BaseUrlHelper baseUrlHelper = (BaseUrlHelper) (component.provider7.get());
      // This is the only case whose arguments are exactly translation and the BaseUrlHelper from
      // provider7.
      return new contentfeed.FeedViewModel(translationRepository, baseUrlHelper);
    }
      case 76:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // AppHelper is fetched last here, which matches its last place in the constructor.
      final AppHelper appHelper = ServiceProviders.createAnalyticsUseCase(this.module);
      return new TabViewModel(translationRepository, analyticsTracker, appHelper);
    }
      case 77:
    {
      final TranslationRepository translationRepository = (TranslationRepository) (component.provider8.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      final EventFlowHolder eventFlowHolder = (EventFlowHolder) (component.provider11.get());
      return new SizeListBottomSheetViewModel(translationRepository, analyticsTracker, eventFlowHolder);
    }
      case 78:
    {
      final AuthRepository authRepository = ServiceProviders.createDataSource(this.module);
      final SessionPrefs sessionPrefs = (SessionPrefs) (component.provider5.get());
      final AppDatabase appDatabase = (AppDatabase) (component.provider9.get());
      final AnalyticsTracker analyticsTracker = (AnalyticsTracker) (component.provider10.get());
      // The third AuthViewModel class. It takes the AppDatabase from provider9 but no
      // TranslationRepository.
      return new app.auth.viewmodel.AuthViewModel(authRepository, sessionPrefs, appDatabase, analyticsTracker);
    }
      case 79:
      return new BasicViewModel();
      // Any providerId outside 0 to 79, negative ones included, lands here. The int constructor
      // makes the id the error message, so id 80 throws AssertionError with message "80". A new
      // class needs both a case here and a VIEW_MODELS entry at the same index.
      default: throw new AssertionError(providerId);
    }
  }
}
