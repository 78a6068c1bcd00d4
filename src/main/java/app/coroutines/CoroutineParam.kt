package app.coroutines

/** The delegated property a block is read for. */
typealias CoroutineParam = kotlin.reflect.KProperty<*>
