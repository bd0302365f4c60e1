package unnamed;

import java.util.Collection;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class FunctionDeclaration extends CallableDeclaration {
    public boolean isOperator() {
        return false;
    }

    public boolean isInfix() {
        return false;
    }

    public boolean isTailrec() {
        return false;
    }

    public boolean isSuspend() {
        return false;
    }

    public boolean isInline() {
        return false;
    }

    public boolean isHiddenToOvercomeSignatureClash() {
        return false;
    }

    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return false;
    }

    public Collection getOverridden() {
        return null;
    }

    public ReceiverParameter getExtensionReceiver() {
        return null;
    }

    public TypeRef getReturnType() {
        return null;
    }
}
