/*
 * Collects the pages repository's results for the email into a kind-27 ResultObserver.
 */
package app.alsavia

import app.data.flow.ResultObserver

suspend fun checkEmailAvailability(
    viewModel: SignUpViewModel,
    email: String
) {
    viewModel.pagesRepository.collectResults(email, ResultObserver(viewModel, 27))
}
