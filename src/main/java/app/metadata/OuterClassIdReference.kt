/*
 * Function reference object for ClassIdHolder.getOuterClassId; it reports that owner, name and JVM
 * signature for reflection, and returns the holder's outerClassId when invoked.
 */
package app.metadata

import names.ClassIdHolder
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object OuterClassIdReference : FunctionReference(1), Function1<ClassIdHolder, Any?> {
    override fun getOwner(): KDeclarationContainer { return Reflection.getOrCreateKotlinClass(ClassIdHolder::class.java) }

    override val name: String get() = "getOuterClassId"

    /**
     * Descriptor of a no-argument getter returning a ClassId.
     */
    override fun getSignature(): String { return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;" }

    override fun invoke(p0: ClassIdHolder): Any? {
        return p0.outerClassId
    }
}
