/*
 * Turns a menu item click into a reflective call to a named method on a target object. The method
 * is looked up once, in the constructor, and each click invokes it with the clicked item.
 */
package com.norlavel.sign;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    private static final Class<?>[] PARAM_TYPES = new Class[] { MenuItem.class };
    private Object target;
    private Method handler;

    public MenuClickHandler(Object target, String onClickHandler) {
        this.target = target;

        final Class<?> c = target.getClass();

        try {
            // getMethod finds only public methods, including inherited ones, whose single
            // parameter is exactly MenuItem. A missing method surfaces as an InflateException
            // carrying the lookup error as its cause.
            handler = c.getMethod(onClickHandler, PARAM_TYPES);
        } catch (Exception e) {
            InflateException ex = new InflateException("Couldn't resolve menu item onClick handler "
                    + onClickHandler + " in class " + c.getName());
            ex.initCause(e);
            throw ex;
        }
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // A boolean-returning handler decides whether the click counts as handled. Any other
            // return type, void included, is treated as handled (true).
            if (handler.getReturnType() == Boolean.TYPE) {
                return (Boolean) handler.invoke(target, new Object[] {menuItem});
            } else {
                handler.invoke(target, new Object[] { menuItem });
                return true;
            }
        } catch (Exception e) {
            // Access errors, and exceptions thrown inside the handler (wrapped as
            // InvocationTargetException), are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
