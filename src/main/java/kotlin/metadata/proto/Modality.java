package kotlin.metadata.proto;

/**
 * Lists the four class modalities, each with the fixed number that getNumber reports, from FINAL
 * at 0 to SEALED at 3.
 */
public enum Modality implements Md.p_2 {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int number;

    Modality(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
