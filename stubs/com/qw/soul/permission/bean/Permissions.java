// Stand-in for SoulPermission (com.qw.soul.permission): the permissions one request asks for.
package com.qw.soul.permission.bean;

import java.util.LinkedHashSet;

public class Permissions {

    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    /** The given permissions, each once. */
    public static Permissions build(String... permissions) {
        return new Permissions(new LinkedHashSet<>(java.util.Arrays.asList(permissions)).toArray(new String[0]));
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
