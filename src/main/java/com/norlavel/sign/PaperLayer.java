package com.norlavel.sign;

/** TODO */
public class PaperLayer extends ImageLayer {
}
