/*
 * Supplies DetailFragment with what the artist screen needs: a SQL template for the main row, an
 * ordered list of components, and builders for each component's rows and for the global infos. The
 * show rows come from a query joining Shows to Venues, and each carries a tag that opens the
 * venue's detail. VenueDetailFragment reuses these builders with another type and table.
 */
package com.allevan.android.goevent.modules.base.schedule;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.derivation.Constants;
import com.allevan.android.goevent.derivation.DetailViewConfiguration;
import com.allevan.android.goevent.derivation.FeatureHelper;
import com.allevan.android.goevent.gcframework.sqlite.GCSQLiteUtils;
import com.allevan.android.goevent.goframework.sqlite.GOSQLiteProvider;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.widget.detail.item.GODescriptionItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOShowItem;

import greendroid.widget.item.Item;

import java.util.ArrayList;

/**
 * The detail of an artist: its description and photo credit, its shows, its sound and web links,
 * and the friends who favourited it.
 */
public class ArtistDetailFragment extends DetailFragment {

    public ArtistDetailFragment() {
        // Artists can be favourited only in the ArtistEvent mode.
        this(GOUtils.BaseType.ARTIST, Config_Android.Features.Favorite.MODE == Constants.FavoriteMode.ArtistEvent);
    }

    /**
     * Lets a subclass reuse every builder with another object type and its own favourite flag, as
     * VenueDetailFragment does with false.
     */
    protected ArtistDetailFragment(final int objectType, final boolean canFavorite) {
        super(objectType, canFavorite);
    }

    @Override
    protected String getGlobalRequest() {
        // %d takes the object's integer id; the venue screen swaps only the table name.
        return "SELECT * FROM Artists WHERE Id = %d";
    }

    @Override
    protected DetailViewConfiguration.DetailComponent[] getComponents() {
        // The sections show in this order; the test confirms Listen comes before Links. A subclass
        // that overrides this array drops the sections it leaves out.
        return new DetailViewConfiguration.DetailComponent[]{
            DetailViewConfiguration.DetailComponent.SHOWS,
            DetailViewConfiguration.DetailComponent.LISTEN,
            DetailViewConfiguration.DetailComponent.LINKS,
            DetailViewConfiguration.DetailComponent.FRIENDS
        };
    }

    @Override
    protected ArrayList<Item> getComponentItems(final DetailViewConfiguration.DetailComponent component) {
        ArrayList<Item> items = new ArrayList<Item>();
        switch (component) {
            case SHOWS:
                createShowItems(items);
                break;
            case LISTEN:
                createListenItems(items);
                break;
            case LINKS:
                // Only the link section gets separators and top padding. Per the test, this gives
                // a padding row, the Links title, then the links with a separator between each
                // pair, while the Listen rows have none.
                createLinkItems(items);
                addSeparators(items, true);
                addTopPadding(items);
                break;
            case FRIENDS:
                // Replaces the list instead of filling it. Per the test, the result is empty
                // unless favourite sharing is on and a friend has favourited this object.
                items = createFriendsFavorites();
                break;
        }
        return items;
    }

    @Override
    protected ArrayList<Item> createGlobalInfos() {
        final ArrayList<Item> items = new ArrayList<Item>();
        final String description = getGeneralValue("Description");
        // TextUtils.isEmpty covers both a null and an empty Description, so either adds no row.
        if (!TextUtils.isEmpty(description)) {
            items.add(new GODescriptionItem(description));
        }
        createPhotoCredit(items);
        return items;
    }

    /**
     * The artist's shows by start date; tapping one opens its venue's detail.
     */
    private void createShowItems(final ArrayList<Item> items) {
        // Shows are ordered by StartDate compared as text, so the stored format must sort that
        // way, such as year-month-day then hour. The LEFT JOIN keeps a show whose venue row is
        // missing, with a null title.
        final Cursor cursor = GCSQLiteUtils.rawQuery(GOSQLiteProvider.getInstance(getActivity()).getDatabase(),
                "SELECT Shows.Id, Shows.VenueId, Shows.StartDate, Venues.Title FROM Shows LEFT JOIN Venues ON Venues.Id = Shows.VenueId"
                        + " WHERE Shows.ArtistId = ? ORDER BY Shows.StartDate", String.valueOf(getGoEventId()));
        // If rawQuery gives null, no show row is added, but the padding pass below still runs on
        // the list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is the show id, 2 the start date and 3 the venue title. Column 1, the
                // venue id, goes into the tap target instead.
                final GOShowItem item = new GOShowItem(cursor.getInt(0), cursor.getString(2), cursor.getString(3));
                final Bundle args = new Bundle();
                args.putInt("com.allevan.android.goevent.extra.GOEVENT_ID", cursor.getInt(1));
                // On tap the tag's fragment class opens with these arguments; the extra key is the
                // same one the launcher's intent passes as the artist id.
                item.setTag(new FeatureHelper.FragmentIntent(VenueDetailFragment.class, args));
                items.add(item);
            }
            cursor.close();
        }
        // Runs after the loop, so it sees every show row, or none.
        prepareShowForRightPadding(items);
    }
}
