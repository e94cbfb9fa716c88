package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public interface UniAdsProto {
    /**
     * Each boolean is written only when true, and each string every time.
     */
    final class DPSlideShowVideoParams extends ParcelableMessageNano {

        private static volatile DPSlideShowVideoParams[] _emptyArray;

        /**
         * Double-checked lazy init. The volatile field lets threads see the array once it is set,
         * and the shared lock keeps two threads from both building it. One zero-length array can
         * be handed to every caller because it holds nothing that can change.
         */
        public static DPSlideShowVideoParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPSlideShowVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds instances through the public no-argument constructor when unparcelling, and fills
         * them from the message's serialized bytes.
         */
        public static final Parcelable.Creator<DPSlideShowVideoParams> CREATOR =
                new ParcelableMessageNanoCreator<>(DPSlideShowVideoParams.class);

        // optional string videoCardAdCodeId = 1;

        public String videoCardAdCodeId;

        // optional string videoCardInnerAdCodeId = 2;

        public String videoCardInnerAdCodeId;

        // optional string videoCardInnerNativeAdCodeId = 3;

        public String videoCardInnerNativeAdCodeId;

        // optional bool hideTitle = 4;

        public boolean hideTitle;

        // optional bool smallMode = 5;

        public boolean smallMode;

        public DPSlideShowVideoParams() {
            clear();
        }

        /**
         * The single place where defaults are set; the constructor relies on it. Resetting
         * cachedSize to -1 forces the serialized size to be recomputed after fields change.
         */
        public DPSlideShowVideoParams clear() {
            videoCardAdCodeId = "";
            videoCardInnerAdCodeId = "";
            videoCardInnerNativeAdCodeId = "";
            hideTitle = false;
            smallMode = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // String fields are written even when empty. Empty videoCardAdCodeId costs 2 bytes:
            // tag byte 10, then length 0.
            output.writeString(
                    1, this.videoCardAdCodeId);
            output.writeString(
                    2, this.videoCardInnerAdCodeId);
            output.writeString(
                    3, this.videoCardInnerNativeAdCodeId);
            if (this.hideTitle != false) {
                output.writeBool(4, this.hideTitle);
            }
            if (this.smallMode != false) {
                output.writeBool(5, this.smallMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This sum must match writeTo field for field, including each skip-if-default test.
            // The size it returns is cached until clear() resets cachedSize to -1. A field written
            // without being counted here, or counted without being written, gives a size that is
            // wrong for the bytes.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(
                    1, this.videoCardAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    2, this.videoCardInnerAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    3, this.videoCardInnerNativeAdCodeId);
            if (this.hideTitle != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.hideTitle);
            }
            if (this.smallMode != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.smallMode);
            }
            return size;
        }

        @Override
        public DPSlideShowVideoParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type. Strings use wire type 2, so field 1
                // gives 10, 2 gives 18 and 3 gives 26. Bools use varint type 0, so field 4 gives
                // 32 and field 5 gives 40. Renumbering a field means changing its case label here.
                switch (tag) {
                    // Tag 0 means the input is used up, so parsing stops with the fields read so
                    // far.
                    case 0:
                        return this;
                    default: {
                        // Fields with unrecognised tags are skipped and not stored, so they are
                        // lost when this message is written again. A false return ends parsing at
                        // an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // If a field occurs more than once, the last value read wins. Fields
                        // absent from the input keep whatever this instance held before, so
                        // clear() an instance before merging into it again.
                        this.videoCardAdCodeId = input.readString();
                        break;
                    }
                    case 18: {
                        this.videoCardInnerAdCodeId = input.readString();
                        break;
                    }
                    case 26: {
                        this.videoCardInnerNativeAdCodeId = input.readString();
                        break;
                    }
                    case 32: {
                        this.hideTitle = input.readBool();
                        break;
                    }
                    case 40: {
                        this.smallMode = input.readBool();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
         */
        public static DPSlideShowVideoParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPSlideShowVideoParams(), data);
        }

        /**
         * Reads until the input is used up or an end-group tag appears. The caller controls where
         * that boundary is.
         */
        public static DPSlideShowVideoParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DPSlideShowVideoParams().mergeFrom(input);
        }
    }

    final class DPSingleVideoParams extends ParcelableMessageNano {

        private static volatile DPSingleVideoParams[] _emptyArray;

        public static DPSingleVideoParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPSingleVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<DPSingleVideoParams> CREATOR =
                new ParcelableMessageNanoCreator<>(DPSingleVideoParams.class);

        // optional string videoCardInnerAdCodeId = 1;

        public String videoCardInnerAdCodeId;

        // optional bool hidePlay = 2 [default = true];

        public boolean hidePlay;

        // optional bool hideTitle = 3 [default = true];

        public boolean hideTitle;

        // optional bool hideBottomInfo = 4 [default = true];

        public boolean hideBottomInfo;

        // optional bool dialogMode = 5;

        public boolean dialogMode;

        public DPSingleVideoParams() {
            clear();
        }

        /**
         * Unlike the other messages, three bools here default to true. writeTo,
         * computeSerializedSize and this method must agree on that default.
         */
        public DPSingleVideoParams clear() {
            videoCardInnerAdCodeId = "";
            hidePlay = true;
            hideTitle = true;
            hideBottomInfo = true;
            dialogMode = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(
                    1, this.videoCardInnerAdCodeId);
            // hidePlay, hideTitle and hideBottomInfo default to true, so only false is written. A
            // reader that finds no field 2 keeps the true set by clear(). Writing true here would
            // still decode the same, but it would add 2 bytes per field.
            if (this.hidePlay != true) {
                output.writeBool(2, this.hidePlay);
            }
            if (this.hideTitle != true) {
                output.writeBool(3, this.hideTitle);
            }
            if (this.hideBottomInfo != true) {
                output.writeBool(4, this.hideBottomInfo);
            }
            if (this.dialogMode != false) {
                output.writeBool(5, this.dialogMode);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(
                    1, this.videoCardInnerAdCodeId);
            if (this.hidePlay != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.hidePlay);
            }
            if (this.hideTitle != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hideTitle);
            }
            if (this.hideBottomInfo != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.hideBottomInfo);
            }
            if (this.dialogMode != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.dialogMode);
            }
            return size;
        }

        @Override
        public DPSingleVideoParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        this.videoCardInnerAdCodeId = input.readString();
                        break;
                    }
                    // Tag 16 is field 2 as a varint, 24 is field 3 and 32 is field 4.
                    case 16: {
                        this.hidePlay = input.readBool();
                        break;
                    }
                    case 24: {
                        this.hideTitle = input.readBool();
                        break;
                    }
                    case 32: {
                        this.hideBottomInfo = input.readBool();
                        break;
                    }
                    case 40: {
                        this.dialogMode = input.readBool();
                        break;
                    }
                }
            }
        }

        public static DPSingleVideoParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPSingleVideoParams(), data);
        }

        public static DPSingleVideoParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DPSingleVideoParams().mergeFrom(input);
        }
    }

    final class DPGridWidgetParams extends ParcelableMessageNano {

        private static volatile DPGridWidgetParams[] _emptyArray;

        public static DPGridWidgetParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPGridWidgetParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<DPGridWidgetParams> CREATOR =
                new ParcelableMessageNanoCreator<>(DPGridWidgetParams.class);

        // optional string gridAdCodeId = 1;

        public String gridAdCodeId;

        // optional string drawAdCodeId = 2;

        public String drawAdCodeId;

        // optional string drawNativeAdCodeId = 3;

        public String drawNativeAdCodeId;

        /**
         * All three fields are strings written unconditionally, so even an empty message
         * serializes to 6 bytes, 2 per field.
         */
        public DPGridWidgetParams() {
            clear();
        }

        public DPGridWidgetParams clear() {
            gridAdCodeId = "";
            drawAdCodeId = "";
            drawNativeAdCodeId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(
                    1, this.gridAdCodeId);
            output.writeString(
                    2, this.drawAdCodeId);
            output.writeString(
                    3, this.drawNativeAdCodeId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(
                    1, this.gridAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    2, this.drawAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    3, this.drawNativeAdCodeId);
            return size;
        }

        @Override
        public DPGridWidgetParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        this.gridAdCodeId = input.readString();
                        break;
                    }
                    case 18: {
                        this.drawAdCodeId = input.readString();
                        break;
                    }
                    case 26: {
                        this.drawNativeAdCodeId = input.readString();
                        break;
                    }
                }
            }
        }

        public static DPGridWidgetParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPGridWidgetParams(), data);
        }

        public static DPGridWidgetParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DPGridWidgetParams().mergeFrom(input);
        }
    }

    final class DPNewsWidgetParams extends ParcelableMessageNano {

        private static volatile DPNewsWidgetParams[] _emptyArray;

        public static DPNewsWidgetParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPNewsWidgetParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<DPNewsWidgetParams> CREATOR =
                new ParcelableMessageNanoCreator<>(DPNewsWidgetParams.class);

        // optional string newsListAdCodeId = 1;

        public String newsListAdCodeId;

        // optional string newsFirstAdCodeId = 2;

        public String newsFirstAdCodeId;

        // optional string newsSecondAdCodeId = 3;

        public String newsSecondAdCodeId;

        // optional string videoFirstAdCodeId = 4;

        public String videoFirstAdCodeId;

        // optional string videoSecondAdCodeId = 5;

        public String videoSecondAdCodeId;

        // optional string relatedAdCodeId = 6;

        public String relatedAdCodeId;

        // optional string newsDrawAdCodeId = 7;

        public String newsDrawAdCodeId;

        // optional bool singleChannelMode = 8;

        public boolean singleChannelMode;

        // optional string singleChannelCategory = 9 [default = "__all__"];

        public String singleChannelCategory;

        public DPNewsWidgetParams() {
            clear();
        }

        public DPNewsWidgetParams clear() {
            newsListAdCodeId = "";
            newsFirstAdCodeId = "";
            newsSecondAdCodeId = "";
            videoFirstAdCodeId = "";
            videoSecondAdCodeId = "";
            relatedAdCodeId = "";
            newsDrawAdCodeId = "";
            singleChannelMode = false;
            // Must match the literal compared in writeTo and computeSerializedSize. If they
            // differ, a default value would be written, or a non-default one dropped.
            singleChannelCategory = "__all__";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 7 are always written. Seven empty ids alone take 14 bytes.
            output.writeString(
                    1, this.newsListAdCodeId);
            output.writeString(
                    2, this.newsFirstAdCodeId);
            output.writeString(
                    3, this.newsSecondAdCodeId);
            output.writeString(
                    4, this.videoFirstAdCodeId);
            output.writeString(
                    5, this.videoSecondAdCodeId);
            output.writeString(
                    6, this.relatedAdCodeId);
            output.writeString(
                    7, this.newsDrawAdCodeId);
            if (this.singleChannelMode != false) {
                output.writeBool(8, this.singleChannelMode);
            }
            // "__all__" is this field's default, so it is written only when it differs. The equals
            // call means singleChannelCategory must not be null here.
            if (!this.singleChannelCategory.equals("__all__")) {
                output.writeString(
                        9, this.singleChannelCategory);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(
                    1, this.newsListAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    2, this.newsFirstAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    3, this.newsSecondAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    4, this.videoFirstAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    5, this.videoSecondAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    6, this.relatedAdCodeId);
            size += CodedOutputByteBufferNano.computeStringSize(
                    7, this.newsDrawAdCodeId);
            if (this.singleChannelMode != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.singleChannelMode);
            }
            if (!this.singleChannelCategory.equals("__all__")) {
                size += CodedOutputByteBufferNano.computeStringSize(
                        9, this.singleChannelCategory);
            }
            return size;
        }

        @Override
        public DPNewsWidgetParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        this.newsListAdCodeId = input.readString();
                        break;
                    }
                    case 18: {
                        this.newsFirstAdCodeId = input.readString();
                        break;
                    }
                    case 26: {
                        this.newsSecondAdCodeId = input.readString();
                        break;
                    }
                    case 34: {
                        this.videoFirstAdCodeId = input.readString();
                        break;
                    }
                    case 42: {
                        this.videoSecondAdCodeId = input.readString();
                        break;
                    }
                    case 50: {
                        this.relatedAdCodeId = input.readString();
                        break;
                    }
                    case 58: {
                        this.newsDrawAdCodeId = input.readString();
                        break;
                    }
                    case 64: {
                        this.singleChannelMode = input.readBool();
                        break;
                    }
                    // Tag 74 is field 9 with wire type 2, since 9 << 3 | 2 = 74.
                    case 74: {
                        this.singleChannelCategory = input.readString();
                        break;
                    }
                }
            }
        }

        public static DPNewsWidgetParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPNewsWidgetParams(), data);
        }

        public static DPNewsWidgetParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DPNewsWidgetParams().mergeFrom(input);
        }
    }

    /**
     * A single enum field kept as an int. Only 0 and 1 survive parsing.
     */
    final class TTOrientationParams extends ParcelableMessageNano {

        private static volatile TTOrientationParams[] _emptyArray;

        public static TTOrientationParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TTOrientationParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<TTOrientationParams> CREATOR =
                new ParcelableMessageNanoCreator<>(TTOrientationParams.class);

        // optional enum orientation = 1; only the values 0 and 1 are accepted

        public int orientation;

        public TTOrientationParams() {
            clear();
        }

        public TTOrientationParams clear() {
            orientation = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // 0 is the default and is never written. Decoding an empty message gives 0 again.
            if (this.orientation != 0) {
                output.writeInt32(1, this.orientation);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.orientation != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.orientation);
            }
            return size;
        }

        @Override
        public TTOrientationParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint.
                    case 8: {
                        int value = input.readInt32();
                        // Values other than 0 and 1 are dropped: the continue reads the next tag
                        // and leaves orientation at its current value, 0 on a fresh instance. An
                        // accepted value also falls out of the outer switch, because case 8 is the
                        // last case there.
                        switch (value) {
                            case 0:
                            case 1: {
                                this.orientation = value;
                                break;
                            }
                            default:
                                continue;
                        }
                    }
                }
            }
        }

        public static TTOrientationParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TTOrientationParams(), data);
        }

        public static TTOrientationParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new TTOrientationParams().mergeFrom(input);
        }
    }

    final class BaiduSplashParams extends ParcelableMessageNano {

        private static volatile BaiduSplashParams[] _emptyArray;

        public static BaiduSplashParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BaiduSplashParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<BaiduSplashParams> CREATOR =
                new ParcelableMessageNanoCreator<>(BaiduSplashParams.class);

        // optional bool downloadPrompt = 1;

        public boolean downloadPrompt;

        public BaiduSplashParams() {
            clear();
        }

        public BaiduSplashParams clear() {
            downloadPrompt = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.downloadPrompt != false) {
                output.writeBool(1, this.downloadPrompt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.downloadPrompt != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.downloadPrompt);
            }
            return size;
        }

        @Override
        public BaiduSplashParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint. Only true is ever written, so a missing field
                    // reads back as false.
                    case 8: {
                        this.downloadPrompt = input.readBool();
                        break;
                    }
                }
            }
        }

        public static BaiduSplashParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaiduSplashParams(), data);
        }

        public static BaiduSplashParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new BaiduSplashParams().mergeFrom(input);
        }
    }
}
