package com.norlavel.sign;

import java.lang.reflect.Method;

/**
 * The reflective lookups {@link ModuleNameResolver} needs to read a class's module name:
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. All null when unsupported.
 */
final class ModuleMethods {
    final Method getModuleMethod;
    final Method getDescriptorMethod;
    final Method nameMethod;

    ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
