/*
 * Subclass with the concrete argument List<SignItem>, so that type remains readable through its
 * generic superclass despite erasure.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.SignItem;
import com.norlavel.sign.TypeToken;

import java.util.List;

class StickerListTypeToken extends TypeToken<List<SignItem>> {
    final StickerSetSubscriber subscriber;

    StickerListTypeToken(StickerSetSubscriber stickerSetSubscriber) {
        this.subscriber = stickerSetSubscriber;
    }
}
