package com.norlavel.sign;

/**
 * Each int[] lists R$attr IDs in ascending order. Each Name_attr constant is that attribute's
 * index in its array, for use with the TypedArray from obtainStyledAttributes. The arrays are
 * final references only: their elements can still be written, and any reorder breaks every index.
 */
public final class R$styleable {

    public static final int[] CircleImageView = {
            2130968680, 2130968684
    };

    /**
     * Index 0 is R$attr.border (2130968680) and index 1 is border_color (2130968684).
     */
    public static final int CircleImageView_border = 0;

    public static final int CircleImageView_border_color = 1;

    public static final int[] CropImageView = {
            2130969054, 2130969434, 2130969437, 2130969441
    };

    public static final int CropImageView_highlightColor = 0;

    public static final int CropImageView_showCircle = 1;

    public static final int CropImageView_showHandles = 2;

    public static final int CropImageView_showThirds = 3;

    public static final int[] CustomTheme = {
            2130969035
    };

    public static final int CustomTheme_gifMoviewViewStyle = 0;

    /**
     * 32 entries. Indices 0 to 15 are IDs 2130968859 to 2130968874 in order. 2130968875
     * (cropImageStyle) is not listed, so from index 16 on the index is the ID minus 2130968860:
     * cropTouchRadius, 2130968891, is at 31.
     */
    public static final int[] KCropImageView = {
            2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
            2130968874, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889,
            2130968890, 2130968891
    };

    public static final int KCropImageView_cropAspectRatioX = 0;

    public static final int KCropImageView_cropAspectRatioY = 1;

    public static final int KCropImageView_cropAutoZoomEnabled = 2;

    public static final int KCropImageView_cropBackgroundColor = 3;

    public static final int KCropImageView_cropBorderCornerColor = 4;

    public static final int KCropImageView_cropBorderCornerLength = 5;

    public static final int KCropImageView_cropBorderCornerOffset = 6;

    public static final int KCropImageView_cropBorderCornerThickness = 7;

    public static final int KCropImageView_cropBorderLineColor = 8;

    public static final int KCropImageView_cropBorderLineThickness = 9;

    public static final int KCropImageView_cropFixAspectRatio = 10;

    public static final int KCropImageView_cropFlipHorizontally = 11;

    public static final int KCropImageView_cropFlipVertically = 12;

    public static final int KCropImageView_cropGuidelines = 13;

    public static final int KCropImageView_cropGuidelinesColor = 14;

    public static final int KCropImageView_cropGuidelinesThickness = 15;

    /**
     * The first index after the skipped 2130968875: 2130968876 sits at 16, not 17.
     */
    public static final int KCropImageView_cropInitialCropWindowPaddingRatio = 16;

    public static final int KCropImageView_cropMaxCropResultHeightPX = 17;

    public static final int KCropImageView_cropMaxCropResultWidthPX = 18;

    public static final int KCropImageView_cropMaxZoom = 19;

    public static final int KCropImageView_cropMinCropResultHeightPX = 20;

    public static final int KCropImageView_cropMinCropResultWidthPX = 21;

    public static final int KCropImageView_cropMinCropWindowHeight = 22;

    public static final int KCropImageView_cropMinCropWindowWidth = 23;

    public static final int KCropImageView_cropMultiTouchEnabled = 24;

    public static final int KCropImageView_cropSaveBitmapToInstanceState = 25;

    public static final int KCropImageView_cropScaleType = 26;

    public static final int KCropImageView_cropShape = 27;

    public static final int KCropImageView_cropShowCropOverlay = 28;

    public static final int KCropImageView_cropShowProgressBar = 29;

    public static final int KCropImageView_cropSnapRadius = 30;

    public static final int KCropImageView_cropTouchRadius = 31;

    /**
     * Indices follow attribute ID, not name: animation_duration (2130968630) is at 0 and
     * selected_line_color (2130969423) is at 8.
     */
    public static final int[] PuzzleView = {
            2130968630, 2130969043, 2130969201, 2130969202, 2130969312, 2130969313, 2130969351, 2130969382, 2130969423
    };

    public static final int PuzzleView_animation_duration = 0;

    public static final int PuzzleView_handle_bar_color = 1;

    public static final int PuzzleView_line_color = 2;

    public static final int PuzzleView_line_size = 3;

    public static final int PuzzleView_need_draw_line = 4;

    public static final int PuzzleView_need_draw_outer_line = 5;

    public static final int PuzzleView_piece_padding = 6;

    public static final int PuzzleView_radian = 7;

    public static final int PuzzleView_selected_line_color = 8;

    /**
     * RingProgressBar_style at 6 reads R$attr.style (2130969552), which sits between ringWidth
     * (2130969403) and textColor (2130969632) by ID.
     */
    public static final int[] RingProgressBar = {
            2130969249, 2130969374, 2130969400, 2130969401, 2130969402, 2130969403, 2130969552, 2130969632, 2130969639, 2130969645
    };

    public static final int RingProgressBar_max = 0;

    public static final int RingProgressBar_progress = 1;

    public static final int RingProgressBar_ringColor = 2;

    public static final int RingProgressBar_ringPadding = 3;

    public static final int RingProgressBar_ringProgressColor = 4;

    public static final int RingProgressBar_ringWidth = 5;

    public static final int RingProgressBar_style = 6;

    public static final int RingProgressBar_textColor = 7;

    public static final int RingProgressBar_textIsShow = 8;

    public static final int RingProgressBar_textSize = 9;

    /**
     * A one-attribute array still needs index 0 to read its value.
     */
    public static final int[] RoundImageView = {
            2130969384
    };

    public static final int RoundImageView_radius = 0;

    public static final int[] SlantedTextView = {
            2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453
    };

    public static final int SlantedTextView_slantedBackgroundColor = 0;

    public static final int SlantedTextView_slantedLength = 1;

    public static final int SlantedTextView_slantedMode = 2;

    public static final int SlantedTextView_slantedText = 3;

    public static final int SlantedTextView_slantedTextColor = 4;

    public static final int SlantedTextView_slantedTextSize = 5;

    /**
     * bg1 to bg4 take indices 0 to 3, scale_type_mode (2130969411) takes 4, src1 to src4 take 5 to
     * 8, and the tamplate_ attributes take 9 to 11.
     */
    public static final int[] TamplateThumbView = {
            2130968675, 2130968676, 2130968677, 2130968678, 2130969411, 2130969472, 2130969473, 2130969474, 2130969475, 2130969596, 2130969597, 2130969598
    };

    public static final int TamplateThumbView_bg1 = 0;

    public static final int TamplateThumbView_bg2 = 1;

    public static final int TamplateThumbView_bg3 = 2;

    public static final int TamplateThumbView_bg4 = 3;

    public static final int TamplateThumbView_scale_type_mode = 4;

    public static final int TamplateThumbView_src1 = 5;

    public static final int TamplateThumbView_src2 = 6;

    public static final int TamplateThumbView_src3 = 7;

    public static final int TamplateThumbView_src4 = 8;

    public static final int TamplateThumbView_tamplate_border_color = 9;

    public static final int TamplateThumbView_tamplate_border_size = 10;

    public static final int TamplateThumbView_tamplate_size = 11;

    /**
     * The index order is Bottom 0, End 1, Start 2, Top 3. It follows the IDs 2130968931,
     * 2130968932, 2130968936 and 2130968939, not the side of the view.
     */
    public static final int[] VectorTextView = {
            2130968931, 2130968932, 2130968936, 2130968939
    };

    public static final int VectorTextView_drawableBottomCompat = 0;

    public static final int VectorTextView_drawableEndCompat = 1;

    public static final int VectorTextView_drawableStartCompat = 2;
    public static final int VectorTextView_drawableTopCompat = 3;

    /**
     * Private, so this constants holder is never instantiated.
     */
    private R$styleable() {}
}
