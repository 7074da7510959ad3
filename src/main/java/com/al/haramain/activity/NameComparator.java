package com.al.haramain.activity;

import com.al.haramain.model.GallerySubCategoryModel;

import hd.StringsKt;

import yc.p_2;

import zc.Intrinsics;
import zc.Lambda;

/** Orders sub categories by name, ignoring case. */
final class NameComparator extends Lambda implements p_2 {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final NameComparator INSTANCE = new NameComparator();

    NameComparator() {
        super(2);
    }

    public final Integer invoke(GallerySubCategoryModel first, GallerySubCategoryModel second) {
        String firstName = first.getGalleryCategoryName();
        Intrinsics.e(firstName, "getGalleryCategoryName(...)");
        String secondName = second.getGalleryCategoryName();
        Intrinsics.e(secondName, "getGalleryCategoryName(...)");
        return StringsKt.m(firstName, secondName, true);
    }

    /**
     * Untyped entry point used by the sort in GalleryMuadhinsActivity. An argument that is not a
     * GallerySubCategoryModel throws ClassCastException.
     */
    @Override
    public Object e(Object first, Object second) {
        return invoke((GallerySubCategoryModel) first, (GallerySubCategoryModel) second);
    }
}
