/*
 * Groups the app's build-time settings as constants nested in interfaces under Products, Features,
 * Project and Schedule. Constants ending in _OTAKEY hold short lowercase names such as "rss_url"
 * rather than the setting itself. The _VALUE, ENABLED and mode constants carry their setting
 * directly. Nothing here is computed or changed at run time, and two fields refer to enums
 * declared in Constants.
 */
package com.allevan.android.goevent.derivation;

public class Config_Android {

	/**
	 * The private constructor stops instances from being made, so the class serves only as a
	 * namespace for its nested interfaces.
	 */
	private Config_Android() {}
	
	/**
	 * Fields declared in an interface are implicitly public, static and final. Each String or
	 * primitive one here is a compile-time constant that javac copies into the classes using it,
	 * so those classes must be recompiled after a value changes.
	 */
	public interface Products {

		public interface Web {
			public static final String DEPLOYED_OTAKEY = "web_deployed";
		}
		
		public interface Mobile {
			/**
			 * Seven entries separated by commas, the same character as
			 * Constants.GENERIC_SEPARATOR; an entry may itself contain a slash, as "htmllist/2"
			 * does.
			 */
			public static final String URLS_VALUE = "discover,events,htmllist/2,maps,venues,instagram,infos";
			public static final String GOOGLE_ANALYTICS_TAG = "YOUR_GOOGLE_ANALYTICS_TAG";
			/**
			 * Every _OTAKEY string in this class differs from all the others; keep new ones
			 * distinct too.
			 */
			public static final String LEFT_MENU_OPEN_OTAKEY = "left_menu_open";
			public static final String SCHEDULE_MODE_OTAKEY = "schedule_mode";
            public static final String SPOTIFY_TOKEN = "YOUR_SPOTIFY_TOKEN";
            public static final String SPOTIFY_SECRET = "YOUR_SPOTIFY_SECRET";
            public static final String SOUNDCLOUD_TOKEN = "YOUR_SOUNDCLOUD_TOKEN";
            public static final String RDIO_CONSUMER_KEY = "YOUR_RDIO_CONSUMER_KEY";
            public static final String RDIO_APP_SECRET = "YOUR_RDIO_APP_SECRET";
            public static final String DEEZER_APIID_VALUE = "YOUR_DEEZER_APP_ID";
            public static final String QOBUZ_APP_ID = "YOUR_QOBUZ_APP_ID";
            public static final String QOBUZ_APP_SECRET = "YOUR_QOBUZ_APP_SECRET";
            public static final String KISS_METRICS_TOKEN = "YOUR_KISS_METRICS_TOKEN";
		}
		
	}
	
	public interface Features {
		public interface Discover {
			public static final String HEADER_VISIBLE_OTAKEY = "discover_header_visible";
			public static final String HEADER_LINK_OTAKEY = "discover_header_link";
			public static final String SORT_MODE_OTAKEY = "discover_sortorder";
			public static final String DURING_MODE_ENABLED_OTAKEY = "discover_during_mode";
			public static final String USE_WIDE_IMAGES_OTAKEY = "discover_use_wide_images";
		}

		public interface Facebook {
			public static final String URL_OTAKEY = "facebook_url";
			public static final String PLACES_IDS_OTAKEY = "fbplaces_placeids";
			public static final String APIID_VALUE = "YOUR_FACEBOOK_APP_ID";
			public static final Constants.FacebookCheckinsMode CHECKINS_MODE = Constants.FacebookCheckinsMode.Disabled;
			public static final boolean CHECKINS_ON_MAP_ENABLED = false;
			public static final String ATTACHMENT_HREF_OTAKEY = "facebook_attachment_href";
		}

		public interface Twitter {
			public static final String SEARCH_OTAKEY = "twitter_search";
			public static final String APIKEY_VALUE = "YOUR_TWITTER_API_KEY";
			public static final String APISECRET_VALUE = "YOUR_TWITTER_API_SECRET";
			public static final String HASHTAG_ADDED_OTAKEY = "twitter_hashtag_added";
			public static final String URL_OTAKEY = "twitter_url";
			public static final String USERID_OTAKEY = "twitter_user_id";
		}

		public interface RSS {
			public static final String ITEMS_OTAKEY = "rss_items";
			public static final String ITEM_CONTENT_URL_OTAKEY = "rss_item_content_url";
			public static final String ITEM_CONTENT_OTAKEY = "rss_item_content";
			public static final String ITEM_TITLE_OTAKEY = "rss_item_title";
			public static final String ITEM_SUBTITLE_OTAKEY = "rss_item_subtitle";
			public static final String ITEM_DATE_OTAKEY = "rss_item_date";
			public static final String ITEM_DATE_FORMAT_OTAKEY = "rss_item_date_format";
			public static final String ITEM_IMAGE_URL_OTAKEY = "rss_item_image_url";
			public static final String URL_OTAKEY = "rss_url";
		}
		
		public interface Favorite {
			/**
			 * ArtistEvent is one of the three values of Constants.FavoriteMode; the other two are
			 * Disabled and Show.
			 */
			public static final Constants.FavoriteMode MODE = Constants.FavoriteMode.ArtistEvent;
			public static final boolean ALERT_ENABLED = true;
			public static final String SYNC_ENABLED_OTAKEY = "feature_fav_sync";
			public static final String SHARE_ENABLED_OTAKEY = "feature_fav_share";
		}

		public interface Form {
			public static final String TOKEN_VALUE = "";
		}

		public interface GoogleMap {
			public static final String COUNT_OTAKEY = "google_map_count";
			/**
			 * A constant boolean lets javac keep or drop a branch guarded by it, so changing
			 * ENABLED needs a rebuild rather than a settings change.
			 */
			public static final boolean ENABLED = true;
		}

		public interface MusicRecommender {
			public static final boolean ENABLED = false;
		}
		
		public interface InteractiveMap {
			public static final String COUNT_OTAKEY = "interactive_map_count";
			public static final boolean ENABLED = false;
		}

		public interface Map {
			public static final boolean ENABLED = true;
			/**
			 * Whether the map exists is fixed by ENABLED, while only the advanced mode has a named
			 * setting.
			 */
			public static final String ADVANCED_ENABLED_OTAKEY = "map_is_advanced";
		}

		public interface Playlist {
			public static final String URL_OTAKEY = "playlist_url";
		}

		public interface Video {
			public static final String TOKEN_VALUE = "";
		}

		public interface Photo {
			public static final String TOKEN_VALUE = "";
			public static final boolean UPLOAD_ENABLED = false;
		}

		public interface PhotoFrame {
			public static final String ALBUM_ID_VALUE = "";
		}

		public interface Pub {
			public static final String TOKEN_VALUE = "";
		}

		public interface Push {
			public static final String TOKEN_VALUE = "YOUR_PUSH_TOKEN";
		}

		public interface Radio {
			public static final String URL_OTAKEY = "radio_url";
		}

        public interface News {
            public static final String TOKEN_VALUE = "";
        }

        public interface Onboarding {
            public static final boolean ENABLED = true;
        }
		
		public interface Instagram {
			public static final String URL_OTAKEY = "instagram_url";
		}
		
		public interface Beacons {
			/**
			 * Unlike the ENABLED booleans elsewhere, this switch is a named setting rather than a
			 * fixed value.
			 */
			public static final String ENABLED_OTAKEY = "beacons_enabled";
			public static final String CONFIG_OTAKEY = "beacons_config";
		}
		
		public interface CrowdConnected {
			public static final String APPKEY_OTAKEY = "crowdconnected_appkey";
			/**
			 * Start and end names come as a pair, as in FriendFinder and Project; add or rename
			 * both together.
			 */
			public static final String DATE_START_OTAKEY = "crowdconnected_date_start";
			public static final String DATE_END_OTAKEY = "crowdconnected_date_end";
		}

		public interface MusicQuiz {
			public static final String URL_OTAKEY = "music_quiz_url";
		}
		
		public interface Sticker {
			public static final boolean ENABLED = false;
		}
		
		public interface Teaser {
			public static final boolean ENABLED = false;
		}
		
		public interface FriendFinder {
			public static final String DATE_START_OTAKEY = "friendfinder_date_start";
			public static final String DATE_END_OTAKEY = "friendfinder_date_end";
		}
		
		public interface Ad {
			public static final String CONFIG_OTAKEY = "ad_config";
			public static final String TIME_BETWEEN_DISPLAYS_OTAKEY = "ad_time_between_displays";
			public static final String DISPLAY_TIME_OTAKEY = "ad_display_time";
		}
		
		public interface Timeline {
			public static final boolean ENABLED = true;
		}
		
		public interface WhatsOn {
			public static final boolean ENABLED = true;
			/**
			 * The location option is a separate flag and is not implied by ENABLED: here WhatsOn
			 * is on while GEOLOC_ENABLED is off.
			 */
			public static final boolean GEOLOC_ENABLED = false;
		}
		
		public interface Ticketing {
			public static final String PROVIDER_INFO_OTAKEY = "ticketing_provider_info";
		}
		
		public interface Cashless {
			public static final String PROVIDER_INFO_OTAKEY = "cashless_provider_info";
		}
		
	}
	
	public interface Project {
		/**
		 * The id is kept as a String, so it is compared and joined as text, not as a number.
		 */
		public static final String ID_VALUE = "3355";
		/**
		 * Has the same parts as GOMANAGER_PROJECT_TAG_VALUE, with a slash instead of a hyphen:
		 * "nuitblancheamontreal/2018" vs "nuitblancheamontreal-2018". The hyphen form also appears
		 * in BuildConfig.SPOTIFY_AUTH_REDIRECT_URI, so change all of them together.
		 */
		public static final String TAG_VALUE = "nuitblancheamontreal/2018";
		public static final String GOMANAGER_PROJECT_TAG_VALUE = "nuitblancheamontreal-2018";
		public static final boolean IS_GOLIVE = false;
		public static final String DATE_START_OTAKEY = "general_date_start";
		public static final String DATE_END_OTAKEY = "general_date_end";
        public static final String SEGMENTIO_KEY = "YOUR_SEGMENTIO_KEY";
        public static final String SEGMENTIO_ENABLED_OTAKEY = "segmentio_enabled";
		/**
		 * The same two languages as BuildConfig.LANGUAGE_CODE, in three-letter form and matching
		 * pairwise: en with eng and fr with fre.
		 */
		public static final String LANGUAGES = "eng,fre";
	}
	
	public interface Schedule {
		public static final String REMOTE_PHOTO_DIR_HASH = "4194edb7";
		public static final boolean VENUE_DETAILS_ENABLED = false;
		/**
		 * The constant names in this group have no _OTAKEY suffix, but their values follow the
		 * same lowercase "schedule_" naming.
		 */
		public static final String EVENT_WITH_SORT_ORDERS = "schedule_event_with_sort_orders";
        public static final String ARTIST_WITH_SORT_ORDERS = "schedule_artist_with_sort_orders";
        public static final String VENUE_WITH_COORDINATES = "schedule_venue_with_coordinates";
        public static final String VENUE_WITH_PHOTOS = "schedule_venue_with_photos";
		public static final String SHOWS_ON_MORE_THAN_ONE_VENUE = "schedule_shows_on_more_than_one_venue";

    }
}
