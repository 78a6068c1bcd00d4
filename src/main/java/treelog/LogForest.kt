package treelog

/** Timber's forest under the name DispatchHolder imports: app.core.LogForest. */
typealias LogForest = app.core.LogForest
