/*
 * Gson target for a JSON object whose "user" member holds one profile: age, sex, email, education,
 * job, hobbies, hometown and location city codes and names, and an invite code, all as strings.
 * Education, job and hobbies also come as lists of name-only entries beside their plain string
 * forms. Only email has a getter and only the hobby entry has a setter; everything else is read
 * from the public fields.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzUserInfoEntity {
    @SerializedName("user")
    public UserDTO user;

    public static class UserDTO {
        /**
         * Age arrives as a string like every other scalar here, so any numeric use needs parsing
         * first.
         */
        @SerializedName("age")
        public String age;
        @SerializedName("education")
        public String education;
        @SerializedName("educationMap")
        public List<EducationMapDTO> educationMap;
        @SerializedName("email")
        public String email;
        @SerializedName("hobbies")
        public String hobbies;
        @SerializedName("hobbiesList")
        public List<HobbiesListDTO> hobbiesList;
        /**
         * Each city comes as two separate strings, a code and a name, for the hometown and for the
         * present location.
         */
        @SerializedName("hometownCityCode")
        public String hometownCityCode;
        @SerializedName("hometownCityName")
        public String hometownCityName;
        @SerializedName("inviteCode")
        public String inviteCode;
        @SerializedName("job")
        public String job;
        @SerializedName("jobMap")
        public List<JobMapDTO> jobMap;
        @SerializedName("locationCityCode")
        public String locationCityCode;
        @SerializedName("locationCityName")
        public String locationCityName;
        @SerializedName("sex")
        public String sex;

        public String getEmail() {
            return email;
        }

        public static class EducationMapDTO {
            @SerializedName("name")
            public String name;
        }

        public static class HobbiesListDTO {
            @SerializedName("name")
            public String name;

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class JobMapDTO {
            @SerializedName("name")
            public String name;
        }
    }
}
