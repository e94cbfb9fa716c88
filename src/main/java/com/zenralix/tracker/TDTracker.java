/*
 * Fluent builder for the JSONObject tags passed to track and timeEventEnd.
 */
package com.zenralix.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public class TDTracker {


    public static class JSONObjectBuilder {
        private final JSONObject mJsonObject;

        public JSONObjectBuilder() {
            mJsonObject = new JSONObject();
        }

        /**
         * putOpt skips the pair when key or value is null; a JSONException is printed and
         * swallowed so chaining continues.
         */
        public JSONObjectBuilder put(String key, Object value) {
            try {
                mJsonObject.putOpt(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Returns the backing object itself, so later puts on this builder also change it.
         */
        public JSONObject build() {
            return mJsonObject;
        }
    }
}
