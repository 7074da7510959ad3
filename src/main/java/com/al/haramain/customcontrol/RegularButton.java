package com.al.haramain.customcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's menu button, placed in layouts.
 */
public class RegularButton extends AppCompatButton {

    public RegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
