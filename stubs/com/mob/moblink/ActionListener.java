// Stand-in for MobLink (com.mob.moblink): the answer to a MobLink request.
package com.mob.moblink;

public interface ActionListener<T> {

    void onResult(T result);

    void onError(Throwable t);
}
