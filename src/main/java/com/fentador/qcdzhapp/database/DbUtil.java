/*
 * Runs SELECT queries on a given SQLiteDatabase and turns each result into one JSON text by hand.
 * queryAll and queryAllById build the query, pass the cursor to getJson, and close it. getJson
 * writes every row as an object mapping column name to string value under "jsondata", plus
 * itemName, controllerName, returnMsg and returnCode. returnCode is 0 when rows came back, 1 when
 * the result was empty, and 9999 when no cursor came back.
 */
package com.fentador.qcdzhapp.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

/**
 * @Description SQLite 数据库工具类
 */
public class DbUtil {
    /**
     * Supplied by the caller; DbUtil never opens or closes it.
     */
    private SQLiteDatabase db;

    public DbUtil(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * 通过表名查询所有数据
     *
     * @param tableName  表名
     * @param itemName   方法名称
     * @param controller 控制器名称
     */
    public String queryAll(String tableName, String itemName, String controller) {
        String json = "";
        // Null columns, selection and clauses select every column of every row, with DISTINCT off.
        Cursor cursor = db.query(false, tableName, null, null, null, null,
                null, null, null);
        if (null != cursor) {
            json = getJson(cursor, itemName, controller);
            cursor.close();
        } else {
            json = "{\"jsondata\": [],"
                    + "\"itemName\": \"" + itemName + "\","
                    + "\"controllerName\": \"" + controller + "\","
                    + "\"returnMsg\":\"查询失败\","
                    + "\"returnCode\": 9999"
                    + "}";
        }
        return json;
    }


    /**
     * 根据条件查询数据
     *
     * @param tableName        表名称
     * @param itemName         方法名称
     * @param controller       控制器名称
     * @param resultColumns    结果列
     * @param selectionColumns 条件列
     * @param selectionValues  条件列值
     */
    public String queryAllById(String tableName, String itemName, String controller, String[] resultColumns, String[] selectionColumns, String[] selectionValues) {
        String json = "";
        StringBuilder selection = new StringBuilder();
        // Each column becomes a "col=?" placeholder, so selectionValues needs one value per
        // column, in the same order.
        for (String columns : selectionColumns) {
            selection.append(columns).append("=?").append(" and ");
        }
        String _selection = selection.toString().trim();
        // trim drops the trailing space and the cut drops " and". For {"id","name"}, "id=? and
        // name=? and " becomes "id=? and name=?". At least one column is needed: with none, the
        // end index is negative and substring throws.
        _selection = _selection.substring(0, _selection.length() - 4);
        Cursor cursor = db.query(false, tableName, resultColumns, _selection,
                selectionValues, null, null, null, null);
        if (null != cursor) {
            json = getJson(cursor, itemName, controller);
            cursor.close();
        } else {
            json = "{\"jsondata\": [],"
                    + "\"itemName\": \"" + itemName + "\","
                    + "\"controllerName\": \"" + controller + "\","
                    + "\"returnMsg\": \"查询失败\","
                    + "\"returnCode\": 9999"
                    + "}";
        }
        return json;
    }


    /**
     * 解析查询结果，拼接成json
     *
     * @param cursor     查询结果
     * @param itemName   方法名称
     * @param controller 控制器名称
     */
    private String getJson(Cursor cursor, String itemName, String controller) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        json.append("\"jsondata\": [");
        // 获取总个数。
        int totalCount = cursor.getCount();
        // 移动游标，逐行拼接。
        if (totalCount > 0) {
            int counter = 0;
            while (cursor.moveToNext()) {
                counter++;
                json.append("{");
                // Cursor所查询到的所有表“行”内的“列”（字段值）进行取值输出。
                int t = cursor.getColumnCount();
                for (int i = 0; i < t; i++) {
                    String key = cursor.getColumnName(i);
                    String value = cursor.getString(i);
                    // Every column is read as a string. Values are escaped and quoted by
                    // JSONObject.quote, so a"b becomes "a\"b", while SQL NULL is written as a bare
                    // null; the column name goes in as it is.
                    json.append("\"" + key + "\"" + ":" + (value == null ? "null" : JSONObject.quote(value)));
                    if (i != t - 1) {// 除了最后一列其他列末尾都加一个逗号
                        json.append(",");
                    }
                }
                json.append("}");
                // 最后一条记录不需要加逗号，满足json数据格式要求。
                if (counter != totalCount) {
                    json.append(",");
                }
            }
            // With two rows the text reads {"jsondata": [{...},{...}],"itemName":...,"returnCode":
            // 0}.
            json.append("],"
                    + "\"itemName\":\"" + itemName + "\","
                    + "\"controllerName\": \"" + controller + "\","
                    + "\"returnMsg\":\"查询成功\","
                    + "\"returnCode\": 0"
                    + "}");
        } else {
            json.append("],"
                    + "\"itemName\":\"" + itemName + "\","
                    + "\"controllerName\": \"" + controller + "\","
                    + "\"returnMsg\":\"记录为空\","
                    + "\"returnCode\": 1"
                    + "}");
        }
        return json.toString();
    }

}
