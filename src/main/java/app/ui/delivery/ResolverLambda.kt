/*
 * Wraps one of many small deferred computations in a single zero-argument function. caseIndex
 * picks the branch, and target is the one object that branch reads, cast to the type the branch
 * expects. Several branches fetch a fragment's arguments Bundle and fail when it is null. Others
 * work on resolution scopes, deserialized classes, type parameters and reflection wrappers,
 * collecting member names or building types. invoke stores no result, so each call recomputes its
 * branch, and a target of the wrong type for its caseIndex fails with a ClassCastException.
 */
package app.ui.delivery

import androidx.fragment.app.Fragment
import androidx.lifecycle.j_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.z0_2
import checker.SupertypesHolder
import classindex.ClassIndexHolder
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.information.ProductDetailInformationBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetFragment
import deserialization.ClassDeserializer
import deserialization.DeserializationComponents
import deserialized.DeserializedClass
import deserialized.DeserializedMemberScope
import deserialized.DeserializedTypeParameter
import descriptorimpl.SimpleFunctionDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeParameterDescriptor
import erasure.ErasureRequest
import errors.ErrorKind
import errors.ErrorTypes
import holders.DeserializedClassHolder
import kotlin.collections.B_2
import kotlin.collections.CollectionsKt
import kotlin.collections.F_2
import kotlin.collections.L
import kotlin.collections.d0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import metadata.NameResolver
import metadatautil.NameResolverUtil
import naming.ClassId
import naming.Name
import overrides.OverrideGenerator
import producers.OwnerProducer
import reflection.ClassLookup
import reflection.ReflectedAccessor
import reflection.ReflectedAccessorData
import reflection.ReflectedCallable
import reflection.ReflectedCallableData
import reflection.ReflectedClass
import reflection.ReflectedMember
import reflection.ReflectedMemberData
import reflection.TypeParameterReflection
import reflection.TypeReflection
import resolution.ResolutionScopeDefaults
import scopes.FakeOverrideCollector
import scopes.GivenFunctionsScope
import scopes.MemberScope
import scopes.ScopeAdapter
import scopes.SubstitutingScope
import types.DelegatingType
import types.ParameterTypeHolder
import types.ResolvedType
import types.TypeComputation
import types.TypeUtils
import utils.CollectionUtils

/** Runs the deferred computation selected by [caseIndex] against [target]. */
class ResolverLambda(val target: Any, val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch casts target without checking, so caseIndex and target must match. Any index
     * outside 0 to 28, negative ones included, falls through to the last branch.
     */
    override fun invoke(): Any? {
        return when(this.caseIndex) {
            // Returns the fragment's arguments Bundle and throws IllegalStateException, naming the
            // fragment, when none were set. Cases 5, 6, 8, 9, 10 and 24 do the same for other
            // fragment types.
            0 -> { val `$this` = this.target as ProductDetailDeliveryAndReturnsBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            // Builds a scope's full function list: its declared functions together with the fake
            // overrides generated from the callable members its class inherits from its
            // supertypes.
            1 -> {
                val scope = this.target as GivenFunctionsScope
                val declaredFunctions = scope.computeDeclaredFunctions()
                // Filled by the FakeOverrideCollector passed to each generateOverridesInGroup
                // call; the 3 is only the starting capacity.
                val fakeOverrides = ArrayList<CallableMemberDescriptor>(3)
                val containingClass = scope.containingClass
                val inheritedDescriptors = ArrayList<Any?>()
                for (supertype in containingClass.typeConstructor().supertypes()) {
                    F_2.o(ResolutionScopeDefaults.getContributedDescriptorsDefault(supertype.memberScope(), null, 3), inheritedDescriptors)
                }
                val inheritedMembers = ArrayList<CallableMemberDescriptor>()
                // Descriptors that are not CallableMemberDescriptor are dropped here.
                for (descriptor in inheritedDescriptors) {
                    if (descriptor is CallableMemberDescriptor) {
                        inheritedMembers.add(descriptor)
                    }
                }
                // LinkedHashMap keeps names in first-seen order, so overrides are generated in a
                // stable order. For example, toString inherited from two supertypes lands in one
                // list of two.
                val membersByName = LinkedHashMap<Name, MutableList<CallableMemberDescriptor>>()
                for (member in inheritedMembers) {
                    membersByName.getOrPut(member.name) { ArrayList() }.add(member)
                }
                for ((name, members) in membersByName) {
                    // Functions and non-functions of one name are overridden as separate groups
                    val membersByKind = LinkedHashMap<Boolean, MutableList<CallableMemberDescriptor>>()
                    for (member in members) {
                        // The key is whether the member is a FunctionDescriptor, so a property and
                        // a function that share the name size fall into two groups.
                        membersByKind.getOrPut(member is FunctionDescriptor) { ArrayList() }.add(member)
                    }
                    for ((isFunction, group) in membersByKind) {
                        val generator = OverrideGenerator.DEFAULT
                        // Only functions are matched against the scope's declared functions of the
                        // same name; a non-function group gets L.a as its declared collection.
                        val declared = if (isFunction) {
                            val sameName = ArrayList<Any?>()
                            for (function in declaredFunctions) {
                                if ((function as FunctionDescriptor).name == name) {
                                    sameName.add(function)
                                }
                            }
                            sameName
                        } else {
                            L.a
                        }
                        // Overrides generated for this name and kind reach fakeOverrides through
                        // the collector, which also holds this scope.
                        generator.generateOverridesInGroup(name, group, declared as Collection<*>, containingClass, FakeOverrideCollector(fakeOverrides, scope))
                    }
                }
                // The compacted fake overrides and declaredFunctions are passed together to
                // CollectionsKt.S, whose result is the branch's result.
                CollectionsKt.S(CollectionUtils.compact(fakeOverrides), declaredFunctions)
            }
            2 -> {
                // target is itself a function that produces a MemberScope. An adapter is unwrapped
                // to its actual scope, and any other scope is returned as it is.
                val scope = (this.target as Function0<*>).invoke() as MemberScope
                if (scope is ScopeAdapter) scope.actualScope() else scope
            }
            3 -> {
                val scope = this.target as SubstitutingScope
                // The worker scope's contributed descriptors are passed through this scope's
                // substitution.
                scope.substitute(ResolutionScopeDefaults.getContributedDescriptorsDefault(scope.workerScope, null, 3))
            }
            4 -> (this.target as DelegatingType).delegate().value()
            5 -> { val `$this` = this.target as ProductDetailDescriptionBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            6 -> { val `$this` = this.target as ProductDetailGiftCardBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            7 -> {
                // The keys of the class index's proto map serve as the class ids. The cast assumes
                // a LinkedHashMap, so the ids keep its insertion order.
                val classIds = ((this.target as ClassIndexHolder).classIndex.classProtos as LinkedHashMap<*, *>).keys
                val topLevelClassIds = ArrayList<ClassId>()
                for (element in classIds) {
                    val classId = element as ClassId
                    // Keeps only top-level classes, whose relative name has the root as its
                    // parent, and skips EXCLUDED_CLASS_IDS. For example, a nested Outer.Inner is
                    // dropped because its parent is Outer.
                    if (classId.relativeClassName.parent().isRoot() && !ClassDeserializer.EXCLUDED_CLASS_IDS.contains(classId)) {
                        topLevelClassIds.add(classId)
                    }
                }
                val result = ArrayList<Any?>(B_2.k(topLevelClassIds, 10))
                for (classId in topLevelClassIds) {
                    // One short class name is added per kept class id, in the same order.
                    result.add(classId.shortClassName())
                }
                result
            }
            8 -> { val `$this` = this.target as OrderDetailFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            9 -> { val `$this` = this.target as ProductDetailInformationBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            10 -> { val `$this` = this.target as ProductDetailIngredientsBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            11 -> {
                // Collects the function and property names a deserialized class can see: those
                // from its supertypes' member scopes plus those declared in its proto.
                val deserializedClass = (this.target as DeserializedClassHolder).classDescriptor as DeserializedClass
                val names = HashSet<Name>()
                for (supertype in deserializedClass.typeConstructor.supertypes()) {
                    for (descriptor in ResolutionScopeDefaults.getContributedDescriptorsDefault(supertype.memberScope(), null, 3)) {
                        // Only simple functions and properties count. The HashSet drops a name
                        // seen twice, such as one that is both inherited and declared.
                        if (descriptor !is SimpleFunctionDescriptor && descriptor !is PropertyDescriptor) {
                            continue
                        }
                        names.add(descriptor.name)
                    }
                }
                val classProto = deserializedClass.classProto
                val context = deserializedClass.context
                for (function in classProto.functionList) {
                    // Declared names are turned into Names through the class context's
                    // NameResolver.
                    names.add(NameResolverUtil.getName(context.nameResolver as NameResolver, function.name))
                }
                for (property in classProto.propertyList) {
                    names.add(NameResolverUtil.getName(context.nameResolver as NameResolver, property.name))
                }
                d0_2.f(names, names)
            }
            12 -> {
                val scope = this.target as DeserializedMemberScope
                val extraNames = scope.nonDeclaredClassifierNames()
                // When nonDeclaredClassifierNames is null, the whole branch returns null;
                // otherwise class names, type alias names and those extra names are passed through
                // d0_2.f.
                if (extraNames == null) null else d0_2.f(d0_2.f(scope.classNames(), scope.members.typeAliasMap.keys), extraNames)
            }
            13 -> {
                val typeParameter = this.target as DeserializedTypeParameter
                val context = typeParameter.context
                // Loads the type parameter's annotations from its proto through the annotation
                // loader of the deserialization components.
                CollectionsKt.d0((context.components as DeserializationComponents).annotationLoader.loadTypeParameterAnnotations(typeParameter.proto, context.nameResolver as NameResolver))
            }
            14 -> (this.target as Fragment).defaultViewModelProviderFactory
            15 -> {
                (this.target as j_2).m = null
                Unit
            }
            16 -> n0_2.k(this.target as z0_2)
            // The type is computed on every call and then wrapped in a ResolvedType.
            17 -> ResolvedType((this.target as TypeComputation).compute())
            18 -> TypeUtils.typeFor((this.target as ParameterTypeHolder).typeParameter as TypeParameterDescriptor)
            // Produces an error type tagged CANNOT_COMPUTE_ERASED_BOUND whose text is the
            // request's toString.
            19 -> ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (this.target as ErasureRequest).toString())
            20 -> {
                val computation = (this.target as SupertypesHolder).supertypesComputation
                // Runs the supertypes computation when one is present, and returns null when the
                // holder has none.
                if (computation != null) computation.invoke() as List<*> else null
            }
            // Builds the message text only: the set's elements are rendered into it, but nothing
            // is thrown here.
            21 -> "This collections cannot be empty! input types: " + CollectionsKt.L(this.target as LinkedHashSet<*>, null, null, null, null, 63)
            // Cases 22 and 23 are identical; both invoke the owner producer and cast its result.
            22 -> (this.target as OwnerProducer).invoke() as z0_2
            23 -> (this.target as OwnerProducer).invoke() as z0_2
            24 -> { val `$this` = this.target as CertificatesDetailBottomSheetFragment; `$this`.arguments ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments") }
            25 -> ClassLookup.forClass((this.target as ReflectedClass).jClass)
            // Cases 26 to 28 each wrap the reflected object in its matching data holder.
            26 -> ReflectedMemberData(this.target as ReflectedMember)
            27 -> ReflectedCallableData(this.target as ReflectedCallable)
            28 -> ReflectedAccessorData(this.target as ReflectedAccessor)
            else -> {
                // Every index not listed above lands here. Each upper bound of the type
                // parameter's descriptor becomes a TypeReflection with null as its second
                // argument, in bound order.
                val upperBounds = (this.target as TypeParameterReflection).descriptor.upperBounds
                val result = ArrayList<TypeReflection>(B_2.k(upperBounds, 10))
                for (bound in upperBounds) {
                    result.add(TypeReflection(bound, null))
                }
                result
            }
        }
    }
}
