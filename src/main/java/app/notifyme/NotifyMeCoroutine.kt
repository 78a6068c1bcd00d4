package app.notifyme

/** The restock subscription SwitchTask kind 5 launches in the view model's scope. */
suspend fun NotifyMeViewModel.NotifyMeCoroutine(productId: String, buyerEmail: String, countryIso: String) =
    notifyMe(productId, buyerEmail, countryIso)
