package unnamed;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class ValueParameter extends NamedDeclaration {
    public TypeRef varargElementType;

    public boolean hasDefaultValue() {
        return false;
    }
}
