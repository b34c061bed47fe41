package com.lorrinia.market;

import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {
    public final Pattern mPattern;

    /**
     * The pattern checks the text after the edit, so each bound is the limit itself; for example
     * (5, 3) allows up to 5 integer digits and up to 3 fractional digits.
     */
    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0,"
                + digitsAfterZero + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Strips HTML tags and newlines from the spanned text, leaving plain text for the numeric
        // checks.
        String text = Html.toHtml(new SpannableStringBuilder(dest).replace(dstart, dend, source, start, end))
                .replaceAll("\\<.*?>", "")
                .replaceAll("\n", "");

        // Matches the text that would result from the pending edit.
        Matcher matcher = mPattern.matcher(text);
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
