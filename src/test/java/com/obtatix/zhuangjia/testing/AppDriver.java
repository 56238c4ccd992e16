package com.obtatix.zhuangjia.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.start.SplashFirsttimeActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Drives the app as a user would under Robolectric: opens a screen, clicks and types on its views,
 * follows the screens it starts, and reads what it shows (its visible texts, its latest toast).
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Opens a screen with the given intent (its component names the screen), through onResume. */
    public static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Activity open(Class<? extends Activity> type) {
        return open(new Intent(App.getContext(), type));
    }

    /** From the launcher: skips the splash, picks the tenant role; the main screen. */
    public static Activity launch() {
        Activity splash = open(SplashFirsttimeActivity.class);
        click(splash, R.id.rl_skip);
        Activity role = follow(splash);
        click(role, R.id.my_zu);
        return follow(role);
    }

    /** From the launcher: 我的, 我要交租, its add, and the form's 更多: the houses to pick from for paying rent. */
    public static Activity houseFinderOfTheRentForm() {
        Activity main = launch();
        tab(main, "我的");
        click(main, R.id.pay_the_rent_ly);
        Activity pay = follow(main);
        click(pay, R.id.add_tv);
        Activity form = follow(pay);
        clickText(form.findViewById(R.id.recyclerview1), "更多");
        return follow(form);
    }

    /** Opens the screen that {@code from} started last; fails when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return open(next);
    }

    /** The intent of the screen {@code from} started last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Comes back to {@code opener} from {@code closed}, a screen it started that has finished, as
     * Android does: the opener pauses, gets the result the closed screen set (when it set one), and
     * resumes.
     */
    public static void back(Activity opener, Activity closed) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(opener);
        ShadowActivity result = shadowOf(closed);
        if (result.getResultIntent() != null || result.getResultCode() != Activity.RESULT_CANCELED) {
            shadowOf(opener).receiveResult(closed.getIntent(), result.getResultCode(), result.getResultIntent());
        }
        instrumentation.callActivityOnResume(opener);
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on (timers, countdowns, delayed posts). */
    public static void wait(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Types the text into the box, as the user focused, and presses the keyboard's search key. */
    public static void submit(Activity screen, int box, String text) {
        View field = screen.findViewById(box);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        type(screen, box, text);
        ((TextView) field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text the screen shows, in view order, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text shown under the view (a list, a dialog's view), in view order, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the main screen's tab with the given title. */
    public static void tab(Activity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (title.equals(((TextView) v).getText().toString())) {
                ((View) v.getParent()).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Taps what shows the text under {@code parent} (a list, a grid, a dialog's view): the view
     * that shows exactly that text, or the nearest of its parents that handles clicks.
     */
    public static void clickText(View parent, String text) {
        if (parent instanceof ViewGroup && ((ViewGroup) parent).getChildCount() == 0) {
            // A list that has not been laid out yet (in a dialog, or filled since the last frame).
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        }
        if (parent instanceof RecyclerView) {
            scrollToRow((RecyclerView) parent, text);
        }
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                View target = v;
                while (!target.hasOnClickListeners() && target != parent) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Scrolls the list, as a user does, until a row below what it shows shows the text (or to its end). */
    public static void scrollToRow(RecyclerView list, String text) {
        for (int at = 0; !shows(list, text) && at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            idle();
        }
    }

    private static boolean shows(View parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(v -> text.equals(((TextView) v).getText().toString()));
    }

    /** The row of one of the screen's lists that shows the text, scrolling the lists to it. */
    public static View row(Activity screen, String text) {
        View found = shownRow(screen, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(screen.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                found = shownRow(screen, text);
            }
        }
        if (found == null) {
            throw new AssertionError("no row shows " + text + " in\n" + texts(screen));
        }
        return found;
    }

    /** The page of the house whose row on the screen shows the name, opened by the row's 去看看. */
    public static Activity house(Activity screen, String name) {
        row(screen, name).findViewById(R.id.to_go_ly).performClick();
        idle();
        return follow(screen);
    }

    /** The labels (tv_label1-3) that the row showing the text shows, once the screen's list is scrolled to its end. */
    public static String labelsAtTheEnd(Activity screen, String text) {
        find(screen.getWindow().getDecorView(), RecyclerView.class).scrollBy(0, 100000);
        idle();
        return labels(screen, text);
    }

    /** The labels (tv_label1-3, those the row has) that the row showing the text shows. */
    public static String labels(Activity screen, String text) {
        View row = row(screen, text);
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_label1, R.id.tv_label2, R.id.tv_label3}) {
            TextView label = row.findViewById(id);
            shown.append(label != null && label.isShown() ? label.getText() : "");
        }
        return shown.toString();
    }

    private static View shownRow(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
                if ((child.getParent() instanceof RecyclerView || child.getParent() instanceof AbsListView) && child.isShown()) {
                    return child;
                }
            }
        }
        return null;
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Scrolls the scroll view that holds the view (a ScrollView or NestedScrollView) until the
     * view's top shows, as a user does to reach it, and fails unless it then shows with a size.
     */
    public static View scrollTo(View view) {
        View scroll = view;
        int top = 0;
        while (!(scroll instanceof ScrollView || scroll instanceof NestedScrollView)) {
            top += scroll.getTop();
            if (!(scroll.getParent() instanceof View)) {
                throw new AssertionError("no scroll view holds " + view);
            }
            scroll = (View) scroll.getParent();
        }
        scroll.scrollTo(0, top);
        idle();
        int shownTop = top - scroll.getScrollY();
        if (view.getWidth() == 0 || view.getHeight() == 0 || shownTop < 0 || shownTop >= scroll.getHeight()) {
            throw new AssertionError(view + " does not show: " + view.getWidth() + "x" + view.getHeight() + " at " + shownTop
                    + " of " + scroll.getHeight());
        }
        return view;
    }

    /** The texts of a horizontal strip's tiles that show whole within its width, left to right, as it lies now. */
    public static List<String> tiles(RecyclerView strip) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tile = strip.getChildAt(i);
            if (tile.getLeft() >= 0 && tile.getRight() <= strip.getWidth() && tile.getWidth() > 0) {
                shown.add(texts(tile).trim());
            }
        }
        return shown;
    }

    /**
     * The words that show whole on the screen on one line with the view under {@code root} that
     * shows the text, left to right: a fixed row of tabs reads as its tabs.
     */
    public static List<String> line(View root, String text) {
        List<TextView> words = new ArrayList<>();
        words(root, words);
        TextView at = words.stream().filter(w -> text.equals(w.getText().toString())).findFirst()
                .orElseThrow(() -> new AssertionError("nothing shows " + text + " whole"));
        int middle = onScreen(at)[1] + at.getHeight() / 2;
        List<String> line = new ArrayList<>();
        words.stream().filter(w -> Math.abs(onScreen(w)[1] + w.getHeight() / 2 - middle) < at.getHeight() / 2)
                .sorted(Comparator.comparingInt(w -> onScreen(w)[0])).forEach(w -> line.add(w.getText().toString()));
        return line;
    }

    private static void words(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0 && view.getWidth() > 0
                && onScreen(view)[0] >= 0 && onScreen(view)[0] + view.getWidth() <= view.getRootView().getWidth()) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    /** The first view of the type under the view (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the picture chooser the screen started last with a small picture. */
    public static void pickPicture(Activity screen) throws Exception {
        Intent pick = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(App.getContext().getCacheDir(), "picked_" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
