package com.allevan.android.goevent.goframework.widget.detail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.derivation.Constants;
import com.allevan.android.goevent.goframework.manager.GOFavoriteManager;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.widget.detail.item.GOShowItem;

import greendroid.widget.item.Item;
import greendroid.widget.itemview.ItemView;

/**
 * Shows a show's date and venue. The first show gets extra padding above, the last below; in the
 * Show favourite mode a favourite show is starred.
 */
public class GOShowItemView extends TextView implements ItemView {

    private GOShowItem item;

    public GOShowItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepareItemView() {
    }

    @Override
    public void setObject(final Item object) {
        item = (GOShowItem) object;
        final int padding = getResources().getDimensionPixelSize(R.dimen.item_padding);
        final int edgePadding = 2 * padding;
        setPadding(padding, item.isFirst ? edgePadding : padding, padding, item.isLast ? edgePadding : padding);
        onFavoriteChanged();
    }

    /**
     * Re-reads whether the show is a favourite.
     */
    public void onFavoriteChanged() {
        final boolean favorite = Config_Android.Features.Favorite.MODE == Constants.FavoriteMode.Show
                && GOFavoriteManager.from(getContext()).isFavorite(GOUtils.BaseType.SHOW, item.showId);
        setText(favorite ? item.text + " \u2605" : item.text);
    }
}
