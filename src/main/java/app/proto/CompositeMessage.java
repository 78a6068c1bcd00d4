/*
 * Builder for CompositeMessageValue, holding a pair and four variant sub-messages, plus one bit
 * per field telling whether it was set. Values come in through mergeFrom, called either from d or
 * from c, which parses a CompositeMessageValue from a stream. buildPartial copies the fields and
 * presence bits out, and b adds an isInitialized check. When a field is already set, merging
 * combines the two sub-messages field by field through MessageBuilder instead of replacing it.
 */
package app.proto;

import Md.o_2;
import Md.r_2;
import Md.w_2;

public final class CompositeMessage extends Md.j_2 implements w_2 {
    /**
     * Presence bits: 1 pair, 2 firstVariant, 4 secondVariant, 8 thirdVariant, 16 fourthVariant.
     */
    public int bitField0;
    public IntPairMessage pair;
    public IntVariantMessage firstVariant;
    public IntVariantMessage secondVariant;
    public IntVariantMessage thirdVariant;
    public IntVariantMessage fourthVariant;

    /**
     * Starts with every sub-message at its default instance and no presence bits, so unset fields
     * are not null.
     */
    public static CompositeMessage createDefaultInstance() {
        CompositeMessage builder = new CompositeMessage();
        builder.pair = IntPairMessage.DEFAULT_INSTANCE;
        IntVariantMessage intVariantMessage = IntVariantMessage.DEFAULT_INSTANCE;
        builder.firstVariant = intVariantMessage;
        builder.secondVariant = intVariantMessage;
        builder.thirdVariant = intVariantMessage;
        builder.fourthVariant = intVariantMessage;
        return builder;
    }

    @Override
    public final Md.a_2 b() {
        CompositeMessageValue value = buildPartial();
        if (value.isInitialized()) {
            return value;
        }
        throw new A1.h();
    }

    @Override
    public final Md.j_2 c(Md.e_2 codedInputStream, Md.h extensionRegistryLite) throws r_2 {
        CompositeMessageValue compositeMessageValue = null;
        CompositeMessageValue parsed;
        try {
            try {
                if (false) {
                    throw new r_2((String) null);
                }
                CompositeMessageValue.PARSER.getClass();
                parsed = new CompositeMessageValue(codedInputStream, extensionRegistryLite);
            } catch (r_2 e) {
                compositeMessageValue = (CompositeMessageValue) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (compositeMessageValue != null) {
                mergeFrom(compositeMessageValue);
            }
            throw th;
        }
        // On success the whole parsed value is merged, so parsing into a non-empty builder
        // combines the values rather than replacing them.
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        CompositeMessage compositeMessageCreateDefaultInstance = createDefaultInstance();
        // The copy goes through buildPartial and mergeFrom, giving a separate builder with the
        // same sub-message references and presence bits.
        compositeMessageCreateDefaultInstance.mergeFrom(buildPartial());
        return compositeMessageCreateDefaultInstance;
    }

    @Override
    public final Md.j_2 d(o_2 message) {
        mergeFrom((CompositeMessageValue) message);
        return this;
    }

    public final CompositeMessageValue buildPartial() {
        CompositeMessageValue value = new CompositeMessageValue(this);
        // Every field is copied whether set or not, and only the presence bits decide which count
        // as set. Example: bitField0 = 5 gives resultBits 5, marking pair and secondVariant.
        int i = this.bitField0;
        int resultBits = 0;
        if ((i & 1) == 1) {
            resultBits = 0 | 1;
        }
        value.pair = this.pair;
        if ((i & 2) == 2) {
            resultBits |= 2;
        }
        value.firstVariant = this.firstVariant;
        if ((i & 4) == 4) {
            resultBits |= 4;
        }
        value.secondVariant = this.secondVariant;
        if ((i & 8) == 8) {
            resultBits |= 8;
        }
        value.thirdVariant = this.thirdVariant;
        if ((i & 16) == 16) {
            resultBits |= 16;
        }
        value.fourthVariant = this.fourthVariant;
        value.bitField0 = resultBits;
        return value;
    }

    public final void mergeFrom(CompositeMessageValue value) {
        // Merging the shared default instance changes nothing, including unknown fields.
        if (value == CompositeMessageValue.DEFAULT_INSTANCE) {
            return;
        }
        IntPairMessage pair;
        IntVariantMessage variant;
        if ((value.bitField0 & 1) == 1) {
            pair = value.pair;

            // Merge only when this side already has the field and it is not the default; otherwise
            // the incoming pair replaces it. Example: current first = 3 and incoming second only =
            // 7 give first 3 and second 7. A value set on both sides takes the incoming one.
            if ((this.bitField0 & 1) == 1 && this.pair != IntPairMessage.DEFAULT_INSTANCE) {
                MessageBuilder intPairBuilder = new MessageBuilder(0);
                intPairBuilder.mergePairMessage(this.pair);
                intPairBuilder.mergePairMessage(pair);
                pair = intPairBuilder.buildPairMessage();
            }
            this.pair = pair;
            this.bitField0 |= 1;
        }
        if ((value.bitField0 & 2) == 2) {
            variant = value.firstVariant;

            // Variants follow the same rule, starting the builder from the current value via
            // newBuilder so that the incoming set fields override it.
            if ((this.bitField0 & 2) == 2 && this.firstVariant != IntVariantMessage.DEFAULT_INSTANCE) {
                MessageBuilder variantBuilder = IntVariantMessage.newBuilder(this.firstVariant);
                variantBuilder.mergeVariantMessage(variant);
                variant = variantBuilder.buildVariantMessage();
            }
            this.firstVariant = variant;
            this.bitField0 |= 2;
        }
        if ((value.bitField0 & 4) == 4) {
            variant = value.secondVariant;

            if ((this.bitField0 & 4) == 4 && this.secondVariant != IntVariantMessage.DEFAULT_INSTANCE) {
                MessageBuilder variantBuilder = IntVariantMessage.newBuilder(this.secondVariant);
                variantBuilder.mergeVariantMessage(variant);
                variant = variantBuilder.buildVariantMessage();
            }
            this.secondVariant = variant;
            this.bitField0 |= 4;
        }

        if ((value.bitField0 & 8) == 8) {
            variant = value.thirdVariant;

            if ((this.bitField0 & 8) == 8 && this.thirdVariant != IntVariantMessage.DEFAULT_INSTANCE) {
                MessageBuilder variantBuilder = IntVariantMessage.newBuilder(this.thirdVariant);
                variantBuilder.mergeVariantMessage(variant);
                variant = variantBuilder.buildVariantMessage();
            }
            this.thirdVariant = variant;
            this.bitField0 |= 8;
        }

        if ((value.bitField0 & 16) == 16) {
            variant = value.fourthVariant;

            if ((this.bitField0 & 16) == 16 && this.fourthVariant != IntVariantMessage.DEFAULT_INSTANCE) {
                MessageBuilder variantBuilder = IntVariantMessage.newBuilder(this.fourthVariant);
                variantBuilder.mergeVariantMessage(variant);
                variant = variantBuilder.buildVariantMessage();
            }
            this.fourthVariant = variant;
            this.bitField0 |= 16;
        }

        this.a = this.a.b(value.unknownFields);
    }
}
