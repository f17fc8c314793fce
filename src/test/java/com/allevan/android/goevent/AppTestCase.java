package com.allevan.android.goevent;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevan.android.goevent.derivation.OnBoardingConfig;
import com.allevan.android.goevent.goframework.sqlite.GOSQLiteProvider;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does, on a screen tall enough for every row to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public abstract class AppTestCase {

    protected final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetOnBoardingSteps() {
        // The steps are shared across the process; an emptied list refills with new ones.
        OnBoardingConfig.getOnboardingListFragments().clear();
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        GOSQLiteProvider.getInstance(context).close();
    }

    protected void prefs(String key, boolean value) {
        context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /** Inserts a row; columnsAndValues alternate column names and values. */
    protected void insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        GOSQLiteProvider.getInstance(context).getDatabase().insertOrThrow(table, null, values);
    }

    /** Starts the launcher with the given GOEVENT_ID extra, or none when id is null. */
    protected MainMobileActivity start(Integer id) {
        Intent intent = new Intent(context, MainMobileActivity.class);
        if (id != null) {
            intent.putExtra("com.allevan.android.goevent.extra.GOEVENT_ID", id.intValue());
        }
        return start(MainMobileActivity.class, intent);
    }

    protected <T extends android.app.Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup().visible();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts past the onboarding, on the detail of the artist id. */
    protected MainMobileActivity startDetail(int id) {
        prefs(GOUtils.getOnBoardingIsFinishedKey(), true);
        return start(id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The visible text views that show a text, in the order of the view tree. */
    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    protected static List<String> texts(android.app.Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(activity.findViewById(android.R.id.content))) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The visible text view showing text. */
    protected static TextView find(View view, String text) {
        for (TextView found : textViews(view)) {
            if (text.equals(found.getText().toString())) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing text as a finger would: a touch down and up at its centre. */
    protected static void tap(android.app.Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
