// Stand-in for the ID-card module's IdCardValidator: checks a mainland resident ID number. 18 digits: province
// code, a real birth date (1900 up to today) and the ISO 7064 MOD 11-2 check character; 15 digits (old cards):
// province code and a real 19yy birth date.
package com.idcard;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class IdCardValidator {
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) return false;
        String id = idcard.trim();
        if (id.length() == 15) return isValidate15Idcard(id);
        return isValidate18Idcard(id);
    }

    public boolean isValidate18Idcard(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        if (!PROVINCES.contains(id.substring(0, 2))) return false;
        if (!isDate(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)), Integer.parseInt(id.substring(12, 14)))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == CHECK[sum % 11];
    }

    public boolean isValidate15Idcard(String id) {
        if (id == null || !id.matches("\\d{15}")) return false;
        if (!PROVINCES.contains(id.substring(0, 2))) return false;
        return isDate(1900 + Integer.parseInt(id.substring(6, 8)), Integer.parseInt(id.substring(8, 10)), Integer.parseInt(id.substring(10, 12)));
    }

    private static boolean isDate(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        if (year < 1900 || month < 1 || month > 12 || day < 1) return false;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
        date.set(Calendar.DAY_OF_MONTH, day);
        return !date.after(today);
    }
}
