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
 * Holds the message classes as nested types. Classes declared in an interface are implicitly
 * public and static.
 */
public interface UniAdsProto {

    /**
     * Settings for a GDT splash ad with a single optional flag, field 1.
     */
    final class GDTSplashParams extends
            ParcelableMessageNano {

        private static volatile GDTSplashParams[] _emptyArray;

        /**
         * Returns one shared zero-length array, created at most once under the library's lock.
         * volatile makes the array visible to threads that skip the lock, and the second null
         * check stops a thread that waited from creating another.
         */
        public static GDTSplashParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GDTSplashParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool support_zoom_out = 1;
        public boolean supportZoomOut;

        public GDTSplashParams() {
            clear();
        }

        public GDTSplashParams clear() {
            supportZoomOut = false;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // after the fields have changed.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // false is the default and is not written, so an all-default message serializes to
            // zero bytes.
            if (supportZoomOut != false) {
                output.writeBool(1, supportZoomOut);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (supportZoomOut != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, supportZoomOut);
            }
            return size;
        }

        @Override
        public GDTSplashParams mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // A tag is the field number shifted left by 3 plus the wire type, so 8 is field 1 as a
            // varint. Tag 0 marks the end of input. Unknown fields are skipped, and
            // parseUnknownField returns false on an end-group tag, which ends this message.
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
                    case 8: {
                        supportZoomOut = input.readBool();
                        break;
                    }
                }
            }
        }

        public static GDTSplashParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException on malformed or truncated bytes.
            return MessageNano.mergeFrom(new GDTSplashParams(), data);
        }

        public static GDTSplashParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Reads until end of input or an end-group tag, so it consumes the rest of a stream
            // that is not length-limited.
            return new GDTSplashParams().mergeFrom(input);
        }


        /**
         * Android finds the Parcelable creator by the field name CREATOR, so that name must stay.
         * The creator rebuilds this class from its serialized bytes.
         */
        public static final Parcelable.Creator<GDTSplashParams> CREATOR = new ParcelableMessageNanoCreator<GDTSplashParams>(
                GDTSplashParams.class);
    }

    /**
     * Aspect ratio as num over den, fields 1 and 2. Both default to 1 and are written only when
     * different.
     */
    final class TTAspectRatio extends
            ParcelableMessageNano {

        private static volatile TTAspectRatio[] _emptyArray;

        public static TTAspectRatio[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TTAspectRatio[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 num = 1 [default = 1];
        public int num;

        // optional int32 den = 2 [default = 1];
        public int den;

        public TTAspectRatio() {
            clear();
        }

        public TTAspectRatio clear() {
            // Defaults are 1, matching the [default = 1] in the field comments. writeTo and
            // computeSerializedSize compare against the same value, so all three must change
            // together.
            num = 1;
            den = 1;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A value equal to the default 1 is not written. 1:1 costs 0 bytes and 16:9 costs 4.
            // Reading empty bytes yields 1 and 1 from clear().
            if (num != 1) {
                output.writeInt32(1, num);
            }
            if (den != 1) {
                output.writeInt32(2, den);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (num != 1) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, num);
            }
            if (den != 1) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, den);
            }
            return size;
        }

        @Override
        public TTAspectRatio mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // 8 is field 1 and 16 is field 2, both varints. A field seen twice keeps the last
                // value.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Any int32 is taken as it comes, including zero or negative values. A
                        // negative int32 takes 10 bytes as a varint.
                        num = input.readInt32();
                        break;
                    }
                    case 16: {
                        den = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static TTAspectRatio parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TTAspectRatio(), data);
        }

        public static TTAspectRatio parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TTAspectRatio().mergeFrom(input);
        }


        public static final Parcelable.Creator<TTAspectRatio> CREATOR = new ParcelableMessageNanoCreator<TTAspectRatio>(
                TTAspectRatio.class);
    }

    final class TTExpressParams extends
            ParcelableMessageNano {

        private static volatile TTExpressParams[] _emptyArray;

        public static TTExpressParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TTExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool express = 1;
        public boolean express;

        public TTExpressParams() {
            clear();
        }

        public TTExpressParams clear() {
            express = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (express != false) {
                output.writeBool(1, express);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (express != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, express);
            }
            return size;
        }

        @Override
        public TTExpressParams mergeFrom(
                CodedInputByteBufferNano input)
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
                    case 8: {
                        express = input.readBool();
                        break;
                    }
                }
            }
        }

        public static TTExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TTExpressParams(), data);
        }

        public static TTExpressParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TTExpressParams().mergeFrom(input);
        }


        public static final Parcelable.Creator<TTExpressParams> CREATOR = new ParcelableMessageNanoCreator<TTExpressParams>(
                TTExpressParams.class);
    }

    /**
     * Per-provider ad settings. provider is field 1 and appId field 2, both always written. cache
     * repeats as field 3, and fields 4 to 10 form a oneof of which at most one is set.
     */
    final class AdsProviderParams extends
            ParcelableMessageNano {

        private static volatile AdsProviderParams[] _emptyArray;

        public static AdsProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AdsProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parsing keeps provider within 0 to 7. A direct assignment is not checked and is written
         * as given.
         */
        public int provider;
        public static final int
                TT_FIELD_NUMBER = 4;
        public static final int
                GDT_FIELD_NUMBER = 5;
        public static final int
                BAIDU_FIELD_NUMBER = 6;
        public static final int
                TTM_FIELD_NUMBER = 7;
        public static final int
                DP_FIELD_NUMBER = 8;
        public static final int
                KS_FIELD_NUMBER = 9;
        public static final int
                SIGMOB_FIELD_NUMBER = 10;

        /**
         * Returns 0 when no member is set, otherwise the active field number, 4 to 10, matching
         * the *_FIELD_NUMBER constants below.
         */
        public int getParamsCase() {
            return paramsCase_;
        }

        public AdsProviderParams clearParams() {
            paramsCase_ = 0;
            params_ = null;
            return this;
        }

        /**
         * paramsCase_ and params_ together form the oneof. params_ must hold the class that
         * belongs to the case, or the casts in writeTo and the getters throw ClassCastException.
         * Case 0 means no member, with params_ null.
         */
        private int paramsCase_ = 0;
        private Object params_;

        // optional .TTProviderParams tt = 4;
        public boolean hasTt() {
            return paramsCase_ == 4;
        }

        /**
         * Returns null whenever a different member, or none, is active. A null here does not mean
         * tt was set to null.
         */
        public TTProviderParams getTt() {
            if (paramsCase_ == 4) {
                return (TTProviderParams) params_;
            }
            return null;
        }

        /**
         * Setting any member replaces whichever one was active. Null is refused with
         * NullPointerException, so an active case always has an object.
         */
        public AdsProviderParams setTt(TTProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 4;
            params_ = value;
            return this;
        }

        // optional .GDTProviderParams gdt = 5;
        public boolean hasGdt() {
            return paramsCase_ == 5;
        }

        public GDTProviderParams getGdt() {
            if (paramsCase_ == 5) {
                return (GDTProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setGdt(GDTProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 5;
            params_ = value;
            return this;
        }

        // optional .BaiduProviderParams baidu = 6;
        public boolean hasBaidu() {
            return paramsCase_ == 6;
        }

        public BaiduProviderParams getBaidu() {
            if (paramsCase_ == 6) {
                return (BaiduProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setBaidu(BaiduProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 6;
            params_ = value;
            return this;
        }

        // optional .TTProviderParams ttm = 7;
        public boolean hasTtm() {
            return paramsCase_ == 7;
        }

        public TTProviderParams getTtm() {
            if (paramsCase_ == 7) {
                return (TTProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setTtm(TTProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 7;
            params_ = value;
            return this;
        }

        // optional .DPProviderParams dp = 8;
        public boolean hasDp() {
            return paramsCase_ == 8;
        }

        public DPProviderParams getDp() {
            if (paramsCase_ == 8) {
                return (DPProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setDp(DPProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 8;
            params_ = value;
            return this;
        }

        // optional .KSProviderParams ks = 9;
        public boolean hasKs() {
            return paramsCase_ == 9;
        }

        public KSProviderParams getKs() {
            if (paramsCase_ == 9) {
                return (KSProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setKs(KSProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 9;
            params_ = value;
            return this;
        }

        // optional .SigmobProviderParams sigmob = 10;
        public boolean hasSigmob() {
            return paramsCase_ == 10;
        }

        public SigmobProviderParams getSigmob() {
            if (paramsCase_ == 10) {
                return (SigmobProviderParams) params_;
            }
            return null;
        }

        public AdsProviderParams setSigmob(SigmobProviderParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 10;
            params_ = value;
            return this;
        }

        // optional string app_id = 2;
        public String appId;

        // repeated .AdsCacheParams cache = 3;
        public AdsCacheParams[] cache;

        public AdsProviderParams() {
            clear();
        }

        public AdsProviderParams clear() {
            provider = 0;
            appId = "";
            // cache gets the shared empty array instead of null, so it is never null right after
            // clear. writeTo and computeSerializedSize still accept null.
            cache = AdsCacheParams.emptyArray();
            clearParams();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // provider and appId are written even at 0 or empty, unlike the optional fields of the
            // other messages. For example, provider 3 and appId "" take 2 bytes each, 4 in all.
            output.writeInt32(1, provider);
            output.writeString(2, appId);
            // Null entries in cache are skipped here and in computeSerializedSize alike, so the
            // computed size matches the bytes written.
            if (cache != null && cache.length > 0) {
                for (int i = 0; i < cache.length; i++) {
                    AdsCacheParams element = cache[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // At most one branch below runs, because paramsCase_ holds a single value.
            if (paramsCase_ == 4) {
                output.writeMessage(4, (TTProviderParams) params_);
            }
            if (paramsCase_ == 5) {
                output.writeMessage(5, (GDTProviderParams) params_);
            }
            if (paramsCase_ == 6) {
                output.writeMessage(6, (BaiduProviderParams) params_);
            }
            if (paramsCase_ == 7) {
                output.writeMessage(7, (TTProviderParams) params_);
            }
            if (paramsCase_ == 8) {
                output.writeMessage(8, (DPProviderParams) params_);
            }
            if (paramsCase_ == 9) {
                output.writeMessage(9, (KSProviderParams) params_);
            }
            if (paramsCase_ == 10) {
                output.writeMessage(10, (SigmobProviderParams) params_);
            }
            super.writeTo(output);
        }

        /**
         * Must count the same fields under the same conditions as writeTo, in any order. A
         * mismatch gives a wrong length prefix when this message is nested and corrupts the bytes
         * that follow.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, provider);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, appId);
            if (cache != null && cache.length > 0) {
                for (int i = 0; i < cache.length; i++) {
                    AdsCacheParams element = cache[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(3, element);
                    }
                }
            }
            if (paramsCase_ == 4) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, (TTProviderParams) params_);
            }
            if (paramsCase_ == 5) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, (GDTProviderParams) params_);
            }
            if (paramsCase_ == 6) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, (BaiduProviderParams) params_);
            }
            if (paramsCase_ == 7) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(7, (TTProviderParams) params_);
            }
            if (paramsCase_ == 8) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(8, (DPProviderParams) params_);
            }
            if (paramsCase_ == 9) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(9, (KSProviderParams) params_);
            }
            if (paramsCase_ == 10) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(10, (SigmobProviderParams) params_);
            }
            return size;
        }

        @Override
        public AdsProviderParams mergeFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // 8 is field 1 as a varint. 18 to 82 are fields 2 to 10 as length-delimited data,
                // each tag being field times 8 plus 2.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        int value = input.readInt32();
                        // Only provider values 0 to 7 are kept. Any other number is read and
                        // dropped, leaving the previous value in place instead of failing the
                        // parse.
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
                            default:
                                break;
                        }
                        break;
                    }
                    case 18: {
                        appId = input.readString();
                        break;
                    }
                    case 26: {
                        // Counts this element plus any that follow directly with the same tag 26,
                        // then rewinds the input, so the whole run is read in one pass and the
                        // array is grown once.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        // New elements are appended after any already present, so merging into a
                        // message that has cache entries keeps the old ones. For example, 2
                        // existing entries and a run of 3 give an array of 5.
                        int i = cache == null ? 0 : cache.length;
                        AdsCacheParams[] newArray = new AdsCacheParams[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cache, 0, newArray, 0, i);
                        }
                        // Between elements, readTag consumes the next tag 26, which the count
                        // already guarantees. The last element is read after the loop without
                        // readTag, so the tag that ends the run is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AdsCacheParams();
                            // readMessage reads a length prefix and parses the element only within
                            // that many bytes.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AdsCacheParams();
                        input.readMessage(newArray[i]);
                        cache = newArray;
                        break;
                    }
                    case 34: {
                        // A repeated occurrence of the member already active merges into the
                        // existing object. A different member that was active is discarded with
                        // its object.
                        if (paramsCase_ != 4) {
                            params_ = new TTProviderParams();
                        }
                        input.readMessage((TTProviderParams) params_);
                        paramsCase_ = 4;
                        break;
                    }
                    case 42: {
                        if (paramsCase_ != 5) {
                            params_ = new GDTProviderParams();
                        }
                        input.readMessage((GDTProviderParams) params_);
                        paramsCase_ = 5;
                        break;
                    }
                    case 50: {
                        if (paramsCase_ != 6) {
                            params_ = new BaiduProviderParams();
                        }
                        input.readMessage((BaiduProviderParams) params_);
                        paramsCase_ = 6;
                        break;
                    }
                    // Field 7 carries the same TTProviderParams type as field 4, and only
                    // paramsCase_ tells them apart. Bytes written from setTt therefore read back
                    // through getTt, never getTtm.
                    case 58: {
                        if (paramsCase_ != 7) {
                            params_ = new TTProviderParams();
                        }
                        input.readMessage((TTProviderParams) params_);
                        paramsCase_ = 7;
                        break;
                    }
                    case 66: {
                        if (paramsCase_ != 8) {
                            params_ = new DPProviderParams();
                        }
                        input.readMessage((DPProviderParams) params_);
                        paramsCase_ = 8;
                        break;
                    }
                    case 74: {
                        if (paramsCase_ != 9) {
                            params_ = new KSProviderParams();
                        }
                        input.readMessage((KSProviderParams) params_);
                        paramsCase_ = 9;
                        break;
                    }
                    case 82: {
                        if (paramsCase_ != 10) {
                            params_ = new SigmobProviderParams();
                        }
                        input.readMessage((SigmobProviderParams) params_);
                        paramsCase_ = 10;
                        break;
                    }
                }
            }
        }

        public static AdsProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdsProviderParams(), data);
        }

        public static AdsProviderParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new AdsProviderParams().mergeFrom(input);
        }


        public static final Parcelable.Creator<AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator<AdsProviderParams>(
                AdsProviderParams.class);
    }

    /**
     * One cache setting: type, accepted as 0 to 9 when parsed, and ttlSecond, any int32. Both are
     * always written.
     */
    final class AdsCacheParams extends
            ParcelableMessageNano {

        private static volatile AdsCacheParams[] _emptyArray;

        public static AdsCacheParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AdsCacheParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parsing stores only 0 to 9 here. A direct assignment is not checked.
         */
        public int type;

        // optional int32 ttl_second = 2;
        public int ttlSecond;

        public AdsCacheParams() {
            clear();
        }

        public AdsCacheParams clear() {
            type = 0;
            ttlSecond = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Both fields are always written, even at 0. The smallest encoding is 4 bytes, a
            // 1-byte tag and a 1-byte value for each.
            output.writeInt32(1, type);
            output.writeInt32(2, ttlSecond);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, type);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, ttlSecond);
            return size;
        }

        @Override
        public AdsCacheParams mergeFrom(
                CodedInputByteBufferNano input)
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
                    case 8: {
                        int value = input.readInt32();
                        // Only type values 0 to 9 are kept. Any other number is read and dropped,
                        // so the previous type stays and parsing goes on.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 16: {
                        ttlSecond = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static AdsCacheParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdsCacheParams(), data);
        }

        public static AdsCacheParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new AdsCacheParams().mergeFrom(input);
        }


        public static final Parcelable.Creator<AdsCacheParams> CREATOR = new ParcelableMessageNanoCreator<AdsCacheParams>(
                AdsCacheParams.class);
    }

}
