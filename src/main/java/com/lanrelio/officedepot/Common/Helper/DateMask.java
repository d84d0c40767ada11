/*
 * Formats an EditText as a two-digit month and a two-digit year separated by a slash, rewriting
 * the field on every text change. onTextChanged strips non-digits, pads short input with the
 * placeholder letters from mmyy, clamps complete input, writes the result back and places the
 * cursor. current holds the last text written, so the callback caused by that write is ignored.
 */
package com.lanrelio.officedepot.Common.Helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

public class DateMask implements TextWatcher {
    private final EditText editText;
    private final String mmyy = "MMAA";
    private final Calendar cal = Calendar.getInstance();
    private String current = "";

    public DateMask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText below fires this callback again, and the comparison with current turns that
        // second pass into a no-op.
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
            String cleanC = current.replaceAll("[^\\d.]|\\.", "");
            int cl = clean.length();
            // The cursor position is the digit count plus one for each completed pair, at most
            // two: 3 digits give 4, and 4 or more give 6.
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }

            // Equal digit strings mean only a mask character changed, so the cursor steps back one
            // place.
            if (clean.equals(cleanC))
                sel--;

            if (clean.length() < 4) {
                // Fewer than four digits are padded from mmyy at the same offset, so "1" becomes
                // "1MAA" and then "1M/AA".
                clean = clean + mmyy.substring(clean.length());
            } else {
                // Only the first four digits are read and extra ones are dropped. Input 1399
                // clamps to month 12 and year 50, giving 12/50.
                int month = Integer.parseInt(clean.substring(0, 2));
                int year = Integer.parseInt(clean.substring(2, 4));

                if (month < 1) month = 1;
                else if (month > 12) month = 12;
                cal.set(Calendar.MONTH, month - 1);

                if (year < 22) year = 22;
                else if (year > 50) year = 50;
                cal.set(Calendar.YEAR, year);

                clean = String.format("%02d%02d", month, year);
            }

            clean = String.format("%s/%s", clean.substring(0, 2), clean.substring(2, 4));
            if (sel < 0) sel = 0;

            current = clean;
            editText.setText(current);
            editText.setSelection(sel < current.length() ? sel : current.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
