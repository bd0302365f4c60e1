package unnamed;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class PropertyRef2 {
    public PropertyRef2(ReflectContainer container, PropertyDeclaration property) {
    }
}
