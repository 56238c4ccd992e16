package com.obtatix.zhuangjia.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A form's fields (name to value), to pass in an Intent extra. */
public class SerializableMap implements Serializable {
    private Map<String, String> map = new HashMap<>();

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
