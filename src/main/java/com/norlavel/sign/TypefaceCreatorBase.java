package com.norlavel.sign;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

/**
 * Creates typefaces from font resources, font family XML entries and downloaded font files, in the
 * way the running API level supports.
 */
public abstract class TypefaceCreatorBase {

    /** The font of the list that best matches the style (bold/italic flags). */
    protected abstract FontInfo selectFont(FontInfo[] fonts, int style);

    public abstract Typeface createFromFamilyFiles(Context context, FontFamilyFilesResourceEntry familyEntry, Resources resources, int style);

    public abstract Typeface createFromResource(Context context, Resources resources, int id, String path, int style);

    public abstract Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style);
}
