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
 * Each nested class is a protobuf nano message holding the settings for one ad provider. Each can
 * be passed through a Parcel via its CREATOR.
 */
public interface UniAdsProto {
    /**
     * Message with one string field, appKey (field 1).
     */
    final class SigmobProviderParams extends ParcelableMessageNano {
        /**
         * Volatile so the array built under the lock is fully visible to threads that read it
         * without locking.
         */
        private static volatile SigmobProviderParams[] _emptyArray;

        /**
         * Returns one shared zero-length array instead of allocating a new one per call.
         */
        public static SigmobProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Checked again under the lock so two racing threads cannot both create the
                    // array.
                    if (_emptyArray == null) {
                        _emptyArray = new SigmobProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String appKey;

        public SigmobProviderParams() {
            clear();
        }

        /**
         * Restores field defaults. cachedSize = -1 marks the cached serialized size as stale, so
         * it is recomputed on next use.
         */
        public SigmobProviderParams clear() {
            appKey = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An empty appKey is treated as unset and not written; a reader gets "" back from
            // clear().
            if (!this.appKey.equals("")) {
                output.writeString(1, this.appKey);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the bytes writeTo emits, or length-prefixed output will be
            // corrupt.
            int size = super.computeSerializedSize();
            if (!this.appKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.appKey);
            }
            return size;
        }

        /**
         * Reads fields until end of input. A scalar field seen twice keeps the last value.
         */
        @Override
        public SigmobProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped, not kept, so they are lost on
                        // re-serialization. A false return means an end-group tag, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10: {
                        this.appKey = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes. Missing fields keep their
         * clear() defaults.
         */
        public static SigmobProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SigmobProviderParams(), data);
        }

        public static SigmobProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SigmobProviderParams().mergeFrom(input);
        }

        /**
         * Parcels the message as its serialized bytes and rebuilds it through parseFrom.
         */
        public static final Parcelable.Creator<SigmobProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                SigmobProviderParams.class);
    }

    final class KSProviderParams extends ParcelableMessageNano {
        private static volatile KSProviderParams[] _emptyArray;

        public static KSProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new KSProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults to true, so only false is ever written.
         */
        public boolean showNotification;

        public KSProviderParams() {
            clear();
        }

        public KSProviderParams clear() {
            showNotification = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The default true is omitted; only false goes on the wire.
            if (this.showNotification != true) {
                output.writeBool(1, this.showNotification);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.showNotification != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.showNotification);
            }
            return size;
        }

        @Override
        public KSProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            for (; ; ) {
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
                    // Tag 8 is field 1 with wire type 0 (varint).
                    case 8: {
                        this.showNotification = input.readBool();
                        break;
                    }
                }
            }
        }

        public static KSProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KSProviderParams(), data);
        }

        public static KSProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new KSProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<KSProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                KSProviderParams.class);
    }

    final class BaiduProviderParams extends ParcelableMessageNano {
        private static volatile BaiduProviderParams[] _emptyArray;

        public static BaiduProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BaiduProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BaiduProviderParams() {
            clear();
        }

        /**
         * This message has no fields, so it serializes to zero bytes.
         */
        public BaiduProviderParams clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public BaiduProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Every field is unknown here, so all input is skipped.
            for (; ; ) {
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
                }
            }
        }

        public static BaiduProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaiduProviderParams(), data);
        }

        public static BaiduProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new BaiduProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<BaiduProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                BaiduProviderParams.class);
    }

    final class GDTProviderParams extends ParcelableMessageNano {
        private static volatile GDTProviderParams[] _emptyArray;

        public static GDTProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GDTProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GDTProviderParams() {
            clear();
        }

        public GDTProviderParams clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public GDTProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            for (; ; ) {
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
                }
            }
        }

        public static GDTProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GDTProviderParams(), data);
        }

        public static GDTProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GDTProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<GDTProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                GDTProviderParams.class);
    }

    final class TTProviderParams extends ParcelableMessageNano {
        private static volatile TTProviderParams[] _emptyArray;

        public static TTProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TTProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean textureView;
        public int theme;
        public boolean allowShowNotify;
        public int[] directDownloadNetworkTypes;
        public boolean multiProcess;
        public boolean showOnLockScreen;

        public TTProviderParams() {
            clear();
        }

        /**
         * Defaults that writeTo omits. Any change here must be made in writeTo and
         * computeSerializedSize too, or stored defaults will read back differently.
         */
        public TTProviderParams clear() {
            textureView = true;
            theme = 1;
            allowShowNotify = true;
            directDownloadNetworkTypes = WireFormatNano.EMPTY_INT_ARRAY;
            multiProcess = true;
            showOnLockScreen = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.textureView != true) {
                output.writeBool(1, this.textureView);
            }
            // Written only when it differs from the default 1.
            if (this.theme != 1) {
                output.writeInt32(2, this.theme);
            }
            if (this.allowShowNotify != true) {
                output.writeBool(3, this.allowShowNotify);
            }
            // Written unpacked: each element gets its own tag, 32, field 4 varint.
            if (this.directDownloadNetworkTypes != null
                    && this.directDownloadNetworkTypes.length > 0) {
                for (int i = 0; i < this.directDownloadNetworkTypes.length; i++) {
                    output.writeInt32(4, this.directDownloadNetworkTypes[i]);
                }
            }
            if (this.multiProcess != true) {
                output.writeBool(5, this.multiProcess);
            }
            if (this.showOnLockScreen != true) {
                output.writeBool(6, this.showOnLockScreen);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.textureView != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.textureView);
            }
            if (this.theme != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.theme);
            }
            if (this.allowShowNotify != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.allowShowNotify);
            }
            if (this.directDownloadNetworkTypes != null
                    && this.directDownloadNetworkTypes.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.directDownloadNetworkTypes.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(this.directDownloadNetworkTypes[i]);
                }
                size += dataSize;
                // Each element's tag 32 fits in one byte because the field number is below 16.
                // Example: [1, 5] costs 2 value bytes plus 2 tag bytes, 4 in all.
                size += 1 * this.directDownloadNetworkTypes.length;
            }
            if (this.multiProcess != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, this.multiProcess);
            }
            if (this.showOnLockScreen != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, this.showOnLockScreen);
            }
            return size;
        }

        @Override
        public TTProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            for (; ; ) {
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
                        this.textureView = input.readBool();
                        break;
                    }
                    // Only -1, 0 and 1 are accepted. Any other value is dropped and the previous
                    // theme is kept.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case -1:
                            case 0:
                            case 1:
                                this.theme = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 24: {
                        this.allowShowNotify = input.readBool();
                        break;
                    }
                    // Unpacked form: one value per tag 32. Parsed values are appended to any
                    // elements already present, not replacing them.
                    case 32: {
                        // Counts how many tag 32 entries follow in a row, starting with the
                        // current one, then returns to the current position.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        int[] values = new int[arrayLength];
                        int valuesIndex = 0;
                        for (int i = 0; i < arrayLength; i++) {
                            // The first element's tag was already consumed by the outer readTag.
                            if (i != 0) {
                                input.readTag();
                            }
                            int value = input.readInt32();
                            // Only 1 to 5 are kept. Other values are dropped, so valuesIndex may
                            // end up smaller than arrayLength.
                            switch (value) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    values[valuesIndex++] = value;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // If every value was dropped, the existing array is left unchanged.
                        if (valuesIndex != 0) {
                            int i = this.directDownloadNetworkTypes == null ? 0
                                    : this.directDownloadNetworkTypes.length;
                            // With nothing to append to and no values dropped, the parsed array is
                            // used as is, saving a copy.
                            if (i == 0 && valuesIndex == arrayLength) {
                                this.directDownloadNetworkTypes = values;
                                break;
                            }
                            int[] newValues = new int[i + valuesIndex];
                            if (i != 0) {
                                System.arraycopy(this.directDownloadNetworkTypes, 0,
                                        newValues, 0, i);
                            }
                            System.arraycopy(values, 0, newValues, i, valuesIndex);
                            this.directDownloadNetworkTypes = newValues;
                        }
                        break;
                    }
                    // Packed form: tag 34, field 4 wire type 2. A length prefix is followed by
                    // back-to-back varints. Both forms are accepted on read even though writeTo
                    // only emits the unpacked form.
                    case 34: {
                        int length = input.readRawVarint32();
                        // Limits reads to this field's bytes, so the loops below stop at its end.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // First pass only counts accepted values, to size the new array exactly.
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    arrayLength++;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // With no accepted values the bytes have already been consumed up to the
                        // limit, so nothing needs rewinding.
                        if (arrayLength != 0) {
                            // Second pass reads the same bytes again to fill the array.
                            input.rewindToPosition(startPos);
                            int i = this.directDownloadNetworkTypes == null ? 0
                                    : this.directDownloadNetworkTypes.length;
                            int[] newValues = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.directDownloadNetworkTypes, 0,
                                        newValues, 0, i);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int value = input.readInt32();
                                switch (value) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                        newValues[i++] = value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            this.directDownloadNetworkTypes = newValues;
                        }
                        // Restores the enclosing limit; it must run on both paths, or later fields
                        // would be cut off.
                        input.popLimit(limit);
                        break;
                    }
                    case 40: {
                        this.multiProcess = input.readBool();
                        break;
                    }
                    case 48: {
                        this.showOnLockScreen = input.readBool();
                        break;
                    }
                }
            }
        }

        public static TTProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TTProviderParams(), data);
        }

        public static TTProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new TTProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<TTProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                TTProviderParams.class);
    }

    /**
     * Five string fields (1 to 5). Unlike the other messages, empty strings are still written.
     */
    final class DPProviderParams extends ParcelableMessageNano {
        private static volatile DPProviderParams[] _emptyArray;

        public static DPProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String appLogAppId;
        public String appLogAppChannel;
        public String dpPartner;
        public String dpSecureKey;
        public String dpAppId;

        public DPProviderParams() {
            clear();
        }

        public DPProviderParams clear() {
            appLogAppId = "";
            appLogAppChannel = "";
            dpPartner = "";
            dpSecureKey = "";
            dpAppId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each string is written even when empty. A cleared instance still serializes to five
            // tag-plus-zero-length pairs, 10 bytes.
            output.writeString(1, this.appLogAppId);
            output.writeString(2, this.appLogAppChannel);
            output.writeString(3, this.dpPartner);
            output.writeString(4, this.dpSecureKey);
            output.writeString(5, this.dpAppId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counts all five strings unconditionally, matching writeTo.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appLogAppId);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.appLogAppChannel);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.dpPartner);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.dpSecureKey);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.dpAppId);
            return size;
        }

        @Override
        public DPProviderParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            for (; ; ) {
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
                        this.appLogAppId = input.readString();
                        break;
                    }
                    case 18: {
                        this.appLogAppChannel = input.readString();
                        break;
                    }
                    case 26: {
                        this.dpPartner = input.readString();
                        break;
                    }
                    // In this message tag 34 is field 4 as a string, not a packed array.
                    case 34: {
                        this.dpSecureKey = input.readString();
                        break;
                    }
                    case 42: {
                        this.dpAppId = input.readString();
                        break;
                    }
                }
            }
        }

        public static DPProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPProviderParams(), data);
        }

        public static DPProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DPProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<DPProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                DPProviderParams.class);
    }

}
