package app.flow

import app.option.NoOption
import app.option.Option
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 selects the entry-swap branch; any other value selects the option-emitting branch.
 */
class EventCallback(private val kind: Int) {
    suspend operator fun invoke(a: Any?, b: Any?): Any? =
        when (kind) {
            0 -> { // cancels the previous entry's job and keeps the new entry
                val cur = a as ScopedEntry
                val t = b as ScopedEntry
                cur.scope.job.cancel()
                t
            }
            else -> { // emits the first option that is not NoOption, else NoOption
                val collector = a as FlowCollector<Any?>
                val arr = b as Array<Option>
                val none = NoOption
                // An empty array, or one holding only NoOption, yields NoOption.
                val chosen = arr.firstOrNull { it != none } ?: none
                collector.emit(chosen)
            }
        }
}
