package app.receipt

import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The receipt's legal links as ReceiptClickAction names them (ShowReceiptCoroutine: sizeText is
// case 1, ratingText case 2; ReceiptBindingLambda opens the privacy policy and the terms from the
// same two views). Reading the property opens the page on the fragment's lifecycleScope.
internal val ReceiptFragment.contentLoadedLazy: Job
    get() = lifecycleScope.launch { PrivacyPolicyOpener(this@contentLoadedLazy).invoke() }

internal val ReceiptFragment.onAttachedLazy: Job
    get() = lifecycleScope.launch { TermsAndConditionsOpener(this@onAttachedLazy).invoke() }
