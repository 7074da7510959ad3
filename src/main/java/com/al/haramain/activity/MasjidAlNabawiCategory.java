/*
 * Singleton one-argument function behind the Masjid Nabawi button: invoke casts its argument to
 * Intent, adds category id "2" but no name extra, and returns Unit.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MasjidAlNabawiCategory extends Lambda implements Function1 {
    public static final MasjidAlNabawiCategory INSTANCE = new MasjidAlNabawiCategory();

    MasjidAlNabawiCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "2");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
