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
     * Message with three scalar settings and a repeated channel list. Its scalar defaults are
     * non-zero, and writeTo compares against them to decide what to omit.
     */
    final class BaiduContentParams extends ParcelableMessageNano {

        private static volatile BaiduContentParams[] _emptyArray;

        /**
         * Returns one shared zero-length array. The volatile field and the second null check
         * inside the lock mean racing threads still create only one instance.
         */
        public static BaiduContentParams[] emptyArray() {
            // Lazily initializes the empty array
            if ( _emptyArray == null ) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if ( _emptyArray == null ) {
                        _emptyArray = new BaiduContentParams[0];
                    }
                }
            }
            return _emptyArray;
        }


        /**
         * Used by Android to recreate instances of this message from a Parcel.
         */
        public static final Parcelable.Creator<BaiduContentParams> CREATOR = new ParcelableMessageNanoCreator<BaiduContentParams>(BaiduContentParams.class);

        public int downloadPolicy;

        public int fontSize;

        public int pageSize;

        public BaiduContentChannel[] channels;

        public BaiduContentParams() {
            clear();
        }

        public BaiduContentParams clear() {
            downloadPolicy = 3;
            fontSize = 2;
            pageSize = 10;
            channels = BaiduContentChannel.emptyArray();
            // -1 marks the cached serialized size as stale so it is computed again.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano tempOutput) throws IOException {
            // Fields equal to their clear() defaults are not written, because a reader that starts
            // from clear() restores them. A default changed in clear() needs the same change here
            // and in computeSerializedSize().
            if ( downloadPolicy != 3 ) {
                tempOutput.writeInt32(1, downloadPolicy);
            }
            if ( fontSize != 2 ) {
                tempOutput.writeInt32(2, fontSize);
            }
            if ( pageSize != 10 ) {
                tempOutput.writeInt32(3, pageSize);
            }
            // Null entries are skipped on write, so after a round trip they are gone and the array
            // is shorter.
            if ( channels != null && channels.length > 0 ) {
                for ( int i = 0; i < channels.length; i++ ) {
                    BaiduContentChannel element = channels[i];
                    if ( element != null ) {
                        tempOutput.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(tempOutput);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields writeTo writes, using the same default checks, or
            // the cached size will disagree with the bytes written.
            int size = super.computeSerializedSize();
            if ( downloadPolicy != 3 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, downloadPolicy);
            }
            if ( fontSize != 2 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, fontSize);
            }
            if ( pageSize != 10 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, pageSize);
            }
            if ( channels != null && channels.length > 0 ) {
                for ( int i = 0; i < channels.length; i++ ) {
                    BaiduContentChannel element = channels[i];
                    if ( element != null ) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public BaiduContentParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            BaiduContentParams tempInput;
            int temp;
            while (true) {
                tempInput = this;
                temp = input.readTag();
                // A tag of 0 means the input is exhausted.
                if ( temp == 0 ) {
                    break;
                }
                // A tag is the field number shifted left by three, plus the wire type. So 8, 16
                // and 24 are fields 1 to 3 as varints, and 34 is field 4 (4 << 3 | 2) as a
                // length-delimited message.
                switch ( temp ) {
                case 8: {
                    temp = input.readInt32();
                    // Only 1 to 4 are accepted. Any other value is read and dropped, and
                    // downloadPolicy keeps what it had (3 after clear()).
                    switch ( temp ) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        tempInput.downloadPolicy = temp;
                        break;
                    default:
                        continue;
                    }
                    break;
                }
                case 16: {
                    temp = input.readInt32();
                    // Only 1 to 5 are accepted for fontSize. Other values are dropped and the
                    // field is left unchanged.
                    switch ( temp ) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        tempInput.fontSize = temp;
                        break;
                    default:
                        continue;
                    }
                    break;
                }
                case 24:
                    // pageSize takes any int32 and has no range check, unlike the two fields
                    // above.
                    tempInput.pageSize = input.readInt32();
                    break;
                case 34: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 34);
                    // Channels read now are appended to any already present. For example, with 2
                    // existing channels and a run of 3, objects has 5 slots and indices 2 to 4 are
                    // filled.
                    int i = tempInput.channels == null ? 0 : tempInput.channels.length;
                    BaiduContentChannel[] objects = new BaiduContentChannel[i + arrayLength];
                    if ( i != 0 ) {
                        System.arraycopy(tempInput.channels, 0, objects, 0, i);
                    }
                    // Every element except the last is followed by its own tag 34, which readTag()
                    // consumes here. getRepeatedFieldArrayLength counted that run of consecutive
                    // tags and rewound the input, so arrayLength equals the number of field 4
                    // entries in a row.
                    for ( ; i < objects.length - 1; i++ ) {
                        objects[i] = new BaiduContentChannel();
                        input.readMessage(objects[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming the tag that follows it, so the
                    // outer loop's readTag() sees the next field.
                    objects[i] = new BaiduContentChannel();
                    input.readMessage(objects[i]);
                    tempInput.channels = objects;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false result (an end-group tag) stops parsing
                    // and returns what was read so far.
                    if ( !WireFormatNano.parseUnknownField(input, temp) ) {
                        return this;
                    }
                    continue;
                }
            }
            return tempInput;
        }

        /**
         * Starts from a fresh instance, so fields absent from data keep their clear() defaults.
         */
        public static BaiduContentParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaiduContentParams(), data);
        }

        public static BaiduContentParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BaiduContentParams().mergeFrom(input);
        }
    }

    /**
     * One channel entry, nested as field 4 of BaiduContentParams.
     */
    final class BaiduContentChannel extends ParcelableMessageNano {

        private static volatile BaiduContentChannel[] _emptyArray;

        public static BaiduContentChannel[] emptyArray() {
            // Lazily initializes the empty array
            if ( _emptyArray == null ) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if ( _emptyArray == null ) {
                        _emptyArray = new BaiduContentChannel[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<BaiduContentChannel> CREATOR = new ParcelableMessageNanoCreator<BaiduContentChannel>(BaiduContentChannel.class);
        public int id;

        public String name;

        public boolean badged;

        public BaiduContentChannel() {
            clear();
        }

        public BaiduContentChannel clear() {
            id = 0;
            name = "";
            badged = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // id and name are always written, even at 0 and the empty string. badged is written
            // only when true.
            output.writeInt32(1, id);
            output.writeString(2, name);
            if ( badged != false ) {
                output.writeBool(3, badged);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo: id and name are always counted, badged only when true.
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, name);
            if ( badged != false ) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, badged);
            }
            return size;
        }

        @Override
        public BaiduContentChannel mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // A field that appears more than once overwrites the earlier value, so the last
            // occurrence wins.
            while (true) {
                int temp = input.readTag();
                switch ( temp ) {
                case 0:
                    return this;
                case 8:
                    this.id = input.readInt32();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.badged = input.readBool();
                    break;
                default:
                    if ( WireFormatNano.parseUnknownField(input, temp) ) {
                        continue;
                    } else {
                        return this;
                    }
                }
            }
        }

        public static BaiduContentChannel parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaiduContentChannel(), data);
        }

        public static BaiduContentChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BaiduContentChannel().mergeFrom(input);
        }
    }

    /**
     * Holds a single interval setting whose default is -1.
     */
    final class BannerSlideParams extends ParcelableMessageNano {

        private static volatile BannerSlideParams[] _emptyArray;

        public static BannerSlideParams[] emptyArray() {
            // Lazily initializes the empty array
            if ( _emptyArray == null ) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if ( _emptyArray == null ) {
                        _emptyArray = new BannerSlideParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<BannerSlideParams> CREATOR = new ParcelableMessageNanoCreator<BannerSlideParams>(BannerSlideParams.class);
        public int intervalMS;

        public BannerSlideParams() {
            clear();
        }

        public BannerSlideParams clear() {
            intervalMS = -1;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // -1 is never written. Every other value is written, including other negative ones.
            if ( intervalMS != -1 ) {
                output.writeInt32(1, intervalMS);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ( intervalMS != -1 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, intervalMS);
            }
            return size;
        }

        @Override
        public BannerSlideParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int temp = input.readTag();
                switch ( temp ) {
                case 0:
                    return this;
                case 8:
                    this.intervalMS = input.readInt32();
                    break;
                default:
                    if ( WireFormatNano.parseUnknownField(input, temp) ) {
                        continue;
                    } else {
                        return this;
                    }
                }
            }
        }

        public static BannerSlideParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BannerSlideParams(), data);
        }

        public static BannerSlideParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BannerSlideParams().mergeFrom(input);
        }
    }

    /**
     * Holds a single flag that defaults to true.
     */
    final class MediaCacheParams extends ParcelableMessageNano {

        private static volatile MediaCacheParams[] _emptyArray;

        public static MediaCacheParams[] emptyArray() {
            // Lazily initializes the empty array
            if ( _emptyArray == null ) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if ( _emptyArray == null ) {
                        _emptyArray = new MediaCacheParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<MediaCacheParams> CREATOR = new ParcelableMessageNanoCreator<MediaCacheParams>(MediaCacheParams.class);
        public boolean forceMediaCached;

        public MediaCacheParams() {
            clear();
        }

        public MediaCacheParams clear() {
            forceMediaCached = true;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The default is true, so the field only appears on the wire when it is false.
            if ( forceMediaCached != true ) {
                output.writeBool(1, forceMediaCached);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ( forceMediaCached != true ) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, forceMediaCached);
            }
            return size;
        }

        @Override
        public MediaCacheParams mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int temp = input.readTag();
                switch ( temp ) {
                case 0:
                    return this;
                case 8:
                    this.forceMediaCached = input.readBool();
                    break;
                default:
                    if ( WireFormatNano.parseUnknownField(input, temp) ) {
                        continue;
                    } else {
                        return this;
                    }
                }
            }
        }

        public static MediaCacheParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MediaCacheParams(), data);
        }

        public static MediaCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MediaCacheParams().mergeFrom(input);
        }
    }

    /**
     * Video option message. Its bool and int defaults are mixed, and each must match the checks in
     * writeTo and computeSerializedSize.
     */
    final class GDTVideoOption extends ParcelableMessageNano {

        private static volatile GDTVideoOption[] _emptyArray;

        public static GDTVideoOption[] emptyArray() {
            // Lazily initializes the empty array
            if ( _emptyArray == null ) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if ( _emptyArray == null ) {
                        _emptyArray = new GDTVideoOption[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final Parcelable.Creator<GDTVideoOption> CREATOR = new ParcelableMessageNanoCreator<GDTVideoOption>(GDTVideoOption.class);
        public boolean autoPlayMuted;

        public int autoPlayPolicy;

        public boolean needProgressBar;

        public boolean needCoverImage;

        public boolean enableDetailPage;

        public boolean enableUserControl;

        public boolean detailPageMuted;

        public int minVideoDurationSec;

        public int maxVideoDurationSec;

        public GDTVideoOption() {
            clear();
        }

        public GDTVideoOption clear() {
            autoPlayMuted = false;
            // autoPlayPolicy defaults to 1, so it is omitted at 1 and written at 0 or 2.
            autoPlayPolicy = 1;
            needProgressBar = true;
            needCoverImage = true;
            enableDetailPage = true;
            enableUserControl = false;
            detailPageMuted = false;
            minVideoDurationSec = -1;
            maxVideoDurationSec = -1;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano tmpOutput) throws IOException {
            if ( autoPlayMuted != false ) {
                tmpOutput.writeBool(1, autoPlayMuted);
            }
            if ( autoPlayPolicy != 1 ) {
                tmpOutput.writeInt32(2, autoPlayPolicy);
            }
            if ( needProgressBar != true ) {
                tmpOutput.writeBool(3, needProgressBar);
            }
            if ( needCoverImage != true ) {
                tmpOutput.writeBool(4, needCoverImage);
            }
            if ( enableDetailPage != true ) {
                tmpOutput.writeBool(5, enableDetailPage);
            }
            if ( enableUserControl != false ) {
                tmpOutput.writeBool(6, enableUserControl);
            }
            if ( detailPageMuted != false ) {
                tmpOutput.writeBool(7, detailPageMuted);
            }
            // Field number 8 is not used; the durations are fields 9 and 10.
            if ( minVideoDurationSec != -1 ) {
                tmpOutput.writeInt32(9, minVideoDurationSec);
            }
            if ( maxVideoDurationSec != -1 ) {
                tmpOutput.writeInt32(10, maxVideoDurationSec);
            }
            super.writeTo(tmpOutput);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ( autoPlayMuted != false ) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, autoPlayMuted);
            }
            if ( autoPlayPolicy != 1 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, autoPlayPolicy);
            }
            if ( needProgressBar != true ) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, needProgressBar);
            }
            if ( needCoverImage != true ) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, needCoverImage);
            }
            if ( enableDetailPage != true ) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, enableDetailPage);
            }
            if ( enableUserControl != false ) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, enableUserControl);
            }
            if ( detailPageMuted != false ) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, detailPageMuted);
            }
            if ( minVideoDurationSec != -1 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, minVideoDurationSec);
            }
            if ( maxVideoDurationSec != -1 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, maxVideoDurationSec);
            }
            return size;
        }

        @Override
        public GDTVideoOption mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            GDTVideoOption tempOption;
            int temp;
            while (true) {
                tempOption = this;
                temp = input.readTag();
                _tag_switch:
                {
                    switch ( temp ) {
                    case 0:
                        return this;
                    case 8:
                        tempOption.autoPlayMuted = input.readBool();
                        break _tag_switch;
                    case 16:
                        temp = input.readInt32();
                        // This is a plain break rather than break _tag_switch, so the value just
                        // read goes on to the policy check below.
                        break;
                    case 24:
                        tempOption.needProgressBar = input.readBool();
                        break _tag_switch;
                    case 32:
                        tempOption.needCoverImage = input.readBool();
                        break _tag_switch;
                    case 40:
                        tempOption.enableDetailPage = input.readBool();
                        break _tag_switch;
                    case 48:
                        tempOption.enableUserControl = input.readBool();
                        break _tag_switch;
                    case 56:
                        tempOption.detailPageMuted = input.readBool();
                        break _tag_switch;
                    // Tags 72 and 80 are fields 9 and 10 as varints.
                    case 72:
                        tempOption.minVideoDurationSec = input.readInt32();
                        break _tag_switch;
                    case 80:
                        tempOption.maxVideoDurationSec = input.readInt32();
                        break _tag_switch;
                    default:
                        // A false result ends parsing with whatever fields were already set.
                        if ( !WireFormatNano.parseUnknownField(input, temp) ) {
                            return this;
                        }
                        break _tag_switch;
                    }
                    // Only reached for tag 16: accept known auto play policies
                    switch ( temp ) {
                    case 0:
                    case 1:
                    case 2:
                        tempOption.autoPlayPolicy = temp;
                        break;
                    default:
                        // Policies outside 0 to 2 are dropped, and autoPlayPolicy keeps its
                        // current value. 0 is accepted even though the default is 1.
                        continue;
                    }
                }
            }
        }

        public static GDTVideoOption parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GDTVideoOption(), data);
        }

        public static GDTVideoOption parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GDTVideoOption().mergeFrom(input);
        }
    }
}
