/*
 * Passes i to the v1_2 base and returns the stored key from a().
 */
package app.flow

import C0.v1_2

class KeyedValue(z: Boolean, i: Int, @JvmField val key: Any) : v1_2(i) {
    override fun a(): Any {
        return key
    }
}
