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
     * Message with two optional submessages, fields 1 and 2. A null field is left off the wire
     * entirely.
     */
    final class BannerExpressParams extends ParcelableMessageNano {
        private static volatile BannerExpressParams[] _emptyArray;

        public static BannerExpressParams[] emptyArray() {
            // Double-checked lazy init. The volatile field makes the array published inside the
            // lock visible to threads that skip the lock. The lock is shared by all nano messages.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BannerExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BannerSlideParams bannerSlideParams;
        public TTAspectRatio ttAspectRatio;

        /**
         * The constructor calls clear() so every field starts at its default and no size is
         * cached.
         */
        public BannerExpressParams() {
            clear();
        }

        public BannerExpressParams clear() {
            bannerSlideParams = null;
            ttAspectRatio = null;
            // -1 marks the cached serialized size as not yet computed, so the next size request
            // recomputes it after the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Must write exactly the fields that computeSerializedSize counts, under the same null
         * checks. An enclosing message writes the cached size as this message's length prefix, so
         * any mismatch corrupts the surrounding bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (bannerSlideParams != null) {
                output.writeMessage(1, bannerSlideParams);
            }

            if (ttAspectRatio != null) {
                output.writeMessage(2, ttAspectRatio);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (bannerSlideParams != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, bannerSlideParams);
            }
            if (ttAspectRatio != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, ttAspectRatio);
            }
            return size;
        }

        @Override
        public BannerExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the merge.
                    case 0:
                        return this;
                    // A tag is the field number shifted left by three, ORed with the wire type. 10
                    // is field 1 with wire type 2 (length-delimited), and 18 is field 2 (2 << 3 |
                    // 2).
                    case 10: {
                        // A second occurrence of field 1 merges into the message already present
                        // instead of replacing it, following protobuf merge rules.
                        if (bannerSlideParams == null) {
                            bannerSlideParams = new BannerSlideParams();
                        }
                        input.readMessage(bannerSlideParams);
                        break;
                    }
                    case 18: {
                        if (ttAspectRatio == null) {
                            ttAspectRatio = new TTAspectRatio();
                        }
                        input.readMessage(ttAspectRatio);
                        break;
                    }
                    default: {
                        // Unknown fields are skipped and not kept, so re-serializing drops them. A
                        // false result, as on an end-group tag, also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a fresh message. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static BannerExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BannerExpressParams(), data);
        }

        /**
         * Reads until the end of input or an end-group tag, so the stream should hold only this
         * message.
         */
        public static BannerExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BannerExpressParams().mergeFrom(input);
        }

        /**
         * Parcelable creator. It rebuilds instances through the class, which relies on the public
         * no-argument constructor.
         */
        public static final Parcelable.Creator<BannerExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(BannerExpressParams.class);
    }

    /**
     * returnImmediately defaults to false and is always serialized. The three submessages are
     * optional and omitted when null.
     */
    final class ContentExpressParams extends ParcelableMessageNano {
        private static volatile ContentExpressParams[] _emptyArray;

        public static ContentExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean returnImmediately;
        public BaiduContentParams baiduContentParams;
        public DPContentExpressParams dpContentParams;
        public KSContentExpressParams ksContentParams;

        public ContentExpressParams() {
            clear();
        }

        public ContentExpressParams clear() {
            returnImmediately = false;
            baiduContentParams = null;
            dpContentParams = null;
            ksContentParams = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Unlike the message fields, the bool is written even when false, so every serialized
            // ContentExpressParams carries field 1. With field number 1 that costs one tag byte
            // plus one value byte.
            output.writeBool(1, returnImmediately);

            if (baiduContentParams != null){
                output.writeMessage(2, baiduContentParams);
            }

            if (dpContentParams != null){
                output.writeMessage(3, dpContentParams);
            }

            if (ksContentParams != null){
                output.writeMessage(4, ksContentParams);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must match the unconditional write in writeTo: always 2 bytes here (tag 8 plus one
            // byte for the value).
            size += CodedOutputByteBufferNano
                    .computeBoolSize(1, returnImmediately);
            if (baiduContentParams != null){
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, baiduContentParams);
            }

            if (dpContentParams != null){
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, dpContentParams);
            }
            if (ksContentParams != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, ksContentParams);
            }
            return size;
        }

        @Override
        public ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 with wire type 0 (varint), which is how the bool is encoded.
                    // 18, 26 and 34 are fields 2 to 4, length-delimited.
                    case 8: {
                        returnImmediately = input.readBool();
                        break;
                    }
                    case 18: {
                        if (baiduContentParams == null){
                            baiduContentParams = new BaiduContentParams();
                        }
                        input.readMessage(baiduContentParams);
                        break;
                    }
                    case 26:{
                        if (dpContentParams == null){
                            dpContentParams = new DPContentExpressParams();
                        }
                        input.readMessage(dpContentParams);
                        break;
                    }
                    case 34:{
                        if (ksContentParams == null) {
                            ksContentParams = new KSContentExpressParams();
                        }
                        input.readMessage(ksContentParams);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static ContentExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentExpressParams(), data);
        }

        public static ContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ContentExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<ContentExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(ContentExpressParams.class);
    }

    /**
     * Holds an optional base placement (field 1) plus at most one params message from the oneof of
     * fields 2 to 11.
     */
    final class AdsPlacement extends ParcelableMessageNano {
        private static volatile AdsPlacement[] _emptyArray;

        public static AdsPlacement[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AdsPlacement[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BaseAdsPlacement base;
        /**
         * 0 means no member of the params oneof is set. Values 2 through 11 equal the field number
         * of the member held in params_, and every getter casts params_ by this value, so the two
         * must always change together.
         */
        private int paramsCase_ = 0;
        /**
         * Holds the single message selected by paramsCase_. The setters reject null, so a case set
         * through them never pairs with a null value.
         */
        private java.lang.Object params_;

        public int getParamsCase() {
            return paramsCase_;
        }

        /**
         * Leaves base alone and only drops the oneof member.
         */
        public AdsPlacement clearParams() {
            paramsCase_ = 0;
            params_ = null;
            return this;
        }

        public AdsPlacement() {
            clear();
        }

        public boolean hasSplash() {
            return paramsCase_ == 2;
        }

        /**
         * Returns null rather than throwing when another member, or none, is set.
         */
        public SplashParams getSplash() {
            if (paramsCase_ == 2) {
                return (SplashParams) params_;
            }
            return null;
        }

        /**
         * Must equal the case value used by hasSplash and setSplash, and the field number behind
         * tag 18 in mergeFrom (2 << 3 | 2).
         */
        public static final int SPLASH_FIELD_NUMBER = 2;

        /**
         * Replaces any other member already set. Null throws, keeping a set case from pairing with
         * a null value.
         */
        public AdsPlacement setSplash(SplashParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 2;
            params_ = value;
            return this;
        }

        public boolean hasRewardVideo() {
            return paramsCase_ == 3;
        }

        public RewardParams getRewardVideo() {
            if (paramsCase_ == 3) {
                return (RewardParams) params_;
            }
            return null;
        }

        public static final int REWARDVIDEO_FIELD_NUMBER = 3;

        public AdsPlacement setRewardVideo(RewardParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 3;
            params_ = value;
            return this;
        }

        public boolean hasFullScreenVideo() {
            return paramsCase_ == 4;
        }

        public FullScreenVideoParams getFullScreenVideo() {
            if (paramsCase_ == 4) {
                return (FullScreenVideoParams) params_;
            }
            return null;
        }

        public static final int FULLSCREENVIDEO_FIELD_NUMBER = 4;

        public AdsPlacement setFullScreenVideo(FullScreenVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 4;
            params_ = value;
            return this;
        }

        public boolean hasNativeExpress() {
            return paramsCase_ == 5;
        }

        public NativeExpressParams getNativeExpress() {
            if (paramsCase_ == 5) {
                return (NativeExpressParams) params_;
            }
            return null;
        }

        public static final int NATIVEEXPRESS_FIELD_NUMBER = 5;

        public AdsPlacement setNativeExpress(NativeExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 5;
            params_ = value;
            return this;
        }

        public boolean hasDrawExpress() {
            return paramsCase_ == 6;
        }

        public DrawExpressParams getDrawExpress() {
            if (paramsCase_ == 6) {
                return (DrawExpressParams) params_;
            }
            return null;
        }

        public static final int DRAWEXPRESS_FIELD_NUMBER = 6;

        public AdsPlacement setDrawExpress(DrawExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 6;
            params_ = value;
            return this;
        }

        public boolean hasInterstitialExpress() {
            return paramsCase_ == 7;
        }

        public InterstitialExpressParams getInterstitialExpress() {
            if (paramsCase_ == 7) {
                return (InterstitialExpressParams) params_;
            }
            return null;
        }

        public static final int INTERSTITIALEXPRESS_FIELD_NUMBER = 7;

        public AdsPlacement setInterstitialExpress(InterstitialExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 7;
            params_ = value;
            return this;
        }

        public boolean hasExtInterstitialExpress() {
            return paramsCase_ == 8;
        }

        public ExtInterstitialExpressParams getExtInterstitialExpress() {
            if (paramsCase_ == 8) {
                return (ExtInterstitialExpressParams) params_;
            }
            return null;
        }

        public static final int EXTINTERSTITIALEXPRESS_FIELD_NUMBER = 8;

        public AdsPlacement setExtInterstitialExpress(ExtInterstitialExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 8;
            params_ = value;
            return this;
        }

        public boolean hasBannerExpress() {
            return paramsCase_ == 9;
        }

        public BannerExpressParams getBannerExpress() {
            if (paramsCase_ == 9) {
                return (BannerExpressParams) params_;
            }
            return null;
        }

        public static final int BANNEREXPRESS_FIELD_NUMBER = 9;

        public AdsPlacement setBannerExpress(BannerExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 9;
            params_ = value;
            return this;
        }

        public boolean hasNative() {
            return paramsCase_ == 10;
        }

        public NativeParams getNative() {
            if (paramsCase_ == 10) {
                return (NativeParams) params_;
            }
            return null;
        }
        /**
         * Tag 82 in mergeFrom is this field number 10 shifted left by three, plus wire type 2.
         */
        public static final int NATIVE_FIELD_NUMBER = 10;

        public AdsPlacement setNative(NativeParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 10;
            params_ = value;
            return this;
        }

        public boolean hasContentExpress() {
            return paramsCase_ == 11;
        }

        public ContentExpressParams getContentExpress() {
            if (paramsCase_ == 11) {
                return (ContentExpressParams) params_;
            }
            return null;
        }

        public static final int CONTENTEXPRESS_FIELD_NUMBER = 11;

        public AdsPlacement setContentExpress(ContentExpressParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 11;
            params_ = value;
            return this;
        }

        /**
         * Resets base and the oneof to unset, then marks the cached size as stale.
         */
        public AdsPlacement clear() {
            base = null;
            clearParams();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.base != null) {
                output.writeMessage(1, this.base);
            }
            // At most one of these branches runs, since paramsCase_ holds a single value. With
            // case 0 no params field is written at all.
            if (paramsCase_ == 2) {
                output.writeMessage(2, (SplashParams) params_);
            }
            if (paramsCase_ == 3) {
                output.writeMessage(3, (RewardParams) params_);
            }
            if (paramsCase_ == 4) {
                output.writeMessage(4, (FullScreenVideoParams) params_);
            }
            if (paramsCase_ == 5) {
                output.writeMessage(5, (NativeExpressParams) params_);
            }
            if (paramsCase_ == 6) {
                output.writeMessage(6, (DrawExpressParams) params_);
            }
            if (paramsCase_ == 7) {
                output.writeMessage(7, (InterstitialExpressParams) params_);
            }
            if (paramsCase_ == 8) {
                output.writeMessage(8, (ExtInterstitialExpressParams) params_);
            }
            if (paramsCase_ == 9) {
                output.writeMessage(9, (BannerExpressParams) params_);
            }
            if (paramsCase_ == 10) {
                output.writeMessage(10, (NativeParams) params_);
            }
            if (paramsCase_ == 11) {
                output.writeMessage(11, (ContentExpressParams) params_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.base != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.base);
            }
            // Each branch mirrors one in writeTo. A member added there needs a matching size term
            // here.
            if (paramsCase_ == 2) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, (SplashParams) params_);
            }
            if (paramsCase_ == 3) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, (RewardParams) params_);
            }
            if (paramsCase_ == 4) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, (FullScreenVideoParams) params_);
            }
            if (paramsCase_ == 5) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, (NativeExpressParams) params_);
            }
            if (paramsCase_ == 6) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, (DrawExpressParams) params_);
            }
            if (paramsCase_ == 7) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(7, (InterstitialExpressParams) params_);
            }
            if (paramsCase_ == 8) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(8, (ExtInterstitialExpressParams) params_);
            }
            if (paramsCase_ == 9) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(9, (BannerExpressParams) params_);
            }
            if (paramsCase_ == 10) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(10, (NativeParams) params_);
            }
            if (paramsCase_ == 11) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(11, (ContentExpressParams) params_);
            }
            return size;
        }

        @Override
        public AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Field 1 sits outside the oneof, so it merges independently of paramsCase_.
                    case 10:
                        if (base == null) {
                            base = new BaseAdsPlacement();
                        }
                        input.readMessage(base);
                        break;
                    case 18: {
                        // Only a repeat of the member already held merges into the existing
                        // message. Any other member replaces params_ outright, so when several
                        // oneof members appear on the wire, the last one wins and the earlier ones
                        // are dropped.
                        if (paramsCase_ != 2) {
                            params_ = new SplashParams();
                        }
                        input.readMessage((SplashParams) params_);
                        // The case is set only after reading, so the check above still sees the
                        // previous case when it chooses between merging and replacing.
                        paramsCase_ = 2;
                        break;
                    }
                    case 26: {
                        if (paramsCase_ != 3) {
                            params_ = new RewardParams();
                        }
                        input.readMessage((RewardParams) params_);
                        paramsCase_ = 3;
                        break;
                    }
                    case 34: {
                        if (paramsCase_ != 4) {
                            params_ = new FullScreenVideoParams();
                        }
                        input.readMessage((FullScreenVideoParams) params_);
                        paramsCase_ = 4;
                        break;
                    }
                    case 42: {
                        if (paramsCase_ != 5) {
                            params_ = new NativeExpressParams();
                        }
                        input.readMessage((NativeExpressParams) params_);
                        paramsCase_ = 5;
                        break;
                    }
                    case 50: {
                        if (paramsCase_ != 6) {
                            params_ = new DrawExpressParams();
                        }
                        input.readMessage((DrawExpressParams) params_);
                        paramsCase_ = 6;
                        break;
                    }
                    case 58: {
                        if (paramsCase_ != 7) {
                            params_ = new InterstitialExpressParams();
                        }
                        input.readMessage((InterstitialExpressParams) params_);
                        paramsCase_ = 7;
                        break;
                    }
                    case 66: {
                        if (paramsCase_ != 8) {
                            params_ = new ExtInterstitialExpressParams();
                        }
                        input.readMessage((ExtInterstitialExpressParams) params_);
                        paramsCase_ = 8;
                        break;
                    }
                    case 74: {
                        if (paramsCase_ != 9) {
                            params_ = new BannerExpressParams();
                        }
                        input.readMessage((BannerExpressParams) params_);
                        paramsCase_ = 9;
                        break;
                    }
                    case 82: {
                        if (paramsCase_ != 10){
                            params_ = new NativeParams();
                        }
                        input.readMessage((NativeParams) params_);
                        paramsCase_ = 10;
                        break;
                    }
                    // Tag 90 is field 11 with wire type 2.
                    case 90: {
                        if (paramsCase_ != 11){
                            params_ = new ContentExpressParams();
                        }
                        input.readMessage((ContentExpressParams) params_);
                        paramsCase_ = 11;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static AdsPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdsPlacement(), data);
        }

        public static AdsPlacement parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AdsPlacement().mergeFrom(input);
        }

        public static final Parcelable.Creator<AdsPlacement> CREATOR
                = new ParcelableMessageNanoCreator<>(AdsPlacement.class);
    }
}
