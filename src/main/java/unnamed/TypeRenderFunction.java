package unnamed;

import kotlin.jvm.functions.Function1;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class TypeRenderFunction implements Function1 {
    public TypeRenderFunction(DeclarationRenderer renderer, int kind) {
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
