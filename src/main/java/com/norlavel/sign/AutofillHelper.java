/*
 * Sets the given AutofillId on a ViewStructure through one static helper method.
 */
package com.norlavel.sign;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

public final class AutofillHelper
{
    public static void setAutofillId(ViewStructure viewStructure, AutofillId autofillId)
    {
        viewStructure.setAutofillId(autofillId);
    }
}
