/*
 * Singleton one-argument function behind the Haram expansion button: invoke casts its argument to
 * Intent, adds category id "94" and a display name, and returns Unit; a non-Intent argument fails
 * at the cast.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MasjidAlHaramExpansionCategory extends Lambda implements Function1 {
    public static final MasjidAlHaramExpansionCategory INSTANCE = new MasjidAlHaramExpansionCategory();

    MasjidAlHaramExpansionCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "94");
        intent.putExtra("gallery_category_name", "Expansion Of Masjid Al Haram");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
