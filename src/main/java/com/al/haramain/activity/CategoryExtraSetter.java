package com.al.haramain.activity;

import android.content.Intent;

import mc.d0_2;

import yc.l_2;

import zc.s_2;
import zc.t_2;

/**
 * Shared stateless callback that puts gallery_category_id "7" on an Intent. The value is a String,
 * so it must be read as a string extra.
 */
final class CategoryExtraSetter extends t_2 implements l_2 {

    public static final CategoryExtraSetter INSTANCE = new CategoryExtraSetter();

    CategoryExtraSetter() {
        super(1);
    }

    public final void putCategoryExtra(Intent intent) {
        s_2.f(intent, "$this$launchActivity");
        intent.putExtra("gallery_category_id", "7");
    }

    @Override
    public Object invoke(Object o) {
        putCategoryExtra((Intent) o);
        return d0_2.a;
    }
}
