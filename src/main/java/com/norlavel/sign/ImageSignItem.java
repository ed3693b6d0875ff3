package com.norlavel.sign;

/** TODO */
public class ImageSignItem extends StickerEditor {
}
