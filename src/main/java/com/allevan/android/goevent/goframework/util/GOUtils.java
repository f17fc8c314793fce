/*
 * Gathers shared constants: preference file names, integer codes for content kinds with a mapping
 * between codes and their names, and builders for preference key strings. The code-to-name table
 * is filled once in a static block, then read by getTypeForName and getNameForType. Nearly every
 * key builder returns a fixed literal ending in the same suffix, which keeps these keys apart from
 * ones built with a different suffix. getTutorialKey and getTaquin add a caller-supplied part to
 * give one key per tutorial type or per key.
 */
package com.allevan.android.goevent.goframework.util;

import android.util.SparseArray;

import com.allevan.android.goevent.goframework.manager.GOTutorialManager;

public class GOUtils {

	/**
	 * Unlike most keys below, these file-name constants carry no suffix.
	 */
	public static final String SHARED_PREFS = "goevent";
    public static final String BEACON_PREFS = "beacons";
	public static final String NOTIFICATION_PREFS = "notifications";
	
	/**
	 * The codes are sparse, since 5 is not assigned; implementers report one of them through
	 * getBaseType.
	 */
	public static interface BaseType {
		static final int UNDEFINED    = -1;
		static final int EVENT        = 0;
		static final int SHOW         = 1;
		static final int ARTIST       = 2;
		static final int PERFORMANCE  = 3;
		static final int VENUE        = 4;
		static final int DATE         = 6;
		static final int HTML		  = 7;
		static final int AD = 8;

        public int getBaseType();
	}

	public static interface Name {
		static final String EVENT = "event";
		static final String SHOW = "show";
		static final String ARTIST = "artist";
		static final String PERFORMANCE = "performance";
		static final String VENUE = "venue";
	}
	
	/**
	 * Only ARTIST, EVENT, VENUE, PERFORMANCE and SHOW are entered, so UNDEFINED, DATE, HTML and AD
	 * have no name.
	 */
	private static SparseArray<String> typeNames = new SparseArray<>();
	static {
		typeNames.put(BaseType.ARTIST, Name.ARTIST);
		typeNames.put(BaseType.EVENT, Name.EVENT);
		typeNames.put(BaseType.VENUE, Name.VENUE);
		typeNames.put(BaseType.PERFORMANCE, Name.PERFORMANCE);
		typeNames.put(BaseType.SHOW, Name.SHOW);		
	}

	public static String getGCMPrefs() {
		// Unlike the file-name constants above, this name includes the suffix.
		return "gcm_nuitblancheamontreal-2018";
	}

	public static String getGcUserIdKey(){
		// This key and the one from getLocationNeverAskAgain have no suffix, so they stay the same
		// when the suffix changes.
		return "gc_user_id";
	}
	
	public static String getLocationNeverAskAgain(){
		return "location_never_ask_again";
	}
	
	/* ********  SHARED PREFS NAMES
	 */


    public static String getApplicationVersionKey() {
        // Key literals must stay stable, because a caller that stored a value under one string
        // will not find it once the string changes.
        return "application_version_nuitblancheamontreal-2018";
    }
	
	public static String getFavoriteKey(){
		return "favorites_nuitblancheamontreal-2018";
	}

	public static String getTermOfUseKey(){
		return "termsofuse_nuitblancheamontreal-2018";
	}
	
	public static String getAlertTimeKey(){
		return "alert_time_before_nuitblancheamontreal-2018";
	}

	public static String getStartingStateKey(){
		return "state_nuitblancheamontreal-2018";
	}
	
	public static String getTeaserKey(){
		return "teaser_displayed_nuitblancheamontreal-2018";
	}

    public static String getFbPlacesOnMapKey(){
        return "fb_places_first_time_nuitblancheamontreal-2018";
    }
	
	public static String getTutorialKey(GOTutorialManager.Type type){
		// Gives one key per tutorial type, built from type.toString(); a null type throws
		// NullPointerException.
		return "tutorial_displayed_" + type.toString() + "_nuitblancheamontreal-2018";
	}
	
	public static String getDeviceId(){
		return "device_id_nuitblancheamontreal-2018";
	}
	
	public static String getAudioQuizBestScore(){
		return "audio_quiz_best_score_nuitblancheamontreal-2018";
	}
	
	public static String getTaquin(String key){
		// The caller's key is appended after the suffix, e.g. "grid" gives "taquin_" + suffix +
		// "_grid", and a null key becomes the text "null".
		return "taquin_nuitblancheamontreal-2018_" + key;
	}

    public static String getDeezer(){
        return "deezer_nuitblancheamontreal-2018";
    }

    public static String getLanguage(){
        return "language_nuitblancheamontreal-2018";
    }

    public static String getNotification(){
        return "notification_nuitblancheamontreal-2018";
    }

    public static String getNotificationSound(){
        return "notification_sound_nuitblancheamontreal-2018";
    }

    public static String getNotificationVibration(){
        return "notification_vibration_nuitblancheamontreal-2018";
    }

    public static String getSound(){
        return "sound_nuitblancheamontreal-2018";
    }
	
	public static String getGcUser() {
		return "gc_user_nuitblancheamontreal-2018";
	}
	

	public static String getMusicRecommenderHasBeenUsed() {
		return "music_recommender_has_been_used_nuitblancheamontreal-2018";
	}
	
	public static String getMusicRecommenderHasResults() {
		return "music_recommender_has_results_nuitblancheamontreal-2018";
	}


    /**
     * Knows if first favorite animation has been performed
     */
    public static String getFirstFavoriteAnimationPerformed() {
        return "favorite_reminder_animation_performed_nuitblancheamontreal-2018";
    }

    public static String getFacebookPrefId() {
        return "facebook_nuitblancheamontreal-2018";
    }

    public static String getRdioAccessToken() {
        return "rdio_access_token_nuitblancheamontreal-2018";
    }

    public static String getRdioAccessTokenSecret() {
        return "rdio_access_token_secret_nuitblancheamontreal-2018";
    }

	public static String getMetricsKey() {
		return "metrics_nuitblancheamontreal-2018";
	}

    public static String getMetricsFacebookIdKey() {
        return "metrics_facebook_id_nuitblancheamontreal-2018";
    }

    public static String getMetricsFacebookIdentityTimeKey() {
        return "metrics_facebook_identity_time_nuitblancheamontreal-2018";
    }

    public static String getSpotifyAccessToken() {
        return "spotifyAccessToken_nuitblancheamontreal-2018";
    }

    public static String getSpotifyTokenExpiration() {
        return "spotifyTokenExpiration_nuitblancheamontreal-2018";
    }

    public static String getSpotifyClientAccessToken() {
        return "spotifyClientAccessToken_nuitblancheamontreal-2018";
    }

    public static String getSpotifyClientTokenExpiration() {
        return "spotifyClientTokenExpiration_nuitblancheamontreal-2018";
    }

    public static String getSpotifyIsPremium() {
        return "spotifyIsPremium_nuitblancheamontreal-2018";
    }

    public static String getFriendsFinderOnboardingStageKey(){return "friends_finder_onboarding_stage_nuitblancheamontreal-2018";}

    public static String getFriendsFinderSharingActivated(){return "friends_finder_sharing_activated_nuitblancheamontreal-2018";}

    public static String getFriendsFinderMaxFriendsOnMapKey(){return "friends_finder_max_friends_on_map_nuitblancheamontreal-2018";}

    public static String getSpotifyRefreshToken() {
        return "spotifyRefreshToken_nuitblancheamontreal-2018";
    }

    public static String getColocatorDisable() {
        return "colocatorDisable_nuitblancheamontreal-2018";
    }

    public static String getOnBoardingIsFinishedKey() {
        return "onboarding_is_finished_nuitblancheamontreal-2018";
    }

    public static String getFriendsFavoritePrefsKey() {
        return "friends_favorites_prefs_key_nuitblancheamontreal-2018";
    }

    public static String getShareFavoritesKey() {
        return "share_favorites_nuitblancheamontreal-2018";
    }

    public static String getMapPersonalMarkersKey() {
        return "map_personal_markers_nuitblancheamontreal-2018";
    }

    public static String getMapSearchResultTypeKey() {
        return "map_search_result_type_nuitblancheamontreal-2018";
    }

    public static String getMapSearchResultIdKey() {
        return "map_search_result_id_nuitblancheamontreal-2018";
    }

    public static String getNewBasicMetrics() {
        return "new_basic_metrics_nuitblancheamontreal-2018";
    }

    public static String getNewPushMetrics() {
        return "new_push_metrics_nuitblancheamontreal-2018";
    }

    public static String getLocationPermissionKey() { return "location_permission_nuitblancheamontreal-2018"; }

    public static String getLocationIsSetKey() { return "location_permission_is_set_nuitblancheamontreal-2018"; }

    public static String getNotificationPermissionKey() { return "notification_permission_nuitblancheamontreal-2018"; }

    public static String getNotificationIsSetKey() { return "notification_is_set_nuitblancheamontreal-2018"; }

    /**
     * The camera getters store under literals that say photo, so the getter name and the stored
     * key differ.
     */
    public static String getCameraPermissionKey() { return "photo_permission_nuitblancheamontreal-2018"; }

    public static String getCameraIsSetKey() { return "photo_permission_is_set_nuitblancheamontreal-2018"; }

    public static String getBluetoothActivatedKey() { return "bluetooth_activated_nuitblancheamontreal-2018"; }

    public static String getBluetoothIsSetKey() { return "bluetooth_is_set_nuitblancheamontreal-2018"; }

	public static int getTypeForName(String name) {
		// Linear scan comparing each stored name with equals, so case matters: "venue" gives 4,
		// while "Venue", null or any unknown name gives 0, which is also EVENT's code, so a miss
		// cannot be told apart from an event.
		for (int i = 0, size = typeNames.size(); i < size; i++) {
			if (typeNames.valueAt(i).equals(name))
				return typeNames.keyAt(i);
		}
		return 0;
	}
	
	public static String getNameForType(int type) {
		// Direct SparseArray lookup; codes without a name, such as DATE (6) or UNDEFINED (-1),
		// return null.
		return typeNames.get(type);
	}

}
