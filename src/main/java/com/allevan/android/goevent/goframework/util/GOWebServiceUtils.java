package com.allevan.android.goevent.goframework.util;

import com.allevan.android.goevent.derivation.Config_Android;

public class GOWebServiceUtils {

    private GOWebServiceUtils() {}

    /**
     * URL of a schedule photo; its one %s is the photo name from GOImageManager.
     */
    public static final String S3_IMAGE_SCHEDULE = "https://s3.amazonaws.com/" + Config_Android.Project.GOMANAGER_PROJECT_TAG_VALUE
            + "/" + Config_Android.Schedule.REMOTE_PHOTO_DIR_HASH + "/%s";
}
