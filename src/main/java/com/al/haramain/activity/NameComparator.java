package com.al.haramain.activity;

import com.al.haramain.model.GallerySubCategory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Orders sub categories by name, ignoring case. */
final class NameComparator extends Lambda implements Function2 {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final NameComparator INSTANCE = new NameComparator();

    NameComparator() {
        super(2);
    }

    public final Integer invoke(GallerySubCategory first, GallerySubCategory second) {
        String firstName = first.getGalleryCategoryName();
        Intrinsics.checkNotNullExpressionValue(firstName, "getGalleryCategoryName(...)");
        String secondName = second.getGalleryCategoryName();
        Intrinsics.checkNotNullExpressionValue(secondName, "getGalleryCategoryName(...)");
        return StringsKt.compareTo(firstName, secondName, true);
    }

    /**
     * Untyped entry point used by the sort in GalleryMuadhinsActivity. An argument that is not a
     * GallerySubCategory throws ClassCastException.
     */
    @Override
    public Object invoke(Object first, Object second) {
        return invoke((GallerySubCategory) first, (GallerySubCategory) second);
    }
}
