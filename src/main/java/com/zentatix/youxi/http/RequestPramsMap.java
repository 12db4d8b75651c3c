/*
 * Collects request parameters into a HashMap through chained put calls.
 */
package com.zentatix.youxi.http;

import java.util.HashMap;
import java.util.Map;

public class RequestPramsMap {

    public static class Builder  {

        private Map<String, String> hashMap = new HashMap<>();

        public Builder() {

        }

        public   Builder put(String key, String value) {
            hashMap.put(key, value);
            return this;
        }

        /**
         * Returns the builder's own map, not a copy, and a repeated key keeps its last value.
         */
        public  Map<String, String> getHashMap() {
            return hashMap;
        }
    }
}
