/*
 * Builds a list dialog of targets for a base intent. Included entries come first, in the order
 * they were added. After them comes each activity the package manager resolves for the base intent
 * that the filter policy accepts, each with its own copy of that intent. createDialog copies the
 * list when it runs, so addIncluded and setFilterPolicy count only for dialogs created afterwards.
 * A tap starts the chosen intent from the given activity. Only if that start succeeds does it send
 * a social hit with the entry's label, the action and the view name.
 */
package com.allevan.android.goevent.goframework.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allevan.android.goevent.goframework.manager.GOMetricsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A chooser dialog: the included entries first, then every activity that takes the base intent and
 * that the filter policy accepts. Picking an entry starts it and sends a social hit.
 */
public class GOIntentChooser {

    private static final String TAG = GOIntentChooser.class.getSimpleName();

    public interface FilterPolicy {
        boolean accept(ResolveInfo info);
    }

    /**
     * Leaves out the activities of the given packages.
     */
    public static class ExcludeFilterPolicy implements FilterPolicy {
        private final List<String> packageNames;

        public ExcludeFilterPolicy(final String... packageNames) {
            this.packageNames = Arrays.asList(packageNames);
        }

        @Override
        public boolean accept(final ResolveInfo info) {
            // Compares the resolved activity's package name exactly. With no package names given,
            // every activity passes.
            return !packageNames.contains(info.activityInfo.packageName);
        }
    }

    private final Context context;
    private final Intent baseIntent;
    /**
     * Sent as the action of the social hit, and viewName goes as its target.
     */
    private final String action;
    private final String viewName;
    private final List<GOActivityResolveInfo> included = new ArrayList<GOActivityResolveInfo>();
    /**
     * Null, the starting value, lets every resolved activity through.
     */
    private FilterPolicy filterPolicy;

    public GOIntentChooser(final Context context, final Intent baseIntent, final String action, final String viewName) {
        this.context = context;
        this.baseIntent = baseIntent;
        this.action = action;
        this.viewName = viewName;
    }

    public void addIncluded(final GOActivityResolveInfo info) {
        included.add(info);
    }

    public void setFilterPolicy(final FilterPolicy filterPolicy) {
        this.filterPolicy = filterPolicy;
    }

    public Dialog createDialog(final Activity activity) {
        final List<GOActivityResolveInfo> entries = new ArrayList<GOActivityResolveInfo>(included);
        final PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentActivities(baseIntent, 0)) {
            if (filterPolicy == null || filterPolicy.accept(info)) {
                // A copy of the base intent pinned to this one activity, so starting it opens that
                // app directly instead of asking again.
                final Intent intent = new Intent(baseIntent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                entries.add(new GOActivityResolveInfo(info.loadLabel(packageManager), info.loadIcon(packageManager), intent));
            }
        }

        final ArrayAdapter<GOActivityResolveInfo> adapter = new ArrayAdapter<GOActivityResolveInfo>(activity,
                android.R.layout.select_dialog_item, android.R.id.text1, entries) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                final TextView view = (TextView) super.getView(position, convertView, parent);
                // Puts the entry's icon at the start of the row's text, while the label text comes
                // from the entry's toString.
                view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, null, null, null);
                return view;
            }
        };

        return new AlertDialog.Builder(activity).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                final GOActivityResolveInfo entry = entries.get(which);
                try {
                    activity.startActivity(entry.intent);
                    // Runs only after startActivity returns, so a target that cannot be found
                    // sends no hit.
                    GOMetricsManager.from(context).sendSocial(entry.toString(), action, viewName);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "Unable to share with " + entry, e);
                }
            }
        }).create();
    }
}
