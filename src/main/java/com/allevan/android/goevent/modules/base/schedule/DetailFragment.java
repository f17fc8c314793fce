/*
 * Abstract detail screen for one schedule object, shown as a single ListView of items. On view
 * creation it runs the subclass query for the object's id and keeps the first row's columns as
 * strings in a map. It then builds the list in a fixed order: a header, the subclass's global
 * infos, then the items of each configured component. Helpers turn link columns into tappable
 * rows, and a tap either launches the row's intent or opens a fragment. A favorite listener,
 * registered for the fragment's whole lifetime, refreshes the header and show views, and a share
 * button builds an intent chooser from the same values.
 */
package com.allevan.android.goevent.modules.base.schedule;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.derivation.Constants;
import com.allevan.android.goevent.derivation.DetailViewConfiguration;
import com.allevan.android.goevent.derivation.FeatureHelper;
import com.allevan.android.goevent.gcframework.sqlite.GCCursor;
import com.allevan.android.goevent.gcframework.sqlite.GCSQLiteUtils;
import com.allevan.android.goevent.goframework.GOFragment;
import com.allevan.android.goevent.goframework.audio.spotify.GOSpotify;
import com.allevan.android.goevent.goframework.facebook.FacebookShareFragment;
import com.allevan.android.goevent.goframework.manager.GOAccountManager;
import com.allevan.android.goevent.goframework.manager.GOConfigManager;
import com.allevan.android.goevent.goframework.manager.GOFavoriteManager;
import com.allevan.android.goevent.goframework.manager.GOImageManager;
import com.allevan.android.goevent.goframework.manager.GOMetricsManager;
import com.allevan.android.goevent.goframework.manager.GOTextManager;
import com.allevan.android.goevent.goframework.share.GOActivityResolveInfo;
import com.allevan.android.goevent.goframework.share.GOIntentChooser;
import com.allevan.android.goevent.goframework.sqlite.GOSQLiteProvider;
import com.allevan.android.goevent.goframework.util.GOAppInfo;
import com.allevan.android.goevent.goframework.util.GOLinkRecognizer;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;
import com.allevan.android.goevent.goframework.widget.detail.item.GODescriptionItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GODetailHeaderItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOFavoritedByFriendsItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOPaddingItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOPhotoCreditItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOSeparatorItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOShowItem;
import com.allevan.android.goevent.goframework.widget.detail.item.GOTitleItem;
import com.allevan.android.goevent.goframework.widget.detail.itemview.GODetailHeaderItemView;
import com.allevan.android.goevent.goframework.widget.detail.itemview.GOShowItemView;
import com.allevan.android.goevent.modules.base.audio.streamingservice.deezer.DeezerUtils;
import com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz.QobuzUtils;
import com.allevan.android.goevent.modules.base.audio.streamingservice.soundcloud.SoundcloudUtils;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;

import greendroid.widget.ItemAdapter;
import greendroid.widget.item.Item;
import greendroid.widget.itemview.ItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Subclasses supply the SQL pattern, the component list, each component's items and the global
 * infos. They usually build those lists with the protected helpers below, which read the map
 * filled by loadGeneralValues.
 */
public abstract class DetailFragment extends GOFragment implements
        AdapterView.OnItemClickListener, GOFavoriteManager.FavoriteListener {

    /**
     * When a row's intent carries this int extra, onItemClick starts it for result with that value
     * as the request code. When it is absent (read as -1), the intent is started normally.
     */
    protected static final String EXTRA_FOR_RESULT_ID = "com.allevan.android.goevent.extra.FOR_RESULT_ID";
    public static final String EXTRA_HIDE_LOCATE_ON_MAP = "com.allevan.android.goevent.extra.HIDE_LOCATE_ON_MAP";

    private static final String TAG = DetailFragment.class.getSimpleName();

    /**
     * Read from the fragment arguments in onCreateView, defaulting to -1. It feeds the query, the
     * header item, the friends' favorites, the Facebook links and the metrics name.
     */
    private int goEventId;

    private int objectType;

    private ListView listView;

    private ItemAdapter adapter;

    private GODetailHeaderItemView headerView;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; onFavoriteChanged relies on it to run its view updates there.
     */
    private Handler handler = new Handler();

    protected boolean mCanFavorite;

    /**
     * Maps a column name to its value in the first row of the global request; a key that was never
     * loaded gives null.
     */
    private HashMap<String, String> generalValues = new HashMap<String, String>();

    /**
     * Show item views currently on screen; the adapter adds to it and onFavoriteChanged walks it
     * when the favorite mode is Show.
     */
    private ArrayList<GOShowItemView> showItemViews = new ArrayList<GOShowItemView>();

    public DetailFragment(final int objectType, final boolean canFavorite) {
        this.objectType = objectType;
        this.mCanFavorite = canFavorite;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so the fields are kept while onCreateView
        // runs again for each new view tree. That is why showItemViews is cleared there.
        setRetainInstance(true);

        // Registered in onCreate and removed in onDestroy. With a retained instance, each pair
        // runs once per fragment, not once per activity.
        GOFavoriteManager.from(getActivity()).addFavoriteListener(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        GOFavoriteManager.from(getActivity()).removeFavoriteListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.details_view, container, false);
        v.findViewById(R.id.share).setOnClickListener(mShareClickListener);

        // Must be read before loadGeneralValues, which formats the query with this id.
        goEventId = getArguments().getInt(
                "com.allevan.android.goevent.extra.GOEVENT_ID", -1);

        // Has to run before the items are built, because the header and the subclass items read
        // the general values.
        loadGeneralValues();

        listView = v.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // adapter
        ArrayList<Item> allItems = new ArrayList<Item>();
        // Header first, then global infos; the component items always come after both.
        allItems.addAll(createHeaderItems());
        allItems.addAll(createGlobalInfos());

        ArrayList<Item> componentItems = new ArrayList<Item>();
        // Stays true unless a component other than LOCATE or SHARE adds at least one item. For
        // example, if LOCATE yields two items and every other component yields none, the flag
        // stays true and text 50706 appears above the LOCATE items. If no component yields
        // anything, that text appears alone after the padding.
        boolean onlyDecorativeComponents = true;

        for (DetailViewConfiguration.DetailComponent component : getComponents()) {
            ArrayList<Item> items = getComponentItems(component);
            if (items != null && items.size() > 0) {
                componentItems.addAll(items);

                if (component != DetailViewConfiguration.DetailComponent.LOCATE && component != DetailViewConfiguration.DetailComponent.SHARE) {
                    onlyDecorativeComponents = false;
                }
            }
        }

        if (onlyDecorativeComponents) {
            allItems.add(new GOPaddingItem());
            allItems.add(new GODescriptionItem(GOTextManager.from(getActivity()).getString(50706)));

            if (!componentItems.isEmpty()) {
                allItems.addAll(componentItems);
            }
        } else {
            allItems.addAll(componentItems);
        }

        // Zero divider height; any separation between rows comes from separator items that the
        // helpers insert.
        listView.setDividerHeight(0);

        // The retained fragment gets a new view tree here; the show views of the old one go.
        showItemViews.clear();
        // A new adapter per view tree, so a recycled view from an old tree can never be reused
        // here.
        adapter = new DetailItemAdapter(getActivity(), allItems);
        listView.setAdapter(adapter);

        return v;
    }

    /**
     * The pattern is formatted with Locale.US so the id is written in ASCII digits. Only the first
     * row is read. A null cursor or an empty result leaves the map as it was, and every
     * getGeneralValue call then returns null.
     */
    private void loadGeneralValues() {
        String request = String.format(Locale.US, getGlobalRequest(), getGoEventId());

        Cursor cursor = GCSQLiteUtils.rawQuery(GOSQLiteProvider.getInstance(getActivity()).getDatabase(), request);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final String[] keys = cursor.getColumnNames();
                for (String key : keys) {
                    // Columns are stored as strings through GCCursor whatever their SQL type, and
                    // a column name repeated in the result keeps the last value.
                    generalValues.put(key, GCCursor.getString(cursor, key));
                }
            }

            cursor.close();
        }
    }

    /**
     * A String.format pattern that receives the object id as its only argument; the columns it
     * selects become the keys of getGeneralValue.
     */
    protected abstract String getGlobalRequest();

    protected String getGeneralValue(final String key) {
        return generalValues.get(key);
    }

    /**
     * Any exception from starting an activity is caught here and logged, so callers never see it.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "Unable to launch activity :", e);
        }
    }

    /**
     * A row reacts only when its item tag is a link holder, which starts that holder's intent and
     * logs a social metric, or a fragment intent, which opens that fragment inside the app. Rows
     * with any other tag, or none, do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = null;
        FeatureHelper.FragmentIntent fragmentIntent = null;
        if (adapter != null) {
            // The adapter does not count ListView header views, so their number is subtracted to
            // map the click position to an adapter index.
            Item item = (Item) adapter.getItem(position - listView.getHeaderViewsCount());

            if (item != null && item.getTag() instanceof GOLinkRecognizer.LinkHolder) {
                GOLinkRecognizer.LinkHolder linkHolder = (GOLinkRecognizer.LinkHolder) item.getTag();
                intent = linkHolder.intent;

                GOMetricsManager.from(getContext()).sendSocial(GOMetricsManager.getNetworkByLinkType(linkHolder.type), "view_link", linkHolder.link);
            } else if (item != null && item.getTag() instanceof FeatureHelper.FragmentIntent) {
                fragmentIntent = (FeatureHelper.FragmentIntent) item.getTag();
            }
        }

        if (intent != null) {
            // Example: an extra of 7 gives startActivityForResult(intent, 7); without the extra
            // the value is -1 and the overridden startActivity is used.
            int requestCode = intent.getIntExtra(EXTRA_FOR_RESULT_ID, -1);
            // startActivity already catches its own failures; this block covers
            // startActivityForResult.
            try {
                if (requestCode == -1) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            } catch (Exception e) {
                Log.w(TAG, "Unable to launch activity :", e);
            }
        } else if (fragmentIntent != null) {
            startFragment(this, fragmentIntent.getFragmentClass(), fragmentIntent.args);
        }
    }

    public int getGoEventId() {
        return goEventId;
    }

    protected abstract DetailViewConfiguration.DetailComponent[] getComponents();

    protected abstract ArrayList<Item> getComponentItems(DetailViewConfiguration.DetailComponent component);

    protected abstract ArrayList<Item> createGlobalInfos();

    /**
     * The header item gets Title and PhotoSuffix from the general values; either is null when that
     * column was not loaded.
     */
    private ArrayList<Item> createHeaderItems() {
        ArrayList<Item> allItems = new ArrayList<Item>();

        GODetailHeaderItem headerItem = new GODetailHeaderItem(getGeneralValue("Title"), objectType, goEventId, getGeneralValue("PhotoSuffix"));
        allItems.add(headerItem);

        return allItems;
    }

    /**
     * @return shared message format for TextManager. It is formatted with three Strings (%s): the title of the object (an artist, an event...), the name of the application and the shared link.
     */
    protected String onPrepareSharedMessageFormat() {
        return GOTextManager.from(getContext()).getString(51543);
    }

    /**
     * May be called from any thread, so all work is posted to the handler. headerView is still
     * null until the adapter has created the header view. The activity hook runs only when a
     * favorite is turned on and the host is MainMobileActivity.
     */
    @Override
    public void onFavoriteChanged(final boolean favorited) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (headerView != null) {
                    headerView.onFavoriteChanged();
                }

                if (favorited && getActivity() != null && getActivity() instanceof MainMobileActivity) {
                    ((MainMobileActivity) getActivity()).onFavoriteToggledOn();
                }

                if (Config_Android.Features.Favorite.MODE == Constants.FavoriteMode.Show) {
                    for (GOShowItemView showItemView : showItemViews) {
                        showItemView.onFavoriteChanged();
                    }
                }
            }
        });

    }

    /**
     * Adapter that keeps track of the header view and the show item views it creates.
     */
    private class DetailItemAdapter extends ItemAdapter {

        public DetailItemAdapter(Context context, List<Item> items) {
            super(context, items);
        }

        @Override
        public View getView(final int index, final View convertView, final ViewGroup parent) {
            final Item item = (Item) getItem(index);

            // A recycled convertView is rebound as is; headerView is captured only when a view is
            // newly created.
            ItemView view = (ItemView) convertView;
            if (view == null) {
                view = item.newView(getContext(), parent);
                view.prepareItemView();

                if (view instanceof GODetailHeaderItemView) {
                    headerView = (GODetailHeaderItemView) view;
                }
            }

            view.setObject(item);

            // Show item views are collected once each so that a favorite change can refresh them in
            // onFavoriteChanged.
            if (Config_Android.Features.Favorite.MODE == Constants.FavoriteMode.Show && view instanceof GOShowItemView && !showItemViews.contains(view)) {
                showItemViews.add((GOShowItemView) view);
            }

            return (View) view;
        }
    }

    /**
     * Adds a credit item only when PhotoCredit is neither null nor empty.
     */
    protected void createPhotoCredit(final List<Item> allItems) {
        final String photoCredits = getGeneralValue("PhotoCredit");

        if (!TextUtils.isEmpty(photoCredits)) {
            GOPhotoCreditItem item = new GOPhotoCreditItem(photoCredits);
            allItems.add(item);
        }
    }

    /**
     * Appends a row for each object link recognized as a streaming link and, if the list is
     * non-empty afterwards, puts title 51521 at its top. That check covers the whole list, so
     * items the caller already put in allItems also bring in the title.
     */
    protected void createListenItems(List<Item> allItems) {
        final GOTextManager textManager = GOTextManager.from(getContext());

        final String[] links = getObjectLinks();
        final GOLinkRecognizer linkRecognizer = new GOLinkRecognizer();

        for (String rawLink : links) {
            String customTitle = null;
            String link = rawLink;
            // A link may take the form "title|url". The pipe is escaped because split takes a
            // regex. For "Live set|url", customTitle is "Live set" and link is the url. For
            // "abc|", split drops the trailing empty part and gives one element, so the raw string
            // stays the link and no custom title is set.
            if (rawLink != null && rawLink.contains("|")) {
                String[] split = rawLink.split("\\|");
                if (split.length >= 2) {
                    customTitle = split[0];
                    link = split[1];
                }
            }

            GOLinkRecognizer.LinkType type = linkRecognizer.getLinkType(link);

            String title = null;
            String icon = null;

            // Any type not listed here leaves both title and icon null.
            switch (type) {
                case SOUNDCLOUD:
                    icon = "design_icon_soundcloud";

                    if (SoundcloudUtils.isPlaylistUrl(link)) {
                        title = textManager.getString(51504);
                    } else {
                        title = textManager.getString(51505);
                    }
                    break;
                case DEEZER:
                    // Deezer rows get an icon and title only when a Deezer API id is configured;
                    // otherwise both stay null. The radio and artist-radio checks share text
                    // 51507.
                    if (!TextUtils.isEmpty(Config_Android.Products.Mobile.DEEZER_APIID_VALUE)) {
                        icon = "design_icon_deezer";

                        if (DeezerUtils.isPlaylistUrl(link)) {
                            title = textManager.getString(51508);
                        } else if (DeezerUtils.isAlbumUrl(link)) {
                            title = textManager.getString(51509);
                        } else if (DeezerUtils.isTopArtistUrl(link)) {
                            title = textManager.getString(51506);
                        } else if (DeezerUtils.isRadioUrl(link)) {
                            title = textManager.getString(51507);
                        } else if (DeezerUtils.isRadioArtistUrl(link)) {
                            title = textManager.getString(51507);
                        }
                    }
                    break;
                case SPOTIFY:
                    icon = "design_icon_spotify";

                    if (GOSpotify.isPlaylistUrl(link)) {
                        title = textManager.getString(51510);
                    } else if (GOSpotify.isArtistUrl(link)) {
                        title = textManager.getString(51513);
                    } else if (GOSpotify.isAlbumUrl(link)) {
                        title = textManager.getString(51511);
                    } else if (GOSpotify.isTrackUrl(link)) {
                        title = textManager.getString(51512);
                    }
                    break;
                case QOBUZ:
                    icon = "qobuz_logo_small";

                    if (QobuzUtils.isPlaylistUrl(link)) {
                        title = textManager.getString(503012);
                    } else if (QobuzUtils.isAlbumUrl(link)) {
                        title = textManager.getString(503010);
                    } else if (QobuzUtils.isTrackUrl(link)) {
                        title = textManager.getString(503011);
                    }
                    break;
            }

            // A custom title is kept only for links that got a streaming title. For every other
            // link the title passed on is null, whatever the raw string held.
            if (title != null) {
                if (customTitle == null) {
                    customTitle = title;
                }
            } else {
                customTitle = null;
            }

            // getItem may return null, and such links add nothing.
            Item item = GOLinkRecognizer.getItem(getContext(), type, link, icon, customTitle);
            if (item != null) {
                allItems.add(item);
            }
        }

        if (allItems.size() > 0) {
            allItems.add(0, new GOTitleItem(textManager.getString(51521)));
        }
    }

    /**
     * Same "title|url" parsing as createListenItems, but for web, social, phone, transport and
     * mail links. Title 51522 is placed at index 0 when the list ends up non-empty.
     */
    protected void createLinkItems(List<Item> allItems) {
        final GOTextManager textManager = GOTextManager.from(getContext());

        final String[] links = getObjectLinks();
        final GOLinkRecognizer linkRecognizer = new GOLinkRecognizer();

        for (String rawLink : links) {
            String customTitle = null;
            String link = rawLink;
            if (rawLink != null && rawLink.contains("|")) {
                String[] split = rawLink.split("\\|");
                if (split.length >= 2) {
                    customTitle = split[0];
                    link = split[1];
                }
            }

            GOLinkRecognizer.LinkType type = linkRecognizer.getLinkType(link);

            String title = null;
            String icon = null;
            // Only BUS and METRO clear it; every other row is built with the prefix.
            boolean withPrefix = true;

            switch (type) {
                case WEBSITE:
                    icon = "design_icon_website";
                    title = textManager.getString(51523);
                    break;
                case OTHER_WEBSITE:
                    icon = "design_icon_website";
                    title = textManager.getString(51524);
                    break;
                case ARTE_LIVE_WEB:
                    icon = "design_icon_alw";
                    title = textManager.getString(51515);
                    break;
                case FACEBOOK:
                    icon = "design_icon_facebook";
                    title = textManager.getString(51526);
                    break;
                case TWITTER:
                    icon = "design_icon_twitter";
                    title = textManager.getString(51527);
                    break;
                case MY_SPACE:
                    icon = "design_icon_myspace";
                    title = textManager.getString(51528);
                    break;
                case BANDCAMP:
                    icon = "design_icon_bandcamp";
                    title = textManager.getString(51547);
                    break;
                case BANDPAGE:
                    icon = "design_icon_bandpage";
                    title = textManager.getString(51548);
                    break;
                case BEATPORT:
                    icon = "design_icon_beatport";
                    title = textManager.getString(51549);
                    break;
                case CULTUREBOX:
                    icon = "design_icon_culturebox";
                    title = textManager.getString(51550);
                    break;
                case INSTAGRAM:
                    icon = "design_icon_instagram";
                    title = textManager.getString(134);
                    break;
                case LASTFM:
                    icon = "design_icon_lastfm";
                    title = textManager.getString(51551);
                    break;
                case MIXCLOUD:
                    icon = "design_icon_mixcloud";
                    title = textManager.getString(51552);
                    break;
                case MUSICBRAINZ:
                    icon = "design_icon_musicbrainz";
                    title = textManager.getString(51553);
                    break;
                case NAPSTER:
                    icon = "design_icon_napster";
                    title = textManager.getString(51554);
                    break;
                case OPENAURA:
                    icon = "design_icon_openaura";
                    title = textManager.getString(51555);
                    break;
                case PANDORA:
                    icon = "design_icon_pandora";
                    title = textManager.getString(51556);
                    break;
                case REDBULLMUSICACADEMY:
                    icon = "design_icon_redbullmusicacademy";
                    title = textManager.getString(51557);
                    break;
                case RESIDENTADVISOR:
                    icon = "design_icon_residentadvisor";
                    title = textManager.getString(51558);
                    break;
                case VEVO:
                    icon = "design_icon_vevo";
                    title = textManager.getString(51559);
                    break;
                case WIKIPEDIA:
                    icon = "design_icon_wikipedia";
                    title = textManager.getString(51560);
                    break;
                case YOUTUBE:
                    icon = "design_icon_youtube";
                    title = textManager.getString(51561);
                    break;
                case DAILYMOTION:
                    icon = "design_icon_dailymotion";
                    title = textManager.getString(51562);
                    break;
                case VIMEO:
                    icon = "design_icon_vimeo";
                    title = textManager.getString(51563);
                    break;

                // Phone rows always show the number. Because customTitle is overwritten here, "Box
                // office|num" still shows num.
                case TEL:
                    icon = "design_icon_tel";
                    title = link;
                    customTitle = link;
                    break;
                // Transport rows have no default text: their title is the custom title, so a bus
                // or metro link without a "title|" part gets a null title.
                case BUS:
                    icon = "design_icon_bus";
                    title = customTitle;
                    withPrefix = false;
                    break;
                case METRO:
                    icon = "design_icon_subway";
                    title = customTitle;
                    withPrefix = false;
                    break;
                // Mail rows show the address unless a custom title was given.
                case MAIL:
                    icon = "design_icon_mail";
                    title = link;
                    break;
            }

            // The custom title replaces the default only when the type chose a title. An
            // unrecognized link keeps a null title even when the raw string gave one.
            if (title != null && customTitle != null) {
                title = customTitle;
            }

            Item item = GOLinkRecognizer.getItem(getContext(), type, link, icon, title, withPrefix);
            if (item != null) {
                allItems.add(item);
            }
        }

        if (allItems.size() > 0) {
            allItems.add(0, new GOTitleItem(textManager.getString(51522)));
        }
    }

    /**
     * The first and last items must be GOShowItem, or the casts throw. A single item is flagged
     * both first and last.
     */
    protected void prepareShowForRightPadding(List<Item> allItems) {
        if (allItems.size() > 0) {
            ((GOShowItem) allItems.get(0)).isFirst = true;
            ((GOShowItem) allItems.get(allItems.size() - 1)).isLast = true;
        }
    }

    /**
     * Inserts a separator between each pair of neighbouring items, skipping the gap after a
     * leading title. Each insertion shifts later indexes by one, which insertionRange makes up
     * for. Example without a title: [A,B,C] gives [A,S,B,S,C]. With a title: [T,A,B] gives
     * [T,A,S,B]. Lists below the threshold are left unchanged.
     */
    protected void addSeparators(List<Item> allItems, final boolean addedTitle) {
        if (allItems.size() >= (addedTitle ? 3 : 2)) {
            final int size = allItems.size();
            int insertionRange = 0;
            for (int i = addedTitle ? 2 : 1; i < size; i++) {
                allItems.add(i + insertionRange, new GOSeparatorItem());
                insertionRange++;
            }
        }
    }

    /**
     * Only a non-empty section gets padding, so empty sections take no space.
     */
    protected void addTopPadding(List<Item> allItems) {
        if (allItems.size() > 0) {
            allItems.add(0, new GOPaddingItem());
        }
    }

    /**
     * Nine entries in a fixed order, which is also the order of the rows; any entry is null when
     * its column was not loaded. Generic3 also serves as the share link in getSharingProvider.
     */
    protected String[] getObjectLinks() {
        return new String[]{
            getGeneralValue("Link1"),
            getGeneralValue("Link2"),
            getGeneralValue("Link3"),
            getGeneralValue("Link4"),
            getGeneralValue("Link5"),
            getGeneralValue("Link6"),
            getGeneralValue("Generic1"),
            getGeneralValue("Generic3"), //linkShare
            getGeneralValue("Generic4")
        };
    }

    /**
     * Both config values may contain a %d, which is replaced with the object id. A non-blank
     * configured image wins. If it is blank and the object has a PhotoSuffix, the image is the S3
     * URL of the header photo; if neither holds, the configured value (null or blank) is passed
     * on.
     */
    private Intent createFacebookIntent(String message) {
        String href = GOConfigManager.from(getContext()).getString(Config_Android.Features.Facebook.ATTACHMENT_HREF_OTAKEY);

        if (href != null && href.contains("%d")) {
            href = String.format(Locale.US, href, goEventId);
        }

        String image = GOConfigManager.from(getContext()).getString("facebook_attachment_image");

        if (image != null && !TextUtils.isEmpty(image.trim())) {
            if (image.contains("%d")) {
                image = String.format(Locale.US, image, goEventId);
            }
        } else if (getGeneralValue("PhotoSuffix") != null) {
            final String headerPhotoName = GOImageManager.from(getActivity()).getGomanagerPhotoName(GOImageManager.PhotoType.DETAIL_VIEW, objectType, goEventId, GOImageManager.PhotoNumber.PHOTO_1, getGeneralValue("PhotoSuffix"));
            image = String.format(Locale.US, GOWebServiceUtils.S3_IMAGE_SCHEDULE, headerPhotoName);
        }

        final String title = generalValues.get("Title");

        final String desc =  generalValues.get("Subtitle");

        return FacebookShareFragment.createFacebookSharingIntent(getContext(), title, desc, message, href, image);
    }

    //region String Intent

    protected View.OnClickListener mShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            getSharingProvider().createDialog(getActivity()).show();
        }
    };

    /**
     * Two messages are built from the same format. The Facebook message always links to the app's
     * web URL, while the generic message uses Generic3 when present. With Generic3 null both
     * messages match. The chooser sends text/plain, leaves the Facebook package out of its generic
     * targets and adds one Facebook entry that carries its own intent.
     */
    public GOIntentChooser getSharingProvider() {
        String linkShare = generalValues.get("Generic3");
        final GOTextManager textManager = GOTextManager.from(getContext());

        String webShareUrl = GOAppInfo.INSTANCE.getApplicationUrl(getContext(), true);
        final String appName = GOAppInfo.INSTANCE.getProjectName(getContext());
        final String facebookMessage = String.format(Locale.US, onPrepareSharedMessageFormat(), generalValues.get("Title"), appName, webShareUrl);

        if (linkShare == null) {
            linkShare = webShareUrl;
        }

        final String sharedMessage = String.format(Locale.US, onPrepareSharedMessageFormat(), generalValues.get("Title"), appName, linkShare);
        final String shareSubject = textManager.getUSString(51541, appName);

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");
        baseIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        baseIntent.putExtra(Intent.EXTRA_TEXT, sharedMessage);

        final GOIntentChooser chooser = new GOIntentChooser(getActivity().getApplicationContext(), baseIntent, "share_detail", getMetricsViewName());
        chooser.addIncluded(GOActivityResolveInfo.forFacebook(getActivity(), createFacebookIntent(facebookMessage)));
        chooser.setFilterPolicy(new GOIntentChooser.ExcludeFilterPolicy(FacebookShareFragment.FACEBOOK_PACKAGE));

        return chooser;
    }

    /**
     * Returns an empty list unless at least one friend favorited this object and favorite sharing
     * is on for the account. The set is copied into a list in its iteration order.
     */
    protected ArrayList<Item> createFriendsFavorites() {
        ArrayList<Item> allItems = new ArrayList<Item>();

        Set<String> eventFavoritedByFriends = GOFavoriteManager.from(getContext()).getObjectFavoritedByFriends(objectType, goEventId);
        if (eventFavoritedByFriends != null && eventFavoritedByFriends.size() > 0 && GOAccountManager.from(getContext()).isFavoriteSharingEnabled()) {
            allItems.add(new GOPaddingItem());

            allItems.add(new GOTitleItem(GOTextManager.from(getActivity()).getString(51546)));
            allItems.add(new GOFavoritedByFriendsItem(new ArrayList<String>(eventFavoritedByFriends)));
        }

        return allItems;
    }

    @Override
    public String getMetricsViewName() {
        // Example: object id 42 gives "/schedule/detail/<type name>/42", with the type name taken
        // from GOUtils for objectType.
        return String.format(Locale.US, "/schedule/detail/%s/%s", GOUtils.getNameForType(objectType), goEventId);
    }

    //endregion

}
