/*
 * Shows a bottom sheet with a country list and a language list, each bound to its own
 * LocalizationAdapter whose row taps come back through dispatch. The view model's LiveData fills
 * both adapters, translation events rebind the texts, and the loading flag hides the country list.
 * A country tap stores the pick in shared preferences, updates both country lists and restarts the
 * language load, while a language tap selects it in the view model. Both kinds of tap end by
 * calling listener, which must be assigned before any tap or translation event arrives.
 */
package app.localization

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBindingBase as FragmentCountryPickerBinding
import app.dialog.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.support2.PaymentViewUtils
import app.ui.MultiTextWatcher
import com.lanvifen.androidapp.App
import com.lanvifen.androidapp.R
import app.ui.base.BaseViewModel.Companion as ActionRegistry
import app.ui.base.BaseBottomSheet
import com.lanvifen.androidapp.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Bottom sheet for picking the shipping country or the app language.
 */
@AndroidEntryPoint
class CountryPickerFragment :
    BaseBottomSheet<FragmentCountryPickerBinding, LocalizationViewModel>(LocalizationViewModel::class.java),
    dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's fragment plumbing (what its processor would write): the view model from the app's component.
    val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Must be set by the host before a tap or translation event arrives; reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: (Any) -> Unit
    private var countryAdapter: LocalizationAdapter? = null
    private var languageAdapter: LocalizationAdapter? = null
    /**
     * Chooses which title and button keys bindTexts reads: true for the shipping-country keys,
     * false for the language keys.
     */
    var countryMode = true

    override val layoutId = R.layout.fragment_country_bottom_sheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme)
        DialogUtils.setup(dialog)
        return dialog
    }

    override fun setupViews() {
        // Kind 0 adapter for the country rows in imageRecycler, and kind 1 for the language rows
        // below; both send taps to dispatch, and nothing is attached if the binding is null.
        countryAdapter = LocalizationAdapter(0, ::dispatch).also { adapter ->
            binding?.imageRecycler?.let { recycler ->
                recycler.adapter = adapter
                recycler.setHasFixedSize(true)
            }
        }
        languageAdapter = LocalizationAdapter(1, ::dispatch).also { adapter ->
            binding?.thumbnailRecycler?.let { recycler ->
                recycler.adapter = adapter
                recycler.setHasFixedSize(true)
            }
        }

        // Starts the language load before the observers below are attached; LiveData hands a new
        // observer its latest value, so a value that is already set is still delivered.
        viewModel.launch { viewModel.collectLanguageLoad() }

        // The texts of the translations already stored; a language pick's fetch rebinds them below.
        bindTexts()
        binding?.viewModel?.let { vm ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Rebinds every text each time translations arrive, and tells the listener (its
                // screen reads its texts again). This runs in the view's lifecycle scope, so it lasts
                // as long as the view, not the view model.
                vm.translationEvents.collect { bindTexts(); listener(LanguageConfirmedItem()) }
            }
        }
        // selectedLanguages carries the country list, because ViewModelStateObserver's country
        // branch writes it, so it feeds the country adapter; these observers use the fragment
        // itself as owner, not viewLifecycleOwner.
        binding?.viewModel?.selectedLanguages?.observe(this) { list ->
            if (list != null) {
                // A null value is ignored and the rows stay as they were; otherwise the adapter
                // receives a fresh ArrayList copy.
                countryAdapter?.setItems(ArrayList(list))
            }
        }
        binding?.viewModel?.languages?.observe(this) { list ->
            if (list != null) {
                languageAdapter?.setItems(ArrayList(list))
            }
        }
        // The list is hidden while translations load; a null loading value counts as not loading.
        binding?.viewModel?.loading?.observe(this) { isLoading ->
            binding?.imageRecycler?.visibility = if (isLoading == true) View.GONE else View.VISIBLE
        }
        binding?.viewModel?.analyticsHelper?.trackScreenView("OnboardingCountry_Page", "OnboardingCountry_Page")
        // The search field starts with the keyboard hidden and no focus, and its text changes go
        // to a MultiTextWatcher of kind 8.
        binding?.searchField?.let { PaymentViewUtils.hideKeyboard(it) }
        binding?.searchField?.clearFocus()
        binding?.searchField?.addTextChangedListener(MultiTextWatcher(this, 8))
        binding?.imageRecycler?.visibility = View.VISIBLE
        // All four buttons only close the sheet; the selection itself is applied on row taps.
        binding?.addToCartButton?.setOnClickListener { dismiss() }
        binding?.backButton?.setOnClickListener { dismiss() }
        binding?.favoriteButton?.setOnClickListener { dismiss() }
        binding?.shareButton?.setOnClickListener { dismiss() }

        // Hides the keyboard as soon as the user starts dragging the country list.
        binding?.imageRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding?.searchField?.let { PaymentViewUtils.hideKeyboard(it) }
                }
            }
        })

        // Queues a kind 1 action, which launches collectCountryLoad on the view model.
        binding?.viewModel?.let { vm ->
            ActionRegistry.enqueueActions(listOf(ViewModelActionFunction(vm, 1)))
        }
    }

    /**
     * Reads each text from localizationUtil by path key, so every call reflects the translations
     * stored at that moment; a null view model sets the text to null.
     */
    private fun bindTexts() {
        if (countryMode) {
            binding?.let { it.titleView?.text = it.viewModel?.localizationUtil?.getTranslation("/Account/ShippingCountry") }
            binding?.let { it.addToCartButton?.text = it.viewModel?.localizationUtil?.getTranslation("/Onboarding/ShippingCountry") }
        } else {
            binding?.let { it.titleView?.text = it.viewModel?.localizationUtil?.getTranslation("/Header/CountryPicker/Language") }
            binding?.let { it.addToCartButton?.text = it.viewModel?.localizationUtil?.getTranslation("/Onboarding/ConfirmLanguage") }
        }
        binding?.let { it.searchField?.hint = it.viewModel?.localizationUtil?.getTranslation("/Shared/Search") }
        // The same four translations also go into the view model's code, name, flagImageUrl and
        // query fields, whatever countryMode is.
        binding?.viewModel?.let { vm -> vm.code?.set(vm.localizationUtil?.getTranslation("/Header/CountryPicker/Language")) }
        binding?.viewModel?.let { vm -> vm.name?.set(vm.localizationUtil?.getTranslation("/Onboarding/ConfirmLanguage")) }
        binding?.viewModel?.let { vm -> vm.flagImageUrl?.set(vm.localizationUtil?.getTranslation("/Account/ShippingCountry")) }
        binding?.viewModel?.let { vm -> vm.query?.set(vm.localizationUtil?.getTranslation("/Onboarding/ShippingCountry")) }
    }

    /**
     * Routes row taps by their type; any other BaseEvent is ignored.
     */
    private fun dispatch(event: BaseEvent) {
        when (event) {
            is CountryItem -> {
                (activity?.application as? App)?.onLocaleChanged()
                // After the locale callback, hides the keyboard, then stores the pick under three
                // preference keys, each with its own asynchronous apply.
                binding?.searchField?.let { PaymentViewUtils.hideKeyboard(it) }
                binding?.viewModel?.let { vm ->
                    val country = event.country
                    val code = country.code
                    vm.sharedHelper.prefs.edit().putString("selectedCountryCode", code).apply()
                    val name = country.name
                    vm.sharedHelper.prefs.edit().putString("selectedCountryName", name).apply()
                    vm.sharedHelper.prefs.edit().putString("selectedCountryFlag", country.flagImageUrl).apply()
                    // Each country list is copied, passed to clearSelectedCountry and then
                    // countrySelected with the tapped country, and written back as a new instance;
                    // a list that was null stays null.
                    val shownCountries = vm.selectedLanguages.value?.let { ArrayList(it) }
                    val allCountries = vm.countries.value?.let { ArrayList(it) }
                    shownCountries?.let { LocalizationViewModel.clearSelectedCountry(it) }
                    shownCountries?.let { LocalizationViewModel.countrySelected(it, country) }
                    allCountries?.let { LocalizationViewModel.clearSelectedCountry(it) }
                    allCountries?.let { LocalizationViewModel.countrySelected(it, country) }
                    vm.countries.value = allCountries
                    vm.selectedLanguages.value = shownCountries?.toList()
                    // The analytics market falls back to "SWE" when the country has no code.
                    val market = country.code ?: "SWE"
                    vm.analyticsHelper.firebaseAnalytics.setUserProperty("market", market)
                }
                // The host is told of the pick, then the language load starts again.
                listener(RemoveFromCartCoroutine)
                viewModel.launch { viewModel.collectLanguageLoad() }
            }
            is LanguageRowItem -> {
                // Updates the selected language before the locale follows it and the listener is told.
                binding?.viewModel?.selectLanguage(event.language, true)
                (activity?.application as? App)?.onLocaleChanged()
                listener(LanguageItem(event.language))
            }
        }
    }

    companion object {
        /** Hands a row tap that came through the shared dispatcher to the sheet. */
        @JvmStatic
        fun handleEvent(fragment: CountryPickerFragment, event: Any?) {
            // Events that are not a BaseEvent are dropped.
            if (event is BaseEvent) fragment.dispatch(event)
        }
    }
}
