package com.lanvifen.androidapp.ui.pdp.usps

/** What happens on the GardaLio page: the close image is tapped, or the web page asks to go back. */
sealed class GardaLioEvent {
    sealed class UiEvent : GardaLioEvent() {
        object OnImageClicked : UiEvent()
        object OnBackNavigationRequested : UiEvent()
    }
}
