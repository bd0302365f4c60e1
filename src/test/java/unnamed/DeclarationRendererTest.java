/*
 * Checks the Kotlin-style text that DeclarationRenderer produces for classes, constructors,
 * functions, accessors and properties as RendererOptions are switched, through a PooledDispatcher
 * that routes each kind of render. The constructor builds one shared model: a data class Box whose
 * type parameter T is bounded by Comparable<T> and Serializable, with a primary constructor of
 * four parameters that ends in a vararg. Each test changes options and model objects as it goes,
 * so every assertion depends on the settings made before it. A second dispatcher over a
 * ReflectContainer shows the same entry points returning reflection objects instead of text.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.DeclarationKind.*;
import static unnamed.ModalityKind.*;
import static unnamed.VisibilityKind.*;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class DeclarationRendererTest {
    private final DeclarationRenderer r = new DeclarationRenderer();
    private final RendererOptions o = r.options;
    /**
     * Mode 0 over the renderer writes text into the StringBuilder it is given; the reflection test
     * uses a different mode.
     */
    private final PooledDispatcher v = new PooledDispatcher(0, r);
    private final ClassDeclaration box = new ClassDeclaration("Box");
    /**
     * Marked as primary, and assigned as Box's primary constructor in the test class constructor.
     */
    private final ConstructorDeclaration primary = new ConstructorDeclaration(box, true);

    private static TypeRef t(String name, TypeRef... arguments) {
        return new TypeRef(name, arguments);
    }

    private static ValueParameter p(String name, String type, boolean hasDefault) {
        var parameter = new ValueParameter(name, t(type));
        parameter.hasDefault = hasDefault;
        return parameter;
    }

    /**
     * JUnit makes a new instance for each test, so each test starts from this model and from a
     * fresh renderer's options.
     */
    public DeclarationRendererTest() {
        var tp = t("T");
        // T has two bounds: the output keeps the first inside the angle brackets and moves the
        // second to a where clause.
        tp.supertypes = List.of(t("Comparable", t("T")), t("Serializable"));
        box.typeParameters = List.of(tp);
        box.data = true;
        box.supertypes = List.of(t("Comparable", t("Box", t("T"))), t("Serializable"));
        var rest = p("rest", "Array", false);
        // The parameter's declared type is Array, but it renders as vararg rest: String, using the
        // element type.
        rest.varargElementType = t("String");
        // in is a keyword and renders in backticks, and a parameter with a default renders with =
        // ....
        primary.valueParameters = List.of(p("value", "T", false), p("key", "String", false), p("in", "Int", true), rest);
        box.primaryConstructor = primary;
    }

    /**
     * Picks the render call from the runtime type; anything not matched by an earlier branch is
     * cast to PropertyDeclaration, so an unexpected type fails with ClassCastException.
     */
    private String render(NamedDeclaration d) {
        var sb = new StringBuilder();
        if (d instanceof ClassDeclaration x) {
            v.renderClassHeader(x, sb);
        } else if (d instanceof ConstructorDeclaration x) {
            v.renderConstructor(x, sb);
        } else if (d instanceof AccessorDeclaration x) {
            v.renderPropertyAccessor(x, sb, "getter");
        } else if (d instanceof FunctionDeclaration x) {
            v.renderFunctionOrChain(x, sb);
        } else {
            v.renderProperty((PropertyDeclaration) d, sb);
        }
        return sb.toString();
    }

    @Test
    public void classHeadersAndSupertypes() {
        o.renderPrimaryConstructor.value = true;
        // The primary constructor is placed between the type parameters and the supertype list.
        assertEquals("public final data class Box<T : Comparable<T>> public constructor(value: T, key: String, `in`: Int = ..., "
                + "vararg rest: String) : Comparable<Box<T>>, Serializable where T : Serializable", render(box));
        o.withoutSuperTypes.value = true;
        o.renderPrimaryConstructor.value = false;
        // Leaving only INNER in the modifier set drops data.
        o.modifiers.value = java.util.EnumSet.of(RenderModifier.INNER);
        // Without supertypes, the where clause for T's second bound is still printed.
        assertEquals("public final class Box<T : Comparable<T>> where T : Serializable", render(box));
        o.withoutSuperTypes.value = false;
        var c = new ClassDeclaration("Nothing");
        c.supertypes = List.of(t("Cloneable"));
        // No supertype list appears for Cloneable here, nor below for Any.
        assertEquals("public final class Nothing", render(c));
        c.name = new SimpleName("A");
        c.supertypes = List.of(t("Any"));
        assertEquals("public final class A", render(c));
    }

    @Test
    public void keywordsByKind() {
        var c = new ClassDeclaration("Source");
        c.kind = INTERFACE;
        c.modality = ABSTRACT;
        c.fun = true;
        c.visibility = INTERNAL;
        // For this fun interface the abstract modality is not printed.
        assertEquals("internal fun interface Source", render(c));
        c.kind = ENUM_ENTRY;
        c.fun = false;
        c.modality = FINAL;
        c.annotations = List.of(t("Deprecated"));
        c.typeParameters = box.typeParameters;
        c.supertypes = box.supertypes;
        c.primaryConstructor = primary;
        o.renderPrimaryConstructor.value = true;
        // An enum entry prints only its annotations, keywords and name; the type parameters,
        // supertypes and primary constructor set above are left out.
        assertEquals("@Deprecated enum entry Source", render(c));
        c = new ClassDeclaration("Companion");
        c.kind = OBJECT;
        c.companionObject = true;
        c.owner = box;
        // A companion object's name is hidden by default.
        assertEquals("public companion object", render(c));
        o.debugMode.value = true;
        // Debug mode shows the name.
        assertEquals("public companion object Companion", render(c));
        o.debugMode.value = false;
        o.renderCompanionObjectName.value = true;
        c.name = new SimpleName("Factory");
        // This option adds the owner after of, followed by the object's name.
        assertEquals("public companion object of Box Factory", render(c));
        c.companionObject = false;
        // Without the companion flag the object prints its name and, like the companion, no
        // modality.
        assertEquals("public object Factory", render(c));
        c.kind = ENUM_CLASS;
        // Enum and annotation classes print final, unlike objects.
        assertEquals("public final enum class Factory", render(c));
        c.kind = ANNOTATION_CLASS;
        assertEquals("public final annotation class Factory", render(c));
    }

    @Test
    public void constructors() {
        var s = new ConstructorDeclaration(box, false);
        s.valueParameters = List.of(p("text", "String", false));
        o.renderDelegationCall.value = true;
        // The secondary constructor shows the class name with its type parameters and where
        // clause. Its delegation call lists the primary's value and key, but not the defaulted in
        // or the vararg rest.
        assertEquals("public constructor Box<T : Comparable<T>>(text: String) : this(value, key) where T : Serializable", render(s));
        o.renderConstructorClassName.value = false;
        o.renderConstructorKeyword.value = false;
        s.visibility = LOCAL;
        primary.valueParameters = List.of(p("x", "Int", true));
        // LOCAL visibility prints no visibility word. The constructor keyword still appears with
        // both options off, and no delegation call is shown once the primary's only parameter has
        // a default.
        assertEquals("constructor(text: String)", render(s));
        // With the same options, the primary constructor keeps public and the keyword.
        assertEquals("public constructor(x: Int = ...)", render(primary));
        box.modality = SEALED;
        o.renderSealedConstructorVisibility.value = false;
        // For a sealed class, turning off sealed constructor visibility drops both public and the
        // keyword, leaving only the parameter list.
        assertEquals("(x: Int = ...)", render(primary));
        o.renderConstructorKeyword.value = true;
        // Turning the keyword option back on restores the keyword but not the visibility.
        assertEquals("constructor(x: Int = ...)", render(primary));
    }

    @Test
    public void functionsAndAccessors() {
        var base = new FunctionDeclaration("plus");
        base.operator = true;
        var f = new FunctionDeclaration("plus");
        f.operator = f.suspend = true;
        // Overriding base makes this function print override in place of open.
        f.overridden = List.of(base);
        f.modality = OPEN;
        f.extensionReceiver = new ReceiverParameter(t("String"));
        f.typeParameters = List.of(t("T"));
        f.valueParameters = List.of(p("other", "T", false));
        f.returnType = t("String");
        // operator comes from base and is left out until inherited modifiers are rendered.
        assertEquals("public override suspend fun <T> String.plus(other: T): String", render(f));
        o.renderInheritedModifiers.value = true;
        assertEquals("public override suspend operator fun <T> String.plus(other: T): String", render(f));
        var g = new FunctionDeclaration("run");
        g.tailrec = g.inline = g.infix = true;
        g.returnType = t("Unit");
        assertEquals("public final tailrec inline infix fun run(): Unit", render(g));
        o.renderAllModifiers.value = false;
        o.renderUnitReturnType.value = false;
        // Turning off all modifiers drops tailrec, inline and infix, and a Unit return type is
        // hidden.
        assertEquals("public final fun run()", render(g));
        g.returnType = null;
        // A missing return type prints as [NULL], even with Unit return types hidden.
        assertEquals("public final fun run(): [NULL]", render(g));
        var a = new AccessorDeclaration("<get-size>", new PropertyDeclaration("size", t("Int")));
        a.returnType = t("Int");
        // By default an accessor renders as a plain function under its special name.
        assertEquals("public final fun <get-size>(): Int", render(a));
        o.propertyAccessorMode.value = AccessorRenderMode.PRETTY;
        // Pretty mode describes the accessor through its property.
        assertEquals("getter for public final val size: Int", render(a));
        o.propertyAccessorMode.value = AccessorRenderMode.NONE;
        assertEquals("", render(a));
        o.withoutReturnType.value = true;
        o.startFromKeyword.value = true;
        // Starting from the keyword drops the visibility and modality, and with the return type
        // turned off nothing follows the parentheses.
        assertEquals("fun run()", render(g));
        o.startFromName.value = true;
        // Starting from the name drops fun as well.
        assertEquals("run()", render(g));
    }

    @Test
    public void properties() {
        var q = new PropertyDeclaration("last", t("T"));
        q.isMutable = true;
        q.visibility = INTERNAL;
        q.typeParameters = box.typeParameters;
        // The second receiver is printed as the receiver type before the property name.
        q.secondReceiver = new ReceiverParameter(t("List", t("T")));
        q.type.nullable = true;
        // var comes from isMutable, ? from the nullable type, and the where clause again carries
        // T's second bound.
        assertEquals("internal final var <T : Comparable<T>> List<T>.last: T? where T : Serializable", render(q));
    }

    @Test
    public void reflectionReferences() {
        var container = new ReflectContainer(String.class);
        // Mode 13 over a reflection container returns objects rather than text, and Unit.INSTANCE
        // is passed where the text mode takes a StringBuilder.
        var k = new PooledDispatcher(13, container);
        // A class header yields null in this mode.
        assertNull(k.renderClassHeader(box, Unit.INSTANCE));
        // A constructor yields a FunctionImpl bound to the container.
        var fi = (FunctionImpl) k.renderConstructor(primary, Unit.INSTANCE);
        assertSame(container, fi.container);
        // The function path does not accept a constructor in this mode.
        assertThrows(ClassCastException.class, () -> k.renderFunctionOrChain(primary, new StringBuilder()));
        var p = new PropertyDeclaration("x", t("Int"));
        // Each call builds a new reference, so its class follows the property's current receivers
        // and mutability.
        java.util.function.Supplier<Class<?>> made = () -> k.renderProperty(p, Unit.INSTANCE).getClass();
        // The class is chosen by how many of the two receivers are set, 0, 1 or 2, and by
        // mutability: no receivers and an immutable property give PropertyRef0.
        assertEquals(PropertyRef0.class, made.get());
        p.firstReceiver = new ReceiverParameter(t("Box"));
        assertEquals(PropertyRef1.class, made.get());
        p.secondReceiver = p.firstReceiver;
        assertEquals(PropertyRef2.class, made.get());
        p.isMutable = true;
        assertEquals(MutablePropertyRef2.class, made.get());
        p.firstReceiver = null;
        // Having only the second receiver set still counts as one receiver.
        assertEquals(MutablePropertyRef1.class, made.get());
        p.secondReceiver = null;
        assertEquals(MutablePropertyRef0.class, made.get());
    }
}
