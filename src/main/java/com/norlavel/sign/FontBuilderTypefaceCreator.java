/*
 * Creates Typeface objects with the platform Font, FontFamily and CustomFallbackBuilder APIs. The
 * three create methods load fonts from a resource family entry, a single resource id, or content
 * URIs, put every font that loads into one family, and apply the requested style when building. A
 * font failing with IOException is skipped; no loaded fonts, or any other exception, gives null.
 * selectFont is not supported and throws.
 */
package com.norlavel.sign;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.IOException;

public class FontBuilderTypefaceCreator extends TypefaceCreatorBase {

    @Override
    protected FontInfo selectFont(FontInfo[] fonts, int style) {
        // selectFont always throws; none of the create methods here call it.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFamilyFiles(Context context, FontFamilyFilesResourceEntry familyEntry, Resources resources, int style) {
        try {
            FontFileResourceEntry[] fontEntries = familyEntry.getEntries();
            FontFamily.Builder baseFamilyBuilder = null;
            // Each entry becomes a Font with its weight, slant, TTC index and variation settings;
            // the first one starts the family builder and the rest are added to it. An entry
            // throwing IOException is skipped silently.
            for (FontFileResourceEntry fontEntry : fontEntries) {
                try {
                    Font font = new Font.Builder(resources, fontEntry.getResourceId())
                            .setWeight(fontEntry.getWeight())
                            .setSlant(fontEntry.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontEntry.getTtcIndex())
                            .setFontVariationSettings(fontEntry.getVariationSettings())
                            .build();
                    if (baseFamilyBuilder == null) {
                        baseFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        baseFamilyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            // No entry loaded, including an empty entry array, gives null.
            if (baseFamilyBuilder == null) {
                return null;
            }

            // Only the BOLD and ITALIC bits of style are read. Example: BOLD_ITALIC gives bold
            // weight with italic slant, and NORMAL gives normal weight and upright slant.
            FontStyle fontStyle = new FontStyle(
                    (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                            : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT);

            // The fallback builder picks the family font closest to this style.
            return new Typeface.CustomFallbackBuilder(baseFamilyBuilder.build()).setStyle(
                    fontStyle).build();
        } catch (Exception e) {
            // Any other failure, such as FontFamily.Builder rejecting a second font with the same
            // style, ends as null.
            return null;
        }
    }

    @Override
    public Typeface createFromResource(Context context, Resources resources, int id, String path,
                         int style) {
        try {
            // The single-resource path applies the font's own style, so the style argument does
            // not change the result.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal,
                         FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder baseFamilyBuilder = null;
            for (FontInfo font : fonts) {
                // try-with-resources closes each descriptor after its Font is built; a null
                // descriptor skips that font.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(
                        font.getUri(), "r", cancellationSignal)) {
                    if (pfd == null) {
                        continue;
                    }
                    // Unlike the resource path, no variation settings are applied to fonts from
                    // files.
                    Font f = new Font.Builder(pfd)
                            .setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .build();
                    if (baseFamilyBuilder == null) {
                        baseFamilyBuilder = new FontFamily.Builder(f);
                    } else {
                        baseFamilyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                }
            }
            // Null when no file produced a font, including an empty fonts array.
            if (baseFamilyBuilder == null) {
                return null;
            }

            FontStyle fontStyle = new FontStyle(
                    (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                            : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT);

            return new Typeface.CustomFallbackBuilder(baseFamilyBuilder.build()).setStyle(
                    fontStyle).build();
        } catch (Exception e) {
            return null;
        }
    }
}
