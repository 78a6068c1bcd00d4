package app.dispatch

/**
 * A tag handed to a screen action's constructor to pick the action it stands for; [kind] names it
 * (9: the likes screen's back-in-stock message ends, so the message line hides).
 */
class DispatchAction(val kind: Int)
