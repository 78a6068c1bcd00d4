package app.bridge

/** A brand suggestion opens its listing: SwitchTask kind 3 (identifier, title, filters, fragment). */
typealias ActionSearchTextToBrand = SwitchTask
