/*
 * Singleton one-argument function behind the supplications button: invoke casts its argument to
 * Intent, adds category id "96" and a display name, and returns Unit; the instance holds no state.
 */
package com.al.haramain.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SupplicationsCategory extends Lambda implements Function1 {
    public static final SupplicationsCategory INSTANCE = new SupplicationsCategory();

    SupplicationsCategory() {
        super(1);
    }

    public final void putExtras(Intent intent) {
        intent.putExtra("gallery_category_id", "96");
        intent.putExtra("gallery_category_name", "Supplications");
    }

    @Override
    public Object invoke(Object obj) {
        putExtras((Intent) obj);
        return Unit.INSTANCE;
    }
}
