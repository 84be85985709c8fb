/*
 * Checks that custom events, level starts and ends, and the game-time report all reach the
 * database Umeng keeps on the device.
 */
package com.hs.mini_game;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hs.native_game.HSSdk;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import demo.AppTest;

public class AnalyticsTest extends AppTest {
    /** The events Umeng has stored, by name. */
    private List<String> events() {
        List<String> names = new ArrayList<>();
        File db = activity.getDatabasePath("ua.db");
        // No database file yet means nothing has been stored, so an empty list is returned rather
        // than an error.
        if (db.exists()) {
            try (SQLiteDatabase ua = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = ua.rawQuery("SELECT __e FROM __et", null)) {
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            }
        }
        return names;
    }

    @Test
    public void eventsLevelsAndGameTimeReachUmeng() throws InterruptedException {
        start();
        HSSdk.reportGameTime();
        JSBridge.onEvent("tap");
        JSBridge.levelStart("3");
        JSBridge.levelEnd("{\"level\":3,\"status\":true}");
        // Malformed JSON must not add an event; the final single level_end count checks this.
        JSBridge.levelEnd("not json");
        // await polls because the events land in the database only after these calls return.
        Thread.sleep(500);
        controller.pause();
        await(() -> events().containsAll(Arrays.asList("tap", "level_start", "level_end", "GTIME")));
        assertEquals(1, Collections.frequency(events(), "level_end"));
    }
}
