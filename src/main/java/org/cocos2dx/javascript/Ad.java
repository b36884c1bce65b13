/*
 * Holds a shared flag and passes rewarded video results back into the game's scripts.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Ad {

    /**
     * Set when another activity (an ad or the text page) comes over the game.
     */
    public static boolean isCreatedNewActivity = false;

    /**
     * Hands a rewarded video's result to the game's scripts: 0 rewarded, -1 not.
     */
    public static void giveReward(String tag, int code) {
        // For tag 3 and code 0, the script evaluated is Ad.giveReward("3",0).
        Cocos2dxJavascriptJavaBridge.evalString("Ad.giveReward(\"" + tag + "\"," + code + ")");
    }
}
