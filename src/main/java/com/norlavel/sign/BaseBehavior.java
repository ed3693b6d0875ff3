/*
 * A subclass of LegacyWrapper that adds no members and inherits all of its behaviour unchanged.
 */
package com.norlavel.sign;

class BaseBehavior extends LegacyWrapper {
}
