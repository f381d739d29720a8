package com.fenvabex.utils;

public class ConvertUtils {

    public static int dip2px(float dpValue) {
        float scale = UtilsManager.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. Example: 10 dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
