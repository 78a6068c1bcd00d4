/*
 * An immutable message that describes a Kotlin class: its constructors, functions and properties,
 * plus an optional type table and an optional version-requirement table. It is read from and
 * written to a protobuf-style coded stream. The parsing constructor reads tags until the input
 * ends or l declines a tag, collects repeated fields into lists, and merges a table that appears
 * more than once. isInitialized and a cache their results, and ClassBuilder creates and merges
 * instances.
 */
package kotlin.metadata.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KotlinClass extends Md.l_2 {
    public static final Gd.a_2 PARSER = new Gd.a_2(10);
    /**
     * Used as the unset marker: mergeClass skips it by identity, and the builders start their
     * embedded class from it.
     */
    public static final KotlinClass DEFAULT_INSTANCE = new KotlinClass();
    /**
     * Bit 1 records that a type table is present and bit 2 that a version-requirement table is
     * present. The lists need no bits.
     */
    public int bitField0;
    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public final Md.d_2 unknownFields;

    public List constructors;

    public List functions;

    public List properties;

    public Gd.X_2 typeTable;

    public Gd.e0_2 versionRequirementTable;

    static {
        // The no-argument constructor leaves these fields null, so the default instance gets its
        // empty values here.
        DEFAULT_INSTANCE.constructors = Collections.emptyList();
        DEFAULT_INSTANCE.functions = Collections.emptyList();
        DEFAULT_INSTANCE.properties = Collections.emptyList();
        DEFAULT_INSTANCE.typeTable = Gd.X_2.g;
        DEFAULT_INSTANCE.versionRequirementTable = Gd.e0_2.e;
    }

    public KotlinClass(Md.e_2 codedInputStream, Md.h extensionRegistryLite) throws Md.r_2 {
        this.constructors = Collections.emptyList();
        this.functions = Collections.emptyList();
        this.properties = Collections.emptyList();
        this.typeTable = Gd.X_2.g;
        this.versionRequirementTable = Gd.e0_2.e;
        Md.c_2 newBuilder = new Md.c_2();
        C5.I_2 newInstance = C5.I_2.n(newBuilder, 1);
        boolean done = false;
        // Tracks which lists were replaced by fresh ArrayLists during this parse, so only those
        // are wrapped unmodifiable at the end.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.n();
                    // A tag of 0 signals the end of input.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 26) {
                        if ((mutableBits & 1) != 1) {
                            this.constructors = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.constructors.add(codedInputStream.g(Gd.y_2.v, extensionRegistryLite));
                    } else if (readTag == 34) {
                        if ((mutableBits & 2) != 2) {
                            this.functions = new ArrayList();
                            mutableBits |= 2;
                        }
                        this.functions.add(codedInputStream.g(Gd.G_2.v, extensionRegistryLite));
                    } else if (readTag == 42) {
                        if ((mutableBits & 4) != 4) {
                            this.properties = new ArrayList();
                            mutableBits |= 4;
                        }
                        this.properties.add(codedInputStream.g(Gd.T_2.p, extensionRegistryLite));
                    } else if (readTag == 242) {
                        Gd.f_2 typeTableBuilder = (this.bitField0 & 1) == 1 ? Gd.X_2.g(this.typeTable) : null;
                        this.typeTable = (Gd.X_2) codedInputStream.g(Gd.X_2.h, extensionRegistryLite);
                        if (typeTableBuilder != null) {
                            typeTableBuilder.k(this.typeTable);
                            this.typeTable = typeTableBuilder.g();
                        }
                        this.bitField0 |= 1;
                    } else if (readTag == 258) {
                        Gd.m_2 listBuilder = null;
                        if ((this.bitField0 & 2) == 2) {
                            listBuilder = new Gd.m_2(2);
                            listBuilder.d = Collections.emptyList();
                            listBuilder.l(this.versionRequirementTable);
                        }
                        this.versionRequirementTable = (Gd.e0_2) codedInputStream.g(Gd.e0_2.f, extensionRegistryLite);
                        if (listBuilder != null) {
                            listBuilder.l(this.versionRequirementTable);
                            this.versionRequirementTable = listBuilder.h();
                        }
                        this.bitField0 |= 2;
                    } else if (!l(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (Md.r_2 exception) {
                    // Attaching this partly built message lets ClassBuilder.c merge whatever was
                    // read before the failure.
                    exception.a = this;
                    throw exception;
                } catch (IOException ioException) {
                    // Plain I/O errors are wrapped in the same exception type and carry the
                    // partial message the same way.
                    Md.r_2 invalidProtocolBufferException = new Md.r_2(ioException.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                if ((mutableBits & 1) == 1) {
                    this.constructors = Collections.unmodifiableList(this.constructors);
                }
                if ((mutableBits & 2) == 2) {
                    this.functions = Collections.unmodifiableList(this.functions);
                }
                if ((mutableBits & 4) == 4) {
                    this.properties = Collections.unmodifiableList(this.properties);
                }
                try {
                    // An IOException from this call is ignored. Any other failure still stores the
                    // unknown fields and calls k before it propagates.
                    newInstance.l();
                } catch (IOException ignored) {
                } catch (Throwable flushFailure) {
                    this.unknownFields = newBuilder.e();
                    k();
                    throw flushFailure;
                }
                this.unknownFields = newBuilder.e();
                k();
                throw throwable;
            }
        }
        if ((mutableBits & 1) == 1) {
            this.constructors = Collections.unmodifiableList(this.constructors);
        }
        if ((mutableBits & 2) == 2) {
            this.functions = Collections.unmodifiableList(this.functions);
        }
        if ((mutableBits & 4) == 4) {
            this.properties = Collections.unmodifiableList(this.properties);
        }
        try {
            newInstance.l();
        } catch (IOException ignored) {
        } catch (Throwable flushFailure) {
            this.unknownFields = newBuilder.e();
            k();
            throw flushFailure;
        }
        this.unknownFields = newBuilder.e();
        k();
    }

    /**
     * Takes only the builder's unknown fields. assembleClass fills in the lists and tables right
     * after.
     */
    public KotlinClass(ClassBuilder classBuilder) {
        super(classBuilder);
        this.unknownFields = classBuilder.a;
    }

    public KotlinClass() {
        this.unknownFields = Md.d_2.a;
    }

    @Override
    public final boolean isInitialized() {
        // Once cached, the answer is returned at once. Otherwise each constructor, function and
        // property is checked in turn, and the type table only when bit 1 says it is present.
        byte memo = this.memoizedIsInitialized;
        if (memo == 1) {
            return true;
        }
        if (memo == 0) {
            return false;
        }
        for (int index = 0; index < this.constructors.size(); index++) {
            if (!((Gd.y_2) this.constructors.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int index = 0; index < this.functions.size(); index++) {
            if (!((Gd.G_2) this.functions.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int index = 0; index < this.properties.size(); index++) {
            if (!((Gd.T_2) this.properties.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // g() checks that the extensions are initialized.
        if (((this.bitField0 & 1) != 1 || this.typeTable.isInitialized()) && g()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    // Serialized size; h() adds the size of the extensions.
    @Override
    public final int a() {
        // Computed once and stored, so later calls return the same total without walking the lists
        // again.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.constructors.size(); index++) {
            size += C5.I_2.f(3, (Md.a_2) this.constructors.get(index));
        }
        for (int index = 0; index < this.functions.size(); index++) {
            size += C5.I_2.f(4, (Md.a_2) this.functions.get(index));
        }
        for (int index = 0; index < this.properties.size(); index++) {
            size += C5.I_2.f(5, (Md.a_2) this.properties.get(index));
        }
        if ((this.bitField0 & 1) == 1) {
            size += C5.I_2.f(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            size += C5.I_2.f(32, this.versionRequirementTable);
        }
        int extensionsSerializedSize = h() + size;
        int totalSize = this.unknownFields.size() + extensionsSerializedSize;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final Md.j_2 b() {
        return ClassBuilder.newBuilder();
    }

    @Override
    public final Md.a_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Md.j_2 c() {
        ClassBuilder newBuilder = ClassBuilder.newBuilder();
        newBuilder.mergeClass(this);
        return newBuilder;
    }

    // Writes the fields, the extensions below field 200 and the unknown fields.
    @Override
    public final void d(C5.I_2 codedOutputStream) {
        // Fills the size cache before any bytes are written.
        a();
        Ub.d_2 newExtensionWriter = new Ub.d_2(this);
        for (int index = 0; index < this.constructors.size(); index++) {
            codedOutputStream.w(3, (Md.a_2) this.constructors.get(index));
        }
        for (int index = 0; index < this.functions.size(); index++) {
            codedOutputStream.w(4, (Md.a_2) this.functions.get(index));
        }
        for (int index = 0; index < this.properties.size(); index++) {
            codedOutputStream.w(5, (Md.a_2) this.properties.get(index));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.w(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.w(32, this.versionRequirementTable);
        }
        newExtensionWriter.t(200, codedOutputStream);
        codedOutputStream.z(this.unknownFields);
    }
}
