/*
 * Deletes one row from the host dialog. If the row's tag is a DesignConfig it is removed from
 * host.configList, and then the row view is removed from host.itemContainer, so the list and the
 * shown rows stay in step.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.LinearLayout;

class RemoveItemClickListener implements View.OnClickListener
{
    final NameDialogFragment host;
    final LinearLayout layout;

    @Override
    public void onClick(View view)
    {
        if (layout.getTag() != null && layout.getTag() instanceof DesignConfig)
        {
            host.configList.remove(layout.getTag());
        }

        host.itemContainer.removeView(layout);
    }

    RemoveItemClickListener(NameDialogFragment nameDialogFragment, LinearLayout linearLayout)
    {
        host = nameDialogFragment;
        layout = linearLayout;
    }
}
