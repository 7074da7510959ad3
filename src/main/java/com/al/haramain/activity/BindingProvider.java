package com.al.haramain.activity;

import androidx.databinding.f_2;
import androidx.databinding.g_2;

import core.ActivityHolder;

import yc.a_2;

import zc.t_2;

/**
 * Keeps the holder and layout id so that the binding is built only when invoke runs, not when the
 * activity is constructed.
 */
public final class BindingProvider extends t_2 implements a_2 {

    final ActivityHolder holder;
    final int bindingId;

    public BindingProvider(ActivityHolder holder, int bindingId) {
        super(0);
        this.holder = holder;
        this.bindingId = bindingId;
    }

    @Override
    public final g_2 invoke() {
        return f_2.f(this.holder, this.bindingId);
    }
}
