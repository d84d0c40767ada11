/*
 * Rewrites the field on every change into DD/MM/AAAA. Digits are pulled out, missing ones are
 * shown as placeholder letters, a complete date is clamped to a real one, and the cursor is placed
 * after the last typed digit.
 */
package com.lanrelio.officedepot.Common.Helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Formats a birth date field as DD/MM/AAAA while typing, clamping the day to 1-31, the month to
 * 1-12 and the year to 1900-current year. Same way of working as DateMask.
 */
public class DateMaskFull implements TextWatcher {
    private final EditText editText;
    private final String ddmmyyyy = "DDMMAAAA";
    /**
     * The text this watcher last wrote. A change equal to it returns at once, which stops the
     * setText below from running the mask again.
     */
    private String current = "";

    public DateMaskFull(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText == null || s.toString().equals(current)) return;
        String clean = s.toString().replaceAll("[^\\d]", "");
        String cleanC = current.replaceAll("[^\\d]", "");
        int cl = clean.length();
        // The cursor goes after the digits plus one slash for each full day or month pair: 3
        // digits give 4, just after "12/3".
        int sel = cl;
        for (int i = 2; i <= cl && i < 6; i += 2) {
            sel++;
        }
        // The same digits as before mean only a slash was deleted, so the cursor steps back one.
        if (clean.equals(cleanC)) sel--;

        if (clean.length() < 8) {
            // Placeholders fill from the first missing digit: "123" becomes "123MAAAA", shown as
            // "12/3M/AAAA".
            clean = clean + ddmmyyyy.substring(clean.length());
        } else {
            int day = Integer.parseInt(clean.substring(0, 2));
            int month = Integer.parseInt(clean.substring(2, 4));
            int year = Integer.parseInt(clean.substring(4, 8));
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            month = Math.max(1, Math.min(12, month));
            year = Math.max(1900, Math.min(currentYear, year));
            Calendar cal = Calendar.getInstance();
            cal.set(year, month - 1, 1);
            // The month is clamped first so the month length is right: "31022023" gives
            // 28/02/2023.
            day = Math.max(1, Math.min(cal.getActualMaximum(Calendar.DAY_OF_MONTH), day));
            clean = String.format("%02d%02d%04d", day, month, year);
        }

        clean = String.format("%s/%s/%s", clean.substring(0, 2), clean.substring(2, 4), clean.substring(4, 8));
        if (sel < 0) sel = 0;
        current = clean;
        editText.setText(current);
        editText.setSelection(Math.min(sel, current.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
