// Stand-in for LiteOrm (com.litesuits.orm): who gives a row its key. AUTO_INCREMENT: the
// database, on insert (the key is written back into the object); BY_MYSELF: the object.
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT, BY_MYSELF
}
