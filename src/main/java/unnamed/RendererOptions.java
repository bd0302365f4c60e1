package unnamed;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class RendererOptions {
    public static OptionProperty[] PROPERTIES;

    public OptionValue startFromKeyword;
    public OptionValue renderPrimaryConstructor;
    public OptionValue renderUnitReturnType;
    public OptionValue withoutReturnType;
    public OptionValue renderSealedConstructorVisibility;
    public OptionValue renderDelegationCall;
    public OptionValue withoutSuperTypes;
    public OptionValue renderConstructorClassName;
    public OptionValue renderCompanionObjectName;
    public OptionValue propertyAccessorMode;
    public OptionValue renderInheritedModifiers;
    public OptionValue renderConstructorKeyword;
    public OptionValue renderAllModifiers;
}
