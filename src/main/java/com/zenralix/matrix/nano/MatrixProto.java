/*
 * Protobuf nano messages for the request and reply wrappers and the device and client headers
 * inside the request. In every class, writeTo emits fields in field-number order,
 * computeSerializedSize adds up the bytes those same writes take, and mergeFrom reads tags until
 * the input ends. The three must change together: a field present in one and missing from another
 * corrupts sizes or loses data on a round trip. Constructors set strings to empty, numbers to zero
 * and byte fields to an empty array, and set cachedSize to -1 so the size is computed on first
 * use.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The envelope of every protobuf call to the servers: device and client header plus the inner
 * message's bytes; the reply carries a status (0 success, 100 no change), an error text and data.
 */
public interface MatrixProto {
    /**
     * The inner message travels as opaque bytes in data, so the wrapper does not depend on its
     * type. The device and client headers are nested messages.
     */
    final class HttpProtoRequest extends MessageNano {
        public DeviceInfo deviceInfo;
        public ClientInfo clientInfo;
        public byte[] data;

        public HttpProtoRequest() {
            // data starts as the shared empty array, so a request without a payload still writes
            // field 3 with zero length. The two headers start null and are left out until they are
            // set.
            data = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null fields are skipped, which is how an unset header is left out. Non-null values
            // are written even when empty.
            if (deviceInfo != null) output.writeMessage(1, deviceInfo);
            if (clientInfo != null) output.writeMessage(2, clientInfo);
            if (data != null) output.writeBytes(3, data);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The counts here must match writeTo field for field, because a nested message's
            // length prefix is taken from this size.
            int size = super.computeSerializedSize();
            if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, deviceInfo);
            if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, clientInfo);
            if (data != null) size += CodedOutputByteBufferNano.computeBytesSize(3, data);
            return size;
        }

        @Override
        public HttpProtoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop. Each case value is
                // the field number times 8 plus the wire type, for example 10 = 1*8+2 for
                // length-delimited field 1 and 26 = 3*8+2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing deviceInfo is reused, so a second occurrence of field 1
                        // merges into the first rather than replacing it.
                        if (deviceInfo == null) deviceInfo = new DeviceInfo();
                        input.readMessage(deviceInfo);
                        break;
                    case 18:
                        if (clientInfo == null) clientInfo = new ClientInfo();
                        input.readMessage(clientInfo);
                        break;
                    case 26:
                        // Bytes replace any earlier value, so the last occurrence wins.
                        data = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped and not kept, so writeTo never emits them. A
                        // false return, as for an end-group tag, stops parsing with what has been
                        // read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static HttpProtoRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed or truncated bytes throw InvalidProtocolBufferNanoException. Parsing
            // starts from a fresh instance, so fields absent from the input keep their constructor
            // defaults.
            return MessageNano.mergeFrom(new HttpProtoRequest(), data);
        }
    }

    /**
     * In the reply, status is written unconditionally, so a zero status still appears on the wire.
     */
    final class HttpProtoResponse extends MessageNano {
        public int status;
        public String error;
        public byte[] data;

        public HttpProtoResponse() {
            // These defaults are what a parsed reply shows for absent fields: no status reads as
            // 0, no error as empty text, and no data as an empty array rather than null.
            status = 0;
            error = "";
            data = WireFormatNano.EMPTY_BYTES;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // status 100 costs two bytes, tag 8 and a one-byte varint. A negative int32 is
            // sign-extended to a ten-byte varint, and computeInt32Size counts it the same way.
            output.writeInt32(1, status);
            if (error != null) output.writeString(2, error);
            if (data != null) output.writeBytes(3, data);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This is counted unconditionally to match the unconditional writeInt32 in writeTo.
            size += CodedOutputByteBufferNano.computeInt32Size(1, status);
            if (error != null) size += CodedOutputByteBufferNano.computeStringSize(2, error);
            if (data != null) size += CodedOutputByteBufferNano.computeBytesSize(3, data);
            return size;
        }

        @Override
        public HttpProtoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // Tag 8 is field 1 with wire type 0 (varint), that is 1*8+0.
                        status = input.readInt32();
                        break;
                    case 18:
                        // Tag 18 is field 2, length-delimited (2*8+2), read as a UTF-8 string.
                        error = input.readString();
                        break;
                    case 26:
                        data = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static HttpProtoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // As with the request, bad input throws InvalidProtocolBufferNanoException, and
            // missing fields keep the constructor's defaults.
            return MessageNano.mergeFrom(new HttpProtoResponse(), data);
        }
    }

    /**
     * Device header with 22 fields. Strings are written whenever non-null and ints always, so an
     * empty string still costs its tag plus a zero length byte.
     */
    final class DeviceInfo extends MessageNano {
        public String osType;
        public String osVersion;
        public String deviceId;
        public int userGroupId;
        public String imei;
        public String netCarrier;
        public int networkType;
        public String vendor;
        public String model;
        public String product;
        public String brand;
        public String fingerprint;
        public int width;
        public int height;
        public String uniqueId;
        public String mac;
        /**
         * sdkInt travels as a string in field 17, not as a varint.
         */
        public String sdkInt;
        public String oaid;
        public String userAgent;
        public int telephonyState;
        public int simState;
        public String distinctId;

        public DeviceInfo() {
            osType = "";
            osVersion = "";
            deviceId = "";
            userGroupId = 0;
            imei = "";
            netCarrier = "";
            networkType = 0;
            vendor = "";
            model = "";
            product = "";
            brand = "";
            fingerprint = "";
            width = 0;
            height = 0;
            uniqueId = "";
            mac = "";
            sdkInt = "";
            oaid = "";
            userAgent = "";
            telephonyState = 0;
            simState = 0;
            distinctId = "";
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (osType != null) output.writeString(1, osType);
            if (osVersion != null) output.writeString(2, osVersion);
            if (deviceId != null) output.writeString(3, deviceId);
            // Int fields are written even at 0, so userGroupId 0 still costs two bytes: tag 32
            // (4*8+0) and value 0.
            output.writeInt32(4, userGroupId);
            if (imei != null) output.writeString(5, imei);
            if (netCarrier != null) output.writeString(6, netCarrier);
            output.writeInt32(7, networkType);
            if (vendor != null) output.writeString(8, vendor);
            if (model != null) output.writeString(9, model);
            if (product != null) output.writeString(10, product);
            if (brand != null) output.writeString(11, brand);
            if (fingerprint != null) output.writeString(12, fingerprint);
            output.writeInt32(13, width);
            output.writeInt32(14, height);
            if (uniqueId != null) output.writeString(15, uniqueId);
            // From field 16 on, the tag no longer fits in seven bits, so it takes two bytes:
            // 16*8+2 = 130, while field 15's 122 still fits in one.
            if (mac != null) output.writeString(16, mac);
            if (sdkInt != null) output.writeString(17, sdkInt);
            if (oaid != null) output.writeString(18, oaid);
            if (userAgent != null) output.writeString(19, userAgent);
            output.writeInt32(20, telephonyState);
            output.writeInt32(21, simState);
            if (distinctId != null) output.writeString(22, distinctId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (osType != null) size += CodedOutputByteBufferNano.computeStringSize(1, osType);
            if (osVersion != null) size += CodedOutputByteBufferNano.computeStringSize(2, osVersion);
            if (deviceId != null) size += CodedOutputByteBufferNano.computeStringSize(3, deviceId);
            // Counted unconditionally, matching writeInt32 in writeTo. The same holds for fields
            // 7, 13, 14, 20 and 21.
            size += CodedOutputByteBufferNano.computeInt32Size(4, userGroupId);
            if (imei != null) size += CodedOutputByteBufferNano.computeStringSize(5, imei);
            if (netCarrier != null) size += CodedOutputByteBufferNano.computeStringSize(6, netCarrier);
            size += CodedOutputByteBufferNano.computeInt32Size(7, networkType);
            if (vendor != null) size += CodedOutputByteBufferNano.computeStringSize(8, vendor);
            if (model != null) size += CodedOutputByteBufferNano.computeStringSize(9, model);
            if (product != null) size += CodedOutputByteBufferNano.computeStringSize(10, product);
            if (brand != null) size += CodedOutputByteBufferNano.computeStringSize(11, brand);
            if (fingerprint != null) size += CodedOutputByteBufferNano.computeStringSize(12, fingerprint);
            size += CodedOutputByteBufferNano.computeInt32Size(13, width);
            size += CodedOutputByteBufferNano.computeInt32Size(14, height);
            if (uniqueId != null) size += CodedOutputByteBufferNano.computeStringSize(15, uniqueId);
            if (mac != null) size += CodedOutputByteBufferNano.computeStringSize(16, mac);
            if (sdkInt != null) size += CodedOutputByteBufferNano.computeStringSize(17, sdkInt);
            if (oaid != null) size += CodedOutputByteBufferNano.computeStringSize(18, oaid);
            if (userAgent != null) size += CodedOutputByteBufferNano.computeStringSize(19, userAgent);
            size += CodedOutputByteBufferNano.computeInt32Size(20, telephonyState);
            size += CodedOutputByteBufferNano.computeInt32Size(21, simState);
            if (distinctId != null) size += CodedOutputByteBufferNano.computeStringSize(22, distinctId);
            return size;
        }

        @Override
        public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        osType = input.readString();
                        break;
                    case 18:
                        osVersion = input.readString();
                        break;
                    case 26:
                        deviceId = input.readString();
                        break;
                    // 32 = 4*8+0, a varint int32.
                    case 32:
                        userGroupId = input.readInt32();
                        break;
                    case 42:
                        imei = input.readString();
                        break;
                    case 50:
                        netCarrier = input.readString();
                        break;
                    case 56:
                        networkType = input.readInt32();
                        break;
                    case 66:
                        vendor = input.readString();
                        break;
                    case 74:
                        model = input.readString();
                        break;
                    case 82:
                        product = input.readString();
                        break;
                    case 90:
                        brand = input.readString();
                        break;
                    case 98:
                        fingerprint = input.readString();
                        break;
                    case 104:
                        width = input.readInt32();
                        break;
                    case 112:
                        height = input.readInt32();
                        break;
                    case 122:
                        uniqueId = input.readString();
                        break;
                    // 130 = 16*8+2. The tag arrives as a two-byte varint, but readTag returns its
                    // whole value.
                    case 130:
                        mac = input.readString();
                        break;
                    case 138:
                        sdkInt = input.readString();
                        break;
                    case 146:
                        oaid = input.readString();
                        break;
                    case 154:
                        userAgent = input.readString();
                        break;
                    // 160 = 20*8+0, a varint.
                    case 160:
                        telephonyState = input.readInt32();
                        break;
                    case 168:
                        simState = input.readInt32();
                        break;
                    // 178 = 22*8+2, the highest field number in the device header.
                    case 178:
                        distinctId = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeviceInfo(), data);
        }
    }

    /**
     * Client header. firstUseTime is its only int64 field, and versionCode and firstUseTime are
     * written even at zero.
     */
    final class ClientInfo extends MessageNano {
        public String channel;
        public int versionCode;
        public String pkgName;
        public String versionName;
        public long firstUseTime;

        /**
         * These defaults are what a parsed ClientInfo shows for fields missing from the bytes:
         * empty strings and zeros.
         */
        public ClientInfo() {
            channel = "";
            versionCode = 0;
            pkgName = "";
            versionName = "";
            firstUseTime = 0L;
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (channel != null) output.writeString(1, channel);
            output.writeInt32(2, versionCode);
            if (pkgName != null) output.writeString(3, pkgName);
            if (versionName != null) output.writeString(4, versionName);
            // Written even at 0L, and computeInt64Size counts the same varint, so 0 costs two
            // bytes: tag 40 and value 0.
            output.writeInt64(5, firstUseTime);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (channel != null) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
            size += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
            if (pkgName != null) size += CodedOutputByteBufferNano.computeStringSize(3, pkgName);
            if (versionName != null) size += CodedOutputByteBufferNano.computeStringSize(4, versionName);
            size += CodedOutputByteBufferNano.computeInt64Size(5, firstUseTime);
            return size;
        }

        @Override
        public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        channel = input.readString();
                        break;
                    case 16:
                        // 16 = 2*8+0, versionCode as a varint.
                        versionCode = input.readInt32();
                        break;
                    case 26:
                        pkgName = input.readString();
                        break;
                    case 34:
                        versionName = input.readString();
                        break;
                    // 40 = 5*8+0, a varint read as a 64-bit value.
                    case 40:
                        firstUseTime = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static ClientInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Starts from a fresh ClientInfo, so absent fields keep their defaults, and malformed
            // bytes throw InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new ClientInfo(), data);
        }
    }
}
