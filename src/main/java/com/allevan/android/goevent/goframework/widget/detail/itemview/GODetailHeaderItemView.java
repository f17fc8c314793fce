package com.allevan.android.goevent.goframework.widget.detail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.goframework.manager.GOFavoriteManager;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.widget.detail.item.GODetailHeaderItem;

import greendroid.widget.item.Item;
import greendroid.widget.itemview.ItemView;

/**
 * Shows the title and, for the types that the favourite mode lets one favourite, the favourite
 * toggle.
 */
public class GODetailHeaderItemView extends LinearLayout implements ItemView, View.OnClickListener {

    private TextView titleView;
    private ToggleButton favoriteView;
    private GODetailHeaderItem item;

    public GODetailHeaderItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepareItemView() {
        titleView = findViewById(R.id.title);
        favoriteView = findViewById(R.id.favorite);
        favoriteView.setOnClickListener(this);
    }

    @Override
    public void setObject(final Item object) {
        item = (GODetailHeaderItem) object;
        titleView.setText(item.title);
        favoriteView.setVisibility(canFavorite(item.objectType) ? View.VISIBLE : View.GONE);
        onFavoriteChanged();
    }

    /**
     * ArtistEvent lets one favourite artists and events, Show lets one favourite shows.
     */
    private static boolean canFavorite(final int objectType) {
        switch (Config_Android.Features.Favorite.MODE) {
            case ArtistEvent:
                return objectType == GOUtils.BaseType.ARTIST || objectType == GOUtils.BaseType.EVENT;
            case Show:
                return objectType == GOUtils.BaseType.SHOW;
            default:
                return false;
        }
    }

    /**
     * Re-reads whether the object is a favourite.
     */
    public void onFavoriteChanged() {
        favoriteView.setChecked(GOFavoriteManager.from(getContext()).isFavorite(item.objectType, item.id));
    }

    @Override
    public void onClick(final View view) {
        // The toggle has already changed its state when the click arrives.
        GOFavoriteManager.from(getContext()).setFavorite(item.objectType, item.id, favoriteView.isChecked());
    }
}
