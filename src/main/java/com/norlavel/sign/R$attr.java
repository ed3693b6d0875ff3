package com.norlavel.sign;

/**
 * Attribute IDs of type 0x04; animation_duration is 2130968630 = 0x7F040036. R$styleable arrays
 * list these same values, and each index constant there is only right while that array matches
 * these IDs.
 */
public final class R$attr {

    public static final int animation_duration = 2130968630;

    /**
     * bg1 to bg4 are consecutive (2130968675 to 2130968678) and fill indices 0 to 3 of
     * R$styleable.TamplateThumbView.
     */
    public static final int bg1 = 2130968675;

    public static final int bg2 = 2130968676;

    public static final int bg3 = 2130968677;

    public static final int bg4 = 2130968678;

    public static final int border = 2130968680;

    public static final int border_color = 2130968684;

    public static final int colorAccentDark = 2130968794;

    public static final int cropAspectRatioX = 2130968859;

    public static final int cropAspectRatioY = 2130968860;

    public static final int cropAutoZoomEnabled = 2130968861;

    public static final int cropBackgroundColor = 2130968862;

    public static final int cropBorderCornerColor = 2130968863;

    public static final int cropBorderCornerLength = 2130968864;

    public static final int cropBorderCornerOffset = 2130968865;

    public static final int cropBorderCornerThickness = 2130968866;

    public static final int cropBorderLineColor = 2130968867;

    public static final int cropBorderLineThickness = 2130968868;

    public static final int cropFixAspectRatio = 2130968869;

    public static final int cropFlipHorizontally = 2130968870;

    public static final int cropFlipVertically = 2130968871;

    public static final int cropGuidelines = 2130968872;

    public static final int cropGuidelinesColor = 2130968873;

    public static final int cropGuidelinesThickness = 2130968874;

    /**
     * cropImageStyle (2130968875) is not in R$styleable.KCropImageView. That array jumps from
     * 2130968874 to 2130968876, so this attribute has no KCropImageView index.
     */
    public static final int cropImageStyle = 2130968875;

    public static final int cropInitialCropWindowPaddingRatio = 2130968876;

    public static final int cropMaxCropResultHeightPX = 2130968877;

    public static final int cropMaxCropResultWidthPX = 2130968878;

    public static final int cropMaxZoom = 2130968879;
    public static final int cropMinCropResultHeightPX = 2130968880;
    public static final int cropMinCropResultWidthPX = 2130968881;
    public static final int cropMinCropWindowHeight = 2130968882;

    public static final int cropMinCropWindowWidth = 2130968883;
    public static final int cropMultiTouchEnabled = 2130968884;
    public static final int cropSaveBitmapToInstanceState = 2130968885;
    public static final int cropScaleType = 2130968886;

    public static final int cropShape = 2130968887;

    public static final int cropShowCropOverlay = 2130968888;
    public static final int cropShowProgressBar = 2130968889;

    public static final int cropSnapRadius = 2130968890;
    public static final int cropTouchRadius = 2130968891;
    public static final int drawableBottomCompat = 2130968931;

    public static final int drawableEndCompat = 2130968932;

    public static final int drawableStartCompat = 2130968936;
    public static final int drawableTopCompat = 2130968939;

    public static final int gifMoviewViewStyle = 2130969035;
    public static final int handle_bar_color = 2130969043;

    public static final int highlightColor = 2130969054;
    public static final int line_color = 2130969201;

    public static final int line_size = 2130969202;
    public static final int max = 2130969249;
    public static final int need_draw_line = 2130969312;

    public static final int need_draw_outer_line = 2130969313;
    public static final int piece_padding = 2130969351;

    /**
     * Declared out of numeric order: radian (2130969382) sits above progress (2130969374). Only
     * the values count; the order of declarations has no meaning.
     */
    public static final int radian = 2130969382;

    public static final int progress = 2130969374;
    public static final int radius = 2130969384;
    public static final int ringColor = 2130969400;
    public static final int ringPadding = 2130969401;
    public static final int ringProgressColor = 2130969402;
    public static final int ringWidth = 2130969403;
    public static final int scale_type_mode = 2130969411;

    public static final int selected_line_color = 2130969423;
    public static final int showCircle = 2130969434;

    public static final int showHandles = 2130969437;
    public static final int showThirds = 2130969441;
    public static final int slantedBackgroundColor = 2130969448;
    public static final int slantedLength = 2130969449;
    public static final int slantedMode = 2130969450;
    public static final int slantedText = 2130969451;
    public static final int slantedTextColor = 2130969452;
    public static final int slantedTextSize = 2130969453;

    public static final int src1 = 2130969472;
    public static final int src2 = 2130969473;

    public static final int src3 = 2130969474;
    public static final int src4 = 2130969475;
    /**
     * This is an attribute ID, unrelated to the R$style class. R$styleable.RingProgressBar reads
     * it at index 6.
     */
    public static final int style = 2130969552;
    public static final int tamplate_border_color = 2130969596;
    public static final int tamplate_border_size = 2130969597;
    public static final int tamplate_size = 2130969598;

    public static final int textColor = 2130969632;
    public static final int textIsShow = 2130969639;
    public static final int textSize = 2130969645;

    private R$attr() {}
}
