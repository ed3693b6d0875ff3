package com.norlavel.sign;

/**
 * Style IDs of type 0x12; AppTheme is 2131886089 = 0x7F120009. R$attr.style (2130969552) is a
 * different value and cannot stand in for any of these.
 */
public final class R$style {

    public static final int ADD_EditText = 2131886080;

    public static final int AppTheme = 2131886089;

    public static final int BottomDialog = 2131886310;

    public static final int CustomBottomSheetStyle = 2131886314;

    public static final int animate_dialog = 2131886807;

    public static final int card_view = 2131886808;

    public static final int dialog = 2131886809;

    public static final int dialog_bottom_style = 2131886810;

    public static final int main_item_card = 2131886811;

    public static final int trans_bottom_dialog = 2131886812;

    public static final int trans_dialog = 2131886813;

    private R$style() {}
}
