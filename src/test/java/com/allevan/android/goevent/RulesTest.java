/*
 * Checks, one rule per test, the pieces the detail screen relies on: how a link's kind is
 * recognised and turned into an intent, how streaming-service URLs are classified by their path,
 * what a raw SQL query gives on bad SQL, how sort-mode and type names map back and forth, and how
 * long a user session lives. Only the first test shares an object across calls: one recognizer,
 * whose answers depend on the links it has already seen.
 */
package com.allevan.android.goevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import com.allevan.android.goevent.derivation.Constants.DiscoverSortMode;
import com.allevan.android.goevent.gcframework.sqlite.GCSQLiteUtils;
import com.allevan.android.goevent.goframework.audio.spotify.GOSpotify;
import com.allevan.android.goevent.goframework.sqlite.GOSQLiteProvider;
import com.allevan.android.goevent.goframework.util.GOLinkRecognizer;
import com.allevan.android.goevent.goframework.util.GOLinkRecognizer.LinkType;
import com.allevan.android.goevent.goframework.util.GOUserSession;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.modules.base.audio.streamingservice.deezer.DeezerUtils;
import com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz.QobuzUtils;
import com.allevan.android.goevent.modules.base.audio.streamingservice.soundcloud.SoundcloudUtils;

import org.junit.Test;

/** The user session and the rules the detail screen rests on. */
public class RulesTest extends AppTestCase {

    @Test
    public void linkKindsFollowTheRecognizerOrder() {
        GOLinkRecognizer recognizer = new GOLinkRecognizer();
        // A null link is not an error; it comes back as UNKNOWN.
        assertEquals(LinkType.UNKNOWN, recognizer.getLinkType(null));
        // The text also contains "facebook", yet the expected kind is YOUTUBE.
        assertEquals(LinkType.YOUTUBE, recognizer.getLinkType("youtube.com/watch?facebook"));
        assertEquals(LinkType.SPOTIFY, recognizer.getLinkType("spotify:user:ana:playlist:1"));
        // Not every spotify address counts: a plain site page stays UNKNOWN, while the spotify:
        // URI above is SPOTIFY.
        assertEquals(LinkType.UNKNOWN, recognizer.getLinkType("https://www.spotify.com/about"));
        // Dots, dashes and spaces between the digits still make a phone number.
        assertEquals(LinkType.TEL, recognizer.getLinkType("+33 1.23-45"));
        assertEquals(LinkType.METRO, recognizer.getLinkType("metro 1"));
        assertEquals(LinkType.MAIL, recognizer.getLinkType("ana@example.org"));
        // An iTunes store link gets no kind of its own here and stays UNKNOWN.
        assertEquals(LinkType.UNKNOWN, recognizer.getLinkType("https://itunes.apple.com/ana"));
        assertEquals(LinkType.WIKIPEDIA, recognizer.getLinkType("https://en.wikipedia.org/ana"));

        // The recognizer keeps state: once one link has come back as WEBSITE, a second, different
        // site comes back as OTHER_WEBSITE, and reset() forgets the first so the same link is
        // WEBSITE again.
        assertEquals(LinkType.WEBSITE, recognizer.getLinkType("https://ana.example.org"));
        assertEquals(LinkType.OTHER_WEBSITE, recognizer.getLinkType("https://bo.example.org"));
        recognizer.reset();
        assertEquals(LinkType.WEBSITE, recognizer.getLinkType("https://bo.example.org"));

        // The fast check only names audio services; an ordinary site gives UNKNOWN, not WEBSITE.
        assertEquals(LinkType.DEEZER, recognizer.getFastAudioLinkType("https://www.deezer.com/album/2"));
        assertEquals(LinkType.QOBUZ, recognizer.getFastAudioLinkType("https://www.qobuz.com/album/2"));
        assertEquals(LinkType.UNKNOWN, recognizer.getFastAudioLinkType("https://ana.example.org"));
        assertTrue(GOLinkRecognizer.isFnacSpectaclesUrl("https://www.fnacspectacles.com/ana"));
        assertFalse(GOLinkRecognizer.isFnacSpectaclesUrl("https://ana.example.org"));
    }

    @Test
    public void intentsNormaliseTheirLinks() {
        // Worked example: " +33 1.23-45 " is trimmed and loses its dots and dash but keeps the
        // space, giving "tel:+33 12345".
        assertEquals("tel:+33 12345", GOLinkRecognizer.getIntentHolder(context, LinkType.TEL, " +33 1.23-45 ", "tel").intent.getDataString());
        assertEquals("http://www.example.org", GOLinkRecognizer.getIntentHolder(context, LinkType.WEBSITE, "www.example.org", "w").intent.getDataString());
        assertEquals("https://example.org", GOLinkRecognizer.getIntentHolder(context, LinkType.WEBSITE, "https://example.org", "w").intent.getDataString());
        // A mail link becomes an ACTION_SEND intent carrying the address as the first entry of
        // EXTRA_EMAIL, not a mailto: URI.
        Intent mail = GOLinkRecognizer.getIntentHolder(context, LinkType.MAIL, "ana@example.org", "m").intent;
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("ana@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // A Deezer artist radio URL opens a fragment whose argument bundle carries the AUDIO_TYPE
        // AudioTypeDeezerArtistLive.
        assertEquals("AudioTypeDeezerArtistLive", GOLinkRecognizer.getIntentHolder(context, LinkType.DEEZER, "https://www.deezer.com/artist/3/radio", "d")
                .intent.getBundleExtra("com.allevan.android.goevent.extra.FRAGMENT_ARGS").getSerializable("com.allevan.android.goevent.args.AUDIO_TYPE").toString());
        // An empty link yields no holder at all, so callers must check for null.
        assertNull(GOLinkRecognizer.getIntentHolder(context, LinkType.WEBSITE, "", "w"));
        // getItem with null as its fourth argument also gives null instead of an item.
        assertNull(GOLinkRecognizer.getItem(context, LinkType.WEBSITE, "www.example.org", null, "w"));
    }

    @Test
    public void streamingUrlKindsComeFromThePath() {
        // A locale segment such as "/fr/" before "playlist" is still accepted.
        assertTrue(DeezerUtils.isPlaylistUrl("https://www.deezer.com/fr/playlist/1"));
        assertTrue(DeezerUtils.isAlbumUrl("https://www.deezer.com/album/2"));
        assertTrue(DeezerUtils.isTopArtistUrl("https://www.deezer.com/artist/3"));
        // "/artist/3" alone is a top-artist URL; with "/radio" after it, it is an artist radio
        // instead, and still not a plain radio, which needs "/radio/4".
        assertFalse(DeezerUtils.isTopArtistUrl("https://www.deezer.com/artist/3/radio"));
        assertTrue(DeezerUtils.isRadioArtistUrl("https://www.deezer.com/artist/3/radio"));
        assertFalse(DeezerUtils.isRadioUrl("https://www.deezer.com/artist/3/radio"));
        assertTrue(DeezerUtils.isRadioUrl("https://www.deezer.com/radio/4"));

        // Only the "/sets/" segment marks a SoundCloud playlist.
        assertTrue(SoundcloudUtils.isPlaylistUrl("https://soundcloud.com/ana/sets/live"));
        assertFalse(SoundcloudUtils.isPlaylistUrl("https://soundcloud.com/ana/live"));

        assertTrue(GOSpotify.isPlaylistUrl("https://open.spotify.com/user/ana/playlist/1"));
        // Both the https form and the spotify: URI form are recognised.
        assertTrue(GOSpotify.isArtistUrl("spotify:artist:3"));
        assertTrue(GOSpotify.isAlbumUrl("https://open.spotify.com/album/2"));
        assertFalse(GOSpotify.isTrackUrl("https://open.spotify.com/album/2"));

        assertTrue(QobuzUtils.isPlaylistUrl("https://www.qobuz.com/fr-fr/playlist/1"));
        assertTrue(QobuzUtils.isAlbumUrl("https://play.qobuz.com/album/2"));
        assertFalse(QobuzUtils.isTrackUrl("https://play.qobuz.com/album/2"));
    }

    @Test
    public void rawQueryGivesNullOnBadSql() {
        // A query on a table that does not exist comes back as null rather than throwing.
        assertNull(GCSQLiteUtils.rawQuery(GOSQLiteProvider.getInstance(context).getDatabase(), "SELECT * FROM Nothing"));
        // The trailing "1" is bound to the "?" placeholder; the returned cursor must be closed by
        // the caller.
        Cursor cursor = GCSQLiteUtils.rawQuery(GOSQLiteProvider.getInstance(context).getDatabase(), "SELECT * FROM Shows WHERE Id = ?", "1");
        assertNotNull(cursor);
        cursor.close();
    }

    @Test
    public void namesAndSortModes() {
        // The lower-case, underscore-separated name maps to HeadlinersThenRandom; an unknown name
        // or null gives the supplied default back.
        assertEquals(DiscoverSortMode.HeadlinersThenRandom, DiscoverSortMode.fromString("headliners_then_random", null));
        assertEquals(DiscoverSortMode.Random, DiscoverSortMode.fromString("Alphabetical", DiscoverSortMode.Random));
        assertNull(DiscoverSortMode.fromString(null, null));
        assertEquals(GOUtils.BaseType.VENUE, GOUtils.getTypeForName("venue"));
        // An unknown type name falls back to EVENT, while DATE has no name in the other direction
        // and gives null.
        assertEquals(GOUtils.BaseType.EVENT, GOUtils.getTypeForName("unknown"));
        assertEquals("show", GOUtils.getNameForType(GOUtils.BaseType.SHOW));
        assertNull(GOUtils.getNameForType(GOUtils.BaseType.DATE));
    }

    @Test
    public void userSessionLastsUntilCleared() {
        GOUserSession session = GOUserSession.from(context);
        // Sessions are cached: each from() returns the same object until clear() drops it and the
        // next call builds a new one.
        assertSame(session, GOUserSession.from(context));
        assertNotNull(session.getGCDeezer());
        GOUserSession.clear();
        assertNotSame(session, GOUserSession.from(context));
    }
}
