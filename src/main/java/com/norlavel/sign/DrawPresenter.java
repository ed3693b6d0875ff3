package com.norlavel.sign;

/** TODO */
public class DrawPresenter extends DocumentBase {
}
