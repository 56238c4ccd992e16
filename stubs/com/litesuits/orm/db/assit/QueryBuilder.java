// Stand-in for LiteOrm (com.litesuits.orm): a query for the rows of one class, with an optional
// condition (SQL with ? placeholders and their values) and ordering.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private String where;
    private Object[] whereArgs = new Object[0];
    private final List<String> orderBy = new ArrayList<>();

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs == null ? new Object[0] : whereArgs;
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy.add(column + " DESC");
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        String[] args = new String[whereArgs.length];
        for (int i = 0; i < whereArgs.length; i++) {
            args[i] = whereArgs[i] == null ? null : String.valueOf(whereArgs[i]);
        }
        return args;
    }

    /** The ORDER BY clause without the keywords, or null. */
    public String getOrderBy() {
        if (orderBy.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String o : orderBy) {
            sb.append(sb.length() == 0 ? "" : ", ").append(o);
        }
        return sb.toString();
    }
}
