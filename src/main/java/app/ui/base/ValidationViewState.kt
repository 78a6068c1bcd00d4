package app.ui.base

import address.AddressField

class ValidationViewState(val type: AddressField) {

    /**
     * Only type counts, so states for the same field are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationViewState) return false
        return type == other.type
    }

    // The error text is always "error", so it adds a constant to the hash.
    override fun hashCode(): Int = type.hashCode() * 31 + "error".hashCode()

    override fun toString(): String = "ValidationViewState(type=$type, error=error)"
}
