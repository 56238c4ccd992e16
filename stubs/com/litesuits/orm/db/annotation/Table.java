// Stand-in for LiteOrm (com.litesuits.orm), an SQLite object store no package registry serves:
// names the table a class is stored in (by default its full class name, dots as underscores).
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String value();
}
