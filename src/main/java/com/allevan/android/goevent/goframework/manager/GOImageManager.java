package com.allevan.android.goevent.goframework.manager;

import android.content.Context;

import java.util.Locale;

/**
 * Names the photos of schedule objects as they are stored on the server.
 */
public class GOImageManager {

    public static enum PhotoType {
        DETAIL_VIEW
    }

    public static enum PhotoNumber {
        PHOTO_1
    }

    private static final GOImageManager INSTANCE = new GOImageManager();

    private GOImageManager() {}

    public static GOImageManager from(final Context context) {
        return INSTANCE;
    }

    /**
     * For example "detail_view_2_7_1.jpg" for the first detail photo of artist 7 with suffix ".jpg".
     */
    public String getGomanagerPhotoName(final PhotoType photoType, final int objectType, final int id,
                                        final PhotoNumber photoNumber, final String suffix) {
        return String.format(Locale.US, "%s_%d_%d_%d%s", photoType.name().toLowerCase(Locale.US), objectType, id,
                photoNumber.ordinal() + 1, suffix);
    }
}
