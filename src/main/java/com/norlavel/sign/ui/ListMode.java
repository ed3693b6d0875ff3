/*
 * TYPE_SELECT returns a tapped signature to the caller, and TYPE_SHOW opens its detail screen.
 */
package com.norlavel.sign.ui;

enum ListMode
{
    TYPE_SELECT,
    TYPE_SHOW
}
