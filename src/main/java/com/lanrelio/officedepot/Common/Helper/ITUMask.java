/*
 * Masks an EditText as two digits, the literal POSA, then two more digits, rewriting the field
 * whenever its text changes. Like the date mask, it strips non-digits, pads short input from itu
 * and clamps complete input. It keeps the written text in current, so the callback caused by its
 * own setText is skipped.
 */
package com.lanrelio.officedepot.Common.Helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ITUMask implements TextWatcher {
    private final EditText editText;
    private final String itu = "XXXXXXXXXXXXXXXXXXXXXXXXXPOSAX";
    private String current = "";

    public ITUMask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This guard stops the setText call below from re-entering the formatting.
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
            String cleanC = current.replaceAll("[^\\d.]|\\.", "");
            int cl = clean.length();
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }

            if (clean.equals(cleanC))
                sel--;

            if (clean.length() < 4) {
                // Short input is padded from itu at the same offset, so "12" gets X characters
                // appended and ends up as "12POSAXX".
                clean = clean + itu.substring(clean.length());
            } else {
                // From four digits up, the first pair is clamped to 1..12 and the second to
                // 20..35, so 0540 becomes 05POSA35.
                int month = Integer.parseInt(clean.substring(0, 2));
                int year = Integer.parseInt(clean.substring(2, 4));

                if (month < 1) month = 1;
                else if (month > 12) month = 12;

                if (year < 20) year = 20;
                else if (year > 35) year = 35;

                clean = String.format("%02d%02d", month, year);
            }

            clean = String.format("%sPOSA%s", clean.substring(0, 2), clean.substring(2, 4));
            if (sel < 0) sel = 0;

            current = clean;
            editText.setText(current);
            // The cursor index counts digits rather than the inserted letters, and it is capped at
            // the text length of eight.
            editText.setSelection(sel < current.length() ? sel : current.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
