/*
 * Defines two protocol-buffer nano messages for a key-event report: a request and an empty
 * response. The request holds attribution strings, ad show and click counts, and a repeated
 * per-placement show count. Each message writes its fields in field-number order and computes the
 * same byte count using matching null checks. Each reads fields back by wire tag and skips unknown
 * ones. The static parseFrom methods build a fresh message and fill it from a byte array through
 * MessageNano.mergeFrom.
 */
package policy.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Key-event (addiction) report: what the app sends to the report server, and its (empty) reply.
 */
public interface ReportE {
    /**
     * Request message with thirteen fields numbered 1 to 13. Fields 1, 9 and 10 are int32, field
     * 11 is the repeated entry message, and the rest are strings.
     */
    final class AddictionReportRequest extends MessageNano {
        public int addictionType;
        public String mediaSource;
        public String installTime;
        public String clickTime;
        public String adSiteId;
        public String adPlanId;
        public String adCampaignId;
        public String adCreativeId;
        public int extAdShowCnt;
        public int extAdClickCnt;
        /**
         * Repeated field 11, kept as an array of key/value entries. It must not be null, since
         * writeTo and computeSerializedSize loop over it. An empty array writes nothing.
         */
        public PlacementIdAdShowCntEntry[] placementIdAdShowCnt;
        public String extAdPage;
        public String extAdPlacement;

        /**
         * Starts each field at its proto default, so a default request serializes to 24 bytes.
         * Fields 1, 9 and 10 take 2 bytes each (one tag byte, one zero byte). The nine empty
         * strings take 2 bytes each (tag plus zero length).
         */
        public AddictionReportRequest() {
            addictionType = 0;
            mediaSource = "";
            installTime = "";
            clickTime = "";
            adSiteId = "";
            adPlanId = "";
            adCampaignId = "";
            adCreativeId = "";
            extAdShowCnt = 0;
            extAdClickCnt = 0;
            placementIdAdShowCnt = new PlacementIdAdShowCntEntry[0];
            extAdPage = "";
            extAdPlacement = "";
            // A negative cached size tells MessageNano that the size is not computed yet, so
            // getSerializedSize calls computeSerializedSize.
            cachedSize = -1;
        }

        /**
         * A string set to null is left out, and a reader then keeps its empty default. Empty
         * strings and zero ints are still written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, addictionType);
            if (mediaSource != null) output.writeString(2, mediaSource);
            if (installTime != null) output.writeString(3, installTime);
            if (clickTime != null) output.writeString(4, clickTime);
            if (adSiteId != null) output.writeString(5, adSiteId);
            if (adPlanId != null) output.writeString(6, adPlanId);
            if (adCampaignId != null) output.writeString(7, adCampaignId);
            if (adCreativeId != null) output.writeString(8, adCreativeId);
            output.writeInt32(9, extAdShowCnt);
            output.writeInt32(10, extAdClickCnt);
            // Each entry becomes its own length-delimited field 11 record. An entry with an empty
            // key and a zero value takes 6 bytes: tag, length 4, then 2 bytes each for key and
            // value.
            for (PlacementIdAdShowCntEntry e : placementIdAdShowCnt) output.writeMessage(11, e);
            if (extAdPage != null) output.writeString(12, extAdPage);
            if (extAdPlacement != null) output.writeString(13, extAdPlacement);
            super.writeTo(output);
        }

        /**
         * Must match writeTo field for field, with the same null checks. MessageNano.toByteArray
         * allocates exactly this many bytes before calling writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A negative int32 counts 10 bytes here, because int32 varints are sign-extended to 64
            // bits.
            size += CodedOutputByteBufferNano.computeInt32Size(1, addictionType);
            if (mediaSource != null) size += CodedOutputByteBufferNano.computeStringSize(2, mediaSource);
            if (installTime != null) size += CodedOutputByteBufferNano.computeStringSize(3, installTime);
            if (clickTime != null) size += CodedOutputByteBufferNano.computeStringSize(4, clickTime);
            if (adSiteId != null) size += CodedOutputByteBufferNano.computeStringSize(5, adSiteId);
            if (adPlanId != null) size += CodedOutputByteBufferNano.computeStringSize(6, adPlanId);
            if (adCampaignId != null) size += CodedOutputByteBufferNano.computeStringSize(7, adCampaignId);
            if (adCreativeId != null) size += CodedOutputByteBufferNano.computeStringSize(8, adCreativeId);
            size += CodedOutputByteBufferNano.computeInt32Size(9, extAdShowCnt);
            size += CodedOutputByteBufferNano.computeInt32Size(10, extAdClickCnt);
            for (PlacementIdAdShowCntEntry e : placementIdAdShowCnt) size += CodedOutputByteBufferNano.computeMessageSize(11, e);
            if (extAdPage != null) size += CodedOutputByteBufferNano.computeStringSize(12, extAdPage);
            if (extAdPlacement != null) size += CodedOutputByteBufferNano.computeStringSize(13, extAdPlacement);
            return size;
        }

        /**
         * Reads tags until the input ends. Each tag is the field number times 8 plus the wire
         * type, so 8 is field 1 as a varint and 18 is field 2 as length-delimited. A field seen
         * twice keeps its last value, except field 11, which appends.
         */
        @Override
        public AddictionReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input was reached.
                    case 0:
                        return this;
                    case 8:
                        addictionType = input.readInt32();
                        break;
                    case 18:
                        mediaSource = input.readString();
                        break;
                    case 26:
                        installTime = input.readString();
                        break;
                    case 34:
                        clickTime = input.readString();
                        break;
                    case 42:
                        adSiteId = input.readString();
                        break;
                    case 50:
                        adPlanId = input.readString();
                        break;
                    case 58:
                        adCampaignId = input.readString();
                        break;
                    case 66:
                        adCreativeId = input.readString();
                        break;
                    case 72:
                        extAdShowCnt = input.readInt32();
                        break;
                    case 80:
                        extAdClickCnt = input.readInt32();
                        break;
                    // Tag 90 is field 11 with wire type 2. The array is copied one slot larger and
                    // the new entry is filled from the nested bytes; only then does the copy
                    // replace the field. Entries already held, including those present before
                    // mergeFrom, stay in front.
                    case 90: {
                        PlacementIdAdShowCntEntry[] grown = java.util.Arrays.copyOf(placementIdAdShowCnt, placementIdAdShowCnt.length + 1);
                        grown[placementIdAdShowCnt.length] = new PlacementIdAdShowCntEntry();
                        input.readMessage(grown[placementIdAdShowCnt.length]);
                        placementIdAdShowCnt = grown;
                        break;
                    }
                    case 98:
                        extAdPage = input.readString();
                        break;
                    case 106:
                        extAdPlacement = input.readString();
                        break;
                    // Unknown tags are skipped. A false return, as for an end-group tag, stops
                    // reading and returns what was parsed so far.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Fills a new request from the whole array. Truncated or malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static AddictionReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddictionReportRequest(), data);
        }

        /**
         * One key/value pair of field 11: a string key in field 1 and an int32 count in field 2,
         * read by tags 10 and 16.
         */
        public static final class PlacementIdAdShowCntEntry extends MessageNano {
            public String key;
            public int value;

            public PlacementIdAdShowCntEntry() {
                key = "";
                value = 0;
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (key != null) output.writeString(1, key);
                output.writeInt32(2, value);
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (key != null) size += CodedOutputByteBufferNano.computeStringSize(1, key);
                size += CodedOutputByteBufferNano.computeInt32Size(2, value);
                return size;
            }

            @Override
            public PlacementIdAdShowCntEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            key = input.readString();
                            break;
                        case 16:
                            value = input.readInt32();
                            break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                    }
                }
            }

            public static PlacementIdAdShowCntEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new PlacementIdAdShowCntEntry(), data);
            }
        }
    }

    /**
     * Response with no fields. It serializes to zero bytes, and parsing skips every field it
     * meets.
     */
    final class AddictionReportResponse extends MessageNano {

        public AddictionReportResponse() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public AddictionReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public static AddictionReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AddictionReportResponse(), data);
        }
    }
}
