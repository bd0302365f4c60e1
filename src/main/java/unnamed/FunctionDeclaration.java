/*
 * Holds a function declaration's modifier flags, the functions it overrides, its extension
 * receiver and its return type. These extend CallableDeclaration, and each getter simply returns
 * its public field.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public class FunctionDeclaration extends CallableDeclaration {
    public boolean operator, infix, tailrec, suspend, inline, hiddenToOvercomeSignatureClash, hiddenForResolutionEverywhereBesideSupercalls;
    /**
     * Defaults to an empty immutable List.of(), so getOverridden returns an empty collection
     * rather than null unless a caller replaces it.
     */
    public Collection<FunctionDeclaration> overridden = List.of();
    public ReceiverParameter extensionReceiver;
    public TypeRef returnType;

    /**
     * Only the name is set here; every flag starts false and the receiver and return type start
     * null until assigned.
     */
    public FunctionDeclaration(String name) {
        super(name);
    }

    public boolean isOperator() {
        return operator;
    }

    public boolean isInfix() {
        return infix;
    }

    public boolean isTailrec() {
        return tailrec;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isHiddenToOvercomeSignatureClash() {
        return hiddenToOvercomeSignatureClash;
    }

    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return hiddenForResolutionEverywhereBesideSupercalls;
    }

    public Collection<FunctionDeclaration> getOverridden() {
        return overridden;
    }

    public ReceiverParameter getExtensionReceiver() {
        return extensionReceiver;
    }

    public TypeRef getReturnType() {
        return returnType;
    }
}
