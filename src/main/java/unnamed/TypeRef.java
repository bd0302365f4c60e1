package unnamed;

import java.util.Collection;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class TypeRef {
    public Collection getSupertypes() {
        return null;
    }
}
