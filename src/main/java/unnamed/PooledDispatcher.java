/*
 * Bundles many unrelated callback interfaces into one class: each instance holds an integer kind
 * and an untyped target, and each method casts target to the type it needs and forwards work to
 * it. Methods that switch on kind choose between two paths, building reference objects over a
 * ReflectContainer when kind is 13 and otherwise appending declaration text to a StringBuilder
 * through a DeclarationRenderer target. Static state holds a lazily created instance wrapping the
 * Looper of a background HandlerThread, and a free list of at most five recycled instances linked
 * through their target fields. The InputStream helpers read, fill and skip from a stream target
 * and let checked exceptions escape through sneakyThrow. An instance must be built with a target
 * of the type its callers' methods cast to, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import expo.modules.camera.ExpoCameraView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Each interface method reads target as a different type, so only the methods matching the object
 * supplied at construction can succeed on a given instance.
 */
public class PooledDispatcher implements AnimatedBackendProvider, MenuCallback, RawResourceOpener, CompletionCallback, ErrorThrower, HeaderReader, SourceLoaderFactory, HandlerNotifier, IntentContract, PermissionResultCallback, DecoderFactory, PictureSavedListener, FutureResolver, ValueApplier, FactoryProvider {

    /**
     * Guards the check-then-create sequence in obtainLooperHandler so two threads cannot both
     * start a HandlerThread.
     */
    public static final Object sLock = new Object();
    /**
     * Assigned only inside obtainLooperHandler under sLock; once set, later calls return the same
     * instance.
     */
    public static PooledDispatcher sLooperInstance;
    public static volatile PooledDispatcher sInstance;

    /**
     * One lock covers both sPoolHead and sPoolSize, so a pop or push updates the head and the
     * count together.
     */
    public static final Object sPoolLock = new Object();
    /**
     * Head of a singly linked free list; each pooled node stores the next node in its own target
     * field, and the last node stores null.
     */
    public static PooledDispatcher sPoolHead;
    /**
     * Number of nodes in the free list; recycleToPool keeps it at most 5 and obtainPooled
     * decrements it on each pop.
     */
    public static int sPoolSize;

    /**
     * Chooses the branch in the switch-based methods and, in the int constructor, which target
     * object gets built; it is final, so a pooled instance keeps the kind it was created with.
     */
    public final int kind;
    /**
     * Holds the delegate that every interface method casts; while an instance sits in the pool it
     * holds the next pool node instead.
     */
    public Object target;

    /**
     * Kind 2 leaves target null for pooled use, kinds 10, 12 and 27 build a component, a
     * TimedStore or a ModelCache(9), and any other kind gets an empty HashSet; for example new
     * PooledDispatcher(4) ends with target = new HashSet<>().
     */
    public PooledDispatcher(int k) {
        kind = k;
        switch (k) {
            case 2:
                break;
            case 10:
                target = ComponentFactory.obtain();
                break;
            case 12:
                target = new TimedStore(TimeSource.DEFAULT);
                break;
            case 27:
                target = new ModelCache(9);
                break;
            default:
                target = new HashSet<>();
                break;
        }
    }

    /**
     * Stores the given object as the delegate without checking its type; the first method that
     * casts it is where a mismatch shows up.
     */
    public PooledDispatcher(int k, Object t) {
        kind = k;
        target = t;
    }

    /**
     * Double-checked only under the lock: the first caller starts the thread and builds the
     * instance, every later caller gets the stored one.
     */
    public static PooledDispatcher obtainLooperHandler() {
        synchronized (sLock) {
            if (sLooperInstance == null) {
                HandlerThread handlerThread;
                // The second argument is the HandlerThread priority, passed through as given.
                handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // start() must run before getLooper(), which returns null for a thread that is not
                // alive and otherwise waits until the thread's looper exists.
                sLooperInstance = new PooledDispatcher(handlerThread.getLooper());
            }
            return sLooperInstance;
        }
    }

    /**
     * Wraps the looper in a LooperHandler built with the arguments 3 and false; this is the
     * constructor obtainLooperHandler uses.
     */
    public PooledDispatcher(Looper looper) {
        kind = 1;
        target = new LooperHandler(looper, 3, false);
    }

    /**
     * Pops the head of the free list when one exists, otherwise allocates a fresh kind-2 instance;
     * a popped instance keeps whatever kind it had when it was recycled.
     */
    public static PooledDispatcher obtainPooled() {
        synchronized (sPoolLock) {
            if (sPoolHead != null) {
                PooledDispatcher instance = sPoolHead;
                // The popped node's target is the link to the next node, so reading it before
                // clearing is what advances the head.
                sPoolHead = (PooledDispatcher) sPoolHead.target;
                // Clearing the link hands the caller an instance with a null target and stops it
                // from keeping the rest of the pool reachable.
                instance.target = null;
                sPoolSize--;
                return instance;
            }
        }
        // Allocation happens after the lock is released, so an empty pool does not hold other
        // threads up.
        return new PooledDispatcher(2);
    }

    /**
     * Wraps the callable in a RunnableTask tagged 15 that also receives the ResultSource, hands it
     * to InlineExecutor.INSTANCE, and returns the source's result object.
     */
    public static PendingResult submitCallable(Callable callable) {
        ResultSource source = new ResultSource();
        Runnable taskRunnable = new RunnableTask(callable, 15, source);
        InlineExecutor.INSTANCE.execute(taskRunnable);
        return source.result;
    }

    /**
     * Kind 8; str.getClass() throws NullPointerException for a null argument before anything is
     * stored.
     */
    public PooledDispatcher(String str) {
        kind = 8;
        str.getClass();
        target = str;
    }

    /**
     * For kind 13 nothing is rendered and null is returned; otherwise data is the StringBuilder
     * and target the DeclarationRenderer, and the header is appended in this order: context list,
     * annotations, visibility, modality, modifiers, keyword, name, type parameters, details,
     * primary constructor, supertypes, where clause, returning Unit.INSTANCE.
     */
    public Object renderClassHeader(ClassDeclaration declaration, Object data) {
        switch (kind) {
            case 13:
                return null;
            default:
                StringBuilder sb = (StringBuilder) data;
                sb.getClass();
                DeclarationRenderer renderer = (DeclarationRenderer) target;
                RendererOptions options = renderer.options;
                // Enum entries skip the visibility, type parameters, class details, primary
                // constructor, supertypes and where clause below.
                boolean isEnumEntry = declaration.getKind() == DeclarationKind.ENUM_ENTRY;
                // When the renderer starts from the name, the whole prefix up to and including the
                // keyword is left out.
                if (!renderer.startsFromName()) {
                    List contextList = declaration.getContextList();
                    contextList.getClass();
                    renderer.renderContextList(sb, contextList);
                    renderer.renderAnnotations(sb, declaration, null);
                    if (!isEnumEntry) {
                        VisibilityKind visibility = declaration.getVisibility();
                        visibility.getClass();
                        renderer.renderVisibility(visibility, sb);
                    }
                    // Modality is not written for an interface whose modality is ABSTRACT, nor for
                    // a singleton kind whose modality is FINAL; every other case passes the
                    // declaration's default modality as the third argument.
                    if (declaration.getKind() != DeclarationKind.INTERFACE || declaration.getModality() != ModalityKind.ABSTRACT) {
                        if (!declaration.getKind().isSingleton() || declaration.getModality() != ModalityKind.FINAL) {
                            ModalityKind modality = declaration.getModality();
                            modality.getClass();
                            renderer.renderModality(modality, sb, DeclarationRenderer.defaultModality(declaration));
                        }
                    }
                    renderer.renderMemberModifiers(declaration, sb);
                    // Each keyword here is written only when the renderer's modifier set contains
                    // it and the declaration has the matching flag; either being false leaves it
                    // out.
                    renderer.renderModifier(sb, renderer.getModifiers().contains(RenderModifier.INNER) && declaration.isInner(), "inner");
                    renderer.renderModifier(sb, renderer.getModifiers().contains(RenderModifier.DATA) && declaration.isData(), "data");
                    renderer.renderModifier(sb, renderer.getModifiers().contains(RenderModifier.INLINE) && declaration.isInline(), "inline");
                    renderer.renderModifier(sb, renderer.getModifiers().contains(RenderModifier.VALUE) && declaration.isValue(), "value");
                    renderer.renderModifier(sb, renderer.getModifiers().contains(RenderModifier.FUN) && declaration.isFun(), "fun");
                    // A companion object takes precedence over the kind; otherwise the kind's
                    // ordinal 0 to 5 picks the keyword, so ordinal 2 yields "enum class".
                    String string = "";
                    if (declaration.isCompanionObject()) {
                        string = "companion object";
                    } else {
                        switch (declaration.getKind().ordinal()) {
                            case 0:
                                string = "class";
                                break;
                            case 1:
                                string = "interface";
                                break;
                            case 2:
                                string = "enum class";
                                break;
                            case 3:
                                string = "enum entry";
                                break;
                            case 4:
                                string = "annotation class";
                                break;
                            case 5:
                                string = "object";
                                break;
                            default:
                                // An ordinal outside 0 to 5 stops rendering here and returns null
                                // after the modifiers have already been appended.
                                Checks.unexpectedBranch();
                                return null;
                        }
                    }
                    sb.append(renderer.renderKeyword(string));
                }

                // A non-companion gets a separating space only when a prefix was written, then its
                // name.
                if (!Descriptors.isCompanionObject(declaration)) {
                    if (!renderer.startsFromName()) {
                        DeclarationRenderer.appendSpace(sb);
                    }
                    renderer.renderName(declaration, sb, true);
                } else {
                    OptionValue companionOption = options.renderCompanionObjectName;
                    OptionProperty companionProperty = RendererOptions.PROPERTIES[31];
                    companionOption.getClass();
                    companionProperty.getClass();
                    // Only with this option set does the companion text, and the owner's name
                    // after "of ", get appended.
                    boolean renderCompanionName = (Boolean) companionOption.value;
                    if (renderCompanionName) {
                        // With startsFromName the prefix block above was skipped, so "companion
                        // object" is written here instead.
                        if (renderer.startsFromName()) {
                            sb.append("companion object");
                        }
                        DeclarationRenderer.appendSpace(sb);
                        NamedDeclaration owner = declaration.getOwner();
                        // A companion with no owner gets no "of" clause.
                        if (owner != null) {
                            sb.append("of ");
                            SimpleName ownerName = owner.getName();
                            ownerName.getClass();
                            sb.append(renderer.formatName(ownerName, false));
                        }
                    }
                    // The companion's own name is appended in debug mode or when it differs from
                    // SpecialNames.COMPANION_DEFAULT, so a default-named companion prints without
                    // it outside debug mode.
                    if (renderer.isDebugMode() || !ObjectEquals.areEqual(declaration.getName(), SpecialNames.COMPANION_DEFAULT)) {
                        if (!renderer.startsFromName()) {
                            DeclarationRenderer.appendSpace(sb);
                        }
                        SimpleName name = declaration.getName();
                        name.getClass();
                        sb.append(renderer.formatName(name, true));
                    }
                }
                if (!isEnumEntry) {
                    List typeParameters = declaration.getDeclaredTypeParameters();
                    typeParameters.getClass();
                    renderer.renderTypeParameters(typeParameters, sb, false);
                    renderer.renderClassDetails(declaration, sb);
                    // Singleton kinds never show a primary constructor; for other kinds it appears
                    // only when the option is set and a primary constructor exists.
                    if (!declaration.getKind().isSingleton()) {
                        OptionValue primaryOption = options.renderPrimaryConstructor;
                        OptionProperty primaryProperty = RendererOptions.PROPERTIES[7];
                        primaryOption.getClass();
                        primaryProperty.getClass();
                        boolean hasPrimary = (Boolean) primaryOption.value;
                        if (hasPrimary) {
                            ConstructorDeclaration primary = declaration.getPrimaryConstructor();
                            if (primary != null) {
                                // Produces text such as " constructor(...)", with the
                                // constructor's own annotations and visibility between the space
                                // and the keyword.
                                sb.append(" ");
                                renderer.renderAnnotations(sb, primary, null);
                                VisibilityKind visibility = primary.getVisibility();
                                visibility.getClass();
                                renderer.renderVisibility(visibility, sb);
                                sb.append(renderer.renderKeyword("constructor"));
                                List primaryParameters = primary.getValueParameters();
                                primaryParameters.getClass();
                                renderer.renderValueParameters(primaryParameters, primary.hasStableNames(), sb);
                            }
                        }
                    }

                    OptionValue supertypesOption = options.withoutSuperTypes;
                    OptionProperty supertypesProperty = RendererOptions.PROPERTIES[22];
                    supertypesOption.getClass();
                    supertypesProperty.getClass();
                    boolean withoutSupertypes = (Boolean) supertypesOption.value;
                    // Supertypes are left out when the option says so or when the declaration's
                    // default type is Nothing.
                    if (!withoutSupertypes && !TypeUtils.isNothing(declaration.getDefaultType())) {
                        Collection supertypes = declaration.getTypeConstructor().getSupertypes();
                        supertypes.getClass();
                        // An empty list or a list holding only Any writes nothing; for two
                        // supertypes A and B the text becomes ": A, B", each rendered through
                        // TypeRenderFunction with no item limit.
                        if (!supertypes.isEmpty() && (supertypes.size() != 1 || !TypeUtils.isAny((TypeRef) supertypes.iterator().next()))) {
                            DeclarationRenderer.appendSpace(sb);
                            sb.append(": ");
                            CollectionsKt.joinTo(supertypes, sb, ", ", "", "", -1, "...", new TypeRenderFunction(renderer, 1));
                        }
                    }

                    // The where clause comes last so it follows the supertype list.
                    renderer.renderWhereClause(sb, typeParameters);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 13 hands the constructor to renderFunctionOrChain like any function; otherwise
     * annotations, visibility, flag modifiers, the optional keyword, optional class name,
     * parameters, delegation call and where clause are appended in that order.
     */
    public Object renderConstructor(ConstructorDeclaration constructor, Object data) {
        switch (kind) {
            case 13:
                return renderFunctionOrChain(constructor, data);
            default:
                boolean isPrimary = constructor.isPrimary;
                StringBuilder sb = (StringBuilder) data;
                sb.getClass();
                DeclarationRenderer renderer = (DeclarationRenderer) target;
                renderer.getClass();

                renderer.renderAnnotations(sb, constructor, null);
                RendererOptions options = renderer.options;
                OptionValue sealedOption = options.renderSealedConstructorVisibility;
                OptionProperty[] properties = RendererOptions.PROPERTIES;
                OptionProperty sealedProperty = properties[13];
                sealedOption.getClass();
                sealedProperty.getClass();
                boolean hasSealed = (Boolean) sealedOption.value;
                boolean visibilityWritten;
                // Constructors of sealed classes have their visibility hidden unless
                // renderSealedConstructorVisibility is set. visibilityWritten records whether
                // renderVisibility wrote anything, not the visibility itself.
                if (hasSealed || constructor.getOwnerClass().getModality() != ModalityKind.SEALED) {
                    VisibilityKind visibility = constructor.getVisibility();
                    visibility.getClass();
                    if (renderer.renderVisibility(visibility, sb)) {
                        visibilityWritten = true;
                    } else {
                        visibilityWritten = false;
                    }
                } else {
                    visibilityWritten = false;
                }
                renderer.renderFlagModifiers(constructor, sb);
                OptionValue keywordOption = options.renderConstructorKeyword;
                OptionProperty keywordProperty = RendererOptions.PROPERTIES[40];
                keywordOption.getClass();
                keywordProperty.getClass();
                boolean renderConstructorKeyword = (Boolean) keywordOption.value;
                boolean writesKeyword = false;

                // The keyword is needed when the option forces it, when the constructor is
                // secondary, or when a visibility was written before it; a primary constructor
                // with no written visibility and the option off gets none, so the text starts at
                // its parameter list.
                if (renderConstructorKeyword || !isPrimary || visibilityWritten) {
                    writesKeyword = true;
                }


                if (writesKeyword) {
                    sb.append(renderer.renderKeyword("constructor"));
                }

                ClassDeclaration owner = constructor.getConstructedClass();
                owner.getClass();
                OptionValue typeParamsOption = options.renderConstructorClassName;
                OptionProperty typeParamsProperty = RendererOptions.PROPERTIES[25];
                typeParamsOption.getClass();
                typeParamsProperty.getClass();
                boolean hasTypeParams = (Boolean) typeParamsOption.value;
                // The class name and its type parameters appear only under
                // renderConstructorClassName, preceded by a space only if the keyword was written.
                if (hasTypeParams) {
                    if (writesKeyword) {
                        sb.append(" ");
                    }
                    renderer.renderName(owner, sb, true);
                    List typeParameters = constructor.getTypeParameters();
                    renderer.renderTypeParameters(typeParameters, sb, false);
                }

                List parameters = constructor.getValueParameters();
                parameters.getClass();
                renderer.renderValueParameters(parameters, constructor.hasStableNames(), sb);

                OptionValue delegationOption = options.renderDelegationCall;
                OptionProperty delegationProperty = RendererOptions.PROPERTIES[15];
                delegationOption.getClass();
                delegationProperty.getClass();
                boolean renderDelegationCall = (Boolean) delegationOption.value;
                // Only a secondary constructor of a class with a primary constructor gets a
                // delegation call; it lists the primary's parameters that have neither a default
                // value nor a vararg element type, so a primary (a, b = 1, vararg c) gives " :
                // this(a)".
                if (renderDelegationCall && !isPrimary) {
                    CallableDeclaration primary = owner.getPrimaryConstructor();
                    if (primary != null) {
                        List primaryParameters = primary.getValueParameters();
                        primaryParameters.getClass();
                        List<ValueParameter> plainParameters = new ArrayList<>();
                        for (Object item : primaryParameters) {
                            ValueParameter parameter = (ValueParameter) item;
                            if (!parameter.hasDefaultValue() && parameter.varargElementType == null) plainParameters.add(parameter);
                        }
                        // If every primary parameter has a default or is vararg, no delegation
                        // call is written.
                        if (!plainParameters.isEmpty()) {
                            sb.append(" : ");
                            sb.append(renderer.renderKeyword("this"));
                            sb.append(CollectionsKt.joinToString(plainParameters, ", ", "(", ")", -1, "...", NameFunctions.PARAMETER_NAME));
                        }
                    }
                }
                OptionValue typeParamsOption1 = options.renderConstructorClassName;
                OptionProperty typeParamsProperty1 = RendererOptions.PROPERTIES[25];
                typeParamsOption1.getClass();
                typeParamsProperty1.getClass();
                boolean hasTypeParams1 = (Boolean) typeParamsOption1.value;
                // The where clause shares the renderConstructorClassName option with the class
                // name, so it appears only when the type parameters it constrains were rendered.
                if (hasTypeParams1) {
                    List typeParameters1 = constructor.getTypeParameters();
                    renderer.renderWhereClause(sb, typeParameters1);
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 13 expects a Unit argument and returns a new FunctionImpl over the ReflectContainer
     * target; any other kind appends the function's text to the StringBuilder argument and returns
     * Unit.INSTANCE.
     */
    public Object renderFunctionOrChain(FunctionDeclaration function, Object data) {
        switch (kind) {
            case 13:
                ((Unit) data).getClass();
                return new FunctionImpl((ReflectContainer) target, function);
            default:
                renderFunction(function, (StringBuilder) data);
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts one completer per ChainedFuture: a second call fails the state check because
     * completer is already set; the returned string is a label built from the future.
     */
    @Override
    public Object setResult(ResultCompleter completer) {
        ChainedFuture future = (ChainedFuture) target;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }


    /**
     * Kind 19 builds a ContextSourceLoader over the Context target and this instance; every other
     * kind needs a ModelCache target, such as the one the kind-27 constructor creates.
     */
    @Override
    public SourceLoader createSource(LoaderRegistry registry) {
        switch (kind) {
            case 19:
                return new ContextSourceLoader((Context) target, this);
            default:
                return new CachedSourceLoader((ModelCache) target);
        }
    }

    /**
     * With startsFromName only the name, parameters, return type and where clause are written;
     * with startFromKeyword the text begins at "fun", skipping annotations and modifiers, but
     * keeps type parameters and receiver.
     */
    public void renderFunction(FunctionDeclaration f, StringBuilder sb) {
        sb.getClass();
        DeclarationRenderer renderer = (DeclarationRenderer) target;
        RendererOptions options = renderer.options;
        if (!renderer.startsFromName()) {
            OptionValue keywordOption = options.startFromKeyword;
            OptionProperty[] properties = RendererOptions.PROPERTIES;
            OptionProperty keywordProperty = properties[5];
            keywordOption.getClass();
            keywordProperty.getClass();
            boolean startsFromKeyword = (Boolean) keywordOption.value;
            if (!startsFromKeyword) {
                List contextList = f.getContextList();
                contextList.getClass();
                renderer.renderContextList(sb, contextList);
                renderer.renderAnnotations(sb, f, null);
                VisibilityKind visibility = f.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, sb);

                // Modality comes first, then all member modifiers when renderAllModifiers is set,
                // then the override marker.
                renderer.renderFunctionModality(f, sb);
                OptionValue modifiersOption = options.renderAllModifiers;
                OptionProperty modifiersProperty = RendererOptions.PROPERTIES[44];
                modifiersOption.getClass();
                modifiersProperty.getClass();
                boolean hasAllModifiers = (Boolean) modifiersOption.value;
                if (hasAllModifiers) {
                    renderer.renderMemberModifiers(f, sb);
                }

                renderer.renderOverrideMarker(f, sb);
                OptionValue modifiersOption1 = options.renderAllModifiers;
                OptionProperty modifiersProperty1 = RendererOptions.PROPERTIES[44];
                modifiersOption1.getClass();
                modifiersProperty1.getClass();
                boolean hasAllModifiers1 = (Boolean) modifiersOption1.value;
                boolean renderOperator = false;
                boolean renderInfix = false;
                // Without renderAllModifiers only "suspend" is written; with it, operator and
                // infix are kept unless an overridden function already has the same flag and
                // inherited modifiers are off, for example an operator overriding an operator
                // prints no "operator".
                if (hasAllModifiers1) {
                    boolean isOperator = f.isOperator();
                    if (isOperator) {
                        renderOperator = true;
                        Collection<?> overridden = f.getOverridden();
                        overridden.getClass();
                        Iterable sub = (Iterable) overridden;
                        if (!((Collection) sub).isEmpty()) {
                            Iterator<?> it = sub.iterator();
                            // The scan stops at the first overridden function carrying the flag;
                            // overridden functions without it are skipped.
                            while (it.hasNext()) {
                                Object next = it.next();
                                FunctionDeclaration subF = (FunctionDeclaration) next;
                                if (subF.isOperator()) {
                                    OptionValue inheritedOption = options.renderInheritedModifiers;
                                    OptionProperty inheritedProperty = RendererOptions.PROPERTIES[39];
                                    inheritedOption.getClass();
                                    inheritedProperty.getClass();
                                    boolean renderInherited = (Boolean) inheritedOption.value;
                                    // an inherited operator is only repeated when the option asks for it
                                    if (!renderInherited) {
                                        renderOperator = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // Infix follows the same inheritance rule as operator above.
                    boolean isInfix = f.isInfix();
                    if (isInfix) {
                        renderInfix = true;
                        Collection<?> overridden = f.getOverridden();
                        overridden.getClass();
                        Iterable sub = (Iterable) overridden;
                        if (!((Collection) sub).isEmpty()) {
                            Iterator<?> it = sub.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                FunctionDeclaration subF = (FunctionDeclaration) next;
                                if (subF.isInfix()) {
                                    OptionValue inheritedOption = options.renderInheritedModifiers;
                                    OptionProperty inheritedProperty = RendererOptions.PROPERTIES[39];
                                    inheritedOption.getClass();
                                    inheritedProperty.getClass();
                                    boolean renderInherited = (Boolean) inheritedOption.value;
                                    if (!renderInherited) {
                                        renderInfix = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // Modifier keywords appear in the fixed order tailrec, suspend, inline, infix,
                    // operator, each only when its flag is true.
                    renderer.renderModifier(sb, f.isTailrec(), "tailrec");
                    renderer.renderModifier(sb, f.isSuspend(), "suspend");
                    renderer.renderModifier(sb, f.isInline(), "inline");
                    renderer.renderModifier(sb, renderInfix, "infix");
                    renderer.renderModifier(sb, renderOperator, "operator");
                } else {
                    renderer.renderModifier(sb, f.isSuspend(), "suspend");
                }

                renderer.renderFlagModifiers(f, sb);
                // Debug mode adds the two hidden-function markers as inline comment text before
                // "fun".
                if (renderer.isDebugMode()) {
                    if (f.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (f.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.renderKeyword("fun"));
            sb.append(" ");

            List typeParameters = f.getTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(typeParameters, sb, true);

            // An extension receiver writes its annotations with the RECEIVER use-site target and
            // its type, then a dot before the name, as in "fun <T> List<T>.name".
            ReceiverParameter rec = f.getExtensionReceiver();
            if (rec != null) {
                renderer.renderAnnotations(sb, rec, UseSiteTarget.RECEIVER);
                TypeRef recT = rec.getType();
                recT.getClass();
                sb.append(renderer.renderReceiverType(recT));
                sb.append(".");
            }
        }
        renderer.renderName(f, sb, true);
        List parameters = f.getValueParameters();
        parameters.getClass();
        renderer.renderValueParameters(parameters, f.hasStableNames(), sb);
        renderer.renderPostParameters(f, sb);

        TypeRef rt = f.getReturnType();
        OptionValue returnTypeOption = options.withoutReturnType;
        OptionProperty[] properties = RendererOptions.PROPERTIES;
        OptionProperty returnTypeProperty = properties[10];
        returnTypeOption.getClass();
        returnTypeProperty.getClass();
        boolean noReturnType = (Boolean) returnTypeOption.value;
        // With withoutReturnType set no return type is written at all.
        if (!noReturnType) {
            OptionValue unitOption = options.renderUnitReturnType;
            OptionProperty unitProperty = properties[9];
            unitOption.getClass();
            unitProperty.getClass();
            boolean renderUnit = (Boolean) unitOption.value;
            // With renderUnitReturnType off, a non-null Unit return type is dropped; a null return
            // type falls to the else branch and writes ": [NULL]".
            if (!renderUnit && rt != null) {
                if (!TypeUtils.isTypeWithName(rt, BuiltinNames.UNIT)) {
                    sb.append(": ");
                    sb.append(rt == null ? "[NULL]" : renderer.renderType(rt));
                }
            } else {
                sb.append(": ");
                sb.append(rt == null ? "[NULL]" : renderer.renderType(rt));
            }
        }

        // The where clause uses the same type parameters rendered after "fun".
        List typeParametersAfter = f.getTypeParameters();
        typeParametersAfter.getClass();
        renderer.renderWhereClause(sb, typeParametersAfter);
    }

    /**
     * The accessor mode's ordinal decides: 0 writes modifiers, init followed by " for ", then the
     * owning property; 1 renders the accessor as a full function; 2 writes nothing; any other
     * ordinal reaches Checks.unexpectedBranch.
     */
    public void renderPropertyAccessor(AccessorDeclaration d, StringBuilder sb, String init) {
        DeclarationRenderer renderer = (DeclarationRenderer) target;
        OptionValue renderOption = renderer.options.propertyAccessorMode;
        OptionProperty renderProperty = RendererOptions.PROPERTIES[32];
        renderOption.getClass();
        renderProperty.getClass();
        AccessorRenderMode mode = (AccessorRenderMode) renderOption.value;
        switch (mode.ordinal()) {
            case 0:
                renderer.renderMemberModifiers(d, sb);
                sb.append(init.concat(" for "));
                PropertyDeclaration property = d.getProperty();
                property.getClass();
                DeclarationRenderer.renderPropertyDeclaration(renderer, property, sb);
                break;
            case 1:
                renderFunction(d, sb);
                break;
            case 2:
                break;
            default:
                Checks.unexpectedBranch();
                break;
        }
    }

    /**
     * Kind 13 expects a Unit argument and returns a property reference over the ReflectContainer
     * target; other kinds append the property's declaration text to the StringBuilder argument and
     * return Unit.INSTANCE.
     */
    public Object renderProperty(PropertyDeclaration l, Object data) {
        switch (kind) {
            case 13:
                Unit u = (Unit) data;
                ReflectContainer container = (ReflectContainer) target;
                l.getClass();
                u.getClass();
                // Counts the non-null receivers, giving 0, 1 or 2; a mutable property with only
                // firstReceiver set gets count 1 and becomes a MutablePropertyRef1.
                int receiverCount = (l.firstReceiver != null ? 1 : 0) + (l.secondReceiver != null ? 1 : 0);

                switch (l.isMutable ? 1 : 0) {
                    case 1:
                        switch (receiverCount) {
                            case 0:
                                return new MutablePropertyRef0(container, l);
                            case 1:
                                return new MutablePropertyRef1(container, l);
                            case 2:
                                return new MutablePropertyRef2(container, l);
                        }
                        break;
                    default:
                        switch (receiverCount) {
                            case 0:
                                return new PropertyRef0(container, l);
                            case 1:
                                return new PropertyRef1(container, l);
                            case 2:
                                return new PropertyRef2(container, l);
                        }
                }

                Checks.fail("Unsupported property: " + l);
                return null;
            default:
                StringBuilder sb = (StringBuilder) data;
                l.getClass();
                sb.getClass();
                DeclarationRenderer.renderPropertyDeclaration((DeclarationRenderer) target, l, sb);
                return Unit.INSTANCE;
        }
    }

    /**
     * Acts only for the root menu of a delegate with a support action bar, forwarding onMenuOpened
     * with feature id 108 to the window callback unless the delegate is destroyed; it returns true
     * in every case.
     */
    @Override
    public boolean onMenuPanelPrepared(MenuModel menu) {
        MenuModel builder = menu.getRootMenu();
        WindowDelegate delegate = (WindowDelegate) target;
        if (builder == menu && delegate.hasSupportActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.isDestroyed) {
                callback.onMenuOpened(108, builder);
            }
        }
        return true;
    }

    /**
     * Declares InputStream as the stream type handled by the matching open and close methods here.
     */
    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    /**
     * First lets the loader report its own error, then rethrows any IOException recorded on the
     * source; checked exceptions pass through sneakyThrow since the interface method declares
     * none.
     */
    @Override
    public void closeSource() {
        try {
            LoadingSource source = (LoadingSource) target;
            source.loader.checkError();
            IOException ioe = source.pendingError;
            if (ioe != null) {
                throw ioe;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void consumeVoid(Object v) {
        // Only casts its argument; a non-null value that is not a Void would throw
        // ClassCastException.
        Void value = (Void) v;
    }

    /**
     * Finds the panel holding the root menu and closes it: for a submenu it first notifies that
     * the panel closed with the root menu, then closes with true; for the root menu it closes with
     * isSubmenuOpen.
     */
    @Override
    public void setMenuPanelOpen(MenuModel menu, boolean isSubmenuOpen) {
        WindowDelegate delegate = (WindowDelegate) target;
        MenuModel builder = menu.getRootMenu();
        boolean isSubMenu = builder != menu;
        // builder2 equals builder in both branches, since isSubMenu is false only when builder ==
        // menu.
        MenuModel builder2 = isSubMenu ? builder : menu;
        // A null panels array gives a count of 0, so no panel is found and nothing is closed.
        int count = delegate.panels != null ? delegate.panels.length : 0;
        MenuPanel panel = null;
        for (int i = 0; i < count; i++) {
            MenuPanel aPanel = delegate.panels[i];
            if (aPanel != null && aPanel.menu == builder2) {
                panel = aPanel;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, builder);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, isSubmenuOpen);
            }
        }
    }

    @Override
    public void postError(Exception e) {
        Handler h = (CallbackHandler) target;
        // Posts a RunnableTask tagged 20 that carries the handler and the exception, so the
        // exception is handled on the handler's thread rather than the caller's.
        h.post(new RunnableTask(h, 20, e));
    }

    @Override
    public void closeQuietly(Throwable t) {
        ClosableResource r = (ClosableResource) target;
        // The throwable argument does not affect the close.
        r.close();
    }

    @Override
    public void closeStream(Object t) throws IOException {
        InputStream i = (InputStream) t;
        i.close();
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates the left readByte first, so the first byte is the high byte: bytes 0x12
        // then 0x34 give 0x1234, which is 4660; end of stream on either read throws
        // EndOfStreamException.
        return (readByte() << 8) | readByte();
    }

    /**
     * The scanner's IntentSender must be prepared before launch; it is wrapped in a SenderRequest
     * and put in an intent using the action and extra names of the androidx intent-sender request
     * contract, and a missing sender ends in Checks.fail.
     */
    @Override
    public Intent buildScanIntent(ContractHost host, Serializable s) {
        LaunchOptions request = (LaunchOptions) s;
        request.getClass();
        ScannerLauncher launcher = (ScannerLauncher) target;
        IntentSender sender = launcher.scanner.intentSender;
        if (sender != null) {
            SenderRequest senderRequest = new SenderRequest(sender, null, 0, 0);
            return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
        }
        Checks.fail("Document scanner IntentSender was not prepared before launch");
        return null;
    }

    @Override
    public Object parseScanResult(Serializable serializable, int resultCode, Intent intent) {
        LaunchOptions request = (LaunchOptions) serializable;
        // Any result code other than RESULT_OK gives ScanOutcome(true, null); RESULT_OK gives
        // ScanOutcome(false, result) with the "extra_scanning_result" parcelable, or null when no
        // intent came back.
        if (resultCode != Activity.RESULT_OK) {
            return new ScanOutcome(true, null);
        } else {
            return new ScanOutcome(false, intent != null ? (ScanningResult) intent.getParcelableExtra("extra_scanning_result") : null);
        }
    }

    @Override
    public void postRunnable() {
        CallbackHandler handler = (CallbackHandler) target;
        // Posts a RunnableTask tagged 1 that holds the handler, so its work runs on the handler's
        // thread.
        handler.post(new RunnableTask(handler, 1));
    }


    /**
     * Persistent entries are kept; others are removed while holding the monitor of the callbacks
     * list itself, and ArrayList.remove drops only the first entry equal to this one.
     */
    public void removeCallback(CallbackEntry entry) {
        if (!entry.isPersistent) {
            CallbackRegistry registry = (CallbackRegistry) target;
            synchronized ((ArrayList) registry.callbacks) {
                ((ArrayList) registry.callbacks).remove(entry);
            }
        }
    }

    @Override
    public void onPermissionsResult(Object o) {
        Map<String, Boolean> map = (Map<String, Boolean>) o;
        FragmentHost host = (FragmentHost) target;
        // Names and grant codes are paired by position, relying on the map's keySet and values
        // views iterating in matching order; {CAMERA=true} becomes ["CAMERA"] with
        // [PERMISSION_GRANTED].
        String[] strings = map.keySet().toArray(new String[0]);
        ArrayList<Boolean> results = new ArrayList<>(map.values());
        int[] res = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            res[i] = results.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        // Results are matched to requests in arrival order by popping the oldest pending request;
        // an empty queue logs a warning and drops the results.
        PermissionRequest request = (PermissionRequest) host.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }

        String who = request.who;
        // A request whose fragment can no longer be found by its who key only logs a warning.
        if (host.fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            host.fragmentStore.findFragmentByWho(who).onRequestPermissionsResult(request.requestCode, strings, res);
        }
    }

    /**
     * Pushes this instance onto the free list while it holds fewer than 5 nodes, replacing its
     * delegate with the link; at the cap the instance is not pooled and keeps its target.
     */
    public void recycleToPool() {
        synchronized (sPoolLock) {
            if (sPoolSize < 5) {
                sPoolSize++;
                target = sPoolHead; // link to the current pool head, or null as the last node
                sPoolHead = this;
            }
        }
    }

    /**
     * Kind 5 holds an AtomicBoolean set to the given value.
     */
    public PooledDispatcher(boolean b) {
        kind = 5;
        target = new AtomicBoolean(b);
    }

    /**
     * Kind 11 wraps the source in a WrappedSource created with the tag 9.
     */
    public PooledDispatcher(ContentSource source) {
        kind = 11;
        target = new WrappedSource(9, source);
    }

    @Override
    public ComponentFactory getFactory() {
        throw null;
    }

    /**
     * The FrameUtil is created once and stored on the factory, so later images built from the same
     * factory share it; the factory's downscale flag is passed through to each backend.
     */
    @Override
    public AnimatedBackend createAnimatedImage(AnimatedResult result, Rect rect) {
        AnimatedFactoryV2Impl animatedFactoryV2 = (AnimatedFactoryV2Impl) target;
        FrameUtil frameUtil = animatedFactoryV2.animatedDrawableUtil;
        if (frameUtil == null) {
            frameUtil = new FrameUtil();
            animatedFactoryV2.animatedDrawableUtil = frameUtil;
        }
        return new AnimatedBackend(frameUtil, result, rect, animatedFactoryV2.downscaleFrameToDrawableDimensions);
    }

    @Override
    public Decoder createDecoder(ChainedDecoder decoder) {
        // Chains the given decoder into a new ChainedDecoder with the config target.
        return new ChainedDecoder(decoder, 0, (DecoderConfig) target);
    }

    /**
     * Returns the byte as an unsigned value 0 to 255; end of stream becomes EndOfStreamException,
     * and IOException from the stream escapes unchecked through sneakyThrow.
     */
    @Override
    public short readByte() throws EndOfStreamException {
        try {
            InputStream inputStream = (InputStream) target;
            int b = inputStream.read();
            if (b == -1) {
                throw new EndOfStreamException();
            } else {
                return (short) b;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPictureSaved(Bundle response) {
        ((ExpoCameraView) target).onPictureSaved(response);
    }

    /**
     * Keeps reading until desired bytes are in the buffer or the stream ends, returning the count;
     * desired 10 from a stream holding 4 returns 4, an empty stream throws EndOfStreamException,
     * and desired 0 returns 0 without reading.
     */
    @Override
    public int readFully(int desired, byte[] bytes) throws EndOfStreamException {
        try {
            int count = 0;
            int read = 0;
            while (count < desired) {
                read = ((InputStream) target).read(bytes, count, desired - count);
                if (read == -1) {
                    break;
                }
                count += read;
            }
            int total = count;
            if (total == 0 && read == -1) {
                throw new EndOfStreamException();
            } else {
                return total;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object openRawResourceForDrawable(int id, Resources.Theme t, Resources rR) {
        // The resource id is opened directly from the Resources object; the theme plays no part in
        // the result.
        return rR.openRawResource(id);
    }

    @Override
    public void applyValue(Serializable serializable, Object newValue) {
        ValueHolder holder = (ValueHolder) serializable;
        ValueTarget value = (ValueTarget) newValue;
        value.getClass();
        // The value is null-checked, then applied to the ValueStore target at the slot carried by
        // the holder.
        ValueStore.apply((ValueStore) target, value, holder.slot);
    }

    /**
     * A negative count skips nothing and returns 0; otherwise it repeats InputStream.skip until
     * count bytes are gone or the stream ends, returning the number actually skipped, so skipping
     * 100 over 30 remaining bytes returns 30.
     */
    @Override
    public long skip(long count) {
        try {
            InputStream in = (InputStream) target;
            if (count >= 0) {
                long rem = count;
                long skipped;
                do {
                    if (rem <= 0) {
                        break;
                    }
                    skipped = in.skip(rem);
                    if (skipped > 0) {
                        rem -= skipped;
                    } else {
                        // skip() made no progress; read one byte to tell end of stream apart
                        int c = in.read();
                        if (c == -1) {
                            break;
                        }
                        rem--;
                    }
                } while (true);
                return count - rem;
            }
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from methods whose interface does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is required,
        // while the erased cast rethrows the original checked exception unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
