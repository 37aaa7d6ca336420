package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.text.Editable;

/**
 * Input helpers for edit fields.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Keeps a number being typed well-formed: at most integerDigits digits before the point and
     * two after it. A leading point becomes "0.", and leading zeros are dropped ("05" becomes
     * "5"). Excess characters are deleted from the Editable, which fires the watcher again.
     */
    public static void judgeNumber(Editable edt, int integerDigits) {
        String temp = edt.toString();
        if (temp.length() == 0) {
            return;
        }
        int posDot = temp.indexOf('.');
        if (posDot == 0) {
            edt.insert(0, "0");
            return;
        }
        if (temp.length() > 1 && temp.charAt(0) == '0' && temp.charAt(1) != '.') {
            edt.delete(0, 1);
            return;
        }
        if (posDot < 0) {
            if (temp.length() > integerDigits) {
                edt.delete(integerDigits, temp.length());
            }
            return;
        }
        if (posDot > integerDigits) {
            edt.delete(integerDigits, posDot);
            return;
        }
        if (temp.length() - posDot - 1 > 2) {
            edt.delete(posDot + 3, temp.length());
        }
    }
}
