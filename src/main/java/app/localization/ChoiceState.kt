package app.localization

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.Language

/**
 * The language a language row shows; its binding redraws when [choice] changes.
 */
class ChoiceState {
    @JvmField
    val choice = ObservableField<Language>()

    /** The same field under the name the row click actions read. */
    val item: ObservableField<Language> get() = choice
}
