/*
 * Empty subclass that fixes TypeToken's type argument to SignData.
 */
package com.norlavel.sign;

class SuggestionListBase extends TypeToken<SignData>  {
}
