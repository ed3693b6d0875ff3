/*
 * Lets a JSON reader treat the pending object name as a string value. Tree-backed readers do this
 * themselves, while stream readers rewrite the peeked token code.
 */
package com.norlavel.sign;

class JsonNameReader extends JsonReaderAccess {

    @Override public void promoteNameToValue(JsonStreamReader in) {
        if (in instanceof JsonElementReader) {
            ((JsonElementReader) in).promoteNameToValue();
            return;
        }

        int p = in.peeked;
        // Zero means nothing has been peeked yet, so the next token is read first.
        if (p == 0) {
            p = in.doPeek();
        }
        // Each name-token code maps to its matching value-token code; any other token is not a
        // name.
        if (p == 13) {
            in.peeked = 9;
        } else if (p == 12) {
            in.peeked = 8;
        } else if (p == 14) {
            in.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + in.peek() + in.locationString());
        }
    }
}
