/*
 * Holds one chooser entry as a label, an icon and an intent. forFacebook builds the Facebook entry
 * from app resources, and GOIntentChooser builds the other entries from installed activities.
 */
package com.allevan.android.goevent.goframework.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.allevan.android.goevent.R;

/**
 * One entry of a GOIntentChooser: what it shows and the intent it starts.
 */
public class GOActivityResolveInfo {

    public final CharSequence label;
    public final Drawable icon;
    public final Intent intent;

    public GOActivityResolveInfo(final CharSequence label, final Drawable icon, final Intent intent) {
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }

    public static GOActivityResolveInfo forFacebook(final Context context, final Intent intent) {
        return new GOActivityResolveInfo(context.getString(R.string.facebook), context.getDrawable(R.drawable.design_icon_facebook), intent);
    }

    @Override
    public String toString() {
        // ArrayAdapter shows this text as the row label, and GOIntentChooser also sends it as the
        // network of the social hit.
        return label.toString();
    }
}
