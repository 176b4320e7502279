/*
 * Each constructor, whether used from code or from XML inflation, ends in init(), which swaps in
 * one shared Typeface loaded from the app's assets.
 */
package com.fentevo.snowboxx2018.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView drawn in the project's font, assets/fonts/font_gotham_bold.ttf.
 */
public class FontTextView extends AppCompatTextView {
    private static Typeface sTypeface;

    public FontTextView(Context context) {
        super(context);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor's preview the asset font is skipped and the default typeface shows.
        if (isInEditMode()) {
            return;
        }
        // Loaded once and shared, as every label in the app uses it.
        if (sTypeface == null) {
            // Read through the application context's asset manager, and later views reuse this
            // object.
            sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    "fonts/font_gotham_bold.ttf");
        }
        setTypeface(sTypeface);
    }
}
