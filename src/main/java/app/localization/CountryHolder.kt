package app.localization

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.Country

/**
 * The country a country row shows; its binding redraws when [country] changes.
 */
class CountryHolder {
    @JvmField
    val country = ObservableField<Country>()

    /** The same field under the name the row click actions read. */
    val item: ObservableField<Country> get() = country
}
