/*
 * Singleton one-argument function behind the imaams' terms button: invoke casts its argument to
 * Intent, adds category id "106" and a display name, and returns Unit; other arguments fail at the
 * cast.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImaamTermsCategory extends Lambda implements Function1 {
    public static final ImaamTermsCategory INSTANCE = new ImaamTermsCategory();

    ImaamTermsCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "106");
        intent.putExtra("gallery_category_name", "Terms & Conditions Of Imaams");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
