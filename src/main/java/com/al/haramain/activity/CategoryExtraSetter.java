/*
 * Stateless one-argument function, shared through INSTANCE, that tags an Intent with a gallery
 * category extra before that Intent launches an activity.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryExtraSetter extends Lambda implements Function1 {

    public static final CategoryExtraSetter INSTANCE = new CategoryExtraSetter();

    CategoryExtraSetter() {
        super(1);
    }

    public final void putCategoryExtra(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // The value is the String "7", not an int, so the receiving screen must read it with
        // getStringExtra.
        intent.putExtra("gallery_category_id", "7");
    }

    @Override
    public Object invoke(Object o) {
        putCategoryExtra((Intent) o);
        return Unit.INSTANCE;
    }
}
