package com.allevan.android.goevent.goframework.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevan.android.goevent.goframework.util.GOUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's favourites, stored as "type_id" entries in a string set, and those of the user's
 * friends. Listeners hear of every change.
 */
public class GOFavoriteManager {

    public interface FavoriteListener {
        void onFavoriteChanged(boolean favorited);
    }

    /**
     * One manager per application, so that all screens share its listeners.
     */
    private static GOFavoriteManager instance;

    private final Context context;

    private final List<FavoriteListener> listeners = new ArrayList<FavoriteListener>();

    private GOFavoriteManager(final Context context) {
        this.context = context;
    }

    public static GOFavoriteManager from(final Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GOFavoriteManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addFavoriteListener(final FavoriteListener listener) {
        listeners.add(listener);
    }

    public void removeFavoriteListener(final FavoriteListener listener) {
        listeners.remove(listener);
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public boolean isFavorite(final int type, final int id) {
        return getPreferences().getStringSet(GOUtils.getFavoriteKey(), Collections.<String>emptySet()).contains(type + "_" + id);
    }

    public void setFavorite(final int type, final int id, final boolean favorite) {
        final Set<String> favorites = new HashSet<String>(getPreferences().getStringSet(GOUtils.getFavoriteKey(), Collections.<String>emptySet()));
        if (favorite) {
            favorites.add(type + "_" + id);
        } else {
            favorites.remove(type + "_" + id);
        }
        getPreferences().edit().putStringSet(GOUtils.getFavoriteKey(), favorites).apply();

        // A copy, so that a listener may remove itself.
        for (FavoriteListener listener : new ArrayList<FavoriteListener>(listeners)) {
            listener.onFavoriteChanged(favorite);
        }
    }

    /**
     * The names of the friends who favourited the object, or null when none did.
     */
    public Set<String> getObjectFavoritedByFriends(final int type, final int id) {
        return context.getSharedPreferences(GOUtils.getFriendsFavoritePrefsKey(), Context.MODE_PRIVATE)
                .getStringSet(type + "_" + id, null);
    }
}
