/*
 * Holds the sign-up screen's state and the services that this package's top-level functions reach
 * through it: pagesRepository for checkEmailAvailability and subscribeMail, and localizationUtil
 * for setSignUpTexts. Its observable fields bind to the layout, and setSignUpTexts writes just the
 * two error texts among them.
 */
package app.alsavia

import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.flow.SharedWorker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class SignUpViewModel(
    val pagesRepository: SharedWorker,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs
) : BaseViewModel() {

    @JvmField
    var pendingCount = 0

    @JvmField
    val titleText = ObservableField("")

    @JvmField
    val subtitleText = ObservableField("")

    @JvmField
    val placeholderText = ObservableField("")

    @JvmField
    val submitText = ObservableField("")

    @JvmField
    val emailErrorText = ObservableField("")

    @JvmField
    val signUpErrorText = ObservableField("")

    /**
     * Read by subscribeMail as the mail list id, separately from the email it is given.
     */
    @JvmField
    var currentEmail = ""

    /** The collab page's content (ResultObserver kind 27 fills them). */
    @JvmField
    val title = ObservableField("")

    @JvmField
    val instagramAccount = ObservableField("")

    @JvmField
    val text = ObservableField("")

    @JvmField
    val backgroundImageUrl = ObservableField("")

    /** The collab's mail list id: the same value as currentEmail, which subscribeMail sends. */
    var mailListId: String
        get() = currentEmail
        set(value) { currentEmail = value }
}
