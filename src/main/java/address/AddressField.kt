package address

/** The address-form fields a validation error can point at (AddressFormBinding, ValidationViewState). */
enum class AddressField {
    FIRST_NAME,
    LAST_NAME,
    BILLING_STREET_ADDRESS,
    BILLING_CITY,
    BILLING_ZIP_CODE,
    BILLING_ADDITIONAL_INFO,
    SHIPPING_FIRST_NAME,
    SHIPPING_LAST_NAME,
    SHIPPING_STREET_ADDRESS,
    SHIPPING_CITY,
    SHIPPING_ZIP_CODE,
    SHIPPING_ADDITIONAL_INFO
}
