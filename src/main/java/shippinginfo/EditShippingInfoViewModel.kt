/*
 * Keeps the billing and optional separate shipping address form as observable fields bound to the
 * screen, and decides from them whether saving is allowed. Construction queues a region lookup.
 * EventObserver answers it by setting hasSavedAddresses and calling updateSubmitEnabled, so the
 * lookup result changes which fields are required. saveAddress turns the fields into a User and
 * queues action 26 with it. Outcomes come back through the SingleLiveEvent fields, which
 * EventObserver sets from the repository results.
 */
package shippinginfo

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import android.os.Bundle
import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import app.bridge.ActionCallback
import com.lanvifen.androidapp.data.model.Address
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.Country
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository
import app.ui.BindingReference
import app.ui.base.ValidationViewState

class EditShippingInfoViewModel(

    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs,
    val authRepository: AuthRepository
) : BaseViewModel() {

    val userLiveData = SingleLiveEvent<User>()
    val regionsLiveData = SingleLiveEvent<List<Country>>()
    val statesLiveData = SingleLiveEvent<Country>()
    /** The server's message when the address save fails (EventObserver kind 1). */
    val errorMessage = SingleLiveEvent<String>()
    /**
     * Set by EventObserver to true when the region list is non-empty. While true,
     * updateSubmitEnabled also requires both apartment fields.
     */
    var hasSavedAddresses = false

    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val streetAddress = ObservableField<String>()
    val apartment = ObservableField<String>()
    val postalCode = ObservableField<String>()
    val state = ObservableField<String>()
    val city = ObservableField<String>()

    val country = ObservableField<String>()

    /**
     * Decides whether the shipping fields are validated and sent as a separate address. A null
     * value counts as false.
     */
    val useDifferentShippingAddress = ObservableField<Boolean>()
    val shippingFirstName = ObservableField<String>()
    val shippingLastName = ObservableField<String>()
    val shippingStreet = ObservableField<String>()
    val shippingApartment = ObservableField<String>()
    val shippingPostalCode = ObservableField<String>()
    val shippingState = ObservableField<String>()
    val shippingCity = ObservableField<String>()
    val shippingCountry = ObservableField<String>()


    /**
     * These start as empty strings and are filled from translations by the top-level
     * loadTexts(fragment).
     */
    val billingTooltipText = ObservableField("")
    val addressUpdatesText = ObservableField("")
    val firstNameLabel = ObservableField("")
    val lastNameLabel = ObservableField("")
    val streetLabel = ObservableField("")
    val cityLabel = ObservableField("")
    val postalLabel = ObservableField("")
    val stateLabel = ObservableField("")

    /**
     * Starts false in the first init block. updateSubmitEnabled is the only place in these files
     * that sets it afterwards.
     */
    val isSaveEnabled = ObservableField<Boolean>()

    /** The region code of the loaded shipping address. */
    val shippingRegionCode = ObservableField<String>()

    /** The subtitle text above the form. */
    val messageText = ObservableField<String>()

    /** The user last loaded for the form. */
    var user: User? = null

    /** The translations, read by key (the repository's get). */
    suspend fun loadTexts(): TranslationRepository = localizationUtil

    // The first blank required field found by the form's save click (AddressFormBinding).
    val fieldError = SingleLiveEvent<ValidationViewState>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these defaults
     * apply before backCallback is created.
     */
    init {
        useDifferentShippingAddress.set(false)
        isSaveEnabled.set(false)
    }

    /**
     * Wraps kind 0, which re-runs updateSubmitEnabled each time the reference is invoked.
     */
    val backCallback = BindingReference(ViewModelCallback(this, 0))

    /**
     * Queues kind 1, which launches loadRegions. It is declared after every field above, so all of
     * them exist when this block runs.
     */
    init {
        enqueueActions(listOf(ViewModelCallback(this, 1)))
    }

    /**
     * Checks the same five billing fields as the first gate of updateSubmitEnabled. It ignores
     * apartment, postal code and the shipping fields.
     */
    fun isBillingComplete(): Boolean {
        return !firstName.get().isNullOrBlank() &&
                !lastName.get().isNullOrBlank() &&
                !streetAddress.get().isNullOrBlank() &&
                !city.get().isNullOrBlank() &&
                !state.get().isNullOrBlank()
    }

    /**
     * Gates run in order, and the first failure disables save. Example: all five billing fields
     * are filled, hasSavedAddresses is true and apartment is blank, so save is disabled at the
     * second gate before shipping is looked at.
     */
    fun updateSubmitEnabled() {
        if (firstName.get().isNullOrBlank() ||
            lastName.get().isNullOrBlank() ||
            city.get().isNullOrBlank() ||
            streetAddress.get().isNullOrBlank() ||
            state.get().isNullOrBlank()
        ) {
            isSaveEnabled.set(false)
            return
        }

        if (hasSavedAddresses && apartment.get().isNullOrBlank()) {
            isSaveEnabled.set(false)
            return
        }

        val useDifferentAddress = useDifferentShippingAddress.get() == true
        if (useDifferentAddress) {
            if (shippingFirstName.get().isNullOrBlank() ||
                shippingLastName.get().isNullOrBlank() ||
                shippingCity.get().isNullOrBlank() ||
                shippingStreet.get().isNullOrBlank() ||
                shippingState.get().isNullOrBlank()
            ) {
                isSaveEnabled.set(false)
                return
            }

            if (hasSavedAddresses && shippingApartment.get().isNullOrBlank()) {
                isSaveEnabled.set(false)
                return
            }
        }

        isSaveEnabled.set(true)
    }

    /**
     * Both addresses take their country from sharedHelper.selectedCountryCode, not from the
     * country or shippingCountry fields.
     */
    fun saveAddress(useDifferentAddress: Boolean) {
        val billingAddress = Address(
            firstName = firstName.get(),
            lastName = lastName.get(),
            address1 = streetAddress.get(),
            address2 = apartment.get(),
            city = city.get(),
            postalCode = postalCode.get(),
            regionCode = state.get(),
            countryCode = sharedHelper.selectedCountryCode
        )

        // Built on every call, even when it ends up unused because the toggle is off.
        val currentAddress = Address(
            firstName = shippingFirstName.get(),
            lastName = shippingLastName.get(),
            address1 = shippingStreet.get(),
            address2 = shippingApartment.get(),
            city = shippingCity.get(),
            postalCode = shippingPostalCode.get(),
            regionCode = shippingState.get(),
            countryCode = sharedHelper.selectedCountryCode
        )

        val currentUser = if (useDifferentAddress) {
            User(
                billingAddress = billingAddress,
                shippingAddress = currentAddress
            )


        } else {
            // With the toggle off, the same billing Address object becomes both the billing and
            // the shipping address.
            User(
                billingAddress = billingAddress,
                shippingAddress = billingAddress
            )
        }

        // The analytics event is logged before the save is queued, so it is recorded whatever the
        // save's outcome.
        val bundle = Bundle()
        bundle.putAll(analyticsHelper.createBaseBundle())
        analyticsHelper.firebaseAnalytics.logEvent("shipping_info_edit", bundle)

        enqueueActions(listOf({ ActionCallback(26, this, currentUser).invoke(); Unit }))
    }
}
