package com.fenvabex.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void show(String msg) {
        // Needs UtilsManager.init first, and a thread with a looper.
        Toast.makeText(UtilsManager.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
