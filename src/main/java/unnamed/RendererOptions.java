/*
 * Keeps each renderer switch as an OptionValue field with its default, alongside a static
 * PROPERTIES table that holds a same-named OptionProperty for each switch. PROPERTIES is static
 * and shared by every instance, while each instance gets its own fresh set of OptionValue fields.
 */
package unnamed;

import java.util.EnumSet;

// The renderer's switches. PROPERTIES names each one at the index PooledDispatcher reads it by;
// the other slots belong to no option.
public final class RendererOptions {
    /**
     * Sized 45 so that index 44, the highest one set, fits; every slot not assigned below stays
     * null.
     */
    public static final OptionProperty[] PROPERTIES = new OptionProperty[45];

    static {
        // Each name matches a field declared below, so the property at an index and the option
        // field it describes share one name.
        PROPERTIES[3] = new OptionProperty("modifiers");
        PROPERTIES[4] = new OptionProperty("startFromName");
        PROPERTIES[5] = new OptionProperty("startFromKeyword");
        PROPERTIES[6] = new OptionProperty("debugMode");
        PROPERTIES[7] = new OptionProperty("renderPrimaryConstructor");
        PROPERTIES[9] = new OptionProperty("renderUnitReturnType");
        PROPERTIES[10] = new OptionProperty("withoutReturnType");
        PROPERTIES[13] = new OptionProperty("renderSealedConstructorVisibility");
        PROPERTIES[14] = new OptionProperty("renderDefaultModality");
        PROPERTIES[15] = new OptionProperty("renderDelegationCall");
        PROPERTIES[22] = new OptionProperty("withoutSuperTypes");
        PROPERTIES[25] = new OptionProperty("renderConstructorClassName");
        PROPERTIES[30] = new OptionProperty("receiverAfterName");
        PROPERTIES[31] = new OptionProperty("renderCompanionObjectName");
        PROPERTIES[32] = new OptionProperty("propertyAccessorMode");
        PROPERTIES[39] = new OptionProperty("renderInheritedModifiers");
        PROPERTIES[40] = new OptionProperty("renderConstructorKeyword");
        PROPERTIES[44] = new OptionProperty("renderAllModifiers");
    }

    /**
     * Starts with every RenderModifier, so inner, data, inline, value and fun are all written
     * until this set is narrowed.
     */
    public OptionValue modifiers = new OptionValue(EnumSet.allOf(RenderModifier.class));
    public OptionValue startFromName = new OptionValue(false);
    public OptionValue startFromKeyword = new OptionValue(false);
    public OptionValue debugMode = new OptionValue(false);
    public OptionValue renderPrimaryConstructor = new OptionValue(false);
    /**
     * True by default, as are the sealed-constructor visibility, default modality, constructor
     * class name, constructor keyword and all-modifiers switches; the other boolean switches start
     * false.
     */
    public OptionValue renderUnitReturnType = new OptionValue(true);
    public OptionValue withoutReturnType = new OptionValue(false);
    public OptionValue renderSealedConstructorVisibility = new OptionValue(true);
    public OptionValue renderDefaultModality = new OptionValue(true);
    public OptionValue renderDelegationCall = new OptionValue(false);
    public OptionValue withoutSuperTypes = new OptionValue(false);
    public OptionValue renderConstructorClassName = new OptionValue(true);
    public OptionValue receiverAfterName = new OptionValue(false);
    public OptionValue renderCompanionObjectName = new OptionValue(false);
    /**
     * The only option holding an AccessorRenderMode rather than a boolean or a set, and it starts
     * at DEBUG.
     */
    public OptionValue propertyAccessorMode = new OptionValue(AccessorRenderMode.DEBUG);
    public OptionValue renderInheritedModifiers = new OptionValue(false);
    public OptionValue renderConstructorKeyword = new OptionValue(true);
    public OptionValue renderAllModifiers = new OptionValue(true);
}
