/*
 * Robolectric tests that seed the database through insert and start the launcher past onboarding
 * on an artist. They check the visible texts in view-tree order, the list's item classes, started
 * intents, metrics logs, dialogs and toasts. Taps are real touch events at a view's centre, so a
 * row must be laid out and visible to be found. AppTestCase clears the onboarding steps before
 * each test and destroys the activities and closes the database after it.
 */
package com.allevan.android.goevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import com.allevan.android.goevent.goframework.GOBlurModalOneFragmentActivity;
import com.allevan.android.goevent.goframework.facebook.FacebookShareFragment;
import com.allevan.android.goevent.goframework.manager.GOFavoriteManager;
import com.allevan.android.goevent.goframework.share.GOActivityResolveInfo;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** What the detail screen shows and what its taps do. */
public class DetailTest extends AppTestCase {

    private void insertAna() {
        // Ana fills every link kind the screen knows: a SoundCloud set, a Deezer album, a Spotify
        // track, a titled web link, Twitter, a phone number, a titled generic line and an e-mail.
        // In a value of the form Title|value, the part before the bar is the label shown.
        insert("Artists", "Id", 7, "Title", "Ana", "Description", "A painter.", "PhotoCredit", "Photo: Bo",
                "Link1", "https://soundcloud.com/ana/sets/live", "Link2", "https://www.deezer.com/album/2",
                "Link3", "https://open.spotify.com/track/3", "Link4", "Official|www.example.org",
                "Link5", "https://twitter.com/ana", "Link6", "+33 1.23-45", "Generic1", "Line 55|bus 55",
                "Generic3", "ana@example.org");
    }

    /**
     * Strips every "Item" from each adapter item's simple class name, so GODetailHeaderItem
     * becomes GODetailHeader and GOTitleItem becomes GOTitle.
     */
    private static List<String> itemClasses(MainMobileActivity activity) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i).getClass().getSimpleName().replace("Item", ""));
        }
        return names;
    }

    @Test
    public void artistDetailShowsHeaderInfosListenAndLinkSections() {
        insertAna();
        MainMobileActivity activity = startDetail(7);

        // The three streaming links go under Listen, each labelled by service and kind. The rest
        // go under Links: the titled web link shows its title, Twitter its service name, the phone
        // its raw number, the generic line its title and the e-mail its address. Share always
        // comes last.
        assertEquals(Arrays.asList("Ana", "Add to favourites", "A painter.", "Photo: Bo",
                "Listen", "SoundCloud playlist", "Deezer album", "Spotify track",
                "Links", "Official", "Twitter", "+33 1.23-45", "Line 55", "ana@example.org", "Share"), texts(activity));
        // A GOPadding row comes before only the Links title, and GOSeparator rows come only
        // between link rows, matching the LINKS case of getComponentItems.
        assertEquals(Arrays.asList("GODetailHeader", "GODescription", "GOPhotoCredit",
                "GOTitle", "Link", "Link", "Link",
                "GOPadding", "GOTitle", "Link", "GOSeparator", "Link", "GOSeparator", "Link", "GOSeparator", "Link", "GOSeparator", "Link"),
                itemClasses(activity));
    }

    @Test
    public void customTitlesAndUntitledLinks() {
        // A title before the bar replaces the service label. An untitled plain line and a Spotify
        // page that is no track show nothing. An untitled web URL is labelled Website.
        insert("Artists", "Id", 7, "Title", "Ana", "Link1", "My mix|https://soundcloud.com/ana/track",
                "Link2", "bus 12", "Link3", "https://www.spotify.com/about", "Link4", "https://ana.example.org",
                "Link5", "Shop|https://shop.example.org");
        assertEquals(Arrays.asList("Ana", "Add to favourites", "Listen", "My mix", "Links", "Website", "Shop", "Share"),
                texts(startDetail(7)));
    }

    @Test
    public void withoutComponentItemsTheFallbackTextShows() {
        // With only a title, no component adds a row, so the fallback text stands between the
        // header and Share.
        insert("Artists", "Id", 7, "Title", "Ana");
        assertEquals(Arrays.asList("Ana", "Add to favourites", "No information yet about this one.", "Share"), texts(startDetail(7)));
    }

    @Test
    public void tappingALinkStartsItsIntentAndSendsAHit() {
        insertAna();
        MainMobileActivity activity = startDetail(7);

        tap(activity, "+33 1.23-45");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dots and dashes are removed from the dialled number but spaces are kept. The metrics hit
        // logs the shown text as its target.
        assertEquals("tel:+33 12345", dial.getDataString());
        assertEquals("social network=tel action=view_link target=+33 1.23-45", ShadowLog.getLogsForTag("GOMetricsManager").get(0).msg);

        tap(activity, "Line 55");
        // A generic line starts no activity when tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(activity, "SoundCloud playlist");
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(GOBlurModalOneFragmentActivity.class.getName(), player.getComponent().getClassName());
        // Robolectric records the intent without launching it, so the modal host is started by
        // hand. Its player fragment shows the audio type and the URL.
        GOBlurModalOneFragmentActivity modal = start(GOBlurModalOneFragmentActivity.class, player);
        assertEquals("AudioTypeSoundcloud\nhttps://soundcloud.com/ana/sets/live", texts(modal).get(0));
    }

    @Test
    public void shareOffersTheAppsAndAFacebookEntry() throws Exception {
        insert("Artists", "Id", 7, "Title", "Ana", "Generic3", "https://example.org/ana");
        context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).edit()
                .putString("facebook_attachment_href", "https://example.org/%d").commit();
        // Registers two apps that answer ACTION_SEND with text/plain: a generic one and one in the
        // Facebook package.
        for (ComponentName app : new ComponentName[]{new ComponentName("com.example.notes", "com.example.notes.Share"),
                new ComponentName(FacebookShareFragment.FACEBOOK_PACKAGE, "com.facebook.Share")}) {
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("text/plain");
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        MainMobileActivity activity = startDetail(7);

        tap(activity, "Share");
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog lists the Facebook entry first and then the other apps. The Facebook app
        // itself is not listed a second time, so the count is 2, not 3.
        assertEquals(2, entries.getAdapter().getCount());
        assertEquals("Facebook", entries.getAdapter().getItem(0).toString());
        assertEquals("com.example.notes", ((GOActivityResolveInfo) entries.getAdapter().getItem(1)).intent.getComponent().getPackageName());
        shadowOf(entries).performItemClick(1);
        String text = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text holds the artist title, the app name and the Generic3 URL.
        assertTrue(text, text.contains("Ana") && text.contains("Event Guide") && text.contains("https://example.org/ana"));
        assertTrue(ShadowLog.getLogsForTag("GOMetricsManager").get(0).msg.contains("action=share_detail target=/schedule/detail/artist/7"));

        tap(activity, "Share");
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookShareFragment.FACEBOOK_PACKAGE, facebook.getPackage());
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).startsWith("Discover Ana on Event Guide"));
        // The stored attachment template has its %d replaced by the artist id 7.
        assertEquals("https://example.org/7", facebook.getStringExtra(FacebookShareFragment.EXTRA_LINK));
    }

    @Test
    public void favouriteToggleStoresTheFavouriteAndNotifiesOnce() {
        insert("Artists", "Id", 7, "Title", "Ana");
        MainMobileActivity activity = startDetail(7);

        tap(activity, "Add to favourites");
        assertTrue(GOFavoriteManager.from(context).isFavorite(GOUtils.BaseType.ARTIST, 7));
        // The first favourite ever made stores the flag and shows the one-time notice.
        assertEquals("Added to your favourites. Find them all in the Favourites menu.", ShadowToast.getTextOfLatestToast());

        // A fresh start reads the stored favourite, so the toggle shows its checked text.
        activity = start(7);
        tap(activity, "Favourite");
        assertFalse(GOFavoriteManager.from(context).isFavorite(GOUtils.BaseType.ARTIST, 7));
        tap(activity, "Add to favourites");
        assertTrue(texts(activity).contains("Favourite"));
        // Turning the favourite off and on again shows no second notice, because the
        // first-favourite flag is already stored.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void friendsSectionNeedsSharingAndAFriend() {
        insert("Artists", "Id", 7, "Title", "Ana");
        insert("Artists", "Id", 8, "Title", "Bo");
        // Two friends are stored under key 2_7 only; artist 8 gets no entry.
        context.getSharedPreferences(GOUtils.getFriendsFavoritePrefsKey(), Context.MODE_PRIVATE).edit()
                .putStringSet("2_7", new HashSet<>(Arrays.asList("Bea", "Cy"))).commit();
        // Without favourite sharing on, the section stays hidden even though a friend entry
        // exists.
        assertFalse(texts(startDetail(7)).contains("Favourited by your friends"));

        prefs(GOUtils.getShareFavoritesKey(), true);
        List<String> texts = texts(start(7));
        assertTrue(texts.contains("Favourited by your friends"));
        // A HashSet has no order, so either join order is accepted.
        assertTrue(texts.contains("Bea, Cy") || texts.contains("Cy, Bea"));
        assertFalse(texts(start(8)).contains("Favourited by your friends"));
    }

    @Test
    public void showsListByDateAndOpenTheirVenue() {
        insert("Artists", "Id", 7, "Title", "Ana");
        insert("Venues", "Id", 1, "Title", "Hall");
        insert("Venues", "Id", 2, "Title", "Park", "Link1", "https://park.example.org");
        insert("Shows", "Id", 1, "ArtistId", 7, "VenueId", 2, "StartDate", "2026-10-02 20:00");
        insert("Shows", "Id", 2, "ArtistId", 7, "VenueId", 1, "StartDate", "2026-10-01 21:00");
        MainMobileActivity activity = startDetail(7);
        // The shows were inserted out of date order and come back sorted. Each row reads as the
        // date, a dash and the venue title.
        assertEquals(Arrays.asList("Ana", "Add to favourites", "2026-10-01 21:00 - Hall", "2026-10-02 20:00 - Park", "Share"), texts(activity));

        TextView first = find(activity.findViewById(android.R.id.list), "2026-10-01 21:00 - Hall");
        TextView last = find(activity.findViewById(android.R.id.list), "2026-10-02 20:00 - Park");
        // The first row gets extra top padding and the last extra bottom, from isFirst and isLast
        // in GOShowItemView.
        assertTrue(first.getPaddingTop() > first.getPaddingBottom() && last.getPaddingBottom() > last.getPaddingTop());

        tap(activity, "2026-10-02 20:00 - Park");
        // The venue screen has no favourite toggle and shows only its Links section, here labelled
        // Website.
        assertEquals(Arrays.asList("Park", "Links", "Website", "Share"), texts(activity));
        // Back, as the framework does it first (Robolectric's onBackPressed only finishes).
        activity.getFragmentManager().popBackStack();
        // popBackStack is asynchronous, so the looper must run before the artist screen is back.
        idle();
        assertEquals("Ana", texts(activity).get(0));
    }

    @Test
    public void aSingleShowIsBothFirstAndLast() {
        insert("Venues", "Id", 1, "Title", "Hall");
        // No Artists row is needed for the show rows to appear, since the show query reads only
        // Shows and Venues.
        insert("Shows", "Id", 1, "ArtistId", 7, "VenueId", 1, "StartDate", "2026-10-01 21:00");
        TextView show = find(startDetail(7).findViewById(android.R.id.list), "2026-10-01 21:00 - Hall");
        assertEquals(show.getPaddingTop(), show.getPaddingBottom());
        // A single show is both first and last, so both its top and bottom get 2 × item_padding,
        // which is more than its side padding.
        assertTrue(show.getPaddingTop() > show.getPaddingLeft());
    }
}
