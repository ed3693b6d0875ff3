package com.norlavel.sign;

/** TODO */
public class BackgroundImageLayer extends BaseLayer {
}
