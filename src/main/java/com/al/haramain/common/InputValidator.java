package com.al.haramain.common;

import android.util.Patterns;

/**
 * Checks the values typed into the app's forms.
 */
public class InputValidator {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
