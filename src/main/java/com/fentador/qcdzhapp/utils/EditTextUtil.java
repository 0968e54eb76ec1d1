package com.fentador.qcdzhapp.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters typed into an ID number field in upper case (a final "x" as "X").
 */
public class EditTextUtil extends ReplacementTransformationMethod {
    /**
     * LOWER and UPPER must stay the same length and order; each letter maps to the one at the same
     * index.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        // Only the display changes: the field's text keeps the letters as typed, so callers must
        // upper-case it themselves.
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
