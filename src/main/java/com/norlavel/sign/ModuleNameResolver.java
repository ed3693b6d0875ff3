/*
 * Finds the JVM module name of a continuation's class through reflection, so it still runs where
 * java.lang.Module is absent. On the first call it resolves three Method handles into a static
 * cache. If any lookup fails, it caches the UNSUPPORTED sentinel, and every later call returns
 * null without retrying. The cache is a plain static field, so concurrent first calls may each
 * resolve it.
 */
package com.norlavel.sign;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

final class ModuleNameResolver {
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    private static final ModuleMethods UNSUPPORTED = new ModuleMethods(null, null, null);
    private static ModuleMethods cachedMethods;

    private ModuleNameResolver() {
    }

    private final ModuleMethods loadReflection(Continuation continuation) {
        try {
            Method getModule = Class.class.getDeclaredMethod("getModule", new Class[0]);
            // The module classes are loaded by name through the continuation's class loader
            // instead of being referenced directly.
            Method getDescriptor = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor", new Class[0]);
            Method name = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", new Class[0]);
            ModuleMethods moduleMethods = new ModuleMethods(getModule, getDescriptor, name);
            cachedMethods = moduleMethods;
            return moduleMethods;
        } catch (Exception e) {
            ModuleMethods unsupported = UNSUPPORTED;
            cachedMethods = unsupported;
            return unsupported;
        }
    }

    public final String getModuleName(Continuation continuation) {
        try {
            // A null continuation throws NullPointerException before any reflection happens.
            Intrinsics.checkNotNullParameter(continuation, "continuation");
            ModuleMethods moduleMethods = cachedMethods;
            if (moduleMethods == null) {
                moduleMethods = loadReflection(continuation);
            }
            // This is an identity check against the sentinel, so after a failed lookup this path
            // always ends in null.
            if (moduleMethods == UNSUPPORTED) {
                return null;
            }
            Method getModule = moduleMethods.getModuleMethod;
            // Class.getModule is invoked on the continuation's Class object. A null at any step
            // (module, descriptor or name) ends in null; for example, an unnamed module has a null
            // descriptor.
            Object module = getModule != null ? getModule.invoke(continuation.getClass(), new Object[0]) : null;
            if (module == null) {
                return null;
            }
            Method getDescriptor = moduleMethods.getDescriptorMethod;
            Object descriptor = getDescriptor != null ? getDescriptor.invoke(module, new Object[0]) : null;
            if (descriptor == null) {
                return null;
            }
            Method nameMethod = moduleMethods.nameMethod;
            Object name = nameMethod != null ? nameMethod.invoke(descriptor, new Object[0]) : null;
            if (name instanceof String) {
                return (String) name;
            }
            return null;
        } catch (Throwable t) {
            // Any throwable, including checked reflection exceptions, propagates unwrapped;
            // sneakyThrow never returns, so this outer throw is never reached.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
