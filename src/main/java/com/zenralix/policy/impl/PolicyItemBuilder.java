package com.zenralix.policy.impl;

import com.zenralix.policy.nano.PolicyProto;

/**
 * Fluent maker of one PolicyProto.PolicyItem, as default policies are written.
 */
public class PolicyItemBuilder {
    private final PolicyProto.PolicyItem item = new PolicyProto.PolicyItem();

    public PolicyItemBuilder setKey(String key) {
        item.key = key;
        return this;
    }

    public PolicyItemBuilder setValueType(int valueType) {
        item.valueType = valueType;
        return this;
    }

    public PolicyItemBuilder setValue(boolean value) {
        item.setBoolValue(value);
        return this;
    }

    public PolicyItemBuilder setValue(int value) {
        item.setInt32Value(value);
        return this;
    }

    public PolicyItemBuilder setValue(byte[] value) {
        item.setBytesValue(value);
        return this;
    }

    public PolicyItemBuilder setValue(PolicyProto.StringArray value) {
        item.setStringArrayValue(value);
        return this;
    }

    public PolicyItemBuilder setValue(PolicyProto.TimeInterval value) {
        item.setTimeIntervalValue(value);
        return this;
    }

    public PolicyItemBuilder setUserOverride(boolean userOverride) {
        item.userOverride = userOverride;
        return this;
    }

    public PolicyItemBuilder setPage(String page) {
        item.page = page;
        return this;
    }

    public PolicyProto.PolicyItem build() {
        return item;
    }
}
