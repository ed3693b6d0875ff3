package com.norlavel.sign;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's dialog fragments; it adds nothing to DialogFragment.
 */
public class BaseDialog extends DialogFragment {
}
