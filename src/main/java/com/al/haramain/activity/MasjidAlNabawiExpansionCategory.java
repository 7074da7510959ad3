/*
 * Singleton one-argument function behind the Nabawi expansion button: invoke casts its argument to
 * Intent, adds category id "95" and a display name, and returns Unit; a non-Intent argument fails
 * at the cast.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MasjidAlNabawiExpansionCategory extends Lambda implements Function1 {
    public static final MasjidAlNabawiExpansionCategory INSTANCE = new MasjidAlNabawiExpansionCategory();

    MasjidAlNabawiExpansionCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "95");
        intent.putExtra("gallery_category_name", "Expansion Of Masjid An Nabawi");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
