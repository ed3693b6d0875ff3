/*
 * Confirm handler for the ink colour dialog. It reads the saved colours from SignStyle, previews
 * them on the host, reports them as ItemData to the host's listener, and closes the dialog.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

class PaletteLoader implements BgEditListener {
    final InkSettingsFragment host;

    PaletteLoader(InkSettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        int[] colors = SignStyle.getInstance(host.getContext()).getColors();
        host.applyPreviewColors(colors);
        List<ItemData> data = new ArrayList<>();
        // With no colours, or more than two, the listener receives an empty list.
        if (colors != null && colors.length <= 2) {
            for (int color : colors) {
                data.add(ItemData.fromColor(color));
            }
        }
        host.listener.onItemsChanged(data);
        host.colorPickerDialog.dismiss();
    }
}
