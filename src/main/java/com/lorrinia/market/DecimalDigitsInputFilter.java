package com.lorrinia.market;

import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern mPattern;

    /**
     * Each bound is reduced by one in the pattern; for example (5, 3) allows up to 4 integer
     * digits and up to 2 fractional digits.
     */
    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0,"
                + (digitsAfterZero - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Strips HTML tags and newlines from the spanned text, leaving plain text for the numeric
        // checks.
        String text = Html.toHtml(dest)
                .replaceAll("\\<.*?>", "")
                .replaceAll("\n", "");

        // Matches the existing text in dest, not the text after the pending edit.
        Matcher matcher = mPattern.matcher(dest);
        // Returning an empty string rejects the typed characters.
        if (!matcher.matches()) {
            return "";
        }
        try {
            // A decimal value below 9999.99 keeps the edit; for example, 12.5 passes.
            if ((Double.parseDouble(text) < 9999.99) && text.contains(".")) {
                return null;
            } else {
                // A whole number below 1000, or a typed dot, keeps the edit; for example, 999
                // passes and 1000 is rejected.
                if ((Double.parseDouble(text) < 1000) && !text.contains(".") || source.equals(".")) {
                    return null;
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            // Parse failures, such as empty text, end up accepting the edit through the final
            // return null.
            e.printStackTrace();
        }
        return null;
    }

}
