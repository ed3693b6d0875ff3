package com.norlavel.sign;

public class ReflectionHelper {

    private static final mr0[] emptyArray = new mr0[0];
    private static final bi1 factory;

    public static String renderType(ys0 r) {
        return factory.b(r);
    }

    static {
        // Any of the caught failures leaves impl null, so the plain bi1 below is used whenever the
        // Kotlin implementation cannot be loaded or created.
        bi1 impl = null;
        try {
            impl = (bi1) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        if (impl == null) {
            impl = new bi1();
        }
        factory = impl;
    }
}
