/*
 * Declares an empty package-private subclass of BaseDialog that adds no members.
 */
package com.norlavel.sign;

class EditBorderImageBaseDialog extends BaseDialog {
}
