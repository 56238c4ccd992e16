/*
 * Maps a two-level list of definitions: the top-level defineList holds groups, and each group has
 * a type and its own defineList of code-name pairs, using the same JSON key at both levels. The
 * getters turn a null list into a new empty ArrayList and a null string into an empty string, so
 * callers can iterate or compare without null checks. The public fields still expose the raw
 * nulls.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseRentEntity implements Serializable
{

    @SerializedName("defineList")
    public List<DefineListDTOX> defineList;

    public List<DefineListDTOX> getDefineList()
    {
        // The empty list is created fresh on every call and never stored. When the field is null,
        // items added to the returned list are therefore lost; only a non-null field is returned
        // by reference.
        return defineList == null ? new ArrayList<>() : defineList;
    }

    public static class DefineListDTOX implements Serializable
    {

        @SerializedName("type")
        public String type;
        @SerializedName("defineList")
        public List<DefineListDTO> defineList;

        public String getType()
        {
            return type == null ? "" : type;
        }

        public List<DefineListDTO> getDefineList()
        {
            return defineList == null ? new ArrayList<>() : defineList;
        }

        public static class DefineListDTO implements Serializable
        {

            @SerializedName("defineCode")
            public String defineCode;
            @SerializedName("defineName")
            public String defineName;

            public String getDefineCode()
            {
                return defineCode == null ? "" : defineCode;
            }

            public String getDefineName()
            {
                return defineName == null ? "" : defineName;
            }
        }
    }
}
