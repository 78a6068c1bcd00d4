/*
 * Binds an address form to an EditShippingInfoViewModel: billing fields, optional shipping fields,
 * a different-shipping-address checkbox and a save button. Each observable on the view model owns
 * one registration slot and one dirty bit. A change notification routed through onFieldChange sets
 * that bit. executeBindings later takes and clears all bits under the lock, re-reads only the
 * flagged observables and pushes them into hints, texts, errors, checkbox state, visibility and
 * the button's look. setVariable and invalidateAll set higher bits that force every read, and the
 * save click ends in onCallbackClick, which validates fields in a fixed order and asks the model
 * to save.
 */
package app.databinding

import address.AddressField
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.livedata.SingleLiveEvent
import app.ui.base.ValidationViewState
import attrchanged.AttrChangedListener
import attrchanged.TextAttrChangedListener
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import bindingcallback.BindingCallback
import clickcallback.BindingOnClickListener
import clicklistener.ClickCallbackListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError
import compound.CheckedChangeListener
import java.util.Objects
import timber.log.Timber
import shippinginfo.EditShippingInfoViewModel
import app.ui2.PushSelfShowHelper as ViewBindingAdapters

/**
 * The bindings array is indexed by layout slot and each constructor argument casts one slot to the
 * base class's view type, so these slot numbers must match both the base class's parameter order
 * and the 23-slot map built by the secondary constructor.
 */
class AddressFormBinding private constructor(view: View, bindings: Array<Any?>) :
    RegistrationFormBinding(
        null, view,
        bindings[8] as TextInputEditText?, bindings[7] as TextInputLayout?,
        bindings[5] as TextInputWithSimpleError?, bindings[1] as TextInputWithSimpleError?,
        bindings[2] as TextInputWithSimpleError?, bindings[4] as TextInputWithSimpleError?,
        bindings[3] as TextInputWithSimpleError?, bindings[6] as TextInputWithSimpleError?,
        bindings[9] as MaterialCheckBox?, bindings[20] as MaterialTextView?,
        bindings[22] as MaterialTextView?, bindings[19] as MaterialButton?,
        bindings[18] as TextInputEditText?, bindings[17] as TextInputLayout?,
        bindings[21] as MaterialTextView?, bindings[15] as TextInputWithSimpleError?,
        bindings[11] as TextInputWithSimpleError?, bindings[12] as TextInputWithSimpleError?,
        bindings[10] as LinearLayout?, bindings[14] as TextInputWithSimpleError?,
        bindings[13] as TextInputWithSimpleError?, bindings[16] as TextInputWithSimpleError?
    ),
    ClickCallbackListener {

  /**
   * mapBindings walks the view tree into a 23-element array; views listed in viewsWithIds are
   * placed by id into slots 20 to 22, which the primary constructor reads as MaterialTextViews.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 23, null, viewsWithIds))

  /**
   * Listener for the billing additional-info text; it is attached to its edit text only in a
   * full-invalidate pass (bit 0x1000), like the two listeners below.
   */
  val billingAdditionalInfoAttrChanged = BindingCallback(this, 4)

  /**
   * Wrapped in a CheckedChangeListener and set on the different-address checkbox during the
   * full-invalidate pass.
   */
  val checkedAttrChanged = AttrChangedListener(this, 3)

  val shippingAdditionalInfoAttrChanged = TextAttrChangedListener(this)

  // Each bit marks an observable source whose views must be rebound.
  var dirtyFlags: Long = -1L

  /**
   * Created in init and set on the save button during the first full pass; a click ends in
   * onCallbackClick.
   */
  val saveClickListener: BindingOnClickListener

  // The base class's views under the names this binding reads (same constructor positions).
  val billingAdditionalInfoEditText get() = emailInput
  val billingAdditionalInfoLayout get() = emailLayout
  val billingZipCodeInput get() = postcodeInput
  val billingFirstNameInput get() = lastNameInput
  val billingLastNameInput get() = phoneInput
  val billingAddressLine2Input get() = addressInput
  val billingStreetAddressInput get() = cityInput
  val billingCityInput get() = firstNameInput
  val differentShippingAddressCheckBox get() = termsCheckBox
  val saveButton get() = submitButton
  val shippingAdditionalInfoEditText get() = confirmInput
  val shippingAdditionalInfoLayout get() = confirmLayout
  val shippingZipCodeInput get() = extraInput3
  val shippingAddressContainer get() = addressContainer
  val shippingAddressLine2Input get() = extraInput1
  val shippingStreetAddressInput get() = extraInput2

  /**
   * The setter only stores the model; setVariable is the path that also marks bit 0x800 and
   * requests a rebind, so assigning here alone leaves the views unchanged until some other bit
   * triggers a pass.
   */
  var viewModel: EditShippingInfoViewModel?
    get() = mModel
    set(value) {
      mModel = value
    }

  /**
   * Clears the tags that mapBindings used to find the views and tags the root as belonging to this
   * binding. It then creates the click listener before invalidateAll schedules the first full
   * pass, which attaches it.
   */
  init {
    billingAdditionalInfoEditText.setTag(null)
    billingAdditionalInfoLayout.setTag(null)
    billingZipCodeInput.setTag(null)
    billingFirstNameInput.setTag(null)
    billingLastNameInput.setTag(null)
    billingAddressLine2Input.setTag(null)
    billingStreetAddressInput.setTag(null)
    billingCityInput.setTag(null)
    differentShippingAddressCheckBox.setTag(null)
    (bindings[0] as NestedScrollView).setTag(null)
    saveButton.setTag(null)
    shippingAdditionalInfoEditText.setTag(null)
    shippingAdditionalInfoLayout.setTag(null)
    shippingZipCodeInput.setTag(null)
    shippingFirstNameInput.setTag(null)
    shippingLastNameInput.setTag(null)
    shippingAddressContainer.setTag(null)
    shippingAddressLine2Input.setTag(null)
    shippingStreetAddressInput.setTag(null)
    shippingCityInput.setTag(null)
    setRootTag(view)
    saveClickListener = BindingOnClickListener(this)
    invalidateAll()
  }

  /**
   * Marks bit 0x2 for the saveEnabled slot; like the other onChange handlers it reacts only to
   * field id 0 and returns whether a bit was set, which onFieldChange passes back.
   */
  fun onChangeSaveEnabled(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
        return true
      }
    }
    return false
  }

  fun onChangeZipCodeHint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x100L
        return true
      }
    }
    return false
  }

  fun onChangeFirstNameHint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20L
        return true
      }
    }
    return false
  }

  fun onChangeLastNameHint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
        return true
      }
    }
    return false
  }

  fun onChangeCityHint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x8 belongs to the shipping additional-info text, which executeBindings writes back into
   * its edit text.
   */
  fun onChangeShippingAdditionalInfo(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8L
        return true
      }
    }
    return false
  }

  fun onChangeAddressLine2Hint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
        return true
      }
    }
    return false
  }

  fun onChangeStreetAddressHint(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x40L
        return true
      }
    }
    return false
  }

  /**
   * Bit 0x200 covers the fieldError live event; the next pass redraws the errors on both
   * additional-info layouts.
   */
  fun onChangeFieldError(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x200L
        return true
      }
    }
    return false
  }

  /**
   * Checks billing first name, last name, street, city and zip code in that order and stops at the
   * first blank one. When the different-address flag is on, the shipping fields are checked the
   * same way, and a gap there replaces the billing error as the field error value. Example: a
   * blank billing city and a blank shipping last name leave SHIPPING_LAST_NAME. Nothing happens
   * while no view model is set.
   */
  override fun onCallbackClick() {
    val vm = viewModel
    if (vm != null) {
      val fieldError = vm.fieldError
      if (vm.billingFirstName.get().isNullOrBlank()) {
        fieldError.value = ValidationViewState(AddressField.FIRST_NAME)
      } else if (vm.billingLastName.get().isNullOrBlank()) {
        fieldError.value = ValidationViewState(AddressField.LAST_NAME)
      } else if (vm.billingStreetAddress.get().isNullOrBlank()) {
        fieldError.value = ValidationViewState(AddressField.BILLING_STREET_ADDRESS)
      } else if (vm.billingCity.get().isNullOrBlank()) {
        fieldError.value = ValidationViewState(AddressField.BILLING_CITY)
      } else if (vm.billingZipCode.get().isNullOrBlank()) {
        fieldError.value = ValidationViewState(AddressField.BILLING_ZIP_CODE)
      }
      val useDifferentShippingAddress = vm.useDifferentShippingAddress
      // A null checkbox value counts as unchecked, so only the billing checks apply.
      val differentAddress = useDifferentShippingAddress.get() == true
      val shippingZipCode = vm.shippingZipCode
      val shippingCity = vm.shippingCity
      val shippingStreetAddress = vm.shippingStreetAddress
      val shippingLastName = vm.shippingLastName
      val shippingFirstName = vm.shippingFirstName
      if (differentAddress) {
        if (shippingFirstName.get().isNullOrBlank()) {
          fieldError.value = ValidationViewState(AddressField.SHIPPING_FIRST_NAME)
        } else if (shippingLastName.get().isNullOrBlank()) {
          fieldError.value = ValidationViewState(AddressField.SHIPPING_LAST_NAME)
        } else if (shippingStreetAddress.get().isNullOrBlank()) {
          fieldError.value = ValidationViewState(AddressField.SHIPPING_STREET_ADDRESS)
        } else if (shippingCity.get().isNullOrBlank()) {
          fieldError.value = ValidationViewState(AddressField.SHIPPING_CITY)
        } else if (shippingZipCode.get().isNullOrBlank()) {
          fieldError.value = ValidationViewState(AddressField.SHIPPING_ZIP_CODE)
        }
      }
      // Saving needs saveEnabled true and a complete billing address. With a different shipping
      // address, all five shipping fields must also be non-blank and saveAddress gets true;
      // otherwise it gets false. If any check fails, nothing is saved.
      if (vm.saveEnabled.get() == true) {
        if (useDifferentShippingAddress.get() == true) {
          if (vm.isBillingAddressComplete()) {
            if (!shippingFirstName.get().isNullOrBlank() &&
                !shippingLastName.get().isNullOrBlank() &&
                !shippingStreetAddress.get().isNullOrBlank() &&
                !shippingCity.get().isNullOrBlank() &&
                !shippingZipCode.get().isNullOrBlank()) {
              vm.saveAddress(true)
            }
          }
        } else if (vm.isBillingAddressComplete()) {
          vm.saveAddress(false)
        }
      }
      Objects.toString(useDifferentShippingAddress.get())
      Timber.d("address form saved")
    }
  }

  /**
   * Takes and clears the dirty bits in one locked step, so a change arriving during this pass sets
   * a fresh bit and schedules another pass instead of being lost.
   */
  public override fun executeBindings() {
    val flags = synchronized(this) {
      val current = dirtyFlags
      dirtyFlags = 0L
      current
    }
    val vm = viewModel
    var useDifferentShippingAddress = false
    var fieldError: ValidationViewState? = null
    var cityHint: String? = null
    var addressLine2Hint: String? = null
    var shippingAdditionalInfo: String? = null
    var lastNameHint: String? = null
    var saveEnabled = false
    var firstNameHint: String? = null
    var streetAddressHint: String? = null
    var billingAdditionalInfo: String? = null
    var zipCodeHint: String? = null
    // 0x1fff is the union of all thirteen bits. Each observable is read only when its own bit, the
    // view-model bit 0x800 or the full-invalidate bit 0x1000 is set. Example: a city hint change
    // leaves flags 0x1, which matches mask 0x1801 and no other.
    if ((flags and 0x1fffL) != 0L) {
      if ((flags and 0x1801L) != 0L) {
        val field = vm?.cityHint
        // updateRegistration points slot 0 at the current model's field, so its later
        // notifications arrive in onFieldChange with local id 0; without a view model the field
        // and the hint stay null.
        updateRegistration(0, field)
        cityHint = field?.get()
      }
      if ((flags and 0x1802L) != 0L) {
        val field = vm?.saveEnabled
        updateRegistration(1, field)
        // safeUnbox turns a null Boolean into false, so a missing model or value leaves the button
        // in its disabled look.
        saveEnabled = ViewDataBinding.safeUnbox(field?.get())
      }
      if ((flags and 0x1804L) != 0L) {
        val field = vm?.addressLine2Hint
        updateRegistration(2, field)
        addressLine2Hint = field?.get()
      }
      if ((flags and 0x1808L) != 0L) {
        val field = vm?.shippingAdditionalInfo
        updateRegistration(3, field)
        shippingAdditionalInfo = field?.get()
      }
      if ((flags and 0x1810L) != 0L) {
        val field = vm?.lastNameHint
        updateRegistration(4, field)
        lastNameHint = field?.get()
      }
      if ((flags and 0x1820L) != 0L) {
        val field = vm?.firstNameHint
        updateRegistration(5, field)
        firstNameHint = field?.get()
      }
      if ((flags and 0x1840L) != 0L) {
        val field = vm?.streetAddressHint
        updateRegistration(6, field)
        streetAddressHint = field?.get()
      }
      if ((flags and 0x1880L) != 0L) {
        val field = vm?.billingAdditionalInfo
        updateRegistration(7, field)
        billingAdditionalInfo = field?.get()
      }
      if ((flags and 0x1900L) != 0L) {
        val field = vm?.zipCodeHint
        updateRegistration(8, field)
        zipCodeHint = field?.get()
      }
      if ((flags and 0x1a00L) != 0L) {
        val errors = vm?.fieldError
        // The error is a live event rather than an observable field, so it is registered through
        // updateLiveDataRegistration.
        updateLiveDataRegistration(9, errors)
        fieldError = errors?.value as ValidationViewState?
      }
      if ((flags and 0x1c00L) != 0L) {
        val field = vm?.useDifferentShippingAddress
        updateRegistration(10, field)
        useDifferentShippingAddress = ViewDataBinding.safeUnbox(field?.get())
      }
    }
    if ((flags and 0x1880L) != 0L) {
      TextBindingAdapters.setText(billingAdditionalInfoEditText, billingAdditionalInfo)
    }
    // Listeners are attached only in a full-invalidate pass; a new view model alone does not
    // reattach them.
    if ((flags and 0x1000L) != 0L) {
      TextBindingAdapters.setTextWatcher(billingAdditionalInfoEditText, null, null, null, billingAdditionalInfoAttrChanged)
      val box = differentShippingAddressCheckBox
      val listener = checkedAttrChanged
      if (listener == null) {
        box.setOnCheckedChangeListener(null)
      } else {
        box.setOnCheckedChangeListener(CheckedChangeListener(listener))
      }
      saveButton.setOnClickListener(saveClickListener)
      TextBindingAdapters.setTextWatcher(shippingAdditionalInfoEditText, null, null, null, shippingAdditionalInfoAttrChanged)
    }
    // Only the two additional-info layouts show errors here. A fieldError naming
    // BILLING_ADDITIONAL_INFO sets it on the billing layout with focus true and clears the
    // shipping one; any other field or null clears both.
    if ((flags and 0x1a00L) != 0L) {
      val billingLayout = billingAdditionalInfoLayout
      if (fieldError?.field == AddressField.BILLING_ADDITIONAL_INFO) {
        ViewBindingAdapters.setError(billingLayout, fieldError, true)
      } else {
        ViewBindingAdapters.setError(billingLayout, null, false)
      }
      val shippingLayout = shippingAdditionalInfoLayout
      if (fieldError?.field == AddressField.SHIPPING_ADDITIONAL_INFO) {
        ViewBindingAdapters.setError(shippingLayout, fieldError, true)
      } else {
        ViewBindingAdapters.setError(shippingLayout, null, false)
      }
    }
    // Billing and shipping inputs share one hint per field, so a single hint change updates both
    // inputs.
    if ((flags and 0x1900L) != 0L) {
      billingZipCodeInput.setInputHint(zipCodeHint)
      shippingZipCodeInput.setInputHint(zipCodeHint)
    }
    if ((flags and 0x1820L) != 0L) {
      billingFirstNameInput.setInputHint(firstNameHint)
      shippingFirstNameInput.setInputHint(firstNameHint)
    }
    if ((flags and 0x1810L) != 0L) {
      billingLastNameInput.setInputHint(lastNameHint)
      shippingLastNameInput.setInputHint(lastNameHint)
    }
    if ((flags and 0x1804L) != 0L) {
      billingAddressLine2Input.setInputHint(addressLine2Hint)
      shippingAddressLine2Input.setInputHint(addressLine2Hint)
    }
    if ((flags and 0x1840L) != 0L) {
      billingStreetAddressInput.setInputHint(streetAddressHint)
      shippingStreetAddressInput.setInputHint(streetAddressHint)
    }
    if ((flags and 0x1801L) != 0L) {
      billingCityInput.setInputHint(cityHint)
      shippingCityInput.setInputHint(cityHint)
    }
    if ((flags and 0x1c00L) != 0L) {
      val box = differentShippingAddressCheckBox
      // Writes only when the value differs from what the box already shows, so pushing the model's
      // value back does not overwrite the current state needlessly.
      if (box.isChecked != useDifferentShippingAddress) {
        box.isChecked = useDifferentShippingAddress
      }
      // The shipping container's visibility follows the same flag through setVisibleOrGone.
      ViewBindingAdapters.setVisible(shippingAddressContainer, useDifferentShippingAddress)
    }
    if ((flags and 0x1802L) != 0L) {
      // The save button's look follows saveEnabled through setButtonColors.
      ViewBindingAdapters.setEnabled(saveButton, saveEnabled)
    }
    if ((flags and 0x1808L) != 0L) {
      TextBindingAdapters.setText(shippingAdditionalInfoEditText, shippingAdditionalInfo)
    }
  }

  /**
   * Any set bit, including the 0x1000 that invalidateAll leaves, means a pass is pending.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  /**
   * Replaces rather than ORs the flags; since every mask in executeBindings includes 0x1000, this
   * one bit makes the next pass rebind everything.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4096L
    }
    requestRebind()
  }

  /**
   * Routes a notification from slot N, the index given to updateRegistration, to the handler that
   * sets that slot's bit. Slots 0 to 8 are observable fields and 9 is the fieldError live event.
   * Slot 10 is the checkbox flag, handled inline with bit 0x400, and unknown slots return false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> {
        `object` as ObservableField<*>?
        onChangeCityHint(fieldId)
      }
      1 -> {
        `object` as ObservableField<*>?
        onChangeSaveEnabled(fieldId)
      }
      2 -> {
        `object` as ObservableField<*>?
        onChangeAddressLine2Hint(fieldId)
      }
      3 -> {
        `object` as ObservableField<*>?
        onChangeShippingAdditionalInfo(fieldId)
      }
      4 -> {
        `object` as ObservableField<*>?
        onChangeLastNameHint(fieldId)
      }
      5 -> {
        `object` as ObservableField<*>?
        onChangeFirstNameHint(fieldId)
      }
      6 -> {
        `object` as ObservableField<*>?
        onChangeStreetAddressHint(fieldId)
      }
      7 -> {
        `object` as ObservableField<*>?
        onChangeBillingAdditionalInfo(fieldId)
      }
      8 -> {
        `object` as ObservableField<*>?
        onChangeZipCodeHint(fieldId)
      }
      9 -> {
        `object` as SingleLiveEvent<*>?
        onChangeFieldError(fieldId)
      }
      10 -> {
        `object` as ObservableField<*>?
        var changed = false
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
            changed = true
          }
        }
        changed
      }
      else -> false
    }
  }

  /**
   * Every variable id is taken as the view model, and a value of another type fails the cast. Bit
   * 0x800 makes the next pass re-read and re-register every observable from the new model.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    viewModel = variable as EditShippingInfoViewModel?
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x800L
    }
    notifyPropertyChanged(5)
    requestRebind()
    return true
  }

  /**
   * Bit 0x80 rebinds the billing additional-info text into its edit text.
   */
  fun onChangeBillingAdditionalInfo(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x80L
        return true
      }
    }
    return false
  }

  /**
   * Maps view ids to binding slots for mapBindings; slots 20 to 22 are the ones the primary
   * constructor reads from it.
   */
  companion object {
    @JvmField
    val viewsWithIds = SparseIntArray()

    init {
      viewsWithIds.put(2131362684, 20)
      viewsWithIds.put(2131363314, 21)
      viewsWithIds.put(2131363166, 22)
    }
  }
}

// The view model's fields under the names this binding reads.
private val EditShippingInfoViewModel.billingFirstName get() = firstName
private val EditShippingInfoViewModel.billingLastName get() = lastName
private val EditShippingInfoViewModel.billingStreetAddress get() = streetAddress
private val EditShippingInfoViewModel.billingCity get() = city
private val EditShippingInfoViewModel.billingZipCode get() = postalCode
private val EditShippingInfoViewModel.billingAdditionalInfo get() = apartment
private val EditShippingInfoViewModel.shippingStreetAddress get() = shippingStreet
private val EditShippingInfoViewModel.shippingZipCode get() = shippingPostalCode
private val EditShippingInfoViewModel.shippingAdditionalInfo get() = shippingApartment
private val EditShippingInfoViewModel.saveEnabled get() = isSaveEnabled
private val EditShippingInfoViewModel.cityHint get() = cityLabel
private val EditShippingInfoViewModel.zipCodeHint get() = postalLabel
private val EditShippingInfoViewModel.firstNameHint get() = firstNameLabel
private val EditShippingInfoViewModel.lastNameHint get() = lastNameLabel
private val EditShippingInfoViewModel.streetAddressHint get() = streetLabel
private val EditShippingInfoViewModel.addressLine2Hint get() = stateLabel
private fun EditShippingInfoViewModel.isBillingAddressComplete() = isBillingComplete()
private val ValidationViewState.field get() = type

// The layout adapters under the names this binding calls.
private fun ViewBindingAdapters.setError(layout: TextInputLayout, state: ValidationViewState?, focus: Boolean) =
  setInputError(layout, state, focus)
private fun ViewBindingAdapters.setVisible(view: View, visible: Boolean) = setVisibleOrGone(view, visible)
private fun ViewBindingAdapters.setEnabled(button: MaterialButton, enabled: Boolean) = setButtonColors(button, enabled)
