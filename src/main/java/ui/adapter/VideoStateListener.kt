package ui.adapter

/** The view model CategoryAdapter gives each title row: the start-feed item and its position. */
typealias VideoStateListener = app.startfeed.StartFeedItemViewModel
