/*
 * Message with two optional int fields, numbered 1 and 2, plus bytes kept for tags it does not
 * know. One constructor parses it from a stream. Another is used by
 * MessageBuilder.buildPairMessage, which then fills in the values and presence bits. a caches the
 * serialized size, and d writes only the fields whose bits are set.
 */
package app.proto;

import C5.I_2;

import Md.o_2;
import Md.r_2;

import java.io.IOException;

public final class IntPairMessage extends o_2 {
    public static final Gd.a_2 PARSER = new Gd.a_2(24);
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    public int bitField0;
    public int firstValue;
    public int secondValue;

    /**
     * -1 means not yet computed; isInitialized stores 1 and a stores the computed size.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final Md.d_2 unknownFields;

    static {
        // The default instance has no presence bits, so it writes no fields, and the merge methods
        // skip it by identity.
        IntPairMessage intPairMessage = DEFAULT_INSTANCE;
        intPairMessage.firstValue = 0;
        intPairMessage.secondValue = 0;
    }

    public IntPairMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = Md.d_2.a;
    }

    public IntPairMessage(Md.e_2 input) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.firstValue = 0;
        this.secondValue = 0;
        Md.c_2 unknownFieldsOutput = new Md.c_2();
        I_2 unknownFieldsStream = I_2.n(unknownFieldsOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    try {
                        int tag = input.n();
                        if (tag != 0) {
                            // Tag 8 is field 1 and tag 16 is field 2 in the varint wire type
                            // (field number shifted left by 3); a zero tag stops the loop.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.firstValue = input.k();
                            } else if (tag == 16) {
                                this.bitField0 |= 2;
                                this.secondValue = input.k();
                            } else {
                                if (!input.q(tag, unknownFieldsStream)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (r_2 e) {
                        // The partly built message is attached to the exception so a builder can
                        // merge what was read before the failure; an IOException is wrapped the
                        // same way.
                        e.a = this;
                        throw e;
                    } catch (IOException ioException) {
                        r_2 exception = new r_2(ioException.getMessage());
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // Before any exception leaves, l is called and unknownFields is assigned from
                    // the output in finally, so it is set even if l throws, and the partial
                    // message keeps what was gathered.
                    try {
                        unknownFieldsStream.l();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.e();
                    }
                    throw th;
                }
            } catch (Throwable th2) {
                throw rethrow(th2);
            }
        }
        try {
            unknownFieldsStream.l();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.e();
        }
    }

    public IntPairMessage(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = messageBuilder.a;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final int a() {
        // Computed once and cached in memoizedSize; only set fields and unknownFields add to it.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int bits = this.bitField0;
        int fieldsSize = (bits & 1) == 1 ? 0 + I_2.d(1, this.firstValue) : 0;
        if ((bits & 2) == 2) {
            fieldsSize += I_2.d(2, this.secondValue);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final Md.j_2 b() {
        return new MessageBuilder(0);
    }

    @Override
    public final Md.j_2 c() {
        MessageBuilder builder = new MessageBuilder(0);
        builder.mergePairMessage(this);
        return builder;
    }

    @Override
    public final void d(I_2 codedOutputStream) {
        // Called first so memoizedSize is filled in before writing.
        a();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.u(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.u(2, this.secondValue);
        }
        codedOutputStream.z(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first check records 1 and returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
