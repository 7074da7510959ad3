/*
 * Configures the Google Cast framework for the app. It adds no extra session providers and builds
 * the returned value through three chained builders, each builder's result fed into the next.
 */
package com.al.haramain.common;

import android.content.Context;

import com.al.haramain.expandedcontrols.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.h_2;

import d8.i_2;
import d8.x_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CastOptionsProvider implements i_2 {

    @Override
    public List<x_2> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CollectionsKt.emptyList();
    }

    @Override
    public d8.c_2 getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // ExpandedControlsActivity's class name is passed here and again on the next builder, so
        // renaming or moving that activity changes both values together.
        h_2 notificationOptions = (new h_2.a_2()).b(ExpandedControlsActivity.class.getName()).a();
        Intrinsics.checkNotNullExpressionValue(notificationOptions, "build(...)");
        com.google.android.gms.cast.framework.media.a_2 mediaOptions = (new com.google.android.gms.cast.framework.media.a_2.a_3()).d(notificationOptions).b(ExpandedControlsActivity.class.getName()).a();
        Intrinsics.checkNotNullExpressionValue(mediaOptions, "build(...)");
        // The fixed id string and the value built above go into the final builder, and its result
        // is what this method returns.
        d8.c_2 castOptions = (new d8.c_2.a_2()).c("CC1AD845").b(mediaOptions).a();
        Intrinsics.checkNotNullExpressionValue(castOptions, "build(...)");
        return castOptions;
    }
}
