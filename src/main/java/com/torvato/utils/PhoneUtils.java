package com.torvato.utils;

import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Opens the dialer with the number (ACTION_DIAL, no permission needed).
     */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringUtils.nullToEmpty(phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextUtils.getContext().startActivity(intent);
    }

    /**
     * @return an 11-digit mobile with its middle four digits as '*', other text unchanged
     */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return StringUtils.nullToEmpty(mobile);
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
