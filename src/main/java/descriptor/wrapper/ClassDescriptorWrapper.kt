/*
 * Wraps a ClassDescriptor so that equality and hashing follow the wrapped descriptor. The holder's
 * type is the descriptor's default type.
 */
package descriptor.wrapper

import descriptors.ClassDescriptor
import types.CapturedType

class ClassDescriptorWrapper(val classDescriptor: ClassDescriptor) : DatabaseHolder {
    /**
     * Any object that is not a wrapper compares against null.
     */
    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun getType(): CapturedType {
        val defaultType = classDescriptor.defaultType
        return defaultType
    }

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
