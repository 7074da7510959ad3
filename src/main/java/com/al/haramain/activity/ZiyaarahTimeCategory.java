/*
 * Singleton one-argument function behind the ziyaarah time button: invoke casts its argument to
 * Intent, adds category id "5" with no name extra, and returns Unit.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ZiyaarahTimeCategory extends Lambda implements Function1 {
    public static final ZiyaarahTimeCategory INSTANCE = new ZiyaarahTimeCategory();

    ZiyaarahTimeCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "5");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
