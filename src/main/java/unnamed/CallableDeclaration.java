package unnamed;

import java.util.List;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class CallableDeclaration extends NamedDeclaration {
    public List getContextList() {
        return null;
    }

    public VisibilityKind getVisibility() {
        return null;
    }

    public List getTypeParameters() {
        return null;
    }

    public List getValueParameters() {
        return null;
    }

    public boolean hasStableNames() {
        return false;
    }
}
