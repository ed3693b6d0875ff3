/*
 * Subclasses TypeToken with ArrayList<String> as its type argument and holds a SignRecord.
 */
package com.norlavel.sign;

import java.util.ArrayList;

class StringListTypeToken2 extends TypeToken<ArrayList<String>> {
    final /* synthetic */ SignRecord owner;

    StringListTypeToken2(SignRecord owner) {
        this.owner = owner;
    }
}
