package com.norlavel.sign;

/** TODO */
public class WordSignItem extends StickerEditor {
}
