// Stand-in for the app's tracking SDK: it keeps the deep link it is given.
package com.sdk.wisetracker.new_dot.open;

import android.content.Context;
import android.content.Intent;

public class DOT {
    public static void setDeepLink(Context context, Intent intent) {
        context.getSharedPreferences("DOT", Context.MODE_PRIVATE).edit().putString("deepLink", intent.getDataString()).apply();
    }
}
