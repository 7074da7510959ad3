/*
 * Singleton one-argument function behind the mosque etiquettes button: invoke casts its argument
 * to Intent, adds category id "107" and a display name, and returns Unit; other arguments fail at
 * the cast.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MosqueEtiquettesCategory extends Lambda implements Function1 {
    public static final MosqueEtiquettesCategory INSTANCE = new MosqueEtiquettesCategory();

    MosqueEtiquettesCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "107");
        intent.putExtra("gallery_category_name", "Etiquettes of the Mosque");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
