/*
 * Singleton one-argument function used by the gallery menu: invoke casts its argument to Intent,
 * puts in category id "105" and a display name, and returns Unit; a non-Intent argument throws
 * ClassCastException.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EtiquettesHaramainArabicCategory extends Lambda implements Function1 {
    public static final EtiquettesHaramainArabicCategory INSTANCE = new EtiquettesHaramainArabicCategory();

    EtiquettesHaramainArabicCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "105");
        intent.putExtra("gallery_category_name", "Etiquettes of Haramain (Arabic)");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
