/*
 * Each activity in the manifest becomes one parameterized case, which screens() builds from a
 * regex scan narrowed by the screens property. The static server is started by the first @Before
 * and stopped after the class, while every case logs in again. opens() builds an Intent from the
 * matching screen-extras.tsv row, with put() converting the typed values. It then lets Robolectric
 * bring the activity to resumed and drains the main looper, so failures during opening surface in
 * the case.
 */
package com.obtatix.zhuangjia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import backend.BackendServer;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.testing.TestBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens every activity the manifest registers (those in the build) with the extras its starters
 * pass (screen-extras.tsv), the backend stand-in running and a seed user logged in; a screen that
 * cannot open (missing layout, view, resource or binder, or a crash on opening) fails.
 * -Dscreens=A,B narrows the run to those simple class names.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensSmokeTest {

    private static BackendServer server;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() throws Exception {
        // Read relative to the working directory, so the run must start at the module root for
        // this path and the tsv path to resolve.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        String only = System.getProperty("screens", "");
        // Names are matched exactly after splitting on commas, so "-Dscreens=A, B" looks for " B";
        // an empty property keeps every screen.
        List<String> wanted = only.isEmpty() ? null : Arrays.asList(only.split(","));
        List<Object[]> out = new ArrayList<>();
        // Captures the android:name of each activity tag; the attribute must come before the tag's
        // first '>'.
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        while (m.find()) {
            // A relative name gains the package, so ".ui.activity.MainActivity" becomes
            // com.obtatix.zhuangjia.ui.activity.MainActivity.
            String name = m.group(1).startsWith(".") ? "com.obtatix.zhuangjia" + m.group(1) : m.group(1);
            String simple = name.substring(name.lastIndexOf('.') + 1);
            if (wanted != null && !wanted.contains(simple)) {
                continue;
            }
            try {
                // Loaded without initializing, only to learn whether the class was compiled;
                // activities absent from the build drop out instead of failing.
                Class.forName(name, false, ScreensSmokeTest.class.getClassLoader());
            } catch (ClassNotFoundException notInBuild) {
                continue;
            }
            // The simple name comes first because the runner's "{0}" name pattern labels each case
            // with it.
            out.add(new Object[]{simple, name});
        }
        return out;
    }

    private final String className;

    /**
     * Only the full class name is kept.
     */
    public ScreensSmokeTest(String simpleName, String className) {
        this.className = className;
    }

    @Before
    public void serverAndUser() {
        if (server == null) {
            server = TestBackend.start();
        }
        // Logs the seed user in before each case, though the server is started only once.
        TestBackend.login("13800138000", "abc12345");
    }

    @AfterClass
    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Test
    public void opens() throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
        Intent intent = new Intent(App.getContext(), type);
        // Extras are looked up by simple name, so a screen with no row opens with none; the file
        // is read anew for each case.
        for (Map.Entry<String, String> extra : extras().getOrDefault(type.getSimpleName(), new HashMap<>()).entrySet()) {
            put(intent, extra.getKey(), extra.getValue());
        }
        // setup() runs create, start, postCreate and resume and makes the activity visible; idling
        // the main looper then runs what was posted while opening, so a crash there fails this
        // case too.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWindow().getDecorView());
    }

    private static Map<String, Map<String, String>> extras() throws Exception {
        Map<String, Map<String, String>> all = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("src/test/resources/screen-extras.tsv"), StandardCharsets.UTF_8)) {
            // Blank lines and lines starting with # are skipped.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A row is the simple name followed by tab-separated key=value cells; each cell splits
            // at its first '=', so values may hold '='. A later row for the same screen replaces
            // the earlier one.
            String[] cells = line.split("\t");
            Map<String, String> one = new HashMap<>();
            for (int i = 1; i < cells.length; i++) {
                int eq = cells[i].indexOf('=');
                one.put(cells[i].substring(0, eq), cells[i].substring(eq + 1));
            }
            all.put(cells[0], one);
        }
        return all;
    }

    private static void put(Intent intent, String key, String value) throws Exception {
        int slash = key.indexOf('/');
        // A slash at position 0 does not count, so such a key is stored as it is.
        if (slash > 0) {
            // "outer/inner=value": the value goes into the Bundle extra "outer" under "inner"
            Intent inner = new Intent();
            put(inner, key.substring(slash + 1), value);
            Bundle bundle = intent.getBundleExtra(key.substring(0, slash));
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putAll(inner.getExtras());
            intent.putExtra(key.substring(0, slash), bundle);
            return;
        }
        // The prefix chooses the extra's type: "int:12" is the int 12 and "bool:true" a boolean; a
        // value with no known prefix is put as a String.
        if (value.startsWith("int:")) {
            intent.putExtra(key, Integer.parseInt(value.substring(4)));
        } else if (value.startsWith("bool:")) {
            intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
        } else if (value.startsWith("long:")) {
            intent.putExtra(key, Long.parseLong(value.substring(5)));
        } else if (value.startsWith("double:")) {
            intent.putExtra(key, Double.parseDouble(value.substring(7)));
        } else if (value.startsWith("ser:")) {
            // The form is ser:class:json, so "ser:a.B:{"n":1}" builds an a.B from {"n":1} with
            // Gson; the class name ends at the first colon after the prefix.
            int colon = value.indexOf(':', 4);
            Class<?> bean = Class.forName(value.substring(4, colon));
            Object parsed = new Gson().fromJson(value.substring(colon + 1), bean);
            // A Parcelable is put as such; anything else is cast to Serializable.
            if (parsed instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) parsed);
            } else {
                intent.putExtra(key, (Serializable) parsed);
            }
        } else {
            intent.putExtra(key, value);
        }
    }
}
