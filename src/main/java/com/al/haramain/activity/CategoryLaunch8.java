/*
 * Singleton one-argument function that puts gallery category id "8", with no name extra, into the
 * Intent it gets; invoke casts its argument to Intent and returns Unit.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategoryLaunch8 extends Lambda implements Function1 {
    public static final CategoryLaunch8 INSTANCE = new CategoryLaunch8();

    CategoryLaunch8() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "8");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
