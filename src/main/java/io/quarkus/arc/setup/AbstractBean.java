/*
 * Base class for the bean classes here, holding identity, bean class, scope, types, qualifiers and
 * an array of injection-point suppliers. A subclass passes its suppliers to the constructor and
 * implements create(). get(ctx) chooses how create is reached by scope: directly for @Dependent,
 * through the singleton context for @Singleton, otherwise through a client proxy or the contextual
 * delegate. Helpers let create() resolve references by supplier index, build Instance and Event
 * points, call a producer on its declaring bean (supplier 0), or fetch a synthetic instance from
 * ArcRecorder.supplierMap. Equality rests on the identifier alone.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Qualifiers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * What the generated bean classes share: identity, types, scope and qualifiers, the suppliers of
 * their injection points (in ArC's order), and get() per scope. A producer bean takes its
 * declaring bean as the first supplier.
 */
public abstract class AbstractBean<T> implements InjectableBean<T>, Supplier<InjectableBean<T>> {

    /**
     * collect() stops at these raw types, so neither they nor supertypes reached only through them
     * appear in a hierarchy() result.
     */
    private static final Set<Class<?>> BANNED_TYPES = Set.of(java.lang.constant.Constable.class,
            java.lang.constant.ConstantDesc.class);

    private final String identifier;
    private final Kind kind;
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types;
    /**
     * Indexed by position in the order the subclass passes them. ref, wrap, produce and
     * getDeclaringBean all address entries by index, so for a producer bean index 0 must be the
     * declaring bean.
     */
    protected final Supplier<?>[] suppliers;
    protected Set<Annotation> qualifiers = Qualifiers.DEFAULT_QUALIFIERS;
    protected String name;
    protected Integer alternativePriority;
    protected boolean defaultBean;
    /**
     * Filled lazily in get(). It is volatile so a proxy stored by one thread is visible to others.
     */
    private volatile T proxy;

    protected AbstractBean(String identifier, Kind kind, Class<?> beanClass, Class<? extends Annotation> scope,
            Set<Type> types, Supplier<?>... suppliers) {
        this.identifier = identifier;
        this.kind = kind;
        this.beanClass = beanClass;
        this.scope = scope;
        this.types = types;
        // The array is kept as passed, not copied, so wrap() replacing an element changes what
        // later ref() calls read.
        this.suppliers = suppliers;
    }

    /** The type, its superclasses and interfaces (with their type arguments), and Object. */
    public static Set<Type> hierarchy(Type type) {
        // LinkedHashSet keeps discovery order and drops an interface reached by more than one
        // path.
        Set<Type> result = new LinkedHashSet<>();
        collect(type, result);
        // collect() never adds Object, so it is appended here. For class C extends B implements I,
        // the order is C, B, B's interfaces, I, Object.
        result.add(Object.class);
        return result;
    }

    private static void collect(Type type, Set<Type> result) {
        // For a ParameterizedType such as Comparable<Foo>, the raw class drives the recursion, but
        // the parameterized form is what goes into the set.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // raw is null when getGenericSuperclass returns null, which happens for interfaces. Object
        // is left for hierarchy(). A type already in the set ends the walk, so shared interfaces
        // are not visited twice.
        if (raw == null || raw == Object.class || BANNED_TYPES.contains(raw) || !result.add(type)) {
            return;
        }
        collect(raw.getGenericSuperclass(), result);
        for (Type i : raw.getGenericInterfaces()) {
            collect(i, result);
        }
    }

    /** A qualifier set: the given qualifiers plus @Any. */
    public static Set<Annotation> qualifiers(Annotation... qualifiers) {
        // The result is a set, so duplicates collapse. For example,
        // qualifiers(NamedLiteral.of("x"), Default.Literal.INSTANCE) gives {@Named("x"), @Default,
        // @Any}.
        Set<Annotation> result = new HashSet<>(Arrays.asList(qualifiers));
        result.add(javax.enterprise.inject.Any.Literal.INSTANCE);
        return result;
    }

    /** The reference of the i-th injection point. */
    @SuppressWarnings("unchecked")
    protected <X> X ref(int i, CreationalContext<?> ctx) {
        // The supplier yields a reference provider; for a bean supplier, get() returns the bean
        // itself. The unchecked cast means a wrong X shows up only where the result is used.
        InjectableReferenceProvider<X> provider = (InjectableReferenceProvider<X>) suppliers[i].get();
        // The reference gets a child context of ctx, so a dependent instance it creates is kept
        // under the requesting bean.
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    /**
     * Makes the i-th injection point current while its reference is made, as ArC does for
     * dependent beans that read the InjectionPoint (config properties, synthetic beans).
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void wrap(int i, Type type, Member member, int position, Annotation... annotations) {
        Set<Annotation> qualifiers = new HashSet<>(Arrays.asList(annotations));
        // Supplier i is swapped for a fixed supplier of a CurrentInjectionPointProvider that wraps
        // the old one, so every later ref(i) goes through it. This has to run in the constructor,
        // before any create(). With no annotations, the point reports the IP default qualifiers.
        // The given set is passed both as qualifiers and as annotations.
        suppliers[i] = new FixedValueSupplier(new CurrentInjectionPointProvider(this, (Supplier) suppliers[i], type,
                qualifiers.isEmpty() ? Qualifiers.IP_DEFAULT_QUALIFIERS : qualifiers, qualifiers, member, position));
    }

    /** A built-in Instance injection point. */
    protected <X> Instance<X> instance(CreationalContext<?> ctx, Type type, Annotation... qualifiers) {
        Set<Annotation> set = new HashSet<>(Arrays.asList(qualifiers));
        // No qualifiers means @Default, as for an unqualified Instance<X> injection point.
        if (set.isEmpty()) {
            set.add(javax.enterprise.inject.Default.Literal.INSTANCE);
        }
        // This bean is given as the declaring bean, with no annotations, no member and position
        // -1.
        return new InstanceProvider<X>(type, set, this, Set.of(), null, -1).get(CreationalContextImpl.child(ctx));
    }

    /** A built-in Event injection point. */
    protected <X> Event<X> event(CreationalContext<?> ctx, Type type) {
        // The Event point gets an empty qualifier set and a child of ctx.
        return new EventProvider<X>(type, new HashSet<>()).get(CreationalContextImpl.child(ctx));
    }

    /** Calls a producer on the instance of the declaring bean (the first supplier). */
    @SuppressWarnings("unchecked")
    protected <D> T produce(CreationalContext<T> ctx, Function<D, T> producer) {
        // The cast assumes supplier 0 yields the declaring bean, so producer subclasses must pass
        // it first.
        InjectableBean<D> declaring = (InjectableBean<D>) suppliers[0].get();
        // The declaring instance gets its own context, separate from ctx, so it can be destroyed
        // on its own below.
        CreationalContextImpl<D> declaringCtx = new CreationalContextImpl<>(declaring);
        Object instance = declaring.get(declaringCtx);
        // A normal-scoped declaring bean may hand out a client proxy. The producer is then called
        // on the underlying contextual instance instead.
        if (instance instanceof ClientProxy) {
            instance = ((ClientProxy) instance).arc_contextualInstance();
        }
        T result = producer.apply((D) instance);
        // A @Dependent declaring instance exists only for this call, so it is destroyed once the
        // producer returns. Instances of other scopes are left to their context.
        if (declaring.getScope() == Dependent.class) {
            declaring.destroy((D) instance, declaringCtx);
        }
        return result;
    }

    /** A synthetic bean's instance, from the supplier its recorder registered under the key. */
    @SuppressWarnings("unchecked")
    protected T synthetic(String key, boolean runtimeInit) {
        // The lookup runs on every create() call, so a supplier registered later is found later.
        Supplier<?> supplier = io.quarkus.arc.runtime.ArcRecorder.supplierMap.get(key);
        // A missing key means the recording step has not run yet. runtimeInit only chooses whether
        // the extra hint lines are appended.
        if (supplier == null) {
            throw new javax.enterprise.inject.CreationException("Synthetic bean instance for " + beanClass.getName()
                    + " not initialized yet: " + key + (runtimeInit
                            ? "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                                    + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized"
                                    + " during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem"
                            : ""));
        }
        // supplier.get() runs on each call. Whether that gives a new or a shared object depends on
        // the supplier.
        return (T) supplier.get();
    }

    /** The client proxy of a normal-scoped bean, or null when the contextual instance is handed out. */
    protected T createProxy() {
        // Returning null makes get() fall back to ClientProxies.getDelegate for normal scopes. An
        // override can return interfaceProxy(...) instead.
        return null;
    }

    /** A java.lang.reflect.Proxy client proxy implementing the given interfaces and ClientProxy. */
    @SuppressWarnings("unchecked")
    protected T interfaceProxy(Class<?>... interfaces) {
        // One extra slot puts ClientProxy after the given interfaces, so a caller such as
        // produce() can recognise and unwrap the proxy.
        Class<?>[] all = Arrays.copyOf(interfaces, interfaces.length + 1);
        all[interfaces.length] = ClientProxy.class;
        // The proxy class is defined in the loader of this bean's class.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), all, (p, method, args) -> {
            switch (method.getName()) {
                // arc_bean answers with this bean, and arc_contextualInstance with the delegate
                // looked up at call time.
                case "arc_bean":
                    return this;
                case "arc_contextualInstance":
                    return ClientProxies.getDelegate(this);
                // equals and hashCode use proxy identity and are not forwarded, so two distinct
                // proxies never compare equal.
                case "equals":
                    return p == args[0];
                case "hashCode":
                    return System.identityHashCode(p);
                default:
                    try {
                        // Every other method, toString included, goes to the delegate looked up on
                        // this call, so each call reaches whatever instance the context holds now.
                        return method.invoke(ClientProxies.getDelegate(this), args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // Unwrapping means callers see the delegate's own exception instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
            }
        });
    }

    @Override
    public T get(CreationalContext<T> ctx) {
        // Dependent beans get a new instance on every call. The cast on the next lines requires
        // ctx to be a CreationalContextImpl.
        if (scope == Dependent.class) {
            T instance = create(ctx);
            // The instance is recorded on the parent when ctx already holds dependents or the bean
            // is synthetic; otherwise nothing is recorded.
            if (((CreationalContextImpl<?>) ctx).hasDependentInstances() || kind == Kind.SYNTHETIC) {
                CreationalContextImpl.addDependencyToParent(this, instance, ctx);
            }
            return instance;
        }
        if (scope == Singleton.class) {
            // The active singleton context owns creation and reuse. It is given a fresh context
            // for this bean, and the passed ctx is ignored.
            return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
        }
        // If createProxy returns null, the field stays null, so createProxy runs again on each
        // call and the delegate is returned.
        if (proxy == null) {
            proxy = createProxy();
        }
        return proxy != null ? proxy : ClientProxies.getDelegate(this);
    }

    @Override
    public InjectableBean<T> get() {
        // A bean can serve as its own supplier, for example as the declaring-bean supplier of a
        // producer bean.
        return this;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getAlternativePriority() {
        return alternativePriority;
    }

    @Override
    public boolean isDefaultBean() {
        return defaultBean;
    }

    @SuppressWarnings("unchecked")
    @Override
    public InjectableBean<?> getDeclaringBean() {
        // Only PRODUCER_METHOD reports a declaring bean, read from supplier 0. Every other kind
        // returns null.
        return kind == Kind.PRODUCER_METHOD ? ((Supplier<InjectableBean<?>>) suppliers[0]).get() : null;
    }

    @Override
    public boolean equals(Object other) {
        // Only the identifier decides equality, so two objects of one bean class are equal.
        // hashCode uses the same field to stay consistent.
        return other instanceof AbstractBean && identifier.equals(((AbstractBean<?>) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
