package com.allevan.android.goevent.goframework.facebook;

import android.content.Context;
import android.content.Intent;

/**
 * Sharing through the Facebook app. No Facebook SDK is used: the share is a send intent addressed
 * to the app, which does the posting.
 */
public class FacebookShareFragment {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String EXTRA_LINK = "com.allevan.android.goevent.extra.FACEBOOK_LINK";
    public static final String EXTRA_DESCRIPTION = "com.allevan.android.goevent.extra.FACEBOOK_DESCRIPTION";
    public static final String EXTRA_IMAGE = "com.allevan.android.goevent.extra.FACEBOOK_IMAGE";

    private FacebookShareFragment() {}

    /**
     * The message goes as the shared text; link and image may be null.
     */
    public static Intent createFacebookSharingIntent(final Context context, final String title, final String description,
                                                     final String message, final String link, final String image) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_IMAGE, image);
        return intent;
    }
}
