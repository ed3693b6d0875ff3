/*
 * Subclass of BaseBehavior that adds no members of its own.
 */
package com.norlavel.sign;

class DefaultBehavior extends BaseBehavior {


}
