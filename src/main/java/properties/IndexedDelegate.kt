/*
 * Reads a property from a DatabaseHolder's values list at a fixed index.
 */
package properties

import ad.PropertyDelegate
import ed.CoroutineParam
import je.DatabaseHolder

class IndexedDelegate(var index: Int) : PropertyDelegate<DatabaseHolder, Any> {

    constructor() : this(3)

    constructor(first: Int, second: Int) : this(0)

    /**
     * The no-argument constructor reads values[3]. An index beyond the list throws.
     */
    override fun getValue(thisRef: DatabaseHolder, property: CoroutineParam<*>): Any {
        return thisRef.values[index]
    }

}
