// Stand-in for MobLink (com.mob.moblink), a deep-link service no package registry serves: the
// in-app place (path and parameters) a shared link leads back to.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {

    public String path;
    public HashMap<String, Object> params;
}
