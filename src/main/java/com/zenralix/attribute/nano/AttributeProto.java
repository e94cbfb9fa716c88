/*
 * Defines two protobuf-nano messages, mostly of string fields with one boolean in the request,
 * that can be written to the protobuf wire format, parsed back, and passed through an Android
 * Parcel. Each message keeps four methods in lockstep. clear sets every field to its default,
 * writeTo and computeSerializedSize emit or count only fields that differ from that default, and
 * mergeFrom reads tags until input ends and assigns the matching field. Defaults are skipped on
 * write and restored by clear before parsing, so an empty string comes back as "". Adding a field
 * means changing all four methods with the same field number.
 */
package com.zenralix.attribute.nano;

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
 * The interface has no methods of its own; it only groups both messages under one outer name, as
 * in AttributeProto.AttributeRequest.
 */
public interface AttributeProto {
    /**
     * Eight string fields numbered 1 to 8 in declaration order; all are length-delimited, so each
     * wire tag is the field number shifted left by three plus 2.
     */
    final class AttributeResponse extends ParcelableMessageNano {
        /**
         * Shared zero-length array created on the first emptyArray call; volatile so the
         * double-checked read below sees a fully built array.
         */
        private static volatile AttributeResponse[] _emptyArray;
        /**
         * Rebuilds instances from a Parcel by parsing the message's serialized bytes, which lets
         * the response be passed between Android components.
         */
        public static final Parcelable.Creator<AttributeResponse> CREATOR = new ParcelableMessageNanoCreator<>(AttributeResponse.class);
        public String mediaSource;
        // 安装时间
        public String installTime;
        // 点击时间
        public String clickTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public String mtParams;

        /**
         * The unlocked null check skips the lock after the first call, and the second check under
         * InternalNano.LAZY_INIT_LOCK keeps two racing threads from creating separate arrays.
         */
        public static AttributeResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calling clear puts every field at its default, so a message parsed afterwards only holds
         * values for tags actually present in the input.
         */
        public AttributeResponse() {
            clear();
        }

        public AttributeResponse clear() {
            mediaSource = "";
            installTime = "";
            clickTime = "";
            adSiteId = "";
            adPlanId = "";
            adCampaignId = "";
            adCreativeId = "";
            mtParams = "";
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it after the reset instead of reusing an old value.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields equal to "" are omitted; a reader gets "" back from clear, so the empty value
            // survives the round trip.
            if (!this.mediaSource.equals("")) {
                output.writeString(1, this.mediaSource);
            }
            if (!this.installTime.equals("")) {
                output.writeString(2, this.installTime);
            }
            if (!this.clickTime.equals("")) {
                output.writeString(3, this.clickTime);
            }
            if (!this.adSiteId.equals("")) {
                output.writeString(4, this.adSiteId);
            }
            if (!this.adPlanId.equals("")) {
                output.writeString(5, this.adPlanId);
            }
            if (!this.adCampaignId.equals("")) {
                output.writeString(6, this.adCampaignId);
            }
            if (!this.adCreativeId.equals("")) {
                output.writeString(7, this.adCreativeId);
            }
            if (!this.mtParams.equals("")) {
                output.writeString(8, this.mtParams);
            }
            // Appends any unknown-field data kept by the base class after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly what writeTo writes, field by field and under the same empty-string
            // conditions; if the two disagree, buffers sized from this result will not fit
            // writeTo's output.
            int size = super.computeSerializedSize();
            if (!this.mediaSource.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.mediaSource);
            }
            if (!this.installTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.installTime);
            }
            if (!this.clickTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.clickTime);
            }
            if (!this.adSiteId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.adSiteId);
            }
            if (!this.adPlanId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.adPlanId);
            }
            if (!this.adCampaignId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.adCampaignId);
            }
            if (!this.adCreativeId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.adCreativeId);
            }
            if (!this.mtParams.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.mtParams);
            }
            return size;
        }

        @Override
        public AttributeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the other cases follow the
                    // same rule, e.g. 66 is field 8 (8 << 3 | 2). If a field appears twice, the
                    // later value overwrites the earlier one.
                    case 10:
                        this.mediaSource = input.readString();
                        break;
                    case 18:
                        this.installTime = input.readString();
                        break;
                    case 26:
                        this.clickTime = input.readString();
                        break;
                    case 34:
                        this.adSiteId = input.readString();
                        break;
                    case 42:
                        this.adPlanId = input.readString();
                        break;
                    case 50:
                        this.adCampaignId = input.readString();
                        break;
                    case 58:
                        this.adCreativeId = input.readString();
                        break;
                    case 66:
                        this.mtParams = input.readString();
                        break;
                    default:
                        // Unrecognized fields are skipped and not kept; parseUnknownField returns
                        // false on an end-group tag, which stops parsing and returns what has been
                        // read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Starts from a fresh, cleared message; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static AttributeResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeResponse(), data);
        }

        /**
         * Reads until end of input or an end-group tag, so the stream should hold only this
         * message.
         */
        public static AttributeResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AttributeResponse().mergeFrom(input);
        }


    }

    /**
     * Seven fields: strings at 1 to 4 and 6 to 7, and a boolean at field 5 sent as a varint.
     */
    final class AttributeRequest extends ParcelableMessageNano {
        private static volatile AttributeRequest[] _emptyArray;
        public static final Parcelable.Creator<AttributeRequest> CREATOR = new ParcelableMessageNanoCreator<>(AttributeRequest.class);
        // android_id
        public String androidId;
        // google id
        public String gaid;
        // 匿名设备id
        public String oaid;
        // imei 可选
        public String imei;
        // 是否是新安装
        public boolean isNewInstall;
        // 安装时间
        public String installTime;
        // userAgent
        public String userAgent;

        /**
         * Same double-checked lazy creation as AttributeResponse.emptyArray, with its own array.
         */
        public static AttributeRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AttributeRequest() {
            clear();
        }

        /**
         * isNewInstall defaults to false, the boolean counterpart of the empty-string default.
         */
        public AttributeRequest clear() {
            androidId = "";
            gaid = "";
            oaid = "";
            imei = "";
            isNewInstall = false;
            installTime = "";
            userAgent = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // androidId is written without a condition, so even an empty value puts field 1 on the
            // wire; computeSerializedSize counts it the same way.
            output.writeString(1, this.androidId);
            if (!this.gaid.equals("")) {
                output.writeString(2, this.gaid);
            }

            if (!this.oaid.equals("")) {
                output.writeString(3, this.oaid);
            }

            if (!this.imei.equals("")) {
                output.writeString(4, this.imei);
            }
            // False is the default and is omitted; true is written as a one-byte varint 1 after
            // tag 40.
            if (this.isNewInstall) {
                output.writeBool(5, this.isNewInstall);
            }
            if (!this.installTime.equals("")) {
                output.writeString(6, this.installTime);
            }
            if (!this.userAgent.equals("")) {
                output.writeString(7, this.userAgent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Field 1 is counted unconditionally to match writeTo; an empty androidId still costs
            // 2 bytes, one for tag 10 and one for length 0.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.androidId);
            if (!this.gaid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.gaid);
            }

            if (!this.oaid.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.oaid);
            }

            if (!this.imei.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.imei);
            }

            if (this.isNewInstall) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, isNewInstall);
            }

            if (!this.installTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.installTime);
            }

            if (!this.userAgent.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.userAgent);
            }
            return size;
        }

        @Override
        public AttributeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.androidId = input.readString();
                        break;
                    case 18:
                        this.gaid = input.readString();
                        break;
                    case 26:
                        this.oaid = input.readString();
                        break;
                    case 34:
                        this.imei = input.readString();
                        break;
                    // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), the varint form used for
                    // booleans.
                    case 40:
                        this.isNewInstall = input.readBool();
                        break;
                    case 50:
                        this.installTime = input.readString();
                        break;
                    case 58:
                        this.userAgent = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException; absent fields keep the
         * defaults set by clear.
         */
        public static AttributeRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AttributeRequest(), data);
        }

        /**
         * Consumes the stream until its end or an end-group tag.
         */
        public static AttributeRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AttributeRequest().mergeFrom(input);
        }

    }
}
