/*
 * Builds KotlinClass messages in the style of protobuf generated builders. It holds lists of
 * constructors, functions and properties, plus optional type and version-requirement tables. In
 * bitField0, bits 1, 2 and 4 mark a list the builder owns as a private ArrayList, and bits 8 and
 * 16 mark a table as set. mergeClass copies or appends from a message. assembleClass freezes the
 * owned lists and hands everything to a new KotlinClass, and b adds an initialization check.
 */
package kotlin.metadata.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassBuilder extends Md.k_2 {

    public int bitField0;

    /**
     * Unless bit 1 is set, this may be an immutable list shared with a message, so it is copied
     * before any append.
     */
    public List constructors;

    public List functions;

    public List properties;

    public Gd.X_2 typeTable;

    public Gd.e0_2 versionRequirementTable;

    @Override
    public final Md.a_2 b() {
        KotlinClass buildPartial = assembleClass();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Reached when isInitialized on the assembled class returns false.
        throw new A1.h();
    }

    @Override
    public final Object clone() {
        // Assembling freezes this builder's lists, so its next append copies them first and the
        // clone does not share mutable state with it.
        ClassBuilder create = newBuilder();
        create.mergeClass(assembleClass());
        return create;
    }

    public static ClassBuilder newBuilder() {
        ClassBuilder builder = new ClassBuilder();
        builder.constructors = Collections.emptyList();
        builder.functions = Collections.emptyList();
        builder.properties = Collections.emptyList();
        builder.typeTable = Gd.X_2.g;
        builder.versionRequirementTable = Gd.e0_2.e;
        return builder;
    }

    @Override
    public final Md.j_2 d(Md.o_2 message) {
        mergeClass((KotlinClass) message);
        return this;
    }

    /**
     * Parses a whole message and merges it in. If parsing fails, the partly read class that the
     * KotlinClass constructor attached to the exception is merged before rethrowing, so fields
     * read before the error are kept.
     */
    @Override
    public final Md.j_2 c(Md.e_2 codedInputStream, Md.h extensionRegistryLite) throws Md.r_2 {
        KotlinClass kotlinClass = null;
        try {
            try {
                KotlinClass.PARSER.getClass();
                KotlinClass parsedClass = (KotlinClass) new KotlinClass(codedInputStream, extensionRegistryLite);
                mergeClass(parsedClass);
                return this;
            } catch (Md.r_2 exception) {
                kotlinClass = (KotlinClass) exception.a;
                throw exception;
            }
        } catch (Throwable throwable) {
            if (kotlinClass != null) {
                mergeClass(kotlinClass);
            }
            throw throwable;
        }
    }

    /**
     * Hands the owned lists to the message as unmodifiable views and clears their bits, so a later
     * merge copies a list before appending and the built message never sees the change. Table bits
     * are moved into the message's layout, with builder bit 8 becoming 1 and bit 16 becoming 2.
     * For example, bitField0 24 gives the message bits 3.
     */
    public final KotlinClass assembleClass() {
        KotlinClass memberClass = new KotlinClass(this);
        // The value is read before the list bits are cleared below, and only its table bits are
        // used after that.
        int fromBits = this.bitField0;
        int toBits = 1;
        if ((fromBits & 1) == 1) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            this.bitField0 &= -2;
        }
        memberClass.constructors = this.constructors;
        if ((this.bitField0 & 2) == 2) {
            this.functions = Collections.unmodifiableList(this.functions);
            this.bitField0 &= -3;
        }
        memberClass.functions = this.functions;
        if ((this.bitField0 & 4) == 4) {
            this.properties = Collections.unmodifiableList(this.properties);
            this.bitField0 &= -5;
        }
        memberClass.properties = this.properties;
        // toBits starts at 1 and drops to 0 when the type table was never set.
        if ((fromBits & 8) != 8) {
            toBits = 0;
        }
        memberClass.typeTable = this.typeTable;
        if ((fromBits & 16) == 16) {
            toBits |= 2;
        }
        memberClass.versionRequirementTable = this.versionRequirementTable;
        memberClass.bitField0 = toBits;
        return memberClass;
    }

    /**
     * The shared default instance is skipped by identity. A non-empty incoming list is adopted by
     * reference when ours is empty, which clears our ownership bit. Otherwise ours is copied once
     * into an ArrayList and appended to. For example, merging 2 functions into a builder holding 3
     * shared ones copies the 3, sets bit 2, then adds 2, giving 5.
     */
    public final void mergeClass(KotlinClass kotlinClass) {
        if (kotlinClass != KotlinClass.DEFAULT_INSTANCE) {
            if (!kotlinClass.constructors.isEmpty()) {
                if (this.constructors.isEmpty()) {
                    this.constructors = kotlinClass.constructors;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.constructors = new ArrayList(this.constructors);
                        this.bitField0 |= 1;
                    }
                    this.constructors.addAll(kotlinClass.constructors);
                }
            }
            if (!kotlinClass.functions.isEmpty()) {
                if (this.functions.isEmpty()) {
                    this.functions = kotlinClass.functions;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.functions = new ArrayList(this.functions);
                        this.bitField0 |= 2;
                    }
                    this.functions.addAll(kotlinClass.functions);
                }
            }
            if (!kotlinClass.properties.isEmpty()) {
                if (this.properties.isEmpty()) {
                    this.properties = kotlinClass.properties;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.properties = new ArrayList(this.properties);
                        this.bitField0 |= 4;
                    }
                    this.properties.addAll(kotlinClass.properties);
                }
            }
            if ((kotlinClass.bitField0 & 1) == 1) {
                Gd.X_2 otherTypeTable = kotlinClass.typeTable;
                // The incoming table replaces ours when ours was never set or is still the
                // default. Only when both are set are the two combined through a new builder.
                if ((this.bitField0 & 8) != 8 || this.typeTable == Gd.X_2.g) {
                    this.typeTable = otherTypeTable;
                } else {
                    Gd.f_2 newBuilder = Gd.X_2.g(this.typeTable);
                    newBuilder.k(otherTypeTable);
                    this.typeTable = newBuilder.g();
                }
                this.bitField0 |= 8;
            }
            if ((kotlinClass.bitField0 & 2) == 2) {
                Gd.e0_2 otherVersionRequirementTable = kotlinClass.versionRequirementTable;
                // The same rule as the type table: replace when ours is unset or default,
                // otherwise combine ours followed by the incoming table.
                if ((this.bitField0 & 16) != 16 || this.versionRequirementTable == Gd.e0_2.e) {
                    this.versionRequirementTable = otherVersionRequirementTable;
                } else {
                    Gd.m_2 builder = new Gd.m_2(2);
                    builder.d = Collections.emptyList();
                    builder.l(this.versionRequirementTable);
                    builder.l(otherVersionRequirementTable);
                    this.versionRequirementTable = builder.h();
                }
                this.bitField0 |= 16;
            }
            // Merges extensions, then appends the unknown fields.
            e(kotlinClass);
            this.a = this.a.b(kotlinClass.unknownFields);
        }
    }
}
