/*
 * Builds Gd.E_2 messages in the same way ClassBuilder builds KotlinClass. It holds a string table,
 * a type table, an embedded KotlinClass and a members list. In bitField0, bits 1, 2 and 4 mark the
 * three singular fields as set, and bit 8 marks a members list the builder owns as a private
 * ArrayList. Merging combines singular fields set on both sides and appends lists. assemblePackage
 * copies everything into a new message and freezes the members list.
 */
package kotlin.metadata.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackageBuilder extends Md.k_2 {

    public int bitField0;

    public Gd.L strings;

    public Gd.K_2 typeTable;

    /**
     * Starts as KotlinClass.DEFAULT_INSTANCE, which mergePackage treats as unset.
     */
    public KotlinClass kotlinClass;

    /**
     * Unless bit 8 is set, this may be an immutable list shared with a message, so it is copied
     * before any append.
     */
    public List members;

    @Override
    public final Md.a_2 b() {
        Gd.E_2 buildPartial = assemblePackage();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new A1.h();
    }

    @Override
    public final Object clone() {
        PackageBuilder create = newBuilder();
        create.mergePackage(assemblePackage());
        return create;
    }

    public static PackageBuilder newBuilder() {
        PackageBuilder builder = new PackageBuilder();
        builder.strings = Gd.L.e;
        builder.typeTable = Gd.K_2.e;
        builder.kotlinClass = KotlinClass.DEFAULT_INSTANCE;
        builder.members = Collections.emptyList();
        return builder;
    }

    @Override
    public final Md.j_2 d(Md.o_2 message) {
        mergePackage((Gd.E_2) message);
        return this;
    }

    /**
     * Recovers the same way as ClassBuilder.c: the partly parsed message carried by the exception
     * is merged before rethrowing.
     */
    @Override
    public final Md.j_2 c(Md.e_2 codedInputStream, Md.h extensionRegistryLite) throws Md.r_2 {
        Gd.E_2 extendablePackage = null;
        try {
            try {
                Gd.E_2.k.getClass();
                Gd.E_2 parsedPackage = new Gd.E_2(codedInputStream, extensionRegistryLite);
                mergePackage(parsedPackage);
                return this;
            } catch (Md.r_2 exception) {
                extendablePackage = (Gd.E_2) exception.a;
                throw exception;
            }
        } catch (Throwable throwable) {
            if (extendablePackage != null) {
                mergePackage(extendablePackage);
            }
            throw throwable;
        }
    }

    /**
     * Bits 1, 2 and 4 pass unchanged into the new message. Bit 8 instead freezes the members list
     * and is cleared, so for example bitField0 15 gives the message bits 7 and leaves the builder
     * at 7.
     */
    public final Gd.E_2 assemblePackage() {
        Gd.E_2 extendablePackage = new Gd.E_2(this);
        int fromBits = this.bitField0;
        int typeTableBit = 0;
        int stringsBit = (fromBits & 1) == 1 ? 1 : 0;
        extendablePackage.d = this.strings;
        if ((fromBits & 2) == 2) {
            typeTableBit = 2;
        }
        int toBits = stringsBit | typeTableBit;
        extendablePackage.e = this.typeTable;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        extendablePackage.f = this.kotlinClass;
        if ((fromBits & 8) == 8) {
            this.members = Collections.unmodifiableList(this.members);
            this.bitField0 &= -9;
        }
        extendablePackage.g = this.members;
        extendablePackage.c = toBits;
        return extendablePackage;
    }

    public final void mergePackage(Gd.E_2 extendablePackage) {
        if (extendablePackage != Gd.E_2.j) {
            if ((extendablePackage.c & 1) == 1) {
                Gd.L stringTable = extendablePackage.d;
                // The incoming table replaces ours when ours is unset or still the default. Only
                // when both are set are they combined through a new builder.
                if ((this.bitField0 & 1) != 1 || this.strings == Gd.L.e) {
                    this.strings = stringTable;
                } else {
                    Gd.m_2 builder = new Gd.m_2(3);
                    builder.d = Md.s_2.b;
                    builder.k(this.strings);
                    builder.k(stringTable);
                    this.strings = builder.g();
                }
                this.bitField0 |= 1;
            }
            if ((extendablePackage.c & 2) == 2) {
                Gd.K_2 table = extendablePackage.e;
                if ((this.bitField0 & 2) != 2 || this.typeTable == Gd.K_2.e) {
                    this.typeTable = table;
                } else {
                    Gd.m_2 builder2 = new Gd.m_2(1);
                    builder2.d = Collections.emptyList();
                    builder2.j(this.typeTable);
                    builder2.j(table);
                    this.typeTable = builder2.f();
                }
                this.bitField0 |= 2;
            }
            if ((extendablePackage.c & 4) == 4) {
                KotlinClass otherClass = extendablePackage.f;
                // An embedded class set on both sides is merged through a fresh ClassBuilder,
                // which appends its lists and combines its tables. Otherwise the incoming class
                // simply replaces ours.
                if ((this.bitField0 & 4) != 4 || this.kotlinClass == KotlinClass.DEFAULT_INSTANCE) {
                    this.kotlinClass = otherClass;
                } else {
                    ClassBuilder newBuilder = ClassBuilder.newBuilder();
                    newBuilder.mergeClass(this.kotlinClass);
                    newBuilder.mergeClass(otherClass);
                    this.kotlinClass = newBuilder.assembleClass();
                }
                this.bitField0 |= 4;
            }
            // Members follow the list rule of ClassBuilder.mergeClass: adopt the incoming list
            // when ours is empty, otherwise copy ours once and append.
            if (!extendablePackage.g.isEmpty()) {
                if (this.members.isEmpty()) {
                    this.members = extendablePackage.g;
                    this.bitField0 &= -9;
                } else {
                    if ((this.bitField0 & 8) != 8) {
                        this.members = new ArrayList(this.members);
                        this.bitField0 |= 8;
                    }
                    this.members.addAll(extendablePackage.g);
                }
            }
            // Merges extensions, then appends the unknown fields.
            e(extendablePackage);
            this.a = this.a.b(extendablePackage.b);
        }
    }
}
