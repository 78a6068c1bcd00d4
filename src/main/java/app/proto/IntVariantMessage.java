/*
 * Message with two optional int fields, numbered 1 and 2, parsed, sized and written the same way
 * as IntPairMessage but built through a MessageBuilder of kind 1. Presence bits 1 and 2 in
 * bitField0 mark which of firstValue and secondValue were set; unset ones hold 0 and are not
 * written.
 */
package app.proto;

import C5.I_2;

import Md.o_2;
import Md.r_2;

import java.io.IOException;

public final class IntVariantMessage extends o_2 {
    public static final Gd.a_2 PARSER = new Gd.a_2(25);
    public static final IntVariantMessage DEFAULT_INSTANCE = new IntVariantMessage();
    public int bitField0;
    public int firstValue;
    public int secondValue;

    /**
     * -1 marks both caches as unknown until isInitialized or a fills them.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final Md.d_2 unknownFields;

    static {
        // Default instance: values 0 and no presence bits; the merges treat it as empty and return
        // early.
        IntVariantMessage intVariantMessage = DEFAULT_INSTANCE;
        intVariantMessage.firstValue = 0;
        intVariantMessage.secondValue = 0;
    }

    public IntVariantMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = Md.d_2.a;
    }

    public IntVariantMessage(Md.e_2 input) {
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
                            // Wire tags: 8 is field 1 shifted left by 3 with varint type 0, and 16
                            // is field 2; a zero tag ends the loop.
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
                        // Tagging the exception with this lets MessageBuilder.c merge the fields
                        // parsed so far; an IOException becomes the same exception type carrying
                        // the partial message.
                        e.a = this;
                        throw e;
                    } catch (IOException ioException) {
                        r_2 exception = new r_2(ioException.getMessage());
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsStream.l();
                    } catch (IOException unused) {
                    } finally {
                        // Assigned in finally, so unknownFields is filled from the output even
                        // when l throws an IOException, which is then dropped.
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

    public IntVariantMessage(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = messageBuilder.a;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns a kind 1 builder already holding this message's set fields; CompositeMessage uses it
     * to merge variants.
     */
    public static MessageBuilder newBuilder(IntVariantMessage intVariantMessage) {
        MessageBuilder builder = new MessageBuilder(1);
        builder.mergeVariantMessage(intVariantMessage);
        return builder;
    }

    @Override
    public final int a() {
        // Cached after the first call; the result sums the sizes of the set fields and
        // unknownFields.size().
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
        // b gives an empty kind 1 builder, and c gives one seeded with this message.
        return new MessageBuilder(1);
    }

    @Override
    public final Md.j_2 c() {
        return newBuilder(this);
    }

    @Override
    public final void d(I_2 codedOutputStream) {
        // Called for its side effect of filling memoizedSize before the fields are written.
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
        // With no required fields, the first check records 1 and passes.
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
