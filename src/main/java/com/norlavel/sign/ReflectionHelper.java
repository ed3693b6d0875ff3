package com.norlavel.sign;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class ReflectionHelper {

    private static final KClass[] emptyArray = new KClass[0];
    private static final ReflectionFactory factory;

    public static String renderType(FunctionBase r) {
        return factory.renderLambdaToString(r);
    }

    static {
        // Any of the caught failures leaves impl null, so the plain ReflectionFactory below is used whenever the
        // Kotlin implementation cannot be loaded or created.
        ReflectionFactory impl = null;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        if (impl == null) {
            impl = new ReflectionFactory();
        }
        factory = impl;
    }
}
