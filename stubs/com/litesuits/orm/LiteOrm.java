// Stand-in for LiteOrm (com.litesuits.orm), an SQLite object store no package registry serves.
// Each class is stored in its own table of an SQLite database of the app: one column per field
// (static and transient fields left out); numbers and booleans as INTEGER or REAL, strings as
// TEXT, any other value as its JSON (Gson) text. A class's table is made on first use. A row is
// identified by its primary key (see PrimaryKey); an integer key that the object leaves at 0 or
// null is given by the database on insert and written back into the object.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiteOrm {

    private final SQLiteDatabase db;
    private final Gson gson = new Gson();
    private final Map<Class<?>, TableInfo> tables = new HashMap<>();

    private LiteOrm(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /** The store in the app's database of the given name. */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.getApplicationContext() != null ? context.getApplicationContext() : context, dbName);
    }

    /** Stores a new row; returns its row id, or -1 if it could not be stored. */
    public synchronized long insert(Object entity) {
        TableInfo t = table(entity.getClass());
        ContentValues values = values(t, entity);
        boolean generated = t.autoKey && isUnset(get(t.key, entity));
        if (generated) {
            values.remove(t.keyColumn);
        }
        long rowId = db.insert(quote(t.name), null, values);
        if (generated && rowId != -1) {
            set(t.key, entity, rowId);
        }
        return rowId;
    }

    /** Writes the object over the row with its key; returns the number of rows changed. */
    public synchronized int update(Object entity) {
        TableInfo t = table(entity.getClass());
        Object key = get(t.key, entity);
        return db.update(quote(t.name), values(t, entity), quote(t.keyColumn) + "=?",
                new String[]{String.valueOf(key)});
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        TableInfo t = table(qb.getQueryClass());
        ArrayList<T> list = new ArrayList<>();
        Cursor c = db.query(quote(t.name), null, qb.getWhere(), qb.getWhereArgs(), null, null, qb.getOrderBy());
        try {
            while (c.moveToNext()) {
                list.add(read(t, qb.getQueryClass(), c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public synchronized long queryCount(QueryBuilder<?> qb) {
        TableInfo t = table(qb.getQueryClass());
        String sql = "SELECT COUNT(*) FROM " + quote(t.name) + (qb.getWhere() == null ? "" : " WHERE " + qb.getWhere());
        Cursor c = db.rawQuery(sql, qb.getWhereArgs());
        try {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    /** Removes every row of the class; returns how many there were. */
    public synchronized int deleteAll(Class<?> claxx) {
        return db.delete(quote(table(claxx).name), "1", null);
    }

    private static final class TableInfo {
        String name;
        final List<Field> fields = new ArrayList<>();
        final List<String> columns = new ArrayList<>();
        Field key;
        String keyColumn;
        boolean autoKey;
    }

    private TableInfo table(Class<?> claxx) {
        TableInfo t = tables.get(claxx);
        if (t != null) {
            return t;
        }
        t = new TableInfo();
        Table table = claxx.getAnnotation(Table.class);
        t.name = table != null ? table.value() : claxx.getName().replace('.', '_').replace('$', '_');
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Column column = f.getAnnotation(Column.class);
                String name = column != null ? column.value() : f.getName();
                t.fields.add(f);
                t.columns.add(name);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null || (t.key == null && ("id".equals(name) || "_id".equals(name)))) {
                    if (t.key != null && t.key.getAnnotation(PrimaryKey.class) != null) {
                        continue;
                    }
                    t.key = f;
                    t.keyColumn = name;
                    t.autoKey = isInteger(f.getType()) && (pk == null || pk.value() == AssignType.AUTO_INCREMENT);
                }
            }
        }
        if (t.key == null) {
            throw new IllegalArgumentException(claxx.getName() + " has no primary key");
        }
        // CREATE TABLE IF NOT EXISTS leaves an existing table as it is, so a field added to the
        // class later gets no column here and its value is neither stored nor read back. LiteOrm
        // itself adds the missing columns to an existing table.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(t.name)).append(" (");
        for (int i = 0; i < t.fields.size(); i++) {
            Field f = t.fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(quote(t.columns.get(i))).append(' ').append(sqlType(f.getType()));
            if (f == t.key) {
                sql.append(t.autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        db.execSQL(sql.append(')').toString());
        tables.put(claxx, t);
        return t;
    }

    private ContentValues values(TableInfo t, Object entity) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < t.fields.size(); i++) {
            Field f = t.fields.get(i);
            String column = t.columns.get(i);
            Object v = get(f, entity);
            Class<?> type = f.getType();
            if (v == null) {
                values.putNull(column);
            } else if (v instanceof Boolean) {
                values.put(column, (Boolean) v ? 1L : 0L);
            } else if (isInteger(type)) {
                values.put(column, ((Number) v).longValue());
            } else if (isReal(type)) {
                values.put(column, ((Number) v).doubleValue());
            } else if (type == String.class) {
                values.put(column, (String) v);
            } else {
                // Any other field type is written as its Gson JSON text and read back with Gson at
                // the same generic type. LiteOrm itself stores such values serialized into a BLOB,
                // so rows written by one cannot be read by the other.
                values.put(column, gson.toJson(v, f.getGenericType()));
            }
        }
        return values;
    }

    private <T> T read(TableInfo t, Class<T> claxx, Cursor c) {
        T entity;
        try {
            Constructor<T> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            entity = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + claxx.getName(), e);
        }
        for (int i = 0; i < t.fields.size(); i++) {
            Field f = t.fields.get(i);
            int index = c.getColumnIndex(t.columns.get(i));
            if (index < 0 || c.isNull(index)) {
                continue;
            }
            Class<?> type = f.getType();
            if (type == boolean.class || type == Boolean.class) {
                set(f, entity, c.getLong(index) != 0);
            } else if (isInteger(type)) {
                set(f, entity, c.getLong(index));
            } else if (isReal(type)) {
                double d = c.getDouble(index);
                set(f, entity, type == float.class || type == Float.class ? (Object) (float) d : (Object) d);
            } else if (type == String.class) {
                set(f, entity, c.getString(index));
            } else {
                set(f, entity, gson.fromJson(c.getString(index), f.getGenericType()));
            }
        }
        return entity;
    }

    /** Sets a field, narrowing a long to the field's integer type. */
    private static void set(Field f, Object entity, Object value) {
        Class<?> type = f.getType();
        if (value instanceof Long) {
            long l = (Long) value;
            if (type == int.class || type == Integer.class) {
                value = (int) l;
            } else if (type == short.class || type == Short.class) {
                value = (short) l;
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) l;
            }
        }
        try {
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isUnset(Object key) {
        return key == null || ((Number) key).longValue() == 0;
    }

    private static boolean isInteger(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }

    private static boolean isReal(Class<?> type) {
        return type == float.class || type == Float.class || type == double.class || type == Double.class;
    }

    private static String sqlType(Class<?> type) {
        if (isInteger(type) || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return isReal(type) ? "REAL" : "TEXT";
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }
}
