// Stand-in: OAID (China vendor advertising id) client; no vendor id service here, so no id is found.
package com.zenralix.matrix.ids;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class OaidClient {
    public interface Info {
        String getId();
    }

    public OaidClient(Context context, long timeout, TimeUnit unit) {
    }

    /**
     * Null: no id.
     */
    public Info fetch() {
        return null;
    }
}
