/*
 * Lazily creates one shared instance on the first getInstance call and returns it afterwards;
 * holds no other state.
 */
package com.sdk.wisetracker.unity;

public class ConvertManager {
    private static ConvertManager instance = null;

    public static ConvertManager getInstance() {
        if (instance == null) {
            instance = new ConvertManager();
        }
        return instance;
    }
}
