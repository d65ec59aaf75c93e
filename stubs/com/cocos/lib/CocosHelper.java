// Stand-in for the Cocos engine's CocosHelper: the engine's game thread is not here.
package com.cocos.lib;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        // Runs the task at once on the caller's thread, whereas Cocos queues it for the game
        // thread.
        runnable.run();
    }
}
