package com.obtatix.zhuangjia.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/** A search word kept in the local history; a higher id is a later search. */
@Table("search_history")
public class SearchHistoryModel {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;
    public String historyName;
}
