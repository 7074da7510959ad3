/*
 * Singleton one-argument function for the shop button: invoke casts its argument to Intent, adds
 * category id "89" and a display name, and returns Unit so it can serve as a Kotlin function.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HaramainShopCategory extends Lambda implements Function1 {
    public static final HaramainShopCategory INSTANCE = new HaramainShopCategory();

    HaramainShopCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "89");
        intent.putExtra("gallery_category_name", "Haramain shop");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
