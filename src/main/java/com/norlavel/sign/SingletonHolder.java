/*
 * ServiceBase subtype whose getInstance returns InstanceHolder.INSTANCE.
 */
package com.norlavel.sign;

public class SingletonHolder extends ServiceBase {
    public static SingletonHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    SingletonHolder() {
    }
}
