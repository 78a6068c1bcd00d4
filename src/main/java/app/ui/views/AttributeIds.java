package app.ui.views;

public abstract class AttributeIds {

    // Attribute resource ids of a styleable.
    public static final int[] attrs = {2130968901, 2130968902, 2130968903, 2130968904};

}
