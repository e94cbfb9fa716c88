// Stand-in: Google advertising id (GAID) service client; no Play services here, so no id is found.
package com.zenralix.matrix.ids;

import android.content.Context;

public class GaidClient {
    public static class Info {
        public String getGpsAdid() {
            return "";
        }
    }

    public static Info getGooglePlayServicesInfo(Context context, long timeoutMs) {
        return new Info();
    }
}
