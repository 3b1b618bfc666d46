/*
 * Binding runs as two kinds of pass over the same reflective walk. At class load fill(null, null)
 * walks every root without a config, creating no objects and only recording each leaf default into
 * DEFAULTS. ensureInitialized and readConfig then build a config that serves DEFAULTS as a
 * low-ordinal source and each bind the roots of one phase. A bad value does not stop the walk:
 * leaf records it, the field keeps its constructor value, and fill throws all errors together at
 * the end.
 */
package io.quarkus.runtime.generated;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.IntFunction;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the startup tasks read, under the names they read. One reflective binder fills
 * every public static field of this class from the installed SmallRye config, following the
 * {@link ConfigRoot}/{@link ConfigItem} naming, default and converter rules.
 */
public final class Config {

    // BUILD_AND_RUN_TIME_FIXED roots: filled by ensureInitialized()
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    // RUN_TIME roots: filled by readConfig()
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.runtime.logging.LogConfig LogConfig;
    public static io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /** Every default outside maps, served by a low-ordinal source so that expressions expand. */
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    /**
     * Returned by leaf when conversion fails, so group and map leave that field or entry unset
     * instead of storing a bad value.
     */
    private static final Object SKIP = new Object();
    private static SmallRyeConfig cfg; // null while DEFAULTS is collected
    /**
     * errors and badNames are replaced on each fill; badNames is a TreeSet, so the reported names
     * come out sorted and without duplicates.
     */
    private static List<String> errors;
    private static Set<String> badNames;
    /**
     * Guards ensureInitialized so the fixed-phase roots are bound only once; readConfig has no
     * guard and rebinds on every call.
     */
    private static boolean initialized;

    static {
        // Runs after DEFAULTS is assigned, since static initializers run in textual order; with no
        // phase the phase filter in fill is skipped, so every root is walked.
        fill(null, null);
        // a runtime default the build adds: hides the thread library's version line
        DEFAULTS.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
    }

    /** Builds and installs the config, then fills the BUILD_AND_RUN_TIME_FIXED roots (once). */
    public static synchronized void ensureInitialized() {
        if (!initialized) {
            fill(build(), ConfigPhase.BUILD_AND_RUN_TIME_FIXED);
            initialized = true;
        }
    }

    /** Builds and installs the config anew, then fills the RUN_TIME roots. */
    public static synchronized void readConfig() {
        fill(build(), ConfigPhase.RUN_TIME);
    }

    private static SmallRyeConfig build() {
        // DEFAULTS gets ordinal Integer.MIN_VALUE + 10, far below any ordinary source; since a
        // higher ordinal wins in MicroProfile Config, a value set elsewhere overrides a default.
        SmallRyeConfig c = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE),
                        new PropertiesConfigSource(DEFAULTS, "Config root defaults", Integer.MIN_VALUE + 10))
                .build();
        QuarkusConfigFactory.setConfig(c);
        ConfigProviderResolver r = ConfigProviderResolver.instance();
        // An IllegalStateException from getting or releasing the config is ignored; c is returned
        // either way and is already installed in the factory.
        try {
            r.releaseConfig(r.getConfig()); // the next getConfig() asks the factory, which gives c
        } catch (IllegalStateException ignored) {
        }
        return c;
    }

    /** With c == null only collects DEFAULTS; otherwise binds the roots of the phase and throws on errors. */
    private static void fill(SmallRyeConfig c, ConfigPhase phase) {
        cfg = c;
        errors = new ArrayList<>();
        badNames = new TreeSet<>();
        try {
            for (Field f : Config.class.getFields()) {
                ConfigRoot r = f.getType().getAnnotation(ConfigRoot.class);
                if (phase == null || r.phase() == phase) {
                    Object v = group(f.getType(), prefix(f.getType(), r));
                    if (c != null) {
                        // Only a pass with a config stores anything; in the defaults pass group
                        // returns null.
                        f.set(null, v);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!errors.isEmpty()) {
            // Example: two bad values give a message with two lines, each starting with two spaces
            // and a dash, and badNames holds both property names.
            throw new ConfigurationException("One or more configuration errors have prevented the application from"
                    + " starting. The errors are:\n  - " + String.join("\n  - ", errors), badNames);
        }
    }

    private static String prefix(Class<?> c, ConfigRoot r) {
        String n = r.name();
        // Example: VertxConfiguration in RUN_TIME loses Configuration, leaving Vertx;
        // HttpBuildTimeConfig in a build phase loses BuildTimeConfig, leaving Http; the rest is
        // then hyphenated.
        if (n.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) { // simple name without the phase suffix
            n = StringUtil.hyphenate(c.getSimpleName().replaceFirst(r.phase() == ConfigPhase.RUN_TIME
                    ? "(Runtime|RunTime)?Config(uration)?$" : "(BuildTime)?Config(uration)?$", ""));
        }
        return n.equals(ConfigItem.PARENT) ? r.prefix() : r.prefix() + "." + n;
    }

    private static String name(Field f) {
        ConfigItem i = f.getAnnotation(ConfigItem.class);
        String n = i == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : i.name();
        // A missing annotation counts as HYPHENATED_ELEMENT_NAME; ELEMENT_NAME keeps the field
        // name as written, and PARENT yields the empty name that group and names read as staying
        // at the enclosing prefix.
        return n.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(f.getName())
                : n.equals(ConfigItem.ELEMENT_NAME) ? f.getName() : n.equals(ConfigItem.PARENT) ? "" : n;
    }

    /** The default of a leaf: the annotation's, else false/0 for primitives, else none. */
    private static String defaultOf(Field f) {
        ConfigItem i = f.getAnnotation(ConfigItem.class);
        if (i != null && !i.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
            return i.defaultValue();
        }
        // Primitives always get a default, so a missing property still converts, to false or 0;
        // reference types with no annotated default get null.
        return f.getType() == boolean.class ? "false" : f.getType().isPrimitive() ? "0" : null;
    }

    /** Members: non-static, non-final fields of the class and its superclasses. */
    private static List<Field> members(Class<?> c) {
        List<Field> l = new ArrayList<>();
        // Walks up to but not including Object, adding subclass fields before inherited ones.
        for (; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0 && !f.isSynthetic()) {
                    l.add(f);
                }
            }
        }
        return l;
    }

    /** The first name segments a group occupies; a PARENT group member occupies its own members' names. */
    private static Set<String> names(Class<?> c) {
        Set<String> s = new HashSet<>();
        for (Field f : members(c)) {
            String n = name(f);
            // Recursion flattens nested PARENT groups: a PARENT member whose group declares
            // enabled and path adds those two names, not the empty one.
            if (n.isEmpty() && isGroup(f.getType())) {
                s.addAll(names(f.getType()));
            } else {
                s.add(n);
            }
        }
        return s;
    }

    private static Object group(Class<?> c, String prefix) throws ReflectiveOperationException {
        Object o = null;
        if (cfg != null) {
            // The no-arg constructor may be private, hence setAccessible; what it assigns stays
            // for members whose leaf returns SKIP.
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            o = k.newInstance();
        }
        for (Field f : members(c)) {
            String n = name(f), full = n.isEmpty() ? prefix : prefix + "." + n;
            Type t = f.getGenericType();
            Object v;
            if (f.getType() == Map.class) { // a PARENT map must not take its siblings' names as keys
                // Maps are not walked in the defaults pass, so defaults inside map values never
                // reach DEFAULTS; group passes defaultOf to leaf, whose def fallback applies them
                // when the entry is bound.
                v = cfg == null ? null : map(arg(t, 1), full, n.isEmpty() ? names(c) : Collections.emptySet());
            } else if (isGroup(f.getType())) {
                v = group(f.getType(), full);
            } else {
                v = leaf(t, f.getAnnotation(ConvertWith.class), full, defaultOf(f));
            }
            if (o != null && v != SKIP) {
                f.setAccessible(true);
                f.set(o, v);
            }
        }
        return o;
    }

    /** Map keys are one (possibly quoted) segment; an entry exists only if a property below it names a member. */
    private static Map<String, Object> map(Type vt, String n, Set<String> taken) throws ReflectiveOperationException {
        Map<String, Object> m = new TreeMap<>();
        Class<?> vc = raw(vt);
        for (String p : cfg.getPropertyNames()) {
            // The trailing dot stops quarkus.log.category-x from matching the map at
            // quarkus.log.category.
            if (!p.startsWith(n + ".")) {
                continue;
            }
            String rest = p.substring(n.length() + 1);
            // Example: for n quarkus.log.category and property
            // quarkus.log.category."io.foo".level, rest is "io.foo".level, the closing quote is at
            // 7 so e is 8, seg keeps the quotes, key is io.foo and sub is level; this is how the
            // quoted log filter default in the static block stays one key.
            int e = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            // No following dot gives -1 and an unclosed quote gives 0, so either way the whole
            // rest becomes the segment.
            e = e <= 0 ? rest.length() : e;
            String seg = rest.substring(0, e), key = seg.replace("\"", "");
            String sub = rest.substring(Math.min(e + 1, rest.length()));
            // A group value needs sub to name or begin with one of its members; a leaf value needs
            // nothing after the key, so a.b under a String map is skipped.
            boolean named = isGroup(vc) ? names(vc).stream().anyMatch(x -> sub.equals(x) || sub.startsWith(x + "."))
                    : sub.isEmpty();
            // The first property for a key builds the whole entry, since group reads all its
            // members, so later properties under that key are skipped; quoted and unquoted forms
            // collapse into one entry, read under whichever form comes first.
            if (named && !taken.contains(key) && !m.containsKey(key)) {
                Object v = isGroup(vc) ? group(vc, n + "." + seg) : leaf(vt, null, n + "." + seg, null);
                if (v != SKIP) {
                    m.put(key, v);
                }
            }
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Object leaf(Type t, ConvertWith cw, String n, String def) throws ReflectiveOperationException {
        if (cfg == null) {
            if (def != null) {
                // A leaf without a default leaves no entry.
                DEFAULTS.put(n, def);
            }
            return null;
        }
        // def is used only when no source has a value, which matters for leaves inside map values,
        // whose defaults are absent from DEFAULTS.
        String v = cfg.getConfigValue(n).getValue();
        try {
            return cfg.convertValue(n, v == null ? def : v, (Converter<Object>) converter(t, cw));
        } catch (IllegalArgumentException | NoSuchElementException e) {
            errors.add(e.getMessage());
            badNames.add(n);
            return SKIP;
        }
    }

    /** Optional, OptionalInt, List and Set wrap the element converter; @ConvertWith applies to the element. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type t, ConvertWith cw) throws ReflectiveOperationException {
        Class<?> c = raw(t);
        if (c == Optional.class) {
            // Wrappers recurse on the type argument, e.g. Optional<List<Integer>> becomes an
            // optional converter around a list converter around the Integer converter, with any
            // ConvertWith class on the innermost element.
            return Converters.newOptionalConverter(converter(arg(t, 0), cw));
        } else if (c == List.class || c == Set.class) {
            IntFunction f = c == List.class ? ConfigUtils.listFactory() : ConfigUtils.setFactory();
            return Converters.newCollectionConverter(converter(arg(t, 0), cw), f);
        } else if (c == OptionalInt.class) {
            // OptionalInt has no type argument, so it always uses the Integer converter and
            // ignores ConvertWith.
            return Converters.newOptionalIntConverter(cfg.requireConverter(Integer.class));
        } else if (cw != null) {
            // ConvertWith is checked before the enum test, so a custom converter replaces
            // hyphenated enum conversion.
            Constructor<? extends Converter<?>> k = cw.value().getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        }
        // For a primitive such as int, wrap() gives Integer, so requireConverter is asked for the
        // boxed class.
        return c.isEnum() ? new HyphenateEnumConverter(c)
                : cfg.requireConverter(MethodType.methodType(c).wrap().returnType()); // boxes primitives
    }

    private static boolean isGroup(Class<?> c) {
        return c.isAnnotationPresent(ConfigGroup.class);
    }

    private static Class<?> raw(Type t) {
        return (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
    }

    private static Type arg(Type t, int i) {
        // Index 1 of Map<K, V> is V, the value type that map binds.
        return ((ParameterizedType) t).getActualTypeArguments()[i];
    }
}
