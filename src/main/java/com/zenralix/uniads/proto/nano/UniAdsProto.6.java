package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

public interface UniAdsProto {

    final class GDTRewardParams extends
            ParcelableMessageNano {
        private static volatile GDTRewardParams[] _emptyArray;

        public static GDTRewardParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GDTRewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool muted = 1;
        public boolean muted;

        // optional bool express = 2;
        public boolean express;

        public GDTRewardParams() {
            clear();
        }

        public GDTRewardParams clear() {
            muted = false;
            express = false;
            // Marks the cached size as stale so the next size query recomputes it instead of
            // reusing a length from earlier contents.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only true is written. false is the default set in clear() and is implied by absence.
            if (muted != false) {
                output.writeBool(1, muted);
            }
            if (express != false) {
                output.writeBool(2, express);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // writeTo and this method must test the same conditions. The size becomes the length
            // prefix when this message is nested, so a mismatch corrupts the enclosing stream.
            int size = super.computeSerializedSize();
            if (muted != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, muted);
            }
            if (express != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, express);
            }
            return size;
        }

        @Override
        public GDTRewardParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type; for example, field 2 as a varint is
                // 2*8+0 = 16, and field 3 length-delimited is 3*8+2 = 26. Tag 0 signals end of
                // input.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped so input carrying extra fields still parses.
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        // readBool treats any nonzero varint as true, and a later occurrence of
                        // the tag overwrites an earlier one.
                        muted = input.readBool();
                        break;
                    }
                    // field number: 2, wire type: 0 (varint)
                    case 16: {
                        express = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed input. An empty array yields an
         * instance with all the defaults from clear().
         */
        public static GDTRewardParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GDTRewardParams(), bytes);
        }

        public static GDTRewardParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Builds a new instance and reads until the end of input or an end-group tag.
            return new GDTRewardParams().mergeFrom(input);
        }

        /**
         * Used by Android to recreate instances when they are read back from a Parcel.
         */
        public static final Creator<GDTRewardParams> CREATOR = new ParcelableMessageNanoCreator<>(
                GDTRewardParams.class);
    }

    final class KSContentExpressParams extends
            ParcelableMessageNano {
        private static volatile KSContentExpressParams[] _emptyArray;

        public static KSContentExpressParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new KSContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 contentType = 1;
        public int contentType;

        // optional KSContentEntryParams entryParams = 2;
        public KSContentEntryParams entryParams;

        public KSContentExpressParams() {
            clear();
        }

        public KSContentExpressParams clear() {
            contentType = 0;
            // null means absent. writeTo and computeSerializedSize both skip field 2 entirely in
            // that case.
            entryParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Only nonzero values are written, because 0 is the default and is implied by absence.
            if (contentType != 0) {
                output.writeInt32(1, contentType);
            }
            if (entryParams != null) {
                output.writeMessage(2, entryParams);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (contentType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, contentType);
            }
            if (entryParams != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, entryParams);
            }
            return size;
        }

        @Override
        public KSContentExpressParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        int value = input.readInt32();
                        // Values outside 0..3 are dropped silently. contentType keeps whatever it
                        // held before, which is 0 on a fresh instance.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                contentType = value;
                                break;
                            }
                        }
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        // A second occurrence of field 2 merges into the existing entryParams
                        // rather than replacing it, following protobuf merge rules for message
                        // fields.
                        if (entryParams == null) {
                            entryParams = new KSContentEntryParams();
                        }
                        input.readMessage(entryParams);
                        break;
                    }
                }
            }
        }

        public static KSContentExpressParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KSContentExpressParams(), bytes);
        }

        public static KSContentExpressParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new KSContentExpressParams().mergeFrom(input);
        }

        public static final Creator<KSContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(
                KSContentExpressParams.class);
    }

    final class KSContentEntryParams extends
            ParcelableMessageNano {
        private static volatile KSContentEntryParams[] _emptyArray;

        public static KSContentEntryParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new KSContentEntryParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 feedLandingPlacementId = 1;
        public long feedLandingPlacementId;

        // optional bool enableSlideAutoOpen = 2;
        public boolean enableSlideAutoOpen;

        public KSContentEntryParams() {
            clear();
        }

        public KSContentEntryParams clear() {
            feedLandingPlacementId = 0L;
            // The default is true, not false. Input without field 2 therefore decodes to true, and
            // only a false value is ever written out.
            enableSlideAutoOpen = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Field 1 is written even when it is 0, so the encoded form always carries it. A zero
            // id costs two bytes: tag 8 and a single varint byte.
            output.writeInt64(1, feedLandingPlacementId);
            // Written only when it differs from the default of true set in clear().
            if (enableSlideAutoOpen != true) {
                output.writeBool(2, enableSlideAutoOpen);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally, matching writeTo; this must stay in step if writeTo
            // changes.
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, feedLandingPlacementId);
            if (enableSlideAutoOpen != true) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, enableSlideAutoOpen);
            }
            return size;
        }

        @Override
        public KSContentEntryParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        // Read as a full 64-bit value. A negative id takes ten bytes on the wire.
                        feedLandingPlacementId = input.readInt64();
                        break;
                    }
                    // field number: 2, wire type: 0 (varint)
                    case 16: {
                        enableSlideAutoOpen = input.readBool();
                        break;
                    }
                }
            }
        }

        public static KSContentEntryParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KSContentEntryParams(), bytes);
        }

        public static KSContentEntryParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new KSContentEntryParams().mergeFrom(input);
        }

        public static final Creator<KSContentEntryParams> CREATOR = new ParcelableMessageNanoCreator<>(
                KSContentEntryParams.class);
    }

    final class DPContentExpressParams extends
            ParcelableMessageNano {
        private static volatile DPContentExpressParams[] _emptyArray;

        public static DPContentExpressParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 contentType = 1;
        public int contentType;

        /**
         * 0 means no member of the params group is set. The values 2..6 equal the field number of
         * the member stored in params_.
         */
        private int paramsCase_ = 0;
        private Object params_;

        /**
         * These constants equal the paramsCase_ values used for each member, so they can be
         * compared directly with getParamsCase().
         */
        public static final int NEWSPARAMS_FIELD_NUMBER = 2;

        public static final int GRIDPARAMS_FIELD_NUMBER = 3;

        public static final int SINGLEVIDEOPARAMS_FIELD_NUMBER = 4;

        public static final int SLIDESHOWVIDEOPARAMS_FIELD_NUMBER = 5;

        public static final int DRAWVIDEOPARAMS_FIELD_NUMBER = 6;

        public DPContentExpressParams() {
            clear();
        }

        public int getParamsCase() {
            return this.paramsCase_;
        }

        /**
         * Resets only the params group and leaves contentType as it was.
         */
        public DPContentExpressParams clearParams() {
            this.paramsCase_ = 0;
            this.params_ = null;
            return this;
        }

        // optional DPNewsWidgetParams newsParams = 2;
        public boolean hasNewsParams() {
            return paramsCase_ == 2;
        }

        /**
         * Returns null both when nothing is set and when a different member is set. Use
         * hasNewsParams to tell whether this member is the one held.
         */
        public DPNewsWidgetParams getNewsParams() {
            if (paramsCase_ == 2) {
                return (DPNewsWidgetParams) params_;
            }
            return null;
        }

        /**
         * Setting any member replaces whichever member was held before, since all members share
         * params_. null is rejected, so a set case never pairs with a null value.
         */
        public DPContentExpressParams setNewsParams(DPNewsWidgetParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 2;
            params_ = value;
            return this;
        }

        // optional DPGridWidgetParams gridParams = 3;
        public boolean hasGridParams() {
            return paramsCase_ == 3;
        }

        public DPGridWidgetParams getGridParams() {
            if (paramsCase_ == 3) {
                return (DPGridWidgetParams) params_;
            }
            return null;
        }

        public DPContentExpressParams setGridParams(DPGridWidgetParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 3;
            params_ = value;
            return this;
        }

        // optional DPSingleVideoParams singleVideoParams = 4;
        public boolean hasSingleVideoParams() {
            return paramsCase_ == 4;
        }

        public DPSingleVideoParams getSingleVideoParams() {
            if (paramsCase_ == 4) {
                return (DPSingleVideoParams) params_;
            }
            return null;
        }

        public DPContentExpressParams setSingleVideoParams(
                DPSingleVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 4;
            params_ = value;
            return this;
        }

        // optional DPSlideShowVideoParams slideShowVideoParams = 5;
        public boolean hasSlideShowVideoParams() {
            return paramsCase_ == 5;
        }

        public DPSlideShowVideoParams getSlideShowVideoParams() {
            if (paramsCase_ == 5) {
                return (DPSlideShowVideoParams) params_;
            }
            return null;
        }

        public DPContentExpressParams setSlideShowVideoParams(
                DPSlideShowVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 5;
            params_ = value;
            return this;
        }

        // optional DPDrawVideoParams drawVideoParams = 6;
        public boolean hasDrawVideoParams() {
            return paramsCase_ == 6;
        }

        public DPDrawVideoParams getDrawVideoParams() {
            if (paramsCase_ == 6) {
                return (DPDrawVideoParams) params_;
            }
            return null;
        }

        public DPContentExpressParams setDrawVideoParams(
                DPDrawVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 6;
            params_ = value;
            return this;
        }

        public DPContentExpressParams clear() {
            contentType = 0;
            // Drops any held params member so a reused instance starts with no case set.
            clearParams();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (contentType != 0) {
                output.writeInt32(1, contentType);
            }
            // At most one of these branches runs, since paramsCase_ holds a single value.
            if (paramsCase_ == 2) {
                output.writeMessage(2, (MessageNano) params_);
            }
            if (paramsCase_ == 3) {
                output.writeMessage(3, (MessageNano) params_);
            }
            if (paramsCase_ == 4) {
                output.writeMessage(4, (MessageNano) params_);
            }
            if (paramsCase_ == 5) {
                output.writeMessage(5, (MessageNano) params_);
            }
            if (paramsCase_ == 6) {
                output.writeMessage(6, (MessageNano) params_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (contentType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, contentType);
            }
            if (paramsCase_ == 2) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, (MessageNano) params_);
            }
            if (paramsCase_ == 3) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, (MessageNano) params_);
            }
            if (paramsCase_ == 4) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, (MessageNano) params_);
            }
            if (paramsCase_ == 5) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, (MessageNano) params_);
            }
            if (paramsCase_ == 6) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, (MessageNano) params_);
            }
            return size;
        }

        @Override
        public DPContentExpressParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        int value = input.readInt32();
                        // The accepted range here is 0..5. Any other value leaves contentType
                        // unchanged rather than storing the unknown number.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                contentType = value;
                                break;
                            }
                        }
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        // A tag for a member other than the current one discards the held value
                        // and starts a fresh instance. A repeated tag for the same member merges
                        // into the existing instance instead of replacing it.
                        if (paramsCase_ != 2) {
                            params_ = new DPNewsWidgetParams();
                        }
                        input.readMessage((MessageNano) params_);
                        // The case is set only after the read. All setters and this method keep
                        // params_ holding the type that matches paramsCase_, which the casts in
                        // writeTo and computeSerializedSize rely on.
                        paramsCase_ = 2;
                        break;
                    }
                    // field number: 3, wire type: 2 (length delimited)
                    case 26: {
                        if (paramsCase_ != 3) {
                            params_ = new DPGridWidgetParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 3;
                        break;
                    }
                    // field number: 4, wire type: 2 (length delimited)
                    case 34: {
                        if (paramsCase_ != 4) {
                            params_ = new DPSingleVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 4;
                        break;
                    }
                    // field number: 5, wire type: 2 (length delimited)
                    case 42: {
                        if (paramsCase_ != 5) {
                            params_ = new DPSlideShowVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 5;
                        break;
                    }
                    // field number: 6, wire type: 2 (length delimited)
                    case 50: {
                        if (paramsCase_ != 6) {
                            params_ = new DPDrawVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 6;
                        break;
                    }
                }
            }
        }

        public static DPContentExpressParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPContentExpressParams(), bytes);
        }

        public static DPContentExpressParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DPContentExpressParams().mergeFrom(input);
        }

        public static final Creator<DPContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(
                DPContentExpressParams.class);
    }

    final class DPDrawVideoParams extends
            ParcelableMessageNano {
        private static volatile DPDrawVideoParams[] _emptyArray;

        public static DPDrawVideoParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPDrawVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string adCodeId = 1;
        public String adCodeId;

        // optional string nativeAdCodeId = 2;
        public String nativeAdCodeId;

        // optional bool hideClose = 3;
        public boolean hideClose;

        // optional bool useLightProgressBarStyle = 4;
        public boolean useLightProgressBarStyle;

        public DPDrawVideoParams() {
            clear();
        }

        public DPDrawVideoParams clear() {
            adCodeId = "";
            nativeAdCodeId = "";
            hideClose = false;
            // The default is true, as with enableSlideAutoOpen. Only a false value is written, so
            // a missing field 4 reads back as true.
            useLightProgressBarStyle = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Both strings are written unconditionally, even when empty, and computeSerializedSize
            // counts them the same way.
            output.writeString(1, adCodeId);
            output.writeString(2, nativeAdCodeId);
            if (hideClose != false) {
                output.writeBool(3, hideClose);
            }
            if (useLightProgressBarStyle != true) {
                output.writeBool(4, useLightProgressBarStyle);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally to match writeTo. An empty string still costs two bytes: the
            // tag and a zero length.
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, adCodeId);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, nativeAdCodeId);
            if (hideClose != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, hideClose);
            }
            if (useLightProgressBarStyle != true) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, useLightProgressBarStyle);
            }
            return size;
        }

        @Override
        public DPDrawVideoParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // field number: 1, wire type: 2 (length delimited)
                    case 10: {
                        // A later occurrence of field 1 overwrites the earlier string.
                        adCodeId = input.readString();
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        nativeAdCodeId = input.readString();
                        break;
                    }
                    // field number: 3, wire type: 0 (varint)
                    case 24: {
                        hideClose = input.readBool();
                        break;
                    }
                    // field number: 4, wire type: 0 (varint)
                    case 32: {
                        useLightProgressBarStyle = input.readBool();
                        break;
                    }
                }
            }
        }

        public static DPDrawVideoParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPDrawVideoParams(), bytes);
        }

        public static DPDrawVideoParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DPDrawVideoParams().mergeFrom(input);
        }

        public static final Creator<DPDrawVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(
                DPDrawVideoParams.class);
    }
}
