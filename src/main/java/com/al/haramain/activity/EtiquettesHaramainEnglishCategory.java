/*
 * Singleton one-argument function for the gallery menu's English etiquettes button: invoke casts
 * its argument to Intent, adds category id "104" plus a display name, and returns Unit; anything
 * but an Intent fails at the cast.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EtiquettesHaramainEnglishCategory extends Lambda implements Function1 {
    public static final EtiquettesHaramainEnglishCategory INSTANCE = new EtiquettesHaramainEnglishCategory();

    EtiquettesHaramainEnglishCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "104");
        intent.putExtra("gallery_category_name", "Etiquettes of Haramain (English)");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
