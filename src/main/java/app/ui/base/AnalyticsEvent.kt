package app.ui.base

/** An event a screen hands to EventFlowHolder (selections, filter states). */
abstract class AnalyticsEvent
