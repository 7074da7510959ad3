package com.al.haramain.common;

import android.content.Context;

import com.al.haramain.expandedcontrols.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.h_2;

import d8.i_2;
import d8.x_2;

import java.util.List;

import nc.n_2;

import zc.s_2;

/**
 * Builds new option objects on every getCastOptions call and keeps no state.
 */
public final class CastOptionsProvider implements i_2 {

    @Override
    public List<x_2> getAdditionalSessionProviders(Context context) {
        s_2.f(context, "context");
        return n_2.i();
    }

    @Override
    public d8.c_2 getCastOptions(Context context) {
        s_2.f(context, "context");
        // The notification options and the media options both name ExpandedControlsActivity
        // through getName, so renaming that class still points both at the same screen.
        h_2 notificationOptions = (new h_2.a_2()).b(ExpandedControlsActivity.class.getName()).a();
        s_2.e(notificationOptions, "build(...)");
        com.google.android.gms.cast.framework.media.a_2 mediaOptions = (new com.google.android.gms.cast.framework.media.a_2.a_3()).d(notificationOptions).b(ExpandedControlsActivity.class.getName()).a();
        s_2.e(mediaOptions, "build(...)");
        d8.c_2 castOptions = (new d8.c_2.a_2()).c("CC1AD845").b(mediaOptions).a();
        s_2.e(castOptions, "build(...)");
        return castOptions;
    }
}
