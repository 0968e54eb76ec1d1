/*
 * Checks that DbUtil.queryAll returns a table's rows as JSON in a jsondata array, with quotes,
 * backslashes and newlines in text kept as they were and SQL NULL read back as JSON null.
 */
package com.fentador.qcdzhapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbUtilTest {

    @Test
    public void rowsComeOutAsJsonWithTheirTextAndNulls() throws Exception {
        // A null path gives an in-memory database that exists only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table t (name text, note text)");
        ContentValues row = new ContentValues();
        row.put("name", "say \"hi\" \\ next\nline");
        row.putNull("note");
        db.insert("t", null, row);
        JSONObject json = new JSONObject(new DbUtil(db).queryAll("t", "item", "controller"));
        JSONObject read = json.getJSONArray("jsondata").getJSONObject(0);
        assertEquals("say \"hi\" \\ next\nline", read.getString("name"));
        assertTrue(read.isNull("note"));
        db.close();
    }
}
