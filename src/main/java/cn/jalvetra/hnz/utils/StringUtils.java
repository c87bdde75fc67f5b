package cn.jalvetra.hnz.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null, "" or only blanks.
     */
    public static boolean isEmpty(String str) {
        // trim strips every character up to the space code, so tabs and newlines count as blank
        // too.
        return str == null || str.trim().length() == 0;
    }
}
