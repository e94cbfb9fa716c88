package com.zenralix.policy;

import com.gartelio.EventReporter;
import com.zenralix.policy.nano.PolicyProto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of the policy SDK, made with {@link Builder}.
 */
public class InitParameter {
    private final String policyUrl;
    private final Map<String, String> requestExtras;
    private final boolean debug;
    private final long initDelay;
    private final boolean forceUseDefault;
    private final long defaultUpdateIntervalMS;
    private final EventReporter eventReporter;
    private final PolicyProto.PolicyResponse defaultPolicy;

    private InitParameter(Builder b) {
        policyUrl = b.policyUrl;
        requestExtras = Collections.unmodifiableMap(new LinkedHashMap<>(b.requestExtras));
        debug = b.debug;
        initDelay = b.initDelay;
        forceUseDefault = b.forceUseDefault;
        defaultUpdateIntervalMS = b.defaultUpdateIntervalMS;
        eventReporter = b.eventReporter;
        defaultPolicy = b.defaultPolicy;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public Map<String, String> getRequestExtras() {
        return requestExtras;
    }

    public boolean isDebug() {
        return debug;
    }

    public long getInitDelay() {
        return initDelay;
    }

    public boolean isForceUseDefault() {
        return forceUseDefault;
    }

    public long getDefaultUpdateIntervalMS() {
        return defaultUpdateIntervalMS;
    }

    public EventReporter getEventReporter() {
        return eventReporter;
    }

    public PolicyProto.PolicyResponse getDefaultPolicy() {
        return defaultPolicy;
    }

    public static class Builder {
        private String policyUrl;
        private final Map<String, String> requestExtras = new LinkedHashMap<>();
        private boolean debug;
        private long initDelay;
        private boolean forceUseDefault;
        private long defaultUpdateIntervalMS = 60 * 60 * 1000L;
        private EventReporter eventReporter;
        private PolicyProto.PolicyResponse defaultPolicy;

        public Builder setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            return this;
        }

        /**
         * A null value is sent as "".
         */
        public Builder addRequestExtra(String key, String value) {
            requestExtras.put(key, value == null ? "" : value);
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitDelay(long initDelay) {
            this.initDelay = initDelay;
            return this;
        }

        public Builder setForceUseDefault(boolean forceUseDefault) {
            this.forceUseDefault = forceUseDefault;
            return this;
        }

        public Builder setDefaultUpdateIntervalMS(long defaultUpdateIntervalMS) {
            this.defaultUpdateIntervalMS = defaultUpdateIntervalMS;
            return this;
        }

        public Builder setEventReporter(EventReporter eventReporter) {
            this.eventReporter = eventReporter;
            return this;
        }

        public Builder setDefaultPolicy(PolicyProto.PolicyResponse defaultPolicy) {
            this.defaultPolicy = defaultPolicy;
            return this;
        }

        public InitParameter build() {
            return new InitParameter(this);
        }
    }
}
