package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/*
 * This file is an excerpt of the UniAdsProto class. It holds the nested
 * parameter and placement message classes, each with its lazy empty-array
 * accessor, field reset, wire write and size computation, and parsing logic.
 * The classes below are declared in other parts and are used here:
 *
 *   final class MediaCacheParams extends ParcelableMessageNano
 *   final class GDTVideoOption extends ParcelableMessageNano
 *   final class GDTRewardParams extends ParcelableMessageNano
 *   final class TTOrientationParams extends ParcelableMessageNano
 *   final class BaiduSplashParams extends ParcelableMessageNano
 *   final class GDTSplashParams extends ParcelableMessageNano
 *   final class TTExpressParams extends ParcelableMessageNano
 */
public interface UniAdsProto {

    /**
     * Reward-video parameters. Every sub-message is optional, and the three flags are sent only
     * when they differ from their defaults.
     */
    final class RewardParams extends ParcelableMessageNano {

        private static volatile RewardParams[] _emptyArray;
        /**
         * Returns one shared zero-length array, so callers can use it instead of null without
         * allocating a new array each time.
         */
        public static RewardParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking. The volatile field and the second null test inside the
                // lock together ensure only one array is ever published.
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Lets Android rebuild this message from a Parcel by parsing its serialized bytes.
         */
        public static final Creator<RewardParams> CREATOR = new ParcelableMessageNanoCreator<>(RewardParams.class);
        public MediaCacheParams mediaCacheParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTRewardParams gdtRewardParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTOrientationParams ttOrientationParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;
        /**
         * 上报点击
         */
        public boolean reportClick;
        /**
         * 上报激励
         */
        public boolean reportReward;
        /**
         * 上报播放完成
         */
        public boolean reportVideoComplete;

        /**
         * Goes through clear() so a new instance starts with the same defaults as a reset one,
         * including reportReward being true.
         */
        public RewardParams() {
            clear();
        }

        public RewardParams clear() {
            mediaCacheParams = null;
            gdtRewardParams = null;
            ttOrientationParams = null;
            ttExpressParams = null;
            reportClick = false;
            // Defaults to true, unlike the other flags. Because of this, writeTo sends field 6
            // only when it is false.
            reportReward = true;
            reportVideoComplete = false;
            // A value of -1 marks the cached size as stale, so the next size query computes it
            // again.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in number order, 1 to 7. Each condition here must match the one in
         * computeSerializedSize, or the computed size will not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            if (gdtRewardParams != null) {
                output.writeMessage(2, gdtRewardParams);
            }
            if (ttOrientationParams != null) {
                output.writeMessage(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(4, ttExpressParams);
            }
            if (reportClick) {
                output.writeBool(5, reportClick);
            }
            // The flag is omitted while it holds its default of true. A reader that never sees
            // field 6 keeps the true set by clear(). Writing false costs 2 bytes: tag 48, then 0.
            if (!reportReward) {
                output.writeBool(6, reportReward);
            }
            if (reportVideoComplete) {
                output.writeBool(7, reportVideoComplete);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field. For example, reportClick = true adds 2 bytes: one tag
         * byte (40) and one value byte.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            if (gdtRewardParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtRewardParams);
            }
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, ttExpressParams);
            }
            if (reportClick) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, reportClick);
            }
            // Inverted test, matching writeTo, because the default for this flag is true.
            if (!reportReward) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, reportReward);
            }
            if (reportVideoComplete) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, reportVideoComplete);
            }
            return size;
        }

        /**
         * Reads tags until the input ends. Fields already set but absent from the input keep their
         * current values.
         */
        @Override
        public RewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input.
                    case 0:
                        return this;
                    default:
                        // Skips fields this class does not know. It stops at an end-group tag,
                        // when parseUnknownField returns false.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2, a length-delimited value: (1 << 3) | 2.
                    case 10:
                        // An existing instance is reused, so a repeated field 1 merges into it
                        // rather than replacing it.
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    case 18:
                        if (gdtRewardParams == null) {
                            gdtRewardParams = new GDTRewardParams();
                        }
                        input.readMessage(gdtRewardParams);
                        break;
                    case 26:
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    case 34:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                    // Tags 40, 48 and 56 are fields 5, 6 and 7 with wire type 0, a varint: 5 << 3
                    // = 40.
                    case 40:
                        reportClick = input.readBool();
                        break;
                    case 48:
                        reportReward = input.readBool();
                        break;
                    case 56:
                        reportVideoComplete = input.readBool();
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
         */
        public static RewardParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardParams(), data);
        }

        public static RewardParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RewardParams().mergeFrom(input);
        }
    }

    /**
     * Full-screen video parameters. Uses the same field numbers 1 to 4 as RewardParams, but field
     * 2 holds a GDTVideoOption rather than GDTRewardParams.
     */
    final class FullScreenVideoParams extends ParcelableMessageNano {

        private static volatile FullScreenVideoParams[] _emptyArray;
        public static FullScreenVideoParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FullScreenVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Creator<FullScreenVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(FullScreenVideoParams.class);
        /**
         * Field 1. Like the other sub-messages, it is written only when non-null.
         */
        public MediaCacheParams mediaCacheParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTVideoOption gdtVideoOption;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTOrientationParams ttOrientationParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;

        public FullScreenVideoParams() {
            clear();
        }

        public FullScreenVideoParams clear() {
            mediaCacheParams = null;
            gdtVideoOption = null;
            ttOrientationParams = null;
            ttExpressParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                output.writeMessage(2, gdtVideoOption);
            }
            if (ttOrientationParams != null) {
                output.writeMessage(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(4, ttExpressParams);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtVideoOption);
            }
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, ttExpressParams);
            }
            return size;
        }

        @Override
        public FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                       // Unknown tags are skipped. An end-group tag ends parsing early.
                       if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                       }
                       break;
                    case 10:
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    case 18:
                        if (gdtVideoOption == null) {
                            gdtVideoOption = new GDTVideoOption();
                        }
                        input.readMessage(gdtVideoOption);
                        break;
                    case 26:
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    case 34:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                }
            }
        }

        public static FullScreenVideoParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FullScreenVideoParams(), data);
        }

        public static FullScreenVideoParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FullScreenVideoParams().mergeFrom(input);
        }
    }

    /**
     * Splash parameters. The numbering differs from the other params: ttExpressParams is field 1
     * here, not field 4.
     */
    final class SplashParams extends ParcelableMessageNano {

        private static volatile SplashParams[] _emptyArray;
        public static SplashParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SplashParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Creator<SplashParams> CREATOR = new ParcelableMessageNanoCreator<>(SplashParams.class);
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTSplashParams gdtSplashParams;
        /**
         * 百度开屏参数
         */
        public BaiduSplashParams baiduSplashParams;

        public SplashParams() {
            clear();
        }

        public SplashParams clear() {
            ttExpressParams = null;
            gdtSplashParams = null;
            baiduSplashParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ttExpressParams != null) {
                output.writeMessage(1, ttExpressParams);
            }
            if (gdtSplashParams != null) {
                output.writeMessage(2, gdtSplashParams);
            }
            if (baiduSplashParams != null) {
                output.writeMessage(3, baiduSplashParams);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, ttExpressParams);
            }
            if (gdtSplashParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtSplashParams);
            }
            if (baiduSplashParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, baiduSplashParams);
            }
            return size;
        }

        @Override
        public SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                        break;
                    case 10:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                    case 18:
                        if (gdtSplashParams == null) {
                            gdtSplashParams = new GDTSplashParams();
                        }
                        input.readMessage(gdtSplashParams);
                        break;
                    case 26:
                        if (baiduSplashParams == null) {
                            baiduSplashParams = new BaiduSplashParams();
                        }
                        input.readMessage(baiduSplashParams);
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
         */
        public static SplashParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SplashParams(), data);
        }

        public static SplashParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SplashParams().mergeFrom(input);
        }
    }

    /**
     * One ad placement. Fields 1 to 4 are always serialized, even at zero or empty. ecpm is
     * serialized only when non-zero.
     */
    final class BaseAdsPlacement extends ParcelableMessageNano {

        private static volatile BaseAdsPlacement[] _emptyArray;
        public static BaseAdsPlacement[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BaseAdsPlacement[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Creator<BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(BaseAdsPlacement.class);
        public int provider;
        /**
         * 广告位ID
         */
        public String placementId;
        public int priority;
        /**
         * 超时时间(毫秒)
         */
        public int timeOutMS;
        public int ecpm;

        public BaseAdsPlacement() {
            clear();
        }

        public BaseAdsPlacement clear() {
            provider = 0;
            // Set to the empty string rather than null, because writeTo always writes field 2.
            placementId = "";
            priority = 0;
            timeOutMS = 0;
            ecpm = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Must stay in step with computeSerializedSize, which uses the same unconditional writes
         * for fields 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, provider);
            output.writeString(2, placementId);
            output.writeInt32(3, priority);
            output.writeInt32(4, timeOutMS);
            // A zero ecpm is omitted, so a reader cannot tell "absent" from 0.
            if (ecpm != 0) {
                output.writeInt32(5, ecpm);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // For a cleared placement, each of fields 1, 3 and 4 takes 2 bytes (tag plus one-byte
            // 0). The empty placementId takes 2 bytes (tag plus zero length). That totals 8 bytes.
            // A negative int32 takes a 10-byte varint.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, provider);
            size += CodedOutputByteBufferNano.computeStringSize(2, placementId);
            size += CodedOutputByteBufferNano.computeInt32Size(3, priority);
            size += CodedOutputByteBufferNano.computeInt32Size(4, timeOutMS);
            if (ecpm != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
            }
            return size;
        }

        @Override
        public BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                        break;
                    // Only provider values 0 through 7 are accepted. Any other value is read and
                    // discarded, and provider keeps whatever it held before.
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                provider = value;
                                break;
                        }
                        break;
                    case 18:
                        placementId = input.readString();
                        break;
                    // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints. They are stored without
                    // any range check.
                    case 24:
                        priority = input.readInt32();
                        break;
                    case 32:
                        timeOutMS = input.readInt32();
                        break;
                    case 40:
                        ecpm = input.readInt32();
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid message.
         */
        public static BaseAdsPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaseAdsPlacement(), data);
        }

        public static BaseAdsPlacement parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new BaseAdsPlacement().mergeFrom(input);
        }
    }
}
