/*
 * A value key pairing a kind with an arity. Two keys are equal only when they hold the identical
 * kind instance and the same arity.
 */
package functiontypes

class KindWithArity(val kind: Kind, val arity: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KindWithArity) {
            return false
        }
        val otherKind = other.kind
        if (kind !== otherKind) {
            return false
        }
        return arity == other.arity
    }

    override fun hashCode(): Int {
        // For example, a kind hash of 2 with arity 3 gives 2 * 31 + 3 = 65.
        return kind.hashCode() * 31 + arity
    }

    override fun toString(): String {
        return "KindWithArity(kind=$kind, arity=$arity)"
    }

}
