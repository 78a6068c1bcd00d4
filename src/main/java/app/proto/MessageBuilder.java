/*
 * One builder class for both two-int message types: kind 0 builds IntPairMessage, and any other
 * kind builds IntVariantMessage. Values arrive through mergePairMessage or mergeVariantMessage,
 * which copy only the fields the source marks as set. They leave through buildPairMessage or
 * buildVariantMessage, which copy both values and the presence bits. b, c, clone and d pick the
 * message type by kind, while the merge and build methods do not check kind and share value1,
 * value2 and bitField0.
 */
package app.proto;

import Md.o_2;
import Md.r_2;
import Md.w_2;

public final class MessageBuilder extends Md.j_2 implements w_2 {
    /**
     * Bit 1 marks value1 as set and bit 2 marks value2; merges only add bits.
     */
    public int bitField0;
    public int value1;
    public int value2;
    public final int kind;
    public MessageBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Md.a_2 b() {
        switch (kind) {
            case 0: {
                IntPairMessage messageBuildPairMessage = buildPairMessage();
                // Throws when the result is not initialized; with no required fields, the check
                // passes.
                if (messageBuildPairMessage.isInitialized()) {
                    return messageBuildPairMessage;
                }
                throw new A1.h();
            }
            default: {
                IntVariantMessage messageBuildVariantMessage = buildVariantMessage();
                if (messageBuildVariantMessage.isInitialized()) {
                    return messageBuildVariantMessage;
                }
                throw new A1.h();
            }
        }
    }

    @Override
    public final Md.j_2 c(Md.e_2 codedInputStream, Md.h extensionRegistryLite) throws r_2 {
        switch (kind) {
            case 0: {
                IntPairMessage message = null;
                IntPairMessage parsed;
                try {
                    try {
                        if (false) {
                            throw new r_2((String) null);
                        }
                        IntPairMessage.PARSER.getClass();
                        parsed = new IntPairMessage(codedInputStream);
                    } catch (r_2 exception) {
                        // The failing constructor attached its partial message to the exception;
                        // merging it before rethrowing keeps the fields parsed up to the error.
                        message = (IntPairMessage) exception.a;
                        throw exception;
                    }
                } catch (Throwable th) {
                    if (message != null) {
                        mergePairMessage(message);
                    }
                    throw th;
                }
                // On success the parsed fields are merged over the existing ones, so a field
                // present in both takes the parsed value.
                mergePairMessage(parsed);
                return this;
            }
            default: {
                IntVariantMessage message = null;
                IntVariantMessage parsed;
                try {
                    try {
                        if (false) {
                            throw new r_2((String) null);
                        }
                        IntVariantMessage.PARSER.getClass();
                        parsed = new IntVariantMessage(codedInputStream);
                    } catch (r_2 exception) {
                        message = (IntVariantMessage) exception.a;
                        throw exception;
                    }
                } catch (Throwable th2) {
                    if (message != null) {
                        mergeVariantMessage(message);
                    }
                    throw th2;
                }
                mergeVariantMessage(parsed);
                return this;
            }
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0: {
                // The copy is a new builder of the same kind, filled by building and then merging,
                // so its value fields are independent copies.
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergePairMessage(buildPairMessage());
                return messageBuilder;
            }
            default: {
                MessageBuilder messageBuilder2 = new MessageBuilder(1);
                messageBuilder2.mergeVariantMessage(buildVariantMessage());
                return messageBuilder2;
            }
        }
    }

    @Override
    public final Md.j_2 d(o_2 message) {
        switch (kind) {
            case 0: {
                // The cast depends on kind: passing the other message type throws
                // ClassCastException.
                mergePairMessage((IntPairMessage) message);
                break;
            }
            default: {
                mergeVariantMessage((IntVariantMessage) message);
                break;
            }
        }
        return this;
    }

    public final IntPairMessage buildPairMessage() {
        IntPairMessage message = new IntPairMessage(this);
        int i = this.bitField0;
        int resultBits = 0;
        // Example: bitField0 = 2, value1 = 0 and value2 = 9 give a message with firstValue 0,
        // secondValue 9 and bitField0 2, so only field 2 is written.
        if ((i & 1) == 1) {
            resultBits = 0 | 1;
        }
        message.firstValue = this.value1;
        if ((i & 2) == 2) {
            resultBits |= 2;
        }
        message.secondValue = this.value2;
        message.bitField0 = resultBits;
        return message;
    }

    public final IntVariantMessage buildVariantMessage() {
        IntVariantMessage message = new IntVariantMessage(this);
        int i = this.bitField0;
        int resultBits = 0;
        if ((i & 1) == 1) {
            resultBits = 0 | 1;
        }
        message.firstValue = this.value1;
        if ((i & 2) == 2) {
            resultBits |= 2;
        }
        message.secondValue = this.value2;
        message.bitField0 = resultBits;
        return message;
    }

    public final void mergePairMessage(IntPairMessage intPairMessage) {
        // This is an identity check: the shared default instance is skipped, but an empty
        // non-default message still goes through the merge.
        if (intPairMessage == IntPairMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Only set fields overwrite, so merging a message that has just field 2 leaves value1
        // unchanged.
        if ((intPairMessage.bitField0 & 1) == 1) {
            int i = intPairMessage.firstValue;
            this.bitField0 |= 1;
            this.value1 = i;
        }
        if ((intPairMessage.bitField0 & 2) == 2) {
            int second = intPairMessage.secondValue;
            this.bitField0 |= 2;
            this.value2 = second;
        }
        this.a = this.a.b(intPairMessage.unknownFields);
    }

    /**
     * Same rule as mergePairMessage; IntVariantMessage.newBuilder uses it to seed a kind 1
     * builder.
     */
    public final void mergeVariantMessage(IntVariantMessage intVariantMessage) {
        if (intVariantMessage == IntVariantMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((intVariantMessage.bitField0 & 1) == 1) {
            int i = intVariantMessage.firstValue;
            this.bitField0 |= 1;
            this.value1 = i;
        }
        if ((intVariantMessage.bitField0 & 2) == 2) {
            int second = intVariantMessage.secondValue;
            this.bitField0 |= 2;
            this.value2 = second;
        }
        this.a = this.a.b(intVariantMessage.unknownFields);
    }
}
