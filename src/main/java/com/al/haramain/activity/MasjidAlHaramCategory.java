/*
 * Singleton one-argument function behind the Masjid Al Haram button: invoke casts its argument to
 * Intent, adds category id "1" and a display name, and returns Unit; the instance holds no state.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MasjidAlHaramCategory extends Lambda implements Function1 {
    public static final MasjidAlHaramCategory INSTANCE = new MasjidAlHaramCategory();

    MasjidAlHaramCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "1");
        intent.putExtra("gallery_category_name", "Masjid Al Haram");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
