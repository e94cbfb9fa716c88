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

/**
 * Each nested class is a nano protobuf message and also Parcelable. Field numbers and wire types
 * in writeTo, computeSerializedSize and mergeFrom must agree, or a round trip silently loses data.
 */
public interface UniAdsProto {

    /**
     * Wraps the shared NativeParams as field 1 and adds the TT interstitial options. Field numbers
     * differ from InterstitialExpressParams (ttAspectRatio is 2 here, 3 there), so bytes from one
     * class cannot be parsed as the other.
     */
    final class ExtInterstitialExpressParams extends ParcelableMessageNano {

        private static volatile ExtInterstitialExpressParams[] _emptyArray;

        /**
         * Lazily creates one shared zero-length array. The volatile field plus a second null check
         * under the lock means at most one array is ever published.
         */
        public static ExtInterstitialExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExtInterstitialExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NativeParams base;
        public TTAspectRatio ttAspectRatio;
        public boolean ttInterstitialV2;
        public TTOrientationParams ttOrientationParams;
        public TTExpressParams ttExpressParams;

        public ExtInterstitialExpressParams() {
            clear();
        }

        /**
         * Resets every field to its default. Setting cachedSize to -1 discards any size computed
         * earlier, so the next size request recomputes it.
         */
        public ExtInterstitialExpressParams clear() {
            base = null;
            ttAspectRatio = null;
            ttInterstitialV2 = false;
            ttOrientationParams = null;
            ttExpressParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            if (ttAspectRatio != null) {
                output.writeMessage(2, ttAspectRatio);
            }
            // The bool is written even when false. Each message therefore costs at least 2 bytes
            // (tag 24 plus a one-byte value), and the size below must add the same.
            output.writeBool(3, ttInterstitialV2);
            if (ttOrientationParams != null) {
                output.writeMessage(4, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(5, ttExpressParams);
            }
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo branch for branch. A field counted here but not written, or the
         * reverse, gives a wrong length prefix when this message is nested in another.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            if (ttAspectRatio != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, ttAspectRatio);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(3, ttInterstitialV2);
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, ttExpressParams);
            }
            return size;
        }

        @Override
        public ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Reads tags until input ends. A tag is (fieldNumber << 3) | wireType, so 10 is field
            // 1 length-delimited and 24 is field 3 varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of the enclosing
                    // length-delimited message.
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers are skipped, not kept. A false result means an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing sub-message is reused, so a repeated field 1 merges into it
                        // instead of replacing it. Calling mergeFrom on a filled object overlays
                        // the new data.
                        if (base == null) {
                            base = new NativeParams();
                        }
                        input.readMessage(base);
                        break;
                    }
                    case 18: {
                        if (ttAspectRatio == null) {
                            ttAspectRatio = new TTAspectRatio();
                        }
                        input.readMessage(ttAspectRatio);
                        break;
                    }
                    case 24: {
                        ttInterstitialV2 = input.readBool();
                        break;
                    }
                    case 34: {
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    }
                    case 42: {
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a fresh instance, so fields absent from data keep the defaults set by
         * clear().
         */
        public static ExtInterstitialExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtInterstitialExpressParams(), data);
        }

        public static ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ExtInterstitialExpressParams().mergeFrom(input);
        }

        /**
         * Used by Android's Parcel machinery. The parcel carries the serialized bytes, so the
         * field numbers below are also the parcel format.
         */
        public static final Parcelable.Creator<ExtInterstitialExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(
                ExtInterstitialExpressParams.class);
    }

    /**
     * Same layout idea as ExtInterstitialExpressParams, but media and GDT options sit directly in
     * fields 1 and 2 rather than in a NativeParams. All later field numbers shift by one.
     */
    final class InterstitialExpressParams extends ParcelableMessageNano {

        private static volatile InterstitialExpressParams[] _emptyArray;

        public static InterstitialExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new InterstitialExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MediaCacheParams mediaCacheParams;
        public GDTVideoOption gdtVideoOption;
        public TTAspectRatio ttAspectRatio;
        public boolean ttInterstitialV2;
        public TTOrientationParams ttOrientationParams;
        public TTExpressParams ttExpressParams;

        public InterstitialExpressParams() {
            clear();
        }

        public InterstitialExpressParams clear() {
            mediaCacheParams = null;
            gdtVideoOption = null;
            ttAspectRatio = null;
            ttInterstitialV2 = false;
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
            if (ttAspectRatio != null) {
                output.writeMessage(3, ttAspectRatio);
            }
            // Always written, even when false, matching the unconditional size term below.
            output.writeBool(4, ttInterstitialV2);
            if (ttOrientationParams != null) {
                output.writeMessage(5, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(6, ttExpressParams);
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
            if (ttAspectRatio != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, ttAspectRatio);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(4, ttInterstitialV2);
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, ttExpressParams);
            }
            return size;
        }

        @Override
        public InterstitialExpressParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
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
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    }
                    case 18: {
                        if (gdtVideoOption == null) {
                            gdtVideoOption = new GDTVideoOption();
                        }
                        input.readMessage(gdtVideoOption);
                        break;
                    }
                    // 26 = (3 << 3) | 2: field 3, length-delimited.
                    case 26: {
                        if (ttAspectRatio == null) {
                            ttAspectRatio = new TTAspectRatio();
                        }
                        input.readMessage(ttAspectRatio);
                        break;
                    }
                    // 32 = (4 << 3) | 0: field 4, varint.
                    case 32: {
                        this.ttInterstitialV2 = input.readBool();
                        break;
                    }
                    case 42: {
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    }
                    // 50 = (6 << 3) | 2: field 6, length-delimited.
                    case 50: {
                        if (this.ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(this.ttExpressParams);
                        break;
                    }
                }
            }
        }

        public static InterstitialExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InterstitialExpressParams(), data);
        }

        public static InterstitialExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new InterstitialExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<InterstitialExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(
                InterstitialExpressParams.class);
    }

    /**
     * Carries only the shared NativeParams as field 1. An instance with base null serializes to
     * zero bytes.
     */
    final class DrawExpressParams extends ParcelableMessageNano {

        private static volatile DrawExpressParams[] _emptyArray;

        public static DrawExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DrawExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NativeParams base;

        public DrawExpressParams() {
            clear();
        }

        public DrawExpressParams clear() {
            base = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            return size;
        }

        @Override
        public DrawExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (base == null) {
                            base = new NativeParams();
                        }
                        input.readMessage(base);
                        break;
                    }
                }
            }
        }

        public static DrawExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DrawExpressParams(), data);
        }

        public static DrawExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DrawExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<DrawExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(
                DrawExpressParams.class);
    }


    /**
     * Unlike the interstitial classes, the bool here is omitted when false. A default instance
     * costs no bytes for it, and absence decodes back to false.
     */
    final class NativeExpressParams extends ParcelableMessageNano {

        private static volatile NativeExpressParams[] _emptyArray;

        public static NativeExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NativeExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public NativeParams base;

        public boolean gdtExpress2;

        public NativeExpressParams() {
            clear();
        }

        public NativeExpressParams clear() {
            base = null;
            gdtExpress2 = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            // Skipping false is lossless only because clear() also defaults gdtExpress2 to false.
            if (gdtExpress2) {
                output.writeBool(2, gdtExpress2);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            if (gdtExpress2) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, gdtExpress2);
            }
            return size;
        }

        @Override
        public NativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (base == null) {
                            base = new NativeParams();
                        }
                        input.readMessage(base);
                        break;
                    }
                    // 16 = (2 << 3) | 0: field 2, varint.
                    case 16: {
                        gdtExpress2 = input.readBool();
                        break;
                    }
                }
            }
        }

        public static NativeExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NativeExpressParams(), data);
        }

        public static NativeExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new NativeExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<NativeExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(
                NativeExpressParams.class);
    }


    /**
     * Shared options embedded as field 1 by several other messages. The ints are enum-like and
     * only listed values are accepted when parsing.
     */
    final class NativeParams extends ParcelableMessageNano {

        private static volatile NativeParams[] _emptyArray;

        public static NativeParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NativeParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MediaCacheParams mediaCacheParams;

        public GDTVideoOption gdtVideoOption;

        public int gdtBrowserType;

        public int gdtDownloadPolicy;

        public boolean ksVideoMuted;

        public NativeParams() {
            clear();
        }

        public NativeParams clear() {
            mediaCacheParams = null;
            gdtVideoOption = null;
            gdtBrowserType = 0;
            gdtDownloadPolicy = 0;
            // Defaults to true, not false. writeTo therefore sends field 5 only when it is false,
            // and a missing field 5 decodes back to true.
            ksVideoMuted = true;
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
            // Both ints are written even when 0. A negative value would be sign-extended to a
            // 10-byte varint, 11 bytes with its tag.
            output.writeInt32(3, gdtBrowserType);
            output.writeInt32(4, gdtDownloadPolicy);
            // Written only in the non-default case. Changing the default in clear() without
            // changing this test would make a round trip flip the value.
            if (!ksVideoMuted) {
                output.writeBool(5, ksVideoMuted);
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
            // Must match the unconditional writes above: 0 costs 2 bytes per field (one tag byte
            // and one value byte).
            size += CodedOutputByteBufferNano.computeInt32Size(3, gdtBrowserType);
            size += CodedOutputByteBufferNano.computeInt32Size(4, gdtDownloadPolicy);
            if (!ksVideoMuted) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, ksVideoMuted);
            }
            return size;
        }

        @Override
        public NativeParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    }
                    case 18: {
                        if (gdtVideoOption == null) {
                            gdtVideoOption = new GDTVideoOption();
                        }
                        input.readMessage(gdtVideoOption);
                        break;
                    }
                    // Only 0, 1 and 2 are stored. For any other value, the continue resumes the
                    // outer read loop. The value has already been consumed, so it is dropped and
                    // gdtBrowserType keeps its previous value.
                    case 24: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.gdtBrowserType = value;
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                    // Only 0 and 2 are accepted here; 1 and every other value are read and
                    // discarded, leaving gdtDownloadPolicy unchanged.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 2:
                                this.gdtDownloadPolicy = value;
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                    // A value present on the wire replaces the true default, including an explicit
                    // true sent by another encoder.
                    case 40: {
                        this.ksVideoMuted = input.readBool();
                        break;
                    }
                }
            }
        }

        public static NativeParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NativeParams(), data);
        }

        public static NativeParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NativeParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<NativeParams>
                CREATOR = new ParcelableMessageNanoCreator<>(
                NativeParams.class);
    }
}
