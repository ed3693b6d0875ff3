/*
 * Null-safe equality: true for the same reference, or when equals says the two match.
 */
package com.norlavel.sign;

final class EqualityComparator implements Combiner<Object, Object, Boolean> {

    @Override
    public Boolean combine(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
