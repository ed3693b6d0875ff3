/*
 * Binds AbstractKey to SignEntry's default instance and SignEntryDefaults.DEFAULT; the
 * marker-taking constructor only forwards to the private one.
 */
package com.norlavel.sign;

public final class DefaultSignStore extends AbstractKey<SignEntry, SignEntryOrBuilder> {
    private DefaultSignStore() {
        super(SignEntry.DEFAULT_INSTANCE, SignEntryDefaults.DEFAULT);
    }

    public DefaultSignStore(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
