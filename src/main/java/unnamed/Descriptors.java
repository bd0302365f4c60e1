/*
 * A companion object must be both of kind OBJECT and flagged as companion.
 */
package unnamed;

public final class Descriptors {
    public static boolean isCompanionObject(ClassDeclaration declaration) {
        return declaration.getKind() == DeclarationKind.OBJECT && declaration.isCompanionObject();
    }
}
