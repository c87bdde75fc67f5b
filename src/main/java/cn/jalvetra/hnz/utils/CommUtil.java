package cn.jalvetra.hnz.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Formatting and checks for card numbers, amounts and phone numbers.
 */
public class CommUtil {

    /**
     * Masks a card number, keeping the first and last four digits, e.g. "6222****1234".
     */
    public static String addBarTocertId(String certId) {
        // Null or eight characters or fewer come back unchanged, since nothing would be left to
        // mask.
        if (certId == null || certId.length() <= 8) {
            return certId;
        }
        StringBuilder sb = new StringBuilder(certId.substring(0, 4));
        // One star per hidden character, e.g. 16 digits give 8 stars.
        for (int i = 4; i < certId.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(certId.substring(certId.length() - 4)).toString();
    }

    /**
     * The last four digits of a card number.
     */
    public static String addBarToBankCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        // Null or four characters or fewer come back unchanged.
        return cardNo.substring(cardNo.length() - 4);
    }

    /**
     * An amount with two decimals, e.g. "100" to "100.00"; anything that is not an amount comes
     * back as it is.
     */
    public static String getCurrencyFormt(String money) {
        if (TextUtils.isEmpty(money) || !isNumberCanWithDot(money)) {
            return money;
        }
        // Only strings that passed the regex reach BigDecimal, so it cannot throw here. With at
        // most two decimals no rounding occurs.
        return new DecimalFormat("0.00").format(new BigDecimal(money));
    }

    /**
     * Digits with at most two decimals, e.g. "12", "12.5", "12.50".
     */
    public static boolean isNumberCanWithDot(String str) {
        // No sign, leading dot or commas: "-1", ".5" and "1,000" all fail.
        return str != null && str.matches("^\\d+(\\.\\d{1,2})?$");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9.
     */
    public static boolean isMp(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
