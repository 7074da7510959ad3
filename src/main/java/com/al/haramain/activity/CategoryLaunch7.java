/*
 * Singleton one-argument function that puts gallery category id "7", with no name extra, into the
 * Intent it gets; invoke casts its argument to Intent and returns Unit.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CategoryLaunch7 extends Lambda implements Function1 {
    public static final CategoryLaunch7 INSTANCE = new CategoryLaunch7();

    CategoryLaunch7() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "7");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
