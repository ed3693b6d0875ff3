/*
 * A single-method callback interface whose implementers receive a TextLabel through onExported.
 */
package com.norlavel.sign;

public interface ExportListener2
{
    void onExported(TextLabel textLabel);
}
