/*
 * Encodes and decodes, with the protobuf nano runtime, the messages of a policy exchange: a
 * PolicyRequest carrying repeated bssid and ssid strings, a stationId, a localVersion and
 * ExtraEntry key/value pairs, and a PolicyResponse carrying a version and repeated PolicyItem
 * entries. Each PolicyItem pairs a key and a valueType with at most one value held in a one-of
 * slot, which is a scalar, a string, bytes, or a nested TimeInterval, StringArray or IntArray
 * message. Every class follows one cycle: clear() sets defaults and resets cachedSize, writeTo and
 * computeSerializedSize walk the same fields so the computed length matches the bytes written, and
 * mergeFrom reads tags until the input ends, appending to repeated fields already held. Each class
 * also exposes a Parcelable CREATOR built on ParcelableMessageNanoCreator, so instances can be
 * written to and read back from an Android Parcel.
 */
package com.zenralix.policy.nano;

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
 * Holds the message classes as nested types, plus value-kind constants whose numbers match the
 * PolicyItem one-of field numbers and the set of valueType values that PolicyItem.mergeFrom
 * accepts.
 */
public interface PolicyProto {

    /**
     * Value kinds 11 to 17 are scalar, string and byte kinds, while 31 to 33 name the nested
     * message kinds; any new kind must also be added to the accepted list in PolicyItem.mergeFrom,
     * or a decoded valueType carrying it is silently dropped.
     */
    int BOOL = 11;
    int INT32 = 12;
    int INT64 = 13;
    int DOUBLE = 14;
    int STRING = 15;
    int BYTES = 16;
    int FLOAT = 17;
    int TIME_INTERVAL = 31;
    int STRING_ARRAY = 32;
    int INT_ARRAY = 33;

    /**
     * Top-level reply holding a version number and a list of policy items; the item list grows on
     * each merge rather than being replaced.
     */
    final class PolicyResponse extends ParcelableMessageNano {
        /**
         * Lets Android rebuild a PolicyResponse from a Parcel; the creator reflects on this class,
         * so the public no-argument constructor must stay.
         */
        public static final Parcelable.Creator<PolicyResponse> CREATOR = new ParcelableMessageNanoCreator<>(PolicyResponse.class);

        /**
         * Cached zero-length array shared by every caller; volatile so the double-checked
         * initialisation below publishes the array safely across threads.
         */
        private static volatile PolicyResponse[] _emptyArray;

        /**
         * Returns the shared empty array, creating it once under the library-wide lazy-init lock;
         * the second null check inside the lock stops two racing threads from each allocating one.
         */
        public static PolicyResponse[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PolicyResponse[0];
                    }
                }
            }
            return _emptyArray;
        }

        // long version = 1;
        public long version;

        // PolicyItem policyItem = 2;
        public PolicyItem[] policyItem;

        /**
         * Runs clear() so a fresh instance starts at field defaults with an invalid cached size.
         */
        public PolicyResponse() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so a message can be reused for
         * another parse; policyItem becomes the shared empty array, not null.
         */
        public PolicyResponse clear() {
            version = 0L;
            policyItem = PolicyItem.emptyArray();
            // -1 marks the cached serialized size as unknown, so the next size request recomputes
            // it instead of reusing a length from before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes version unconditionally, even when it is 0, then one length-delimited record
         * under field 2 for each non-null item; null slots in the array are skipped rather than
         * encoded as empty messages.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            output.writeInt64(1, this.version);
            if (this.policyItem != null && this.policyItem.length > 0) {
                for (int i = 0; i < this.policyItem.length; i++) {
                    PolicyItem element = this.policyItem[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Lets the base class append anything it tracks after the known fields; keep this as
            // the last step.
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo field by field, including the unconditional version and the skipping
         * of null items, or the declared length of an enclosing message will disagree with the
         * bytes actually written.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            __ret += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
            if (this.policyItem != null && this.policyItem.length > 0) {
                for (int i = 0; i < this.policyItem.length; i++) {
                    PolicyItem element = this.policyItem[i];
                    if (element != null) {
                        __ret += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            return __ret;
        }

        /**
         * Loops over tags until end of input or an end-group tag; a repeated run of items is
         * appended after any already held, so merging twice keeps both sets.
         */
        @Override
        public PolicyResponse mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is what readTag returns when the input is exhausted, which ends the
                    // message.
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a later occurrence
                    // overwrites an earlier one.
                    case 8:
                        this.version = input.readInt64();
                        break;
                    // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2), one per
                    // item.
                    case 18:
                        // The library counts how many consecutive field-2 records start here,
                        // including the one whose tag was just read, and rewinds; e.g. three
                        // adjacent items give 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starts writing after the existing entries; with 2 already held and 3 in
                        // the run, objs has length 5 and indexes 2 to 4 are filled.
                        int i = this.policyItem == null ? 0 : this.policyItem.length;
                        PolicyItem[] objs = new PolicyItem[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.policyItem, 0, objs, 0, i);
                        }
                        // Every record but the last is followed by readTag to consume the next
                        // field-2 tag, which the count above guarantees is present.
                        while (i < objs.length - 1) {
                            objs[i] = new PolicyItem();
                            input.readMessage(objs[i]);
                            input.readTag();
                            i++;
                        }
                        // The last record is read without consuming a following tag, so the outer
                        // loop's readTag sees whatever field comes next.
                        objs[i] = new PolicyItem();
                        input.readMessage(objs[i]);
                        this.policyItem = objs;
                        break;
                    // Unknown tags are skipped; parseUnknownField returns false only for an
                    // end-group tag, which ends this message.
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new response; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static PolicyResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PolicyResponse(), data);
        }

        /**
         * Parses from a stream already positioned at the message, reading until end of input or an
         * end-group tag.
         */
        public static PolicyResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PolicyResponse().mergeFrom(input);
        }
    }

    /**
     * One policy entry: a key, a declared valueType, at most one value in the one-of slot, a
     * userOverride flag and a page name, with defaults chosen so that a false flag or a
     * non-default page is written out while the default values are omitted.
     */
    final class PolicyItem extends ParcelableMessageNano {
        public static final Parcelable.Creator<PolicyItem> CREATOR = new ParcelableMessageNanoCreator<>(PolicyItem.class);

        private static volatile PolicyItem[] _emptyArray;

        public static PolicyItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PolicyItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * One-of field numbers; each also serves as the valueCase_ marker for that branch and as
         * the field number passed to the writer.
         */
        public static final int BOOLVALUE_FIELD_NUMBER = 11;
        public static final int INT32VALUE_FIELD_NUMBER = 12;
        public static final int INT64VALUE_FIELD_NUMBER = 13;
        public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
        public static final int STRINGVALUE_FIELD_NUMBER = 15;
        public static final int BYTESVALUE_FIELD_NUMBER = 16;
        public static final int FLOATVALUE_FIELD_NUMBER = 17;
        public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;
        public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
        public static final int INTARRAYVALUE_FIELD_NUMBER = 33;

        // string key = 1;
        public String key;

        // int ValueType = 2;
        public int valueType;

        // oneof value: field number of the set value, 0 if none.
        private int valueCase_ = 0;
        /**
         * Returns the field number of the value currently held, or 0 after clearValue or clear.
         */
        public int getValueCase() {
            return this.valueCase_;
        }

        /**
         * Holds the one-of value boxed as Object; its runtime type follows valueCase_, e.g.
         * Boolean for 11 and TimeInterval for 31, and the casts in writeTo rely on that pairing.
         */
        private Object value_;
        /**
         * True only when the last value set or parsed was the bool branch.
         */
        public boolean hasBoolValue() {
            return this.valueCase_ == BOOLVALUE_FIELD_NUMBER;
        }

        /**
         * Returns false when another branch, or none, is held, so a false result does not prove a
         * bool was set; use hasBoolValue for that.
         */
        public boolean getBoolValue() {
            if (this.valueCase_ == BOOLVALUE_FIELD_NUMBER) {
                return (Boolean) this.value_;
            }
            return false;
        }

        /**
         * Setting any branch replaces whatever branch was held before; the value is autoboxed into
         * value_.
         */
        public PolicyItem setBoolValue(boolean value) {
            this.valueCase_ = BOOLVALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasInt32Value() {
            return this.valueCase_ == INT32VALUE_FIELD_NUMBER;
        }

        /**
         * Returns 0 when the int32 branch is not the one held.
         */
        public int getInt32Value() {
            if (this.valueCase_ == INT32VALUE_FIELD_NUMBER) {
                return (Integer) this.value_;
            }
            return 0;
        }

        public PolicyItem setInt32Value(int value) {
            this.valueCase_ = INT32VALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasInt64Value() {
            return this.valueCase_ == INT64VALUE_FIELD_NUMBER;
        }

        /**
         * Returns 0L when the int64 branch is not the one held.
         */
        public long getInt64Value() {
            if (this.valueCase_ == INT64VALUE_FIELD_NUMBER) {
                return (Long) this.value_;
            }
            return 0L;
        }

        public PolicyItem setInt64Value(long value) {
            this.valueCase_ = INT64VALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasDoubleValue() {
            return this.valueCase_ == DOUBLEVALUE_FIELD_NUMBER;
        }

        /**
         * Returns 0.0 when the double branch is not the one held.
         */
        public double getDoubleValue() {
            if (this.valueCase_ == DOUBLEVALUE_FIELD_NUMBER) {
                return (Double) this.value_;
            }
            return 0.0D;
        }

        public PolicyItem setDoubleValue(double value) {
            this.valueCase_ = DOUBLEVALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasStringValue() {
            return this.valueCase_ == STRINGVALUE_FIELD_NUMBER;
        }

        /**
         * Returns the empty string, never null, when the string branch is not held.
         */
        public String getStringValue() {
            if (this.valueCase_ == STRINGVALUE_FIELD_NUMBER) {
                return (String) this.value_;
            }
            return "";
        }

        /**
         * Unlike the message setters, no null check is made here; a null stored here reaches
         * writeString in writeTo.
         */
        public PolicyItem setStringValue(String value) {
            this.valueCase_ = STRINGVALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasBytesValue() {
            return this.valueCase_ == BYTESVALUE_FIELD_NUMBER;
        }

        /**
         * Returns the library's shared empty byte array when the bytes branch is not held, so
         * callers must not write into it.
         */
        public byte[] getBytesValue() {
            if (this.valueCase_ == BYTESVALUE_FIELD_NUMBER) {
                return (byte[]) this.value_;
            }
            return WireFormatNano.EMPTY_BYTES;
        }

        /**
         * Stores the caller's array itself, so later changes by the caller show up in what this
         * item holds and writes.
         */
        public PolicyItem setBytesValue(byte[] value) {
            this.valueCase_ = BYTESVALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasFloatValue() {
            return this.valueCase_ == FLOATVALUE_FIELD_NUMBER;
        }

        public float getFloatValue() {
            if (this.valueCase_ == FLOATVALUE_FIELD_NUMBER) {
                return (Float) this.value_;
            }
            return 0.0F;
        }

        public PolicyItem setFloatValue(float value) {
            this.valueCase_ = FLOATVALUE_FIELD_NUMBER;
            this.value_ = value;
            return this;
        }

        public boolean hasTimeIntervalValue() {
            return this.valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER;
        }

        /**
         * Returns null, not an empty TimeInterval, when this branch is not held; callers should
         * test hasTimeIntervalValue first.
         */
        public TimeInterval getTimeIntervalValue() {
            if (this.valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER) {
                return (TimeInterval) this.value_;
            }
            return null;
        }

        /**
         * Null is refused, so a held message branch is never null and the casts in writeTo and
         * mergeFrom can rely on it.
         */
        public PolicyItem setTimeIntervalValue(TimeInterval value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = TIMEINTERVALVALUE_FIELD_NUMBER;
            value_ = value;
            return this;
        }

        public boolean hasStringArrayValue() {
            return this.valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER;
        }

        /**
         * Returns null when the string-array branch is not held.
         */
        public StringArray getStringArrayValue() {
            if (this.valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER) {
                return (StringArray) this.value_;
            }
            return null;
        }

        public PolicyItem setStringArrayValue(StringArray value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = STRINGARRAYVALUE_FIELD_NUMBER;
            value_ = value;
            return this;
        }

        public boolean hasIntArrayValue() {
            return this.valueCase_ == INTARRAYVALUE_FIELD_NUMBER;
        }

        /**
         * Returns null when the int-array branch is not held.
         */
        public IntArray getIntArrayValue() {
            if (this.valueCase_ == INTARRAYVALUE_FIELD_NUMBER) {
                return (IntArray) this.value_;
            }
            return null;
        }

        public PolicyItem setIntArrayValue(IntArray value) {
            if (value == null) {
                throw new NullPointerException();
            }
            valueCase_ = INTARRAYVALUE_FIELD_NUMBER;
            value_ = value;
            return this;
        }

        /**
         * Drops any held value and resets the case to 0, so no value field is written and every
         * getter returns its default.
         */
        public PolicyItem clearValue() {
            this.valueCase_ = 0;
            this.value_ = null;
            return this;
        }

        // bool userOverride = 3;
        public boolean userOverride;

        // string page = 4;
        public String page;

        /**
         * Runs clear() so the non-zero defaults below are in place before any parse.
         */
        public PolicyItem() {
            clear();
        }

        /**
         * Defaults differ from the proto zero values: valueType starts at 11 (the bool kind),
         * userOverride at true and page at page_default, and writeTo omits the last two only while
         * they hold exactly these defaults.
         */
        public PolicyItem clear() {
            key = "";
            valueType = 11;
            userOverride = true;
            page = "page_default";
            clearValue();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes key and valueType every time, even when empty or default, then userOverride and
         * page only when they differ from their defaults, then the single held one-of branch.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            output.writeString(1, this.key);
            output.writeInt32(2, this.valueType);
            // Only false is written, because true is the default that clear() restores; a reader
            // that starts from clear() therefore ends up with true when field 3 is absent.
            if (this.userOverride != true) {
                output.writeBool(3, this.userOverride);
            }
            // Page must not be null here, since equals is called on it; the default page_default
            // is left off the wire.
            if (!this.page.equals("page_default")) {
                output.writeString(4, this.page);
            }
            // The value_ cast here must agree with the branch type recorded by the setter or
            // parser for this case.
            if (valueCase_ == BOOLVALUE_FIELD_NUMBER) {
                output.writeBool(BOOLVALUE_FIELD_NUMBER, (Boolean) this.value_);
            }
            if (valueCase_ == INT32VALUE_FIELD_NUMBER) {
                output.writeInt32(INT32VALUE_FIELD_NUMBER, (Integer) this.value_);
            }
            if (valueCase_ == INT64VALUE_FIELD_NUMBER) {
                output.writeInt64(INT64VALUE_FIELD_NUMBER, (Long) this.value_);
            }
            if (valueCase_ == DOUBLEVALUE_FIELD_NUMBER) {
                output.writeDouble(DOUBLEVALUE_FIELD_NUMBER, (Double) this.value_);
            }
            if (valueCase_ == STRINGVALUE_FIELD_NUMBER) {
                output.writeString(STRINGVALUE_FIELD_NUMBER, (String) this.value_);
            }
            if (valueCase_ == BYTESVALUE_FIELD_NUMBER) {
                output.writeBytes(BYTESVALUE_FIELD_NUMBER, (byte[]) this.value_);
            }
            if (valueCase_ == FLOATVALUE_FIELD_NUMBER) {
                output.writeFloat(FLOATVALUE_FIELD_NUMBER, (Float) this.value_);
            }
            // Nested messages go out length-delimited under fields 31 to 33; at most one of these
            // branches matches, as valueCase_ holds one number.
            if (valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER) {
                output.writeMessage(31, (MessageNano) this.value_);
            }
            if (valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER) {
                output.writeMessage(32, (MessageNano) this.value_);
            }
            if (valueCase_ == INTARRAYVALUE_FIELD_NUMBER) {
                output.writeMessage(33, (MessageNano) this.value_);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same fields writeTo emits, in a different order; the order does not matter for
         * a sum, but each condition must match writeTo exactly.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            __ret += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            __ret += CodedOutputByteBufferNano.computeInt32Size(2, this.valueType);
            if (valueCase_ == BOOLVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeBoolSize(BOOLVALUE_FIELD_NUMBER, (Boolean) this.value_);
            }
            if (valueCase_ == INT32VALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeInt32Size(INT32VALUE_FIELD_NUMBER, (Integer) this.value_);
            }
            if (valueCase_ == INT64VALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeInt64Size(INT64VALUE_FIELD_NUMBER, (Long) this.value_);
            }
            if (valueCase_ == DOUBLEVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeDoubleSize(DOUBLEVALUE_FIELD_NUMBER, (Double) this.value_);
            }
            if (valueCase_ == STRINGVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeStringSize(STRINGVALUE_FIELD_NUMBER, (String) this.value_);
            }
            if (valueCase_ == BYTESVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeBytesSize(BYTESVALUE_FIELD_NUMBER, (byte[]) this.value_);
            }
            if (valueCase_ == FLOATVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeFloatSize(FLOATVALUE_FIELD_NUMBER, (Float) this.value_);
            }
            if (valueCase_ == TIMEINTERVALVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeMessageSize(31, (MessageNano) this.value_);
            }
            if (valueCase_ == STRINGARRAYVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeMessageSize(32, (MessageNano) this.value_);
            }
            if (valueCase_ == INTARRAYVALUE_FIELD_NUMBER) {
                __ret += CodedOutputByteBufferNano.computeMessageSize(33, (MessageNano) this.value_);
            }
            // Counted only when false, matching the condition in writeTo.
            if (this.userOverride != true) {
                __ret += CodedOutputByteBufferNano.computeBoolSize(3, this.userOverride);
            }
            if (!this.page.equals("page_default")) {
                __ret += CodedOutputByteBufferNano.computeStringSize(4, this.page);
            }
            return __ret;
        }

        /**
         * Reads fields in any order; a later one-of field replaces the earlier branch, except that
         * a repeated nested message of the same kind is merged into the one already held.
         */
        @Override
        public PolicyItem mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.key = input.readString();
                        break;
                    // Tag 16 is field 2 as a varint; only the listed kinds are stored.
                    case 16:
                        int value = input.readInt32();
                        // A value outside the list, e.g. 20, is read and discarded, leaving
                        // valueType at 11 after a fresh clear() or at whatever an earlier merge
                        // set.
                        switch (value) {
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 31:
                            case 32:
                            case 33:
                                this.valueType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    // Tag 88 is field 11 as a varint (11 << 3 | 0); value_ is assigned before
                    // valueCase_ so both name the bool branch together.
                    case 88:
                        this.value_ = input.readBool();
                        this.valueCase_ = BOOLVALUE_FIELD_NUMBER;
                        break;
                    // Tag 96 is field 12 as a varint (12 << 3 | 0).
                    case 96:
                        this.value_ = input.readInt32();
                        this.valueCase_ = INT32VALUE_FIELD_NUMBER;
                        break;
                    // Tag 104 is field 13 as a varint (13 << 3 | 0).
                    case 104:
                        this.value_ = input.readInt64();
                        this.valueCase_ = INT64VALUE_FIELD_NUMBER;
                        break;
                    // Tag 113 is field 14 with 64-bit fixed wire type (14 << 3 | 1), as doubles
                    // use.
                    case 113:
                        this.value_ = input.readDouble();
                        this.valueCase_ = DOUBLEVALUE_FIELD_NUMBER;
                        break;
                    // Tag 122 is field 15 length-delimited (15 << 3 | 2).
                    case 122:
                        this.value_ = input.readString();
                        this.valueCase_ = STRINGVALUE_FIELD_NUMBER;
                        break;
                    // Tag 130 is field 16 length-delimited (16 << 3 | 2); tags of 128 and above
                    // take two varint bytes on the wire.
                    case 130:
                        this.value_ = input.readBytes();
                        this.valueCase_ = BYTESVALUE_FIELD_NUMBER;
                        break;
                    // Tag 141 is field 17 with 32-bit fixed wire type (17 << 3 | 5), as floats
                    // use.
                    case 141:
                        this.value_ = input.readFloat();
                        this.valueCase_ = FLOATVALUE_FIELD_NUMBER;
                        break;
                    // Tag 250 is field 31 length-delimited (31 << 3 | 2); a fresh TimeInterval
                    // replaces any other branch, but one already held is merged into, so a second
                    // record updates only the fields it carries.
                    case 250:
                        if (valueCase_ != 31) {
                            this.value_ = new TimeInterval();
                        }
                        input.readMessage((TimeInterval) this.value_);
                        this.valueCase_ = 31;
                        break;
                    // Tag 258 is field 32 length-delimited; merging into a held StringArray
                    // appends its strings.
                    case 258:
                        if (valueCase_ != 32) {
                            this.value_ = new StringArray();
                        }
                        input.readMessage((StringArray) this.value_);
                        this.valueCase_ = 32;
                        break;
                    // Tag 266 is field 33 length-delimited; merging into a held IntArray appends
                    // its numbers.
                    case 266:
                        if (valueCase_ != 33) {
                            this.value_ = new IntArray();
                        }
                        input.readMessage((IntArray) this.value_);
                        this.valueCase_ = 33;
                        break;
                    // Tag 24 is field 3 as a varint (3 << 3 | 0).
                    case 24:
                        this.userOverride = input.readBool();
                        break;
                    // Tag 34 is field 4 length-delimited (4 << 3 | 2).
                    case 34:
                        this.page = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        /**
         * Parses a complete byte array into a new item.
         */
        public static PolicyItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PolicyItem(), data);
        }

        public static PolicyItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PolicyItem().mergeFrom(input);
        }
    }

    /**
     * Query message carrying bssid and ssid lists, a stationId, the caller's localVersion and
     * free-form ExtraEntry pairs; the repeated fields are appended to on merge.
     */
    final class PolicyRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<PolicyRequest> CREATOR = new ParcelableMessageNanoCreator<>(PolicyRequest.class);

        private static volatile PolicyRequest[] _emptyArray;

        public static PolicyRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PolicyRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string bssid = 1;
        public String[] bssid;

        // string ssid = 2;
        public String[] ssid;

        // string stationId = 3;
        public String stationId;

        // int64 local_version = 4;
        public long localVersion;

        // ExtraEntry extra = 10;
        public ExtraEntry[] extra;

        public PolicyRequest() {
            clear();
        }

        /**
         * Repeated fields start as shared empty arrays, never null, and the scalar defaults are
         * the ones writeTo omits.
         */
        public PolicyRequest clear() {
            bssid = WireFormatNano.EMPTY_STRING_ARRAY;
            ssid = WireFormatNano.EMPTY_STRING_ARRAY;
            stationId = "";
            localVersion = 0L;
            extra = ExtraEntry.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null bssid and ssid string as its own record, then stationId and
         * localVersion only when non-default, then each non-null extra entry.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            if (this.bssid != null && this.bssid.length > 0) {
                for (int i = 0; i < this.bssid.length; i++) {
                    String element = this.bssid[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if (this.ssid != null && this.ssid.length > 0) {
                for (int i = 0; i < this.ssid.length; i++) {
                    String element = this.ssid[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            // StationId must not be null here, since equals is called on it; the empty string is
            // left off the wire.
            if (!this.stationId.equals("")) {
                output.writeString(3, this.stationId);
            }
            // Zero is the default and is not written, so a reader sees 0 when field 4 is absent.
            if (this.localVersion != 0L) {
                output.writeInt64(4, this.localVersion);
            }
            if (this.extra != null && this.extra.length > 0) {
                for (int i = 0; i < this.extra.length; i++) {
                    ExtraEntry element = this.extra[i];
                    if (element != null) {
                        output.writeMessage(10, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts string payloads without tags and then adds tag bytes separately; only non-null
         * elements are counted, matching writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            if (this.bssid != null && this.bssid.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < this.bssid.length; i++) {
                        String element = this.bssid[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    __ret += dataSize;
                    // Field 1 and field 2 tags each fit in one varint byte, so each counted string
                    // adds exactly one tag byte; e.g. two bssids of 17 bytes give 2 × (1 + 17) + 2
                    // = 38.
                    __ret += 1 * dataCount;
                }
            if (this.ssid != null && this.ssid.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < this.ssid.length; i++) {
                        String element = this.ssid[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    __ret += dataSize;
                    __ret += 1 * dataCount;
                }
            if (!this.stationId.equals("")) {
                __ret += CodedOutputByteBufferNano.computeStringSize(3, this.stationId);
            }
            if (this.localVersion != 0L) {
                __ret += CodedOutputByteBufferNano.computeInt64Size(4, this.localVersion);
            }
            if (this.extra != null && this.extra.length > 0) {
                for (int i = 0; i < this.extra.length; i++) {
                    ExtraEntry element = this.extra[i];
                    if (element != null) {
                        __ret += CodedOutputByteBufferNano.computeMessageSize(10, element);
                    }
                }
            }

            return __ret;
        }

        /**
         * Reads tags until input ends; the bssid, ssid and extra runs each grow their arrays using
         * the same count-copy-append pattern as PolicyResponse.
         */
        @Override
        public PolicyRequest mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited; the run length counts adjacent bssid
                    // records, and new strings go after those already held.
                    case 10:
                        int arrayLength10 = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i10 = this.bssid == null ? 0 : this.bssid.length;
                        String[] objs10 = new String[arrayLength10 + i10];
                        if (i10 != 0) {
                            System.arraycopy(this.bssid, 0, objs10, 0, i10);
                        }
                        // Each string but the last is followed by readTag to consume the next
                        // field-1 tag; the last leaves the next tag for the outer loop.
                        while (i10 < objs10.length - 1) {
                            objs10[i10] = input.readString();
                            input.readTag();
                            i10++;
                        }
                        objs10[i10] = input.readString();
                        this.bssid = objs10;
                        break;
                    // Tag 18 is field 2 length-delimited, handled the same way for ssid.
                    case 18:
                        int arrayLength18 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i18 = this.ssid == null ? 0 : this.ssid.length;
                        String[] objs18 = new String[arrayLength18 + i18];
                        if (i18 != 0) {
                            System.arraycopy(this.ssid, 0, objs18, 0, i18);
                        }
                        while (i18 < objs18.length - 1) {
                            objs18[i18] = input.readString();
                            input.readTag();
                            i18++;
                        }
                        objs18[i18] = input.readString();
                        this.ssid = objs18;
                        break;
                    // Tag 26 is field 3 length-delimited (3 << 3 | 2).
                    case 26:
                        this.stationId = input.readString();
                        break;
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32:
                        this.localVersion = input.readInt64();
                        break;
                    // Tag 82 is field 10 length-delimited (10 << 3 | 2); each record becomes a new
                    // ExtraEntry appended after any existing ones.
                    case 82:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
                        int i = this.extra == null ? 0 : this.extra.length;
                        ExtraEntry[] objs = new ExtraEntry[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.extra, 0, objs, 0, i);
                        }
                        while (i < objs.length - 1) {
                            objs[i] = new ExtraEntry();
                            input.readMessage(objs[i]);
                            input.readTag();
                            i++;
                        }
                        objs[i] = new ExtraEntry();
                        input.readMessage(objs[i]);
                        this.extra = objs;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        public static PolicyRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PolicyRequest(), data);
        }

        public static PolicyRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PolicyRequest().mergeFrom(input);
        }

        /**
         * A single string key/value pair carried in a request's extra list; both strings default
         * to empty and are omitted when empty.
         */
        public static final class ExtraEntry extends ParcelableMessageNano {
            public static final Parcelable.Creator<ExtraEntry> CREATOR = new ParcelableMessageNanoCreator<>(ExtraEntry.class);

            private static volatile ExtraEntry[] _emptyArray;

            public static ExtraEntry[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExtraEntry[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // string key = 1;
            public String key;

            // string value = 2;
            public String value;

            public ExtraEntry() {
                clear();
            }

            /**
             * Both strings reset to empty rather than null, which the equals checks in writeTo
             * require.
             */
            public ExtraEntry clear() {
                key = "";
                value = "";
                cachedSize = -1;
                return this;
            }

            /**
             * Writes key and value only when non-empty, so an entry with both empty encodes to
             * zero bytes and reads back as the same empty entry.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
                if (!this.key.equals("")) {
                    output.writeString(1, this.key);
                }
                if (!this.value.equals("")) {
                    output.writeString(2, this.value);
                }
                super.writeTo(output);
            }

            /**
             * Must apply the same non-empty checks as writeTo.
             */
            @Override
            protected int computeSerializedSize() {
                int __ret = super.computeSerializedSize();

                if (!this.key.equals("")) {
                    __ret += CodedOutputByteBufferNano.computeStringSize(1, this.key);
                }
                if (!this.value.equals("")) {
                    __ret += CodedOutputByteBufferNano.computeStringSize(2, this.value);
                }
                return __ret;
            }

            /**
             * Tag 10 is field 1 and tag 18 field 2, both length-delimited; a repeated field
             * overwrites the earlier value.
             */
            @Override
            public ExtraEntry mergeFrom(CodedInputByteBufferNano input)  throws IOException {
                do {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.key = input.readString();
                            break;
                        case 18:
                            this.value = input.readString();
                            break;
                        default:
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                } while (true);
            }

            public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExtraEntry(), data);
            }


            public static ExtraEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExtraEntry().mergeFrom(input);
            }
        }
    }

    /**
     * Wrapper for a list of int32 values, used as one branch of the PolicyItem one-of; it writes
     * unpacked but reads both unpacked and packed forms.
     */
    final class IntArray extends ParcelableMessageNano {
        public static final Parcelable.Creator<IntArray> CREATOR = new ParcelableMessageNanoCreator<>(IntArray.class);

        private static volatile IntArray[] _emptyArray;

        public static IntArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IntArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int32 value = 1;
        public int[] value;

        public IntArray() {
            clear();
        }

        public IntArray clear() {
            value = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes one varint record per element under field 1, the unpacked form; an empty array
         * writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            if (this.value != null && this.value.length > 0) {
                for (int i = 0; i < this.value.length; i++) {
                    output.writeInt32(1, this.value[i]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds each element's varint size plus one tag byte per element, since the field-1 tag
         * fits in one byte; e.g. values 1 and 300 give (1 + 1) + (2 + 1) = 5.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            if (this.value != null && this.value.length > 0) {
                    int dataSize = 0;
                    for (int i = 0; i < this.value.length; i++) {
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.value[i]);
                    }
                    __ret += dataSize;
                    __ret += 1 * this.value.length;
                }
            return __ret;
        }

        /**
         * Accepts the field either as individual varints or as one packed block, and appends in
         * both cases to any values already held.
         */
        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint, the unpacked form; adjacent records are
                    // counted and appended like other repeated fields.
                    case 8:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.value == null ? 0 : this.value.length;
                        int[] objs = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(this.value, 0, objs, 0, i);
                        }
                        while (i < objs.length - 1) {
                            objs[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        objs[i] = input.readInt32();
                        this.value = objs;
                        break;
                    case 10:
                        // Packed encoding: count the values first, then read them.
                        int dataLength = input.readRawVarint32();
                        // Confines reading to the packed payload so the counting loop stops at its
                        // end; the previous limit is kept for restoring afterwards.
                        int dataLimit = input.pushLimit(dataLength);
                        int dataStart = input.getPosition();
                        int dataCount = 0;
                        // Counts varints by reading them; e.g. a 4-byte payload holding 1, 2 and
                        // 300 yields a count of 3, since 300 takes two bytes.
                        while (input.getBytesUntilLimit() > 0) {
                                input.readInt32();
                                dataCount++;
                            }
                        // Rewinds to the payload start so the same values can be read a second
                        // time into the sized array.
                        input.rewindToPosition(dataStart);
                        int i10 = this.value == null ? 0 : this.value.length;
                        int[] objs10 = new int[dataCount + i10];
                        if (i10 != 0) {
                            System.arraycopy(this.value, 0, objs10, 0, i10);
                        }
                        // No readTag between values here, as packed values have no per-element
                        // tags.
                        while (i10 < objs10.length) {
                            objs10[i10] = input.readInt32();
                            i10++;
                        }
                        this.value = objs10;
                        // Restores the outer limit only after the payload is consumed, so fields
                        // after the packed block stay readable.
                        input.popLimit(dataLimit);
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        public static IntArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IntArray(), data);
        }

        public static IntArray parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IntArray().mergeFrom(input);
        }
    }

    /**
     * Wrapper for a list of strings, used as one branch of the PolicyItem one-of; null elements
     * are skipped when writing and sizing.
     */
    final class StringArray extends ParcelableMessageNano {
        public static final Parcelable.Creator<StringArray> CREATOR = new ParcelableMessageNanoCreator<>(StringArray.class);

        private static volatile StringArray[] _emptyArray;

        public static StringArray[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StringArray[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string value = 1;
        public String[] value;

        public StringArray() {
            clear();
        }

        public StringArray clear() {
            value = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null string as its own field-1 record; an empty array writes nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            if (this.value != null && this.value.length > 0) {
                for (int i = 0; i < this.value.length; i++) {
                    String element = this.value[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts non-null strings only, each adding its payload size plus one tag byte for field
         * 1.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            if (this.value != null && this.value.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < this.value.length; i++) {
                        String element = this.value[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    __ret += dataSize;
                    __ret += 1 * dataCount;
                }
            return __ret;
        }

        /**
         * Tag 10 is field 1 length-delimited; adjacent records are counted and appended after any
         * strings already held.
         */
        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        int arrayLength10 = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i10 = this.value == null ? 0 : this.value.length;
                        String[] objs10 = new String[arrayLength10 + i10];
                        if (i10 != 0) {
                            System.arraycopy(this.value, 0, objs10, 0, i10);
                        }
                        while (i10 < objs10.length - 1) {
                            objs10[i10] = input.readString();
                            input.readTag();
                            i10++;
                        }
                        objs10[i10] = input.readString();
                        this.value = objs10;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        public static StringArray parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StringArray(), data);
        }

        public static StringArray parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StringArray().mergeFrom(input);
        }
    }

    /**
     * Pair of 64-bit numbers named interval and offset, used as one branch of the PolicyItem
     * one-of; both default to 0.
     */
    final class TimeInterval extends ParcelableMessageNano {
        public static final Parcelable.Creator<TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(TimeInterval.class);

        private static volatile TimeInterval[] _emptyArray;

        public static TimeInterval[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimeInterval[0];
                    }
                }
            }
            return _emptyArray;
        }

        // int64 interval = 1;
        public long interval;

        // int64 offset = 2;
        public long offset;

        public TimeInterval() {
            clear();
        }

        public TimeInterval clear() {
            interval = 0L;
            offset = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes both fields even when they are 0, so the encoded form is never empty.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)  throws IOException {
            output.writeInt64(1, this.interval);
            output.writeInt64(2, this.offset);
            super.writeTo(output);
        }

        /**
         * Must match writeTo, which also sizes both fields unconditionally.
         */
        @Override
        protected int computeSerializedSize() {
            int __ret = super.computeSerializedSize();

            __ret += CodedOutputByteBufferNano.computeInt64Size(1, this.interval);
            __ret += CodedOutputByteBufferNano.computeInt64Size(2, this.offset);
            return __ret;
        }

        /**
         * Tag 8 is field 1 and tag 16 field 2, both varints; when merged into an existing
         * instance, only the fields present in the input change.
         */
        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input)  throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.interval = input.readInt64();
                        break;
                    case 16:
                        this.offset = input.readInt64();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            } while (true);
        }

        public static TimeInterval parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimeInterval(), data);
        }

        public static TimeInterval parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimeInterval().mergeFrom(input);
        }
    }

}
