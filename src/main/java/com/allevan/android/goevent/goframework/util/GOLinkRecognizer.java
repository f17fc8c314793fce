/*
 * Classifies link strings by service with an ordered chain of regular expressions, and turns a
 * classified link into a launch Intent or a list row. getLinkType tests the patterns from top to
 * bottom. It keeps per-instance state so that only the first unmatched link of a run is labeled
 * WEBSITE, and reset() clears that state before a new run. getFastAudioLinkType is a cheaper
 * substring test limited to the audio services. getItem builds a LinkItem and tags it with the
 * LinkHolder from getIntentHolder, which normalises the URL for its type and picks either the
 * in-app audio player or a system intent.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.derivation.FeatureHelper;
import com.allevan.android.goevent.gcframework.widget.item.LinkItem;
import com.allevan.android.goevent.goframework.GOBlurModalOneFragmentActivity;
import com.allevan.android.goevent.goframework.audio.GOAudioConstants;
import com.allevan.android.goevent.modules.base.audio.player.AudioPlayerFullFragment;
import com.allevan.android.goevent.modules.base.audio.streamingservice.deezer.DeezerUtils;

import greendroid.widget.item.Item;

import java.util.regex.Pattern;

public class GOLinkRecognizer {

	/**
	 * Declaration order does not affect matching; precedence comes only from the order of the
	 * tests in getLinkType.
	 */
	public  static enum LinkType {
		UNKNOWN,
		TWITTER, FACEBOOK, INSTAGRAM, MY_SPACE, DAILYMOTION, VIMEO, YOUTUBE, 
		WEBSITE, OTHER_WEBSITE,
		SOUNDCLOUD, DEEZER, SPOTIFY, QOBUZ, ARTE_LIVE_WEB,
		TEL, MAIL,
        BANDCAMP, BANDPAGE, BEATPORT, CULTUREBOX, LASTFM,
        MIXCLOUD, MUSICBRAINZ, NAPSTER, OPENAURA, PANDORA,
        REDBULLMUSICACADEMY, RESIDENTADVISOR, VEVO, WIKIPEDIA,
        RDIO,
		BUS, METRO
	}
	
	/**
	 * Plain substrings for the contains() checks in getFastAudioLinkType, so matching there is
	 * case-sensitive.
	 */
	public  static final String DEEZER_LINK = "deezer";
	public  static final String SPOTIFY_LINK = "spotify";
	public  static final String QOBUZ_LINK = "qobuz";
	public  static final String SOUNDCLOUD_LINK = "soundcloud";
	
	private static Pattern 
		twitterPattern = Pattern.compile(".*twitter.*"), 
		facebookPattern = Pattern.compile(".*facebook.*"),
		instagramPattern = Pattern.compile(".*instagram.*"),
		mySpacePattern = Pattern.compile(".*myspace.*"), 
		dailymotionPattern = Pattern.compile(".*dailymotion.*"),
		vimeoPattern = Pattern.compile(".*vimeo.*"),
		youtubePattern = Pattern.compile(".*(youtube|youtu\\.be).*"),
		soundcloudPattern = Pattern.compile(".*soundcloud.*"),
		deezerPattern = Pattern.compile(".*deezer.*"),
		spotifyContentPattern = Pattern.compile("(spotify:(track|artist|album|(user:.+:)?playlist):.+)|(.*spotify\\.com/(track|artist|album|(user/.+/)?playlist)/.+)"),
		spotifyPattern = Pattern.compile("(spotify:.+)|(.*spotify.*)"),
        qobuzPattern = Pattern.compile(".*qobuz.*"),
		arteTvPattern = Pattern.compile(".*arte\\.tv.*"),
		fnacSpectaclesPattern = Pattern.compile(".*(fnacspectacles\\.com|/manifestation/).*"),
		telephonePattern = Pattern.compile("\\+?[\\d\\.\\-\\s]*"),
		busPattern = Pattern.compile("^.*bus.*$"),
		metroPattern = Pattern.compile("^.*metro.*$"),
		emailPattern = Pattern.compile("[A-Z0-9a-z\\._%\\+\\-]+@[A-Za-z0-9\\.\\-]+\\.[A-Za-z]{2,4}"),
        itunesPattern = Pattern.compile(".*itunes\\.apple\\.com.*"), 
		bandcampPattern = Pattern.compile(".*bandcamp.*"), 
		bandpagePattern = Pattern.compile(".*bandpage.*"), 
		beatportPattern = Pattern.compile(".*beatport.*"), 
		cultureboxPattern = Pattern.compile(".*culturebox.francetvinfo.fr.*"), 
		lastfmPattern = Pattern.compile(".*last.fm.*"), 
		mixcloudPattern = Pattern.compile(".*mixcloud.*"), 
		musicbrainzPattern = Pattern.compile(".*musicbrainz.*"), 
		napsterPattern = Pattern.compile(".*napster.*"), 
		openauraPattern = Pattern.compile(".*openaura.*"), 
		pandoraPattern = Pattern.compile(".*pandora.*"), 
		redbullMusicAcademyPattern = Pattern.compile(".*redbullmusicacademy.*"), 
		residentAdvisorPattern = Pattern.compile(".*residentadvisor.*"), 
		vevoPattern = Pattern.compile(".*vevo.*"), 
		wikipediaPattern = Pattern.compile(".*wikipedia.*");

	// The first unrecognized link is reported as WEBSITE, later ones as OTHER_WEBSITE
	private boolean websiteSeen;
	
	public LinkType getLinkType(final CharSequence link){
		final LinkType type;
		if(TextUtils.isEmpty(link)){
			type = LinkType.UNKNOWN;
		}
		
		else if(youtubePattern.matcher(link).matches()){
			type = LinkType.YOUTUBE;
		} 
		
		else if(vimeoPattern.matcher(link).matches()){
			type = LinkType.VIMEO;
		}
		
		else if(dailymotionPattern.matcher(link).matches()){
			type = LinkType.DAILYMOTION;
		}
		
		else if(twitterPattern.matcher(link).matches()){
			type = LinkType.TWITTER;
		}
		
		else if(facebookPattern.matcher(link).matches()){
			type = LinkType.FACEBOOK;
		}
		
		else if(instagramPattern.matcher(link).matches()){
			type = LinkType.INSTAGRAM;
		}
		
		else if(mySpacePattern.matcher(link).matches()){
			type = LinkType.MY_SPACE;
		}
		
		else if(soundcloudPattern.matcher(link).matches()){
			type = LinkType.SOUNDCLOUD;
		}
		
		else if(deezerPattern.matcher(link).matches()){
			type = LinkType.DEEZER;
		}
		
        else if(spotifyPattern.matcher(link).matches()){
        	if(spotifyContentPattern.matcher(link).matches()){
        		type = LinkType.SPOTIFY;
        	} else{
        		type = LinkType.UNKNOWN;
        	}
        }
		else if(qobuzPattern.matcher(link).matches()){
			type = LinkType.QOBUZ;
		}
		
		else if(arteTvPattern.matcher(link).matches()){
			type = LinkType.ARTE_LIVE_WEB;
		}
		
		else if(telephonePattern.matcher(link).matches()){
			// Accepts an optional leading plus followed only by digits, dots, dashes and
			// whitespace, so "+33 1.23-45" is TEL; this test runs before busPattern and
			// emailPattern.
			type = LinkType.TEL;
		}
		
		else if(busPattern.matcher(link).matches()){
			type = LinkType.BUS;
		}
		
		else if(metroPattern.matcher(link).matches()){
			type = LinkType.METRO;
		}
		
		else if(emailPattern.matcher(link).matches()){
			type = LinkType.MAIL;
		}
        else if(itunesPattern.matcher(link).matches()){
            // iTunes Store links are caught before the music-service patterns and the website
            // fallback, so they come back as UNKNOWN and do not consume the WEBSITE slot.
            type = LinkType.UNKNOWN;
        }
		
		else if (bandcampPattern.matcher(link).matches())  type = LinkType.BANDCAMP;
		else if (bandpagePattern.matcher(link).matches())  type = LinkType.BANDPAGE;
		else if (beatportPattern.matcher(link).matches()) type = LinkType.BEATPORT;
		else if (cultureboxPattern.matcher(link).matches()) type = LinkType.CULTUREBOX;
		else if (lastfmPattern.matcher(link).matches()) type = LinkType.LASTFM;
		else if (mixcloudPattern.matcher(link).matches()) type = LinkType.MIXCLOUD;
		else if (musicbrainzPattern.matcher(link).matches()) type = LinkType.MUSICBRAINZ;
		else if (napsterPattern.matcher(link).matches()) type = LinkType.NAPSTER;
		else if (openauraPattern.matcher(link).matches()) type = LinkType.OPENAURA;
		else if (pandoraPattern.matcher(link).matches()) type = LinkType.PANDORA;
		else if (redbullMusicAcademyPattern.matcher(link).matches()) type = LinkType.REDBULLMUSICACADEMY;
		else if (residentAdvisorPattern.matcher(link).matches()) type = LinkType.RESIDENTADVISOR;
		else if (vevoPattern.matcher(link).matches()) type = LinkType.VEVO;
		else if (wikipediaPattern.matcher(link).matches()) type = LinkType.WIKIPEDIA;
		
		else if(!websiteSeen){
			// This mutates the instance, so classifying "example.org" twice gives WEBSITE and then
			// OTHER_WEBSITE unless reset() runs between the calls.
			websiteSeen = true;
			type = LinkType.WEBSITE;
		}
		
		else{
			type = LinkType.OTHER_WEBSITE;
		}
		
		return type;
	}
	
	/**
	 * Return the audio link type depending on the service name found in the url
	 */
	public LinkType getFastAudioLinkType(final String url){
		final LinkType type;
		if(TextUtils.isEmpty(url)){
			type = LinkType.UNKNOWN;
		} else if (!TextUtils.isEmpty(Config_Android.Products.Mobile.DEEZER_APIID_VALUE) && url.contains(DEEZER_LINK)){
            type = LinkType.DEEZER;
        } else if (!TextUtils.isEmpty("YOUR_SOUNDCLOUD_CLIENT_ID") && url.contains(SOUNDCLOUD_LINK)){
            type = LinkType.SOUNDCLOUD;
        } else if (url.contains(SPOTIFY_LINK)){
			type = LinkType.SPOTIFY;
		} else if (url.contains(QOBUZ_LINK)){
			type = LinkType.QOBUZ;
		}
		
		else{
			type = LinkType.UNKNOWN;
		}
		
		return type;
	}
	
	public static boolean isFnacSpectaclesUrl(final CharSequence url){
		// A null url throws NullPointerException from Pattern.matcher.
		return fnacSpectaclesPattern.matcher(url).matches();
	}
	
	/**
	 * Call before classifying a new batch of links so that the first unmatched one is again
	 * reported as WEBSITE.
	 */
	public void reset(){
		websiteSeen = false;
	}
	
	public static Item getItem(final Context context, final LinkType type, final String url, final String res, final String name){
		return getItem(context, type, url, res, name, true);
	}
	
	/**
	 * Returns null when url or name is empty or res is null; an empty res string is still
	 * accepted. Otherwise the item's tag carries the LinkHolder, so the ready-made intent travels
	 * with the row.
	 */
	public static Item getItem(final Context context, final LinkType type, final String url, final String res, final String name, final boolean clickable){
		final LinkItem item;
		
		if(TextUtils.isEmpty(url) || res == null || TextUtils.isEmpty(name)){
			item = null;
		}
		
		else{
			item = new LinkItem(name, res, clickable);
			item.setTag(getIntentHolder(context, type, url, name));
		}
		
		return item;
	}
	
	/**
	 * Returns null for an empty url or name; type must be non-null, because switching on a null
	 * enum throws NullPointerException. The holder keeps the caller's original url in link, while
	 * the intent uses the normalised uri.
	 */
	public static LinkHolder getIntentHolder(final Context context, final LinkType type, final String url, final String name){
		final LinkHolder linkHolder;

		if(TextUtils.isEmpty(url) || TextUtils.isEmpty(name)){
			linkHolder = null;
		}

		else{
			final String uri;

			switch(type){
				case SPOTIFY:
					uri = url;
					break;
				case TEL:
					// Trims the number and strips dots and dashes but keeps inner spaces: "
					// 01.23-45 67 " becomes "tel:012345 67".
					uri = "tel:" + url.trim().replaceAll("\\.", "").replaceAll("-", "");
					break;
				case MAIL:
					// The bare address is kept; it goes into EXTRA_EMAIL below rather than being
					// parsed as a URI.
					uri = url;
					break;
				default:
					if(url.startsWith("http://") || url.startsWith("https://")){
						uri = url;
					} else {
						uri = "http://" + url;
					}
					break;
			}

			final Intent intent;
			// The streaming types open AudioPlayerFullFragment inside a blurred modal activity,
			// with playback not started and analytics suppressed, and pass the normalised uri as
			// the audio URL.
			if(type == LinkType.SOUNDCLOUD && !TextUtils.isEmpty("YOUR_SOUNDCLOUD_CLIENT_ID")){
				final Bundle bundle = new Bundle();
				bundle.putBoolean("com.allevan.android.goevent.args.PLAYING", false);
				bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeSoundcloud);
				bundle.putString(AudioPlayerFullFragment.ARG_AUDIO_URL, uri);
				bundle.putBoolean("com.allevan.android.goevent.goframework.args.NO_ANALYTICS", true);
				intent = FeatureHelper.createModalFragmentActivity(context, GOBlurModalOneFragmentActivity.class, AudioPlayerFullFragment.class, bundle);
				intent.putExtra(GOBlurModalOneFragmentActivity.EXTRA_BLUR_BACKGROUND, true);
			}
			
			else if(type == LinkType.DEEZER && !TextUtils.isEmpty(Config_Android.Products.Mobile.DEEZER_APIID_VALUE)){
				final Bundle bundle = new Bundle();
				bundle.putBoolean("com.allevan.android.goevent.args.PLAYING", false);
				// The radio checks look at the raw url rather than the normalised uri; radio wins
				// over artist radio, and anything else is treated as a playlist.
				if(DeezerUtils.isRadioUrl(url)){
					bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeDeezerLive);
				} else if (DeezerUtils.isRadioArtistUrl(url)){
					bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeDeezerArtistLive);
				} else {
					bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeDeezerPlaylist);
				}
				bundle.putString(AudioPlayerFullFragment.ARG_AUDIO_URL, uri);
				bundle.putBoolean("com.allevan.android.goevent.goframework.args.NO_ANALYTICS", true);
				intent = FeatureHelper.createModalFragmentActivity(context, GOBlurModalOneFragmentActivity.class, AudioPlayerFullFragment.class, bundle);
				intent.putExtra(GOBlurModalOneFragmentActivity.EXTRA_BLUR_BACKGROUND, true);
			}

			else if(type == LinkType.SPOTIFY){
				final Bundle bundle = new Bundle();
				bundle.putBoolean("com.allevan.android.goevent.args.PLAYING", false);
				bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeSpotify);
				bundle.putString(AudioPlayerFullFragment.ARG_AUDIO_URL, uri);
				bundle.putBoolean("com.allevan.android.goevent.goframework.args.NO_ANALYTICS", true);
				intent = FeatureHelper.createModalFragmentActivity(context, GOBlurModalOneFragmentActivity.class, AudioPlayerFullFragment.class, bundle);
				intent.putExtra(GOBlurModalOneFragmentActivity.EXTRA_BLUR_BACKGROUND, true);
			}
			else if(type == LinkType.QOBUZ){
				final Bundle bundle = new Bundle();
				bundle.putBoolean("com.allevan.android.goevent.args.PLAYING", false);
				bundle.putSerializable(AudioPlayerFullFragment.ARG_AUDIO_TYPE, GOAudioConstants.AudioType.AudioTypeQobuz);
				bundle.putString(AudioPlayerFullFragment.ARG_AUDIO_URL, uri);
				bundle.putBoolean("com.allevan.android.goevent.goframework.args.NO_ANALYTICS", true);
				intent = FeatureHelper.createModalFragmentActivity(context, GOBlurModalOneFragmentActivity.class, AudioPlayerFullFragment.class, bundle);
				intent.putExtra(GOBlurModalOneFragmentActivity.EXTRA_BLUR_BACKGROUND, true);
			}

			else if(type == LinkType.MAIL){
				// The address is the only recipient, and the user finishes the message in
				// whichever app handles ACTION_SEND.
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("plain/text");
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] {uri});
			}

			else if(type == LinkType.TEL){
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call itself.
				intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
			}

			else{
				// Every other type, Deezer without an API id included, opens the uri with
				// ACTION_VIEW.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			}

			linkHolder = new LinkHolder();
			linkHolder.intent = intent;
			linkHolder.link = url;
			linkHolder.type = type;
		}

		return linkHolder;
	}
	
	/**
	 * Result of getIntentHolder and the tag of a LinkItem; its public fields are set once there
	 * and read directly.
	 */
	public static class LinkHolder{
		public Intent intent;
		public LinkType type;
		public String link;
	}
	
}
