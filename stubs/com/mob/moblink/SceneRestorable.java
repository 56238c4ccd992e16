// Stand-in for MobLink (com.mob.moblink): a screen that a link's scene can be restored into.
// No links arrive through the stand-in, so nothing calls it.
package com.mob.moblink;

public interface SceneRestorable {

    void onReturnSceneData(Scene scene);
}
