/*
 * Turns declaration models into source text by appending to a caller's StringBuilder.
 * renderPropertyDeclaration shows the order the parts take: context list, annotations, visibility,
 * modality, member and flag modifiers, the val or var keyword, type parameters, receiver, name,
 * type and where clause. Modifier words go through renderModifier, which adds one trailing space,
 * so the parts need no separators of their own. renderType writes types and recurses into their
 * arguments; a type parameter's first upper bound is written inline and the rest go to the where
 * clause. Boolean options are read through on at each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Writes Kotlin declarations as source text. PooledDispatcher's visitor walks a declaration and
// calls these members for its parts; options switch parts on and off.
public final class DeclarationRenderer {
    /**
     * Read on every render call, so replacing it or its values changes the output of later calls.
     */
    public RendererOptions options = new RendererOptions();

    /**
     * Casts the option's value to Boolean: a value of another type throws ClassCastException, and
     * a null one throws NullPointerException on unboxing.
     */
    private static boolean on(OptionValue option) {
        return (Boolean) option.value;
    }

    /**
     * Locale.ROOT makes, for example, PUBLIC become "public" whatever the default locale; a
     * Turkish default locale would otherwise give a dotless i.
     */
    private static String lower(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }

    /**
     * Adds a space only when the builder is empty or does not already end in one, so repeated
     * calls leave a single space.
     */
    public static void appendSpace(StringBuilder sb) {
        if (sb.length() == 0 || sb.charAt(sb.length() - 1) != ' ') {
            sb.append(' ');
        }
    }

    // The modality a class has when none is written.
    public static ModalityKind defaultModality(ClassDeclaration declaration) {
        // Interfaces default to ABSTRACT; every other kind, objects and enum classes included,
        // defaults to FINAL.
        return declaration.getKind() == DeclarationKind.INTERFACE ? ModalityKind.ABSTRACT : ModalityKind.FINAL;
    }

    /**
     * startFromName drops everything before the name; startFromKeyword keeps the val or var
     * keyword and what follows but drops the modifiers. Example: a mutable PUBLIC property x of
     * type Int with FINAL modality and default options renders as "public var x: Int", since FINAL
     * equals the default and is skipped.
     */
    public static void renderPropertyDeclaration(DeclarationRenderer renderer, PropertyDeclaration property, StringBuilder sb) {
        if (!renderer.startsFromName()) {
            if (!on(renderer.options.startFromKeyword)) {
                renderer.renderContextList(sb, property.getContextList());
                renderer.renderAnnotations(sb, property, null);
                renderer.renderVisibility(property.getVisibility(), sb);
                renderer.renderModality(property.modality, sb, ModalityKind.FINAL);
                renderer.renderMemberModifiers(property, sb);
                renderer.renderFlagModifiers(property, sb);
            }
            sb.append(renderer.renderKeyword(property.isMutable ? "var" : "val")).append(' ');
            renderer.renderTypeParameters(property.getTypeParameters(), sb, true);
            // The receiver goes through renderReceiverType, so a non-null function type gets
            // parentheses before the dot.
            if (property.secondReceiver != null) {
                sb.append(renderer.renderReceiverType(property.secondReceiver.getType())).append('.');
            }
        }
        renderer.renderName(property, sb, true);
        sb.append(": ").append(renderer.renderType(property.type));
        // Written after the type; it holds only the bounds after each parameter's first.
        renderer.renderWhereClause(sb, property.getTypeParameters());
    }

    public boolean startsFromName() {
        return on(options.startFromName);
    }

    public boolean isDebugMode() {
        return on(options.debugMode);
    }

    @SuppressWarnings("unchecked")
    public Set<RenderModifier> getModifiers() {
        return (Set<RenderModifier>) options.modifiers.value;
    }

    /**
     * An empty list writes nothing; otherwise [A, B] gives "context(A, B) " with its trailing
     * space. A limit of -1 means no truncation.
     */
    public void renderContextList(StringBuilder sb, List<TypeRef> contextList) {
        if (!contextList.isEmpty()) {
            CollectionsKt.joinTo(contextList, sb, ", ", "context(", ") ", -1, "...", new TypeRenderFunction(this, 1));
        }
    }

    public void renderAnnotations(StringBuilder sb, NamedDeclaration annotated, UseSiteTarget target) {
        for (TypeRef annotation : annotated.annotations) {
            sb.append('@').append(target == null ? "" : lower(target) + ":").append(renderType(annotation)).append(' ');
        }
    }

    // Returns whether a word was written: a local declaration has none.
    public boolean renderVisibility(VisibilityKind visibility, StringBuilder sb) {
        if (visibility == VisibilityKind.LOCAL) {
            return false;
        }
        // Every non-local visibility is written, even one that would be the default.
        renderModifier(sb, true, lower(visibility));
        return true;
    }

    public void renderModality(ModalityKind modality, StringBuilder sb, ModalityKind defaultModality) {
        // Writes the modality only when it differs from the given default or renderDefaultModality
        // is on; for example, OPEN against a FINAL default writes "open ".
        renderModifier(sb, modality != defaultModality || on(options.renderDefaultModality), lower(modality));
    }

    public void renderMemberModifiers(NamedDeclaration declaration, StringBuilder sb) {
        renderModifier(sb, declaration.isExternal, "external");
        renderModifier(sb, declaration.isExpect, "expect");
        renderModifier(sb, declaration.isActual, "actual");
    }

    /**
     * Every modifier word passes through here and is followed by exactly one space; a false value
     * writes nothing.
     */
    public void renderModifier(StringBuilder sb, boolean value, String modifier) {
        if (value) {
            sb.append(renderKeyword(modifier)).append(' ');
        }
    }

    // Debug mode says how a member the compiler made came about, as /*fake_override*/.
    public void renderFlagModifiers(CallableDeclaration callable, StringBuilder sb) {
        // memberKind is written through its toString between comment markers, followed by a space.
        if (isDebugMode() && callable.memberKind != null) {
            sb.append("/*").append(callable.memberKind).append("*/ ");
        }
    }

    // An override is open unless marked final, and "override" already says so.
    public void renderFunctionModality(FunctionDeclaration function, StringBuilder sb) {
        // Cases: an override that is OPEN writes nothing, even with renderDefaultModality on; an
        // override that is FINAL is compared against OPEN and writes "final "; a non-override that
        // is OPEN writes "open "; a non-override that is FINAL writes only when
        // renderDefaultModality is on.
        boolean overrides = !function.getOverridden().isEmpty();
        if (!overrides || function.modality != ModalityKind.OPEN) {
            renderModality(function.modality, sb, overrides ? ModalityKind.OPEN : ModalityKind.FINAL);
        }
    }

    public void renderOverrideMarker(FunctionDeclaration function, StringBuilder sb) {
        // Written whenever the function overrides anything, whatever its modality.
        renderModifier(sb, !function.getOverridden().isEmpty(), "override");
    }

    // Plain text: a keyword is written as it is.
    public String renderKeyword(String keyword) {
        return keyword;
    }

    public void renderName(NamedDeclaration declaration, StringBuilder sb, boolean rootName) {
        sb.append(formatName(declaration.getName(), rootName));
    }

    // rootName marks the declaration's own name; plain text writes every name the same way.
    public String formatName(SimpleName name, boolean rootName) {
        return name.render();
    }

    public void renderTypeParameters(List<TypeRef> typeParameters, StringBuilder sb, boolean withSpace) {
        if (!typeParameters.isEmpty()) {
            // Example: T bounded by Comparable<T> and an unbounded R give "<T : Comparable<T>,
            // R>", plus a space when withSpace is set; an empty list writes nothing, space
            // included.
            CollectionsKt.joinTo(typeParameters, sb, ", ", "<", ">", -1, "...", this::renderTypeParameter);
            if (withSpace) {
                sb.append(' ');
            }
        }
    }

    // The first upper bound goes with the parameter; the others go to the where clause.
    private String renderTypeParameter(TypeRef parameter) {
        String name = parameter.name.render();
        return parameter.supertypes.isEmpty() ? name : name + " : " + renderType(parameter.supertypes.get(0));
    }

    // Debug mode notes the type parameters an inner class captures from the class around it.
    public void renderClassDetails(ClassDeclaration declaration, StringBuilder sb) {
        // Only an inner class whose owner is a class qualifies; an owner with no type parameters
        // writes nothing.
        if (isDebugMode() && declaration.isInner() && declaration.getOwner() instanceof ClassDeclaration) {
            List<TypeRef> captured = ((ClassDeclaration) declaration.getOwner()).typeParameters;
            if (!captured.isEmpty()) {
                CollectionsKt.joinTo(captured, sb, ", ", " /*captured type parameters: ", "*/", -1, "...", this::renderTypeParameter);
            }
        }
    }

    public void renderValueParameters(Collection<ValueParameter> parameters, boolean stableNames, StringBuilder sb) {
        // An empty collection still writes "()"; stableNames decides whether each parameter shows
        // its name.
        CollectionsKt.joinTo(parameters, sb, ", ", "(", ")", -1, "...", parameter -> renderValueParameter(parameter, stableNames));
    }

    // A default value shows as " = ...": the renderer doesn't know the expression.
    private String renderValueParameter(ValueParameter parameter, boolean withName) {
        StringBuilder sb = new StringBuilder();
        renderAnnotations(sb, parameter, null);
        // For a vararg the element type is written instead of the parameter's type, as in "vararg
        // xs: Int".
        renderModifier(sb, parameter.varargElementType != null, "vararg");
        if (withName) {
            sb.append(formatName(parameter.getName(), false)).append(": ");
        }
        sb.append(renderType(parameter.varargElementType != null ? parameter.varargElementType : parameter.type));
        return parameter.hasDefaultValue() ? sb.append(" = ...").toString() : sb.toString();
    }

    // With receiverAfterName an extension's receiver follows the parameters as well, as " on String".
    public void renderPostParameters(FunctionDeclaration function, StringBuilder sb) {
        ReceiverParameter receiver = function.getExtensionReceiver();
        if (on(options.receiverAfterName) && receiver != null) {
            sb.append(" on ").append(renderType(receiver.getType()));
        }
    }

    public void renderWhereClause(StringBuilder sb, List<TypeRef> typeParameters) {
        List<String> bounds = new ArrayList<>();
        for (TypeRef parameter : typeParameters) {
            // drop(1) skips the bound already written inline. Example: T with bounds A, B and C
            // gives " where T : B, T : C"; when no parameter has a second bound, nothing is
            // written.
            for (TypeRef bound : CollectionsKt.drop(parameter.supertypes, 1)) {
                bounds.add(parameter.name.render() + " : " + renderType(bound));
            }
        }
        if (!bounds.isEmpty()) {
            CollectionsKt.joinTo(bounds, sb.append(' ').append(renderKeyword("where")).append(' '), ", ", "", "", -1, "...", null);
        }
    }

    // A function type needs parentheses before the dot of "(() -> Unit).f".
    public String renderReceiverType(TypeRef type) {
        // A nullable function type needs no extra parentheses, since renderType already wraps it
        // as "(...)?".
        String text = renderType(type);
        return type.function && !type.nullable ? "(" + text + ")" : text;
    }

    public String renderType(TypeRef type) {
        List<TypeRef> arguments = type.arguments;
        String text;
        // The last argument is the return type and the rest are the parameters: [Int, String,
        // Unit] gives "(Int, String) -> Unit", and the nullable form gives "((Int, String) ->
        // Unit)?". A function type needs at least the return type among its arguments, or
        // subList(0, -1) throws.
        if (type.function) {
            text = CollectionsKt.joinToString(arguments.subList(0, arguments.size() - 1), ", ", "(", ") -> ", -1, "...",
                    new TypeRenderFunction(this, 1)) + renderType(arguments.get(arguments.size() - 1));
            return type.nullable ? "(" + text + ")?" : text;
        }
        // Example: List with the argument String? gives "List<String?>"; with no arguments only
        // the name is written.
        text = type.name.render() + (arguments.isEmpty() ? "" : CollectionsKt.joinToString(arguments, ", ", "<", ">", -1, "...", new TypeRenderFunction(this, 1)));
        return type.nullable ? text + "?" : text;
    }
}
