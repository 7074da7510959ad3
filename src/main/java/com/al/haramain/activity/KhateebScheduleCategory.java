/*
 * Singleton one-argument function behind the khateebs' schedule button: invoke casts its argument
 * to Intent, adds category id "4" with no name extra, and returns Unit.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class KhateebScheduleCategory extends Lambda implements Function1 {
    public static final KhateebScheduleCategory INSTANCE = new KhateebScheduleCategory();

    KhateebScheduleCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "4");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
