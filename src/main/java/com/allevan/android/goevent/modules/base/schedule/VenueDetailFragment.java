package com.allevan.android.goevent.modules.base.schedule;

import com.allevan.android.goevent.derivation.DetailViewConfiguration;
import com.allevan.android.goevent.goframework.util.GOUtils;

/**
 * The detail of a venue: the artist screen's global infos and links, read from Venues. A venue
 * can't be favourited.
 */
public class VenueDetailFragment extends ArtistDetailFragment {

    public VenueDetailFragment() {
        super(GOUtils.BaseType.VENUE, false);
    }

    @Override
    protected String getGlobalRequest() {
        return "SELECT * FROM Venues WHERE Id = %d";
    }

    @Override
    protected DetailViewConfiguration.DetailComponent[] getComponents() {
        return new DetailViewConfiguration.DetailComponent[]{
            DetailViewConfiguration.DetailComponent.LINKS
        };
    }
}
