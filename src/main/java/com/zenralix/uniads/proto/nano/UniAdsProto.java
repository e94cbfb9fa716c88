/*
 * Defines a tree of protocol buffer messages for the nano runtime that describes an ad setup.
 * AdsConfiguration holds provider settings and pages, each AdsPage holds placements, and each
 * AdsPlacement carries a BaseAdsPlacement plus at most one ad-type parameter message chosen by a
 * case number. Every class follows one contract: clear() sets defaults and marks the cached size
 * stale, and writeTo and computeSerializedSize must test identical conditions. mergeFrom reads
 * tags until the input ends, skipping unknown fields and dropping enum values outside fixed sets.
 * Each class is also Parcelable through a library creator.
 */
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
 * Serves only as a namespace. Its int constants are implicitly public static final and its nested
 * classes implicitly public static, so code refers to them as UniAdsProto.AdsPage and similar
 * without implementing the interface.
 */
@SuppressWarnings("all")
public interface UniAdsProto {
  /**
   * The constants form enum-like groups that are told apart only by prefix. Many values repeat
   * across groups: ALL_NETWORKS, BAIDU, NEVER, DP_GRID, FULLSCREEN_VIDEO and BAIDU_FONT_REGULAR
   * are all 2. A bare number therefore only has meaning next to the field that holds it. The
   * message fields below are plain ints, and several readers whitelist value sets that coincide
   * with these groups.
   */
  int ALL_NETWORKS = 2;
  int ALWAYS = 1;
  int BAIDU = 2;
  /**
   * BAIDU_CONFIRM_MOBILE_ONLY through BAIDU_CONFIRM_CUSTOM span 1..4, exactly the set
   * BaiduContentParams.mergeFrom keeps for downloadPolicy. That field's cleared default of 3 has
   * the same value as BAIDU_CONFIRM_NEVER, and 0 is not in the accepted set.
   */
  int BAIDU_CONFIRM_ALWAYS = 2;
  int BAIDU_CONFIRM_CUSTOM = 4;
  int BAIDU_CONFIRM_MOBILE_ONLY = 1;
  int BAIDU_CONFIRM_NEVER = 3;
  /**
   * The BAIDU_FONT_* values span 1..5, the set BaiduContentParams.mergeFrom keeps for fontSize.
   * That field's cleared default of 2 has the value of BAIDU_FONT_REGULAR.
   */
  int BAIDU_FONT_EXTRA_LARGE = 4;
  int BAIDU_FONT_LARGE = 3;
  int BAIDU_FONT_REGULAR = 2;
  int BAIDU_FONT_SMALL = 1;
  int BAIDU_FONT_XX_LARGE = 5;
  int BANNER_EXPRESS = 7;
  int CONTENT_EXPRESS = 9;
  int DEFAULT = 0;
  int DP = 4;
  /**
   * DP_UNKNOWN through DP_DRAW_VIDEO cover 0..5, the values DPContentExpressParams.mergeFrom keeps
   * for contentType. The oneof field numbers in that class run 2..6 in the same order, each one
   * more than DP_NEWS..DP_DRAW_VIDEO; for example DP_GRID is 2 and GRIDPARAMS_FIELD_NUMBER is 3.
   */
  int DP_DRAW_VIDEO = 5;
  int DP_GRID = 2;
  int DP_NEWS = 1;
  int DP_SINGLE_VIDEO = 3;
  int DP_SLIDE_SHOW_VIDEO = 4;
  int DP_UNKNOWN = 0;
  int DRAW_EXPRESS = 4;
  /**
   * DEFAULT, IN_APP_WEBVIEW and EXTERNAL_BROWSER are 0, 1 and 2, the three values
   * NativeParams.mergeFrom keeps for gdtBrowserType.
   */
  int EXTERNAL_BROWSER = 2;
  int EXT_INTERSTITIAL_EXPRESS = 6;
  int FULLSCREEN_VIDEO = 2;
  int GDT = 1;
  int INTERSTITIAL_EXPRESS = 5;
  int IN_APP_WEBVIEW = 1;
  int KS = 5;
  /**
   * KS_UNKNOWN, KS_FEED, KS_CONTENT_ENTRY and KS_DRAW_VIDEO are 0..3, the set
   * KSContentExpressParams.mergeFrom keeps for contentType. KS_CONTENT is 7 and lies outside that
   * set.
   */
  int KS_CONTENT = 7;
  int KS_CONTENT_ENTRY = 2;
  int KS_DRAW_VIDEO = 3;
  int KS_FEED = 1;
  int KS_UNKNOWN = 0;
  /**
   * LANDSCAPE and PORTRAIT are 1 and 0, the only values TTOrientationParams.mergeFrom keeps for
   * orientation.
   */
  int LANDSCAPE = 1;
  int MOBRAIN = 3;
  int NATIVE = 8;
  int NATIVE_EXPERSS = 3;
  int NEVER = 2;
  int PORTRAIT = 0;
  int REWARD_VIDEO = 1;
  int SIGMOB = 6;
  /**
   * SPLASH through CONTENT_EXPRESS take 0..9, the range AdsPage.mergeFrom keeps for type. Each is
   * two less than the AdsPlacement field number of the parameter message with the matching name;
   * for example BANNER_EXPRESS is 7 and BANNEREXPRESS_FIELD_NUMBER is 9.
   */
  int SPLASH = 0;
  /**
   * TT, GDT, BAIDU, MOBRAIN, DP, KS and SIGMOB take 0..6. The provider fields of BaseAdsPlacement
   * and AdsProviderParams accept 0..7 on read.
   */
  int TT = 0;
  /**
   * The TT_NETWORK_STATE_* values span 1..5, the only values TTProviderParams.mergeFrom keeps in
   * directDownloadNetworkTypes. Their numeric order does not follow the names; for example 4G is 5
   * while WIFI is 4.
   */
  int TT_NETWORK_STATE_2G = 2;
  int TT_NETWORK_STATE_3G = 3;
  int TT_NETWORK_STATE_4G = 5;
  int TT_NETWORK_STATE_MOBILE = 1;
  int TT_NETWORK_STATE_WIFI = 4;
  /**
   * The TT_TITLE_BAR_THEME_* values are -1, 0 and 1, the set TTProviderParams.mergeFrom keeps for
   * theme. That field's cleared default of 1 equals TT_TITLE_BAR_THEME_DARK.
   */
  int TT_TITLE_BAR_THEME_DARK = 1;
  int TT_TITLE_BAR_THEME_LIGHT = 0;
  int TT_TITLE_BAR_THEME_NO_TITLE_BAR = -1;
  /**
   * WIFI, ALWAYS and NEVER are 0, 1 and 2, the values GDTVideoOption.mergeFrom keeps for
   * autoPlayPolicy. That field's cleared default of 1 equals ALWAYS.
   */
  int WIFI = 0;
  /**
   * WIFI_ONLY is 0 and ALL_NETWORKS is 2, the only two values NativeParams.mergeFrom keeps for
   * gdtDownloadPolicy; 1 is rejected.
   */
  int WIFI_ONLY = 0;

  /**
   * Top of the message tree. Besides three scalar header fields it owns two repeated message
   * lists, and mergeFrom appends to those lists rather than replacing them. Merging two encoded
   * configurations into one object therefore concatenates their providers and pages, while the
   * later scalar values win.
   */
  final class AdsConfiguration extends ParcelableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray. It is volatile so that a thread
     * passing the unlocked null check sees a fully built array.
     */
    private static volatile AdsConfiguration[] _emptyArray;
    /**
     * Double-checked lazy creation under the library-wide lock. The first null test skips locking
     * once the array exists, and the second, inside the lock, stops two racing threads from each
     * creating one. Being zero-length, the shared array cannot be changed by any holder.
     */
    public static AdsConfiguration[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdsConfiguration[0];
          }
        }
      }
      return _emptyArray;
    }

    // int64 version = 1;
    public long version;

    // int32 apiVersion = 2;
    public int apiVersion;

    // string targetPackage = 3;
    public String targetPackage;

    // repeated AdsProviderParams providers = 4;
    public AdsProviderParams[] providers;

    // repeated AdsPage pages = 5;
    public AdsPage[] pages;

    /**
     * Android rebuilds a parceled AdsConfiguration through this field. The class literal tells the
     * library creator which type to instantiate, so it has to name the enclosing class.
     */
    public static final Parcelable.Creator<AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<AdsConfiguration>(AdsConfiguration.class);

    /**
     * Delegates to clear() so a new object starts from exactly the defaults a reset produces. No
     * field is left at a Java default that clear() would set differently.
     */
    public AdsConfiguration() {
      super();
      clear();
    }

    /**
     * Resets every field in place and returns this for chaining. The two repeated fields get the
     * shared empty arrays, so a cleared object allocates nothing and writeTo finds a length of
     * zero rather than null.
     */
    public AdsConfiguration clear() {
      version = 0L;
      apiVersion = 0;
      targetPackage = "";
      providers = AdsProviderParams.emptyArray();
      pages = AdsPage.emptyArray();
      // A cached size of -1 marks the stored length as stale, so the next getCachedSize recomputes
      // it instead of reusing a value that described the old field contents.
      cachedSize = -1;
      return this;
    }

    /**
     * Emits fields in field-number order. The three scalars are written unconditionally, so even a
     * fresh object encodes them. A zero version costs 2 bytes (one tag byte, one value byte), a
     * zero apiVersion another 2, and the default targetPackage 2 more for its tag and length byte.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.version);
      output.writeInt32(2, this.apiVersion);
      output.writeString(3, this.targetPackage);
      // Each non-null element becomes its own length-delimited record with tag 34 (field 4 shifted
      // left by three, ORed with wire type 2). A long list therefore produces repeated tags rather
      // than one packed block, and null slots are skipped silently.
      if (this.providers != null && this.providers.length > 0) {
        for (int i = 0; i < this.providers.length; i++) {
          AdsProviderParams element = this.providers[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      // Pages use tag 42 (field 5, wire type 2) and follow the same per-element rule as providers,
      // including skipping null entries.
      if (this.pages != null && this.pages.length > 0) {
        for (int i = 0; i < this.pages.length; i++) {
          AdsPage element = this.pages[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      // The base class gets the last turn, after every declared field. Its counterpart call opens
      // computeSerializedSize, and the two must stay paired so the byte count matches what is
      // written.
      super.writeTo(output);
    }

    /**
     * Predicts how many bytes writeTo will produce, so every condition here must mirror writeTo. A
     * field counted but not written, or the reverse, would make a parent's length prefix disagree
     * with the bytes that follow it. Example: version 3, apiVersion 1, a seven-character ASCII
     * targetPackage and no children give 2 + 2 + (1 + 1 + 7) = 13 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.apiVersion);
      size += CodedOutputByteBufferNano.computeStringSize(3, this.targetPackage);
      if (this.providers != null && this.providers.length > 0) {
        for (int i = 0; i < this.providers.length; i++) {
          AdsProviderParams element = this.providers[i];
          if (element != null) {
            // computeMessageSize counts the tag byte, the varint length prefix and the nested
            // message's own size. A child with a 20-byte body therefore adds 1 + 1 + 20 = 22
            // bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.pages != null && this.pages.length > 0) {
        for (int i = 0; i < this.pages.length; i++) {
          AdsPage element = this.pages[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }

    /**
     * Reads one tag at a time until the input is exhausted, which readTag signals by returning 0.
     * Scalars overwrite what is present, the two lists grow by appending, and unrecognised tags
     * are skipped. Each tag packs a field number and a wire type: 8 is field 1 as a varint, 16 is
     * field 2 as a varint, and 26 is field 3 as length-delimited bytes.
     */
    @Override
    public AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unknown fields are skipped, not stored, so re-serialising loses them. When
          // parseUnknownField reports false, as it does for an end-group tag, parsing of this
          // message stops and the fields read so far are kept.
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // readInt64 matches the int64 field; a version above the int range survives the read
          // intact.
          case 8: {
            this.version = input.readInt64();
            break;
          }
          case 16: {
            this.apiVersion = input.readInt32();
            break;
          }
          case 26: {
            this.targetPackage = input.readString();
            break;
          }
          // getRepeatedFieldArrayLength peeks ahead, counts how many consecutive records carry tag
          // 34 starting with the one just read, and then rewinds, so the grown array is allocated
          // once per run. Example: two providers already present and three back-to-back tag-34
          // records give an array of five. The old two are copied, slots 2 and 3 are filled inside
          // the loop, and slot 4 after it.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            // Starting i at the existing length makes new records land after the old ones, so
            // merged input appends and never overwrites earlier providers.
            int i = this.providers == null ? 0 : this.providers.length;
            AdsProviderParams[] newArray = new AdsProviderParams[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.providers, 0, newArray, 0, i);
            }
            // After each record except the last, readTag consumes the next tag. That tag is known
            // to be 34 because it was counted, so its value is not checked again.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AdsProviderParams();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AdsProviderParams();
            // Leaving the tag after the final record unread lets the outer loop's readTag pick it
            // up and dispatch it, whatever field it belongs to.
            input.readMessage(newArray[i]);
            this.providers = newArray;
            break;
          }
          // Uses the same append-and-count scheme as providers, for pages under tag 42 (field 5,
          // length-delimited). A run of three page records after two existing pages again yields
          // an array of five.
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.pages == null ? 0 : this.pages.length;
            AdsPage[] newArray = new AdsPage[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.pages, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AdsPage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AdsPage();
            input.readMessage(newArray[i]);
            this.pages = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new object. MessageNano.mergeFrom turns read failures
     * into InvalidProtocolBufferNanoException, so callers handle a single checked type.
     */
    public static AdsConfiguration parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdsConfiguration(), data);
    }

    /**
     * Reads from the stream's current position until a zero tag or an unskippable one, with no
     * length prefix of its own. A caller embedding this in a larger stream has to bound it with a
     * limit first.
     */
    public static AdsConfiguration parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AdsConfiguration().mergeFrom(input);
    }
  }

  /**
   * A page groups placements under a name, a wait time in milliseconds and an int type. Instances
   * live in AdsConfiguration.pages, whose default comes from AdsPage.emptyArray.
   */
  final class AdsPage extends ParcelableMessageNano {
    private static volatile AdsPage[] _emptyArray;
    /**
     * Supplies the shared zero-length default that AdsConfiguration.clear() puts into pages. The
     * double-checked lock ensures at most one such array is created.
     */
    public static AdsPage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdsPage[0];
          }
        }
      }
      return _emptyArray;
    }

    // string name = 1;
    public String name;

    // int32 minWaitMS = 2;
    public int minWaitMS;

    // int32 type = 3; only values 0..9 are accepted when parsing
    public int type;

    // repeated AdsPlacement placements = 4;
    public AdsPlacement[] placements;

    /**
     * Parcel rebuild entry point for AdsPage. It is bound to this exact class so the library
     * creator instantiates the right type.
     */
    public static final Parcelable.Creator<AdsPage> CREATOR = new ParcelableMessageNanoCreator<AdsPage>(AdsPage.class);

    /**
     * Starts from clear(), so name is a non-null string and placements is an array rather than
     * null before any field is touched.
     */
    public AdsPage() {
      super();
      clear();
    }

    /**
     * Resets all four fields and the cached size. minWaitMS and type drop to 0, which is also the
     * value a reader keeps when field 2 is absent from the bytes.
     */
    public AdsPage clear() {
      name = "";
      minWaitMS = 0;
      type = 0;
      placements = AdsPlacement.emptyArray();
      cachedSize = -1;
      return this;
    }

    /**
     * Writes name and type unconditionally, writes minWaitMS only when nonzero, and appends one
     * record per non-null placement. computeSerializedSize applies the same tests.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeString(1, this.name);
      // Eliding zero loses nothing, because clear() yields 0 on the reading side. A wait of 1500
      // costs a tag byte plus a two-byte varint, 3 bytes in all, while 0 costs nothing.
      if (this.minWaitMS != 0) {
        output.writeInt32(2, this.minWaitMS);
      }
      // type is written even when it is 0, so unlike minWaitMS its default still takes two bytes
      // on the wire.
      output.writeInt32(3, this.type);
      if (this.placements != null && this.placements.length > 0) {
        for (int i = 0; i < this.placements.length; i++) {
          AdsPlacement element = this.placements[i];
          if (element != null) {
            // Tag 34 is field 4 with wire type 2, and each placement carries its own length
            // prefix.
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo condition by condition. Example: a four-character ASCII name, minWaitMS 0,
     * type 7 and one placement with a 10-byte body give (1 + 1 + 4) + 0 + 2 + (1 + 1 + 10) = 20
     * bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
      if (this.minWaitMS != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.minWaitMS);
      }
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
      if (this.placements != null && this.placements.length > 0) {
        for (int i = 0; i < this.placements.length; i++) {
          AdsPlacement element = this.placements[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    /**
     * Runs the same tag loop as AdsConfiguration.mergeFrom: name and minWaitMS overwrite, type is
     * range-checked, and placements are appended.
     */
    @Override
    public AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            this.name = input.readString();
            break;
          }
          case 16: {
            this.minWaitMS = input.readInt32();
            break;
          }
          // A value outside the accepted range is consumed and dropped, leaving type at whatever
          // it held before. An object written with type 12 therefore reads back with its earlier
          // type, which is 0 for a freshly constructed object.
          case 24: {
            int value = input.readInt32();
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
                this.type = value;
                break;
            }
            break;
          }
          // Appends a counted run of tag-34 placement records to any placements already present.
          // The tag between records is read here, but the tag after the last record is left for
          // the outer loop.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.placements == null ? 0 : this.placements.length;
            AdsPlacement[] newArray = new AdsPlacement[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.placements, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AdsPlacement();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AdsPlacement();
            input.readMessage(newArray[i]);
            this.placements = newArray;
            break;
          }
        }
      }
    }

    /**
     * Builds a new page from a complete byte array and reports malformed input as
     * InvalidProtocolBufferNanoException.
     */
    public static AdsPage parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdsPage(), data);
    }

    /**
     * Stream form: it reads until the stream ends or hits a zero tag, so an embedded page needs a
     * limit set by the caller.
     */
    public static AdsPage parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AdsPage().mergeFrom(input);
    }
  }

    /**
     * Banner placement settings made of two optional nested messages. Both start null, null ones
     * are omitted from the bytes, and an object with neither set encodes to nothing of its own.
     */
    final class BannerExpressParams extends ParcelableMessageNano {
        private static volatile BannerExpressParams[] _emptyArray;

        public static BannerExpressParams[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BannerExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means absent. writeTo skips it and a reader leaves it null, so callers must
         * null-check before touching its fields.
         */
        public BannerSlideParams bannerSlideParams;
        /**
         * Optional aspect ratio under field 2, following the same null-means-absent rule as
         * bannerSlideParams.
         */
        public TTAspectRatio ttAspectRatio;

        /**
         * The superclass constructor runs implicitly before this line, so defaults come from
         * clear() just as in the classes that name super() explicitly.
         */
        public BannerExpressParams() {
            clear();
        }

        /**
         * Drops both nested references rather than clearing the nested objects, so any other
         * holder of those objects keeps them unchanged.
         */
        public BannerExpressParams clear() {
            bannerSlideParams = null;
            ttAspectRatio = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each present nested message under its own tag. The order, field 1 then field 2,
         * matches the size calculation.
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

        /**
         * Counts only non-null children. Example: a TTAspectRatio with num 16 and den 9 has a
         * 4-byte body, so with bannerSlideParams null this message totals 1 + 1 + 4 = 6 bytes.
         */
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

        /**
         * When a tag repeats, the bytes merge into the nested object already present instead of
         * replacing it, so a later record only overrides the fields it actually carries. A new
         * child is allocated only the first time its tag appears.
         */
        @Override
        public BannerExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. readMessage reads the length prefix and
                    // bounds the nested parse to exactly those bytes.
                    case 10: {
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
                    // Unknown tags are skipped, and a false result ends parsing and returns the
                    // object as filled so far. Reaching the end of the switch without a break is
                    // harmless because this is its last branch.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }
            }
        }

        /**
         * Builds a new object from a complete byte array.
         */
        public static BannerExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BannerExpressParams(), data);
        }

        public static BannerExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BannerExpressParams().mergeFrom(input);
        }

        /**
         * Parcel creator for BannerExpressParams. The diamond infers the type argument from the
         * declared field type.
         */
        public static final Parcelable.Creator<BannerExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(BannerExpressParams.class);
    }

    /**
     * Content placement settings: one flag plus three independent optional nested messages. They
     * are separate fields, not a oneof, so any combination can be set and every set one is
     * written.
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

        /**
         * Written on every writeTo, even when false, so it always costs two bytes; its default on
         * read is also false.
         */
        public boolean returnImmediately;
        /**
         * Null means absent. These content parameters go out under field 2 only when set.
         */
        public BaiduContentParams baiduContentParams;
        /**
         * Field 3, written only when non-null, following the same rule as baiduContentParams.
         */
        public DPContentExpressParams dpContentParams;
        /**
         * Field 4, written only when non-null.
         */
        public KSContentExpressParams ksContentParams;

        public ContentExpressParams() {
            clear();
        }

        /**
         * Resets the flag and drops all three nested references without clearing the objects
         * themselves.
         */
        public ContentExpressParams clear() {
            returnImmediately = false;
            baiduContentParams = null;
            dpContentParams = null;
            ksContentParams = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the flag first, then each non-null nested message in field order 2, 3 and 4.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // writeBool is called without a default check, unlike most flags in this document, so
            // false is also written.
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

        /**
         * Example: returnImmediately true and only dpContentParams set, with a 6-byte body, give 2
         * + (1 + 1 + 6) = 10 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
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

        /**
         * Nested records merge into existing children, so two tag-26 records in one input combine
         * into a single DPContentExpressParams. readBool overwrites the flag each time tag 8
         * appears.
         */
        @Override
        public ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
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
                    // Unknown fields are skipped, and a false result stops parsing and keeps the
                    // fields read so far.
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

        /**
         * Parcel creator bound to ContentExpressParams.
         */
        public static final Parcelable.Creator<ContentExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(ContentExpressParams.class);
    }

    /**
     * One ad slot: an optional BaseAdsPlacement plus at most one ad-type parameter message held as
     * a oneof. paramsCase_ stores the field number (2 to 11) of the member in params_, or 0 when
     * none is set. Every accessor, writeTo, computeSerializedSize and mergeFrom branches on that
     * number before casting params_.
     */
    final class AdsPlacement extends ParcelableMessageNano {
        private static volatile AdsPlacement[] _emptyArray;

        /**
         * Shared zero-length default that AdsPage.clear() places into placements.
         */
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

        /**
         * Shared settings for the slot. It stays null until set or read, and writeTo skips it
         * while null.
         */
        public BaseAdsPlacement base;
        /**
         * Must always name the concrete class held in params_. The getters and writeTo cast
         * params_ according to this number, so changing one without the other leads to a
         * ClassCastException or to the wrong field being written.
         */
        private int paramsCase_ = 0;
        /**
         * The currently set oneof member, or null when paramsCase_ is 0.
         */
        private java.lang.Object params_;

        /**
         * Returns the field number of the stored member, for example 9 for a banner, or 0 when
         * none is set. Callers can switch on it instead of testing each hasX method.
         */
        public int getParamsCase() {
            return paramsCase_;
        }

        /**
         * Removes the stored member and leaves base untouched. It does not reset cachedSize, so
         * only getSerializedSize, which always recomputes, gives a current length afterward.
         */
        public AdsPlacement clearParams() {
            paramsCase_ = 0;
            params_ = null;
            return this;
        }

        /**
         * Calls clear(), which in turn calls clearParams(), so a new placement starts with
         * paramsCase_ 0 and no member.
         */
        public AdsPlacement() {
            clear();
        }

        /**
         * Tests the case number alone; params_ is not inspected.
         */
        public boolean hasSplash() {
            return paramsCase_ == 2;
        }

        /**
         * Returns the stored splash parameters, or null when another member or no member is set.
         * It never creates a default instance.
         */
        public SplashParams getSplash() {
            if (paramsCase_ == 2) {
                return (SplashParams) params_;
            }
            return null;
        }

        /**
         * Field number 2 doubles as the case value. On the wire this member appears under tag 18,
         * which is 2 shifted left by three and ORed with wire type 2.
         */
        public static final int SPLASH_FIELD_NUMBER = 2;

        /**
         * Rejects null with NullPointerException, then replaces whatever member was stored. The
         * previous member object is dropped, not merged.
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

        /**
         * Case and field number 3; on the wire the reward member uses tag 26.
         */
        public static final int REWARDVIDEO_FIELD_NUMBER = 3;

        /**
         * Switching a placement from splash to reward video through this setter discards the
         * splash object, because params_ holds only one member.
         */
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

        /**
         * Case and field number 4; the full-screen video member uses tag 34.
         */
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

        /**
         * A NativeExpressParams stored here and a NativeParams stored through setNative are
         * different members, case 5 versus case 10, even though the former wraps a NativeParams as
         * its base.
         */
        public NativeExpressParams getNativeExpress() {
            if (paramsCase_ == 5) {
                return (NativeExpressParams) params_;
            }
            return null;
        }

        /**
         * Case and field number 5, tag 42.
         */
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

        /**
         * Case and field number 6, tag 50.
         */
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

        /**
         * Case and field number 7, tag 58.
         */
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

        /**
         * Case and field number 8, tag 66.
         */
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

        /**
         * Case and field number 9, tag 74.
         */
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
         * Case and field number 10, tag 82.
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

        /**
         * Case and field number 11, tag 90. It is the highest member number, so valid case values
         * run from 2 to 11, with 0 meaning unset.
         */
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
         * Resets base and the oneof, then marks the cached size stale.
         */
        public AdsPlacement clear() {
            base = null;
            clearParams();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes base under field 1, then the single member matching paramsCase_. The ten tests
         * are mutually exclusive, so at most one member is written, and with paramsCase_ 0 only
         * base appears.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (this.base != null) {
                output.writeMessage(1, this.base);
            }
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

        /**
         * Uses the same branch structure as writeTo. Example: a base with a 19-byte body and a
         * banner member with a 6-byte body give (1 + 1 + 19) + (1 + 1 + 6) = 29 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.base != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, this.base);
            }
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

        /**
         * Reads base and at most one member. A member tag that matches the stored case merges into
         * the existing object, while a different member tag replaces params_ with a fresh
         * instance. For input carrying tag 18 and then tag 26, the placement ends with paramsCase_
         * 3 and only the reward data; the splash bytes are lost.
         */
        @Override
        public AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Repeated base records merge into one BaseAdsPlacement rather than replacing
                    // it.
                    case 10:
                        if (base == null) {
                            base = new BaseAdsPlacement();
                        }
                        input.readMessage(base);
                        break;
                    // A new SplashParams is made only when the stored case differs. paramsCase_ is
                    // set after the record is read, so the case and the object agree once the
                    // record is in.
                    case 18: {
                        if (paramsCase_ != 2) {
                            params_ = new SplashParams();
                        }
                        input.readMessage((SplashParams) params_);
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
                    // The content member follows the same create-on-change, merge-on-repeat rule
                    // as the other nine cases.
                    case 90: {
                        if (paramsCase_ != 11){
                            params_ = new ContentExpressParams();
                        }
                        input.readMessage((ContentExpressParams) params_);
                        paramsCase_ = 11;
                        break;
                    }
                    // Unknown tags, including member numbers this class does not define, are
                    // skipped; a false result ends parsing.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Builds a new placement from a complete byte array.
         */
        public static AdsPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AdsPlacement(), data);
        }

        public static AdsPlacement parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AdsPlacement().mergeFrom(input);
        }

        /**
         * Parcel creator bound to AdsPlacement.
         */
        public static final Parcelable.Creator<AdsPlacement> CREATOR
                = new ParcelableMessageNanoCreator<>(AdsPlacement.class);
    }

    /**
     * Settings for an extended interstitial slot: a NativeParams base, an aspect ratio, a V2 flag,
     * orientation and express settings. Its field numbers differ from InterstitialExpressParams
     * for same-named fields (ttAspectRatio is 2 here and 3 there), so one class's bytes are not
     * read correctly as the other.
     */
    final class ExtInterstitialExpressParams extends ParcelableMessageNano {

        private static volatile ExtInterstitialExpressParams[] _emptyArray;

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

        /**
         * Shared native settings written under field 1 when set. DrawExpressParams and
         * NativeExpressParams use the same type as their base.
         */
        public NativeParams base;
        public TTAspectRatio ttAspectRatio;
        /**
         * Always written, even when false, unlike most flags in this document, which are elided at
         * their defaults.
         */
        public boolean ttInterstitialV2;
        public TTOrientationParams ttOrientationParams;
        public TTExpressParams ttExpressParams;

        public ExtInterstitialExpressParams() {
            clear();
        }

        /**
         * Drops all nested references and resets the flag to false.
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

        /**
         * Writes the four nested messages only when non-null and the flag unconditionally, in
         * field order 1 to 5.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            if (ttAspectRatio != null) {
                output.writeMessage(2, ttAspectRatio);
            }
            // Tag 24 is field 3 as a varint, and it is emitted on every call.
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
         * Example: with all nested fields null, only the flag remains, 1 tag byte plus 1 value
         * byte, so 2 bytes whether the flag is true or false.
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

        /**
         * Nested records merge into existing children, and tag 24 overwrites the flag.
         */
        @Override
        public ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // default appears before the field cases, but Java matches switch labels by
                    // value, so its position does not change which tags it handles.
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
                    case 18: {
                        if (ttAspectRatio == null) {
                            ttAspectRatio = new TTAspectRatio();
                        }
                        input.readMessage(ttAspectRatio);
                        break;
                    }
                    // Tag 24 carries the V2 flag; a later occurrence replaces an earlier one.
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

        public static ExtInterstitialExpressParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtInterstitialExpressParams(), data);
        }

        public static ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ExtInterstitialExpressParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<ExtInterstitialExpressParams> CREATOR
                = new ParcelableMessageNanoCreator<>(
                ExtInterstitialExpressParams.class);
    }

    /**
     * Settings for a standard interstitial slot: media cache and video options, an aspect ratio, a
     * V2 flag, orientation and express settings under fields 1 to 6. Only the flag is written
     * unconditionally.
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

        /**
         * Null means absent. This class holds media cache settings directly rather than through a
         * NativeParams base, unlike ExtInterstitialExpressParams.
         */
        public MediaCacheParams mediaCacheParams;
        public GDTVideoOption gdtVideoOption;
        public TTAspectRatio ttAspectRatio;
        /**
         * Field 4, tag 32, written even when false.
         */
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

        /**
         * Writes the non-null nested messages and the flag in field order 1 to 6.
         */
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
            output.writeBool(4, ttInterstitialV2);
            if (ttOrientationParams != null) {
                output.writeMessage(5, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(6, ttExpressParams);
            }
            super.writeTo(output);
        }

        /**
         * Example: a GDTVideoOption whose only change is autoPlayMuted true has a 2-byte body, so
         * with nothing else set the total is (1 + 1 + 2) + 2 = 6 bytes.
         */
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

        /**
         * Same tag loop as ExtInterstitialExpressParams.mergeFrom, with every field number one
         * higher after the first.
         */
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
                    case 26: {
                        if (ttAspectRatio == null) {
                            ttAspectRatio = new TTAspectRatio();
                        }
                        input.readMessage(ttAspectRatio);
                        break;
                    }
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
                    // Tag 50 is field 6, length-delimited, and it merges into an existing
                    // TTExpressParams like the other nested fields.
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
     * Wraps a single optional NativeParams under field 1. With base null it contributes no bytes
     * of its own.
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

        /**
         * Null until set or read, and skipped by writeTo while null.
         */
        public NativeParams base;

        public DrawExpressParams() {
            clear();
        }

        /**
         * Drops the base reference and marks the size stale.
         */
        public DrawExpressParams clear() {
            base = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes base only when present.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            super.writeTo(output);
        }

        /**
         * Example: a base with every field at its default holds only the two always-written ints,
         * a 4-byte body, so this message totals 1 + 1 + 4 = 6 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (base != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, base);
            }
            return size;
        }

        /**
         * A repeated tag 10 merges into the same NativeParams instead of replacing it.
         */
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
     * A NativeParams base plus one flag. The flag is elided while false, so an object with base
     * null and the flag false encodes to nothing of its own.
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

        /**
         * Field 1; null means absent.
         */
        public NativeParams base;

        /**
         * Field 2, written only when true; an absent field reads back as false from clear().
         */
        public boolean gdtExpress2;

        public NativeExpressParams() {
            clear();
        }

        /**
         * Resets base to null and the flag to false.
         */
        public NativeExpressParams clear() {
            base = null;
            gdtExpress2 = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes base when present and the flag only when true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (base != null) {
                output.writeMessage(1, base);
            }
            if (gdtExpress2) {
                output.writeBool(2, gdtExpress2);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo: a true flag adds 2 bytes, and a false one adds nothing.
         */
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

        /**
         * Tag 10 merges into base, and tag 16 overwrites the flag.
         */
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
                    // Tag 16 is field 2 as a varint, and readBool replaces any earlier value.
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
     * Settings common to native slots: optional media cache and video option messages, two int
     * codes that readers check against fixed sets, and a muted flag whose default is true.
     * DrawExpressParams, NativeExpressParams and ExtInterstitialExpressParams embed it as their
     * base.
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

        /**
         * Field 1, written only when non-null.
         */
        public MediaCacheParams mediaCacheParams;

        /**
         * Field 2, following the same null-means-absent rule.
         */
        public GDTVideoOption gdtVideoOption;

        /**
         * Field 3. It is always written, and on read it is kept only when 0, 1 or 2.
         */
        public int gdtBrowserType;

        /**
         * Field 4. It is always written, and on read it is kept only when 0 or 2.
         */
        public int gdtDownloadPolicy;

        /**
         * Field 5, with a default of true.
         */
        public boolean ksVideoMuted;

        public NativeParams() {
            clear();
        }

        /**
         * Resets both nested references to null, both codes to 0 and the flag to true.
         */
        public NativeParams clear() {
            mediaCacheParams = null;
            gdtVideoOption = null;
            gdtBrowserType = 0;
            gdtDownloadPolicy = 0;
            // Because the default is true, a missing field 5 means true, and only a false value
            // travels on the wire.
            ksVideoMuted = true;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the nested messages when present, both int codes always, and the flag only when
         * false.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                output.writeMessage(2, gdtVideoOption);
            }
            // Both int codes are written even at 0, so each costs at least two bytes.
            output.writeInt32(3, gdtBrowserType);
            output.writeInt32(4, gdtDownloadPolicy);
            // Written only when false, the one state that differs from the default.
            if (!ksVideoMuted) {
                output.writeBool(5, ksVideoMuted);
            }
            super.writeTo(output);
        }

        /**
         * Example: everything at defaults gives 2 + 2 = 4 bytes, and setting ksVideoMuted false
         * adds 2 more, for 6.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtVideoOption);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(3, gdtBrowserType);
            size += CodedOutputByteBufferNano.computeInt32Size(4, gdtDownloadPolicy);
            if (!ksVideoMuted) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, ksVideoMuted);
            }
            return size;
        }

        /**
         * Nested tags merge into existing children, the two int codes are filtered, and tag 40
         * overwrites the flag.
         */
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
                    // A value outside 0..2 reaches continue, which jumps straight to the next
                    // readTag of the enclosing loop. The value has already been consumed and is
                    // dropped, so gdtBrowserType keeps its prior value. Example: 5 on the wire
                    // leaves a fresh object at 0.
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
                    // Only 0 and 2 are kept. 1 and every other value are dropped in the same way,
                    // leaving gdtDownloadPolicy unchanged.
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
                    // Tag 40 is field 5 as a varint; reading false here is the only way a decoded
                    // object ends up with the flag false.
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

    /**
     * Reward-video slot settings: four optional nested messages and three reporting flags. Each
     * flag is written only when it differs from its cleared default (false, true and false).
     */
    final class RewardParams extends ParcelableMessageNano {

        private static volatile RewardParams[] _emptyArray;
        /**
         * Same double-checked lazy creation as the other emptyArray methods, under the shared
         * library lock.
         */
        public static RewardParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Creator resolves to Parcelable.Creator through the Parcelable interface the base class
         * implements, so no separate qualifier is needed.
         */
        public static final Creator<RewardParams> CREATOR = new ParcelableMessageNanoCreator<>(RewardParams.class);
        /**
         * Field 1, media cache settings; null means absent.
         */
        public MediaCacheParams mediaCacheParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTRewardParams gdtRewardParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTOrientationParams ttOrientationParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;
        /**
         * 上报点击
         */
        public boolean reportClick;
        /**
         * 上报激励
         */
        public boolean reportReward;
        /**
         * 上报播放完成
         */
        public boolean reportVideoComplete;

        /**
         * Starts from clear(), so reportReward is already true on a new object.
         */
        public RewardParams() {
            clear();
        }

        /**
         * reportReward is the one flag here that defaults to true.
         */
        public RewardParams clear() {
            mediaCacheParams = null;
            gdtRewardParams = null;
            ttOrientationParams = null;
            ttExpressParams = null;
            reportClick = false;
            // Pairs with writeTo emitting field 6 only when false, so an input without field 6
            // leaves reportReward true.
            reportReward = true;
            reportVideoComplete = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the non-null nested messages in field order, then each flag that differs from its
         * default.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            if (gdtRewardParams != null) {
                output.writeMessage(2, gdtRewardParams);
            }
            if (ttOrientationParams != null) {
                output.writeMessage(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(4, ttExpressParams);
            }
            // reportClick travels only when true.
            if (reportClick) {
                output.writeBool(5, reportClick);
            }
            // reportReward travels only when false, the reverse of its neighbours' test, because
            // its default is true.
            if (!reportReward) {
                output.writeBool(6, reportReward);
            }
            if (reportVideoComplete) {
                output.writeBool(7, reportVideoComplete);
            }
            super.writeTo(output);
        }

        /**
         * Example: nested fields null, reportClick true, reportReward false and
         * reportVideoComplete false give 2 + 2 = 4 bytes, while a fully defaulted object gives 0.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            if (gdtRewardParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtRewardParams);
            }
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, ttExpressParams);
            }
            if (reportClick) {
                size += CodedOutputByteBufferNano.computeBoolSize(5, reportClick);
            }
            if (!reportReward) {
                size += CodedOutputByteBufferNano.computeBoolSize(6, reportReward);
            }
            if (reportVideoComplete) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, reportVideoComplete);
            }
            return size;
        }

        /**
         * Tags 40, 48 and 56 are fields 5, 6 and 7 as varints, and the nested tags merge into
         * existing children.
         */
        @Override
        public RewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Declared outside the loop but reassigned on every pass, so no value carries from one
            // pass to the next.
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 10:
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    case 18:
                        if (gdtRewardParams == null) {
                            gdtRewardParams = new GDTRewardParams();
                        }
                        input.readMessage(gdtRewardParams);
                        break;
                    case 26:
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    case 34:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                    // Tag 40 sets reportClick; the last occurrence in the input wins.
                    case 40:
                        reportClick = input.readBool();
                        break;
                    case 48:
                        reportReward = input.readBool();
                        break;
                    case 56:
                        reportVideoComplete = input.readBool();
                        break;
                }
            }
        }

        public static RewardParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardParams(), data);
        }

        public static RewardParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new RewardParams().mergeFrom(input);
        }
    }

    /**
     * Full-screen video slot settings: four optional nested messages under fields 1 to 4 and no
     * scalars, so a default object encodes to nothing of its own.
     */
    final class FullScreenVideoParams extends ParcelableMessageNano {

        private static volatile FullScreenVideoParams[] _emptyArray;
        public static FullScreenVideoParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FullScreenVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parcel creator bound to FullScreenVideoParams.
         */
        public static final Creator<FullScreenVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(FullScreenVideoParams.class);
        /**
         * Field 1; null means absent.
         */
        public MediaCacheParams mediaCacheParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTVideoOption gdtVideoOption;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTOrientationParams ttOrientationParams;
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;

        public FullScreenVideoParams() {
            clear();
        }

        /**
         * Drops all four nested references and marks the size stale.
         */
        public FullScreenVideoParams clear() {
            mediaCacheParams = null;
            gdtVideoOption = null;
            ttOrientationParams = null;
            ttExpressParams = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null nested message in field order.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mediaCacheParams != null) {
                output.writeMessage(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                output.writeMessage(2, gdtVideoOption);
            }
            if (ttOrientationParams != null) {
                output.writeMessage(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                output.writeMessage(4, ttExpressParams);
            }
            super.writeTo(output);
        }

        /**
         * Example: only ttExpressParams set with express true, a 2-byte body, gives 1 + 1 + 2 = 4
         * bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mediaCacheParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
            }
            if (gdtVideoOption != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtVideoOption);
            }
            if (ttOrientationParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, ttOrientationParams);
            }
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, ttExpressParams);
            }
            return size;
        }

        /**
         * Each nested tag merges into an existing child or creates it on first sight.
         */
        @Override
        public FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unknown fields are skipped, and a false result returns the object as filled
                    // so far.
                    default:
                       if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                       }
                       break;
                    case 10:
                        if (mediaCacheParams == null) {
                            mediaCacheParams = new MediaCacheParams();
                        }
                        input.readMessage(mediaCacheParams);
                        break;
                    case 18:
                        if (gdtVideoOption == null) {
                            gdtVideoOption = new GDTVideoOption();
                        }
                        input.readMessage(gdtVideoOption);
                        break;
                    case 26:
                        if (ttOrientationParams == null) {
                            ttOrientationParams = new TTOrientationParams();
                        }
                        input.readMessage(ttOrientationParams);
                        break;
                    case 34:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                }
            }
        }

        public static FullScreenVideoParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FullScreenVideoParams(), data);
        }

        public static FullScreenVideoParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FullScreenVideoParams().mergeFrom(input);
        }
    }

    /**
     * Splash slot settings made of three optional nested messages, which hold an express flag, a
     * zoom-out flag and a download-prompt flag respectively, each omitted when null.
     */
    final class SplashParams extends ParcelableMessageNano {

        private static volatile SplashParams[] _emptyArray;
        public static SplashParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SplashParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parcel creator bound to SplashParams.
         */
        public static final Creator<SplashParams> CREATOR = new ParcelableMessageNanoCreator<>(SplashParams.class);
        /**
         * 穿山甲APP自定义参数，可空
         */
        public TTExpressParams ttExpressParams;
        /**
         * GDT自定义参数，可空
         */
        public GDTSplashParams gdtSplashParams;
        /**
         * 百度开屏参数
         */
        public BaiduSplashParams baiduSplashParams;

        public SplashParams() {
            clear();
        }

        /**
         * Drops all three nested references and marks the size stale.
         */
        public SplashParams clear() {
            ttExpressParams = null;
            gdtSplashParams = null;
            baiduSplashParams = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null nested message under fields 1, 2 and 3.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (ttExpressParams != null) {
                output.writeMessage(1, ttExpressParams);
            }
            if (gdtSplashParams != null) {
                output.writeMessage(2, gdtSplashParams);
            }
            if (baiduSplashParams != null) {
                output.writeMessage(3, baiduSplashParams);
            }
            super.writeTo(output);
        }

        /**
         * Example: gdtSplashParams with supportZoomOut true, a 2-byte body, and nothing else set
         * give 1 + 1 + 2 = 4 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (ttExpressParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, ttExpressParams);
            }
            if (gdtSplashParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, gdtSplashParams);
            }
            if (baiduSplashParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, baiduSplashParams);
            }
            return size;
        }

        /**
         * Tags 10, 18 and 26 merge into their nested objects, and unknown tags are skipped.
         */
        @Override
        public SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                        break;
                    case 10:
                        if (ttExpressParams == null) {
                            ttExpressParams = new TTExpressParams();
                        }
                        input.readMessage(ttExpressParams);
                        break;
                    case 18:
                        if (gdtSplashParams == null) {
                            gdtSplashParams = new GDTSplashParams();
                        }
                        input.readMessage(gdtSplashParams);
                        break;
                    case 26:
                        if (baiduSplashParams == null) {
                            baiduSplashParams = new BaiduSplashParams();
                        }
                        input.readMessage(baiduSplashParams);
                        break;
                }
            }
        }

        public static SplashParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SplashParams(), data);
        }

        public static SplashParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SplashParams().mergeFrom(input);
        }
    }

    /**
     * Fields every placement shares: a provider code, a placement id string, a priority, a timeout
     * in milliseconds and an ecpm value. All of them except ecpm are written unconditionally.
     */
    final class BaseAdsPlacement extends ParcelableMessageNano {

        private static volatile BaseAdsPlacement[] _emptyArray;
        public static BaseAdsPlacement[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BaseAdsPlacement[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parcel creator bound to BaseAdsPlacement.
         */
        public static final Creator<BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(BaseAdsPlacement.class);
        /**
         * Provider code, field 1; the reader keeps only 0..7.
         */
        public int provider;
        /**
         * 广告位ID
         */
        public String placementId;
        /**
         * Field 3, stored as read with no range check, including negatives.
         */
        public int priority;
        /**
         * 超时时间(毫秒)
         */
        public int timeOutMS;
        /**
         * Field 5, elided when zero.
         */
        public int ecpm;

        public BaseAdsPlacement() {
            clear();
        }

        /**
         * Sets all three ints and ecpm to 0 and placementId to a non-null default.
         */
        public BaseAdsPlacement clear() {
            provider = 0;
            placementId = "";
            priority = 0;
            timeOutMS = 0;
            ecpm = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 on every call and field 5 only when nonzero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, provider);
            output.writeString(2, placementId);
            output.writeInt32(3, priority);
            output.writeInt32(4, timeOutMS);
            // Zero is left out because clear() restores it on read.
            if (ecpm != 0) {
                output.writeInt32(5, ecpm);
            }
            super.writeTo(output);
        }

        /**
         * Example: provider 1, a ten-character ASCII placementId, priority 5, a timeout of 3000
         * and ecpm 0 give 2 + (1 + 1 + 10) + 2 + (1 + 2) = 19 bytes. The timeout needs two varint
         * bytes because 3000 exceeds 127.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, provider);
            size += CodedOutputByteBufferNano.computeStringSize(2, placementId);
            size += CodedOutputByteBufferNano.computeInt32Size(3, priority);
            size += CodedOutputByteBufferNano.computeInt32Size(4, timeOutMS);
            if (ecpm != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
            }
            return size;
        }

        /**
         * Filters the provider code and overwrites the other four fields as they arrive.
         */
        @Override
        public BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            for (;;) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                        }
                        break;
                    // Values 0..7 are kept; others are consumed and dropped, leaving provider
                    // unchanged. The local value is declared without braces, so its scope runs to
                    // the end of the switch, and no other case reuses that name.
                    case 8:
                        int value = input.readInt32();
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
                        }
                        break;
                    case 18:
                        placementId = input.readString();
                        break;
                    // Tag 24 is field 3, and priority takes any int.
                    case 24:
                        priority = input.readInt32();
                        break;
                    // Tag 32 is field 4. Any int is accepted, so a negative timeout passes through
                    // unchanged.
                    case 32:
                        timeOutMS = input.readInt32();
                        break;
                    case 40:
                        ecpm = input.readInt32();
                        break;
                }
            }
        }

        public static BaseAdsPlacement parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaseAdsPlacement(), data);
        }

        public static BaseAdsPlacement parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new BaseAdsPlacement().mergeFrom(input);
        }
    }

    /**
     * Content feed settings with non-zero defaults (downloadPolicy 3, fontSize 2, pageSize 10) and
     * a list of channels. Scalars are written only when they differ from those defaults, so a
     * reader must share the same defaults for an absent field to mean the same thing.
     */
    final class BaiduContentParams extends ParcelableMessageNano {

        private static volatile BaiduContentParams[] _emptyArray;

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
         * Parcel creator bound to BaiduContentParams.
         */
        public static final Parcelable.Creator<BaiduContentParams> CREATOR = new ParcelableMessageNanoCreator<BaiduContentParams>(BaiduContentParams.class);

        /**
         * Field 1. A stored 0 is written, because it differs from 3, but dropped on read, which
         * leaves 3.
         */
        public int downloadPolicy;

        /**
         * Field 2; readers keep 1..5.
         */
        public int fontSize;

        /**
         * Field 3, with no range check on read.
         */
        public int pageSize;

        /**
         * Repeated channel records under field 4; parsing appends to existing entries.
         */
        public BaiduContentChannel[] channels;

        public BaiduContentParams() {
            clear();
        }

        /**
         * Restores the three non-zero defaults and the shared empty channel array.
         */
        public BaiduContentParams clear() {
            downloadPolicy = 3;
            fontSize = 2;
            pageSize = 10;
            channels = BaiduContentChannel.emptyArray();
            cachedSize = -1;
            return this;
        }

        /**
         * tempOutput is the same output buffer the other writeTo methods call output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano tempOutput) throws IOException {
            // Only non-default values are written, so a downloadPolicy of 3 costs nothing.
            if ( downloadPolicy != 3 ) {
                tempOutput.writeInt32(1, downloadPolicy);
            }
            if ( fontSize != 2 ) {
                tempOutput.writeInt32(2, fontSize);
            }
            if ( pageSize != 10 ) {
                tempOutput.writeInt32(3, pageSize);
            }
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

        /**
         * Example: defaults plus one channel with id 3, a four-character name and badged false.
         * The channel body is 2 + 6 = 8 bytes, so this message totals 1 + 1 + 8 = 10 bytes.
         */
        @Override
        protected int computeSerializedSize() {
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

        /**
         * The loop exits through break on tag 0 or through return on an unskippable tag.
         * Known-field cases end with break and the default with continue, and both lead to the
         * next readTag.
         */
        @Override
        public BaiduContentParams mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // Alias of this, reassigned on every pass. It never refers to another object, so
            // returning it is the same as returning this.
            BaiduContentParams tempInput;
            // Holds the tag and is then reused for an enum value within the same pass.
            int temp;
            while (true) {
                tempInput = this;
                temp = input.readTag();
                // Tag 0 means the input is exhausted; the break leaves the loop and falls to the
                // final return.
                if ( temp == 0 ) {
                    break;
                }
                switch ( temp ) {
                // Out-of-set values reach continue and are dropped, keeping the prior
                // downloadPolicy. 0 is rejected here even though it is the Java default for int.
                case 8: {
                    temp = input.readInt32();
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
                // fontSize keeps 1..5 and drops anything else, for example 6.
                case 16: {
                    temp = input.readInt32();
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
                // pageSize takes any int, including 0 or negatives.
                case 24:
                    tempInput.pageSize = input.readInt32();
                    break;
                // Appends counted channel records after existing ones, reading the tag between
                // records but not after the last.
                case 34: {
                    int arrayLength = WireFormatNano
                            .getRepeatedFieldArrayLength(input, 34);
                    int i = tempInput.channels == null ? 0 : tempInput.channels.length;
                    BaiduContentChannel[] objects = new BaiduContentChannel[i + arrayLength];
                    if ( i != 0 ) {
                        System.arraycopy(tempInput.channels, 0, objects, 0, i);
                    }
                    for ( ; i < objects.length - 1; i++ ) {
                        objects[i] = new BaiduContentChannel();
                        input.readMessage(objects[i]);
                        input.readTag();
                    }
                    // The last record is read without consuming the following tag, which the outer
                    // loop then dispatches.
                    objects[i] = new BaiduContentChannel();
                    input.readMessage(objects[i]);
                    tempInput.channels = objects;
                    break;
                }
                // Unknown tags are skipped and the loop continues, and a false result returns the
                // object as filled so far.
                default:
                    if ( !WireFormatNano.parseUnknownField(input, temp) ) {
                        return this;
                    }
                    continue;
                }
            }
            // Reached only through the tag-0 break; tempInput is this.
            return tempInput;
        }

        public static BaiduContentParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BaiduContentParams(), data);
        }

        public static BaiduContentParams parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BaiduContentParams().mergeFrom(input);
        }
    }

    /**
     * One channel entry: an int id, a name and a badge flag. id and name are always written; the
     * flag only when true.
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

        /**
         * Parcel creator bound to BaiduContentChannel.
         */
        public static final Parcelable.Creator<BaiduContentChannel> CREATOR = new ParcelableMessageNanoCreator<BaiduContentChannel>(BaiduContentChannel.class);
        /**
         * Field 1, written even when 0.
         */
        public int id;

        /**
         * Field 2, always written.
         */
        public String name;

        /**
         * Field 3, written only when true.
         */
        public boolean badged;

        public BaiduContentChannel() {
            clear();
        }

        /**
         * Resets id to 0, name to a non-null default and badged to false.
         */
        public BaiduContentChannel clear() {
            id = 0;
            name = "";
            badged = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes id and name unconditionally and badged only when set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, id);
            output.writeString(2, name);
            if ( badged != false ) {
                output.writeBool(3, badged);
            }
            super.writeTo(output);
        }

        /**
         * Example: id 3, a four-character ASCII name and badged false give 2 + 6 = 8 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, name);
            if ( badged != false ) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, badged);
            }
            return size;
        }

        /**
         * Tags 8, 18 and 24 are fields 1, 2 and 3. Unknown tags are skipped with continue, and a
         * false skip result ends parsing.
         */
        @Override
        public BaiduContentChannel mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
     * Holds one slide interval in milliseconds, with a default of -1.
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
        /**
         * Field 1, default -1; only other values are written.
         */
        public int intervalMS;

        public BannerSlideParams() {
            clear();
        }

        /**
         * Restores -1, so a freshly cleared object writes nothing.
         */
        public BannerSlideParams clear() {
            intervalMS = -1;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // -1 itself is never written. Any other negative value is, and int32 varints
            // sign-extend negatives, so -2 costs a tag byte plus ten value bytes.
            if ( intervalMS != -1 ) {
                output.writeInt32(1, intervalMS);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo: 0 bytes for -1, and for 3000 a tag byte plus two value bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ( intervalMS != -1 ) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, intervalMS);
            }
            return size;
        }

        /**
         * Reads field 1 without a range check, so any int, including -1, may arrive.
         */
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
     * A single flag, defaulting to true and written only when false.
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
        /**
         * Field 1; an absent field reads back as true.
         */
        public boolean forceMediaCached;

        public MediaCacheParams() {
            clear();
        }

        /**
         * Restores the true default.
         */
        public MediaCacheParams clear() {
            forceMediaCached = true;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits the flag only in its false state.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ( forceMediaCached != true ) {
                output.writeBool(1, forceMediaCached);
            }
            super.writeTo(output);
        }

        /**
         * Example: the default true gives 0 bytes, and false gives 2.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ( forceMediaCached != true ) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, forceMediaCached);
            }
            return size;
        }

        /**
         * Tag 8 overwrites the flag, and unknown tags are skipped.
         */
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
     * Video playback options with mixed defaults: three flags true, two ints -1 and one int 1.
     * Each field is written only when it differs from its default, and field numbers jump from 7
     * to 9, so field 8 is never read as a known field.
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
        /**
         * Field 1, default false.
         */
        public boolean autoPlayMuted;

        /**
         * Field 2, default 1; readers keep 0..2.
         */
        public int autoPlayPolicy;

        /**
         * Field 3, default true, written only when false.
         */
        public boolean needProgressBar;

        /**
         * Field 4, default true, written only when false.
         */
        public boolean needCoverImage;

        /**
         * Field 5, default true, written only when false.
         */
        public boolean enableDetailPage;

        /**
         * Field 6, default false, written only when true.
         */
        public boolean enableUserControl;

        /**
         * Field 7, default false, written only when true.
         */
        public boolean detailPageMuted;

        /**
         * Field 9, default -1.
         */
        public int minVideoDurationSec;

        /**
         * Field 10, default -1.
         */
        public int maxVideoDurationSec;

        public GDTVideoOption() {
            clear();
        }

        /**
         * Sets every field to the default that writeTo compares against, so the elision tests stay
         * paired with these values.
         */
        public GDTVideoOption clear() {
            autoPlayMuted = false;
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

        /**
         * tmpOutput is the output buffer under another name.
         */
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
            // Written with field number 9, tag 72.
            if ( minVideoDurationSec != -1 ) {
                tmpOutput.writeInt32(9, minVideoDurationSec);
            }
            if ( maxVideoDurationSec != -1 ) {
                tmpOutput.writeInt32(10, maxVideoDurationSec);
            }
            super.writeTo(tmpOutput);
        }

        /**
         * Example: autoPlayMuted true and maxVideoDurationSec 30 give 2 + 2 = 4 bytes, while a
         * default object gives 0.
         */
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

        /**
         * The labelled block lets most cases leave everything at once with break _tag_switch,
         * while the int32 case breaks only the first switch and falls into the range check that
         * follows it.
         */
        @Override
        public GDTVideoOption mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Alias of this, reset on each pass and used for every field store.
            GDTVideoOption tempOption;
            int temp;
            while (true) {
                tempOption = this;
                temp = input.readTag();
                // Names the block that break _tag_switch exits; after it, the while loop reads the
                // next tag.
                _tag_switch:
                {
                    switch ( temp ) {
                    case 0:
                        return this;
                    case 8:
                        tempOption.autoPlayMuted = input.readBool();
                        break _tag_switch;
                    // After this read, temp holds the enum value rather than the tag, and the
                    // plain break leaves only the first switch.
                    case 16:
                        temp = input.readInt32();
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
                    case 72:
                        tempOption.minVideoDurationSec = input.readInt32();
                        break _tag_switch;
                    case 80:
                        tempOption.maxVideoDurationSec = input.readInt32();
                        break _tag_switch;
                    // Unknown tags are skipped, and a false result returns the object as filled so
                    // far.
                    default:
                        if ( !WireFormatNano.parseUnknownField(input, temp) ) {
                            return this;
                        }
                        break _tag_switch;
                    }
                    // Only reached for tag 16: accept known auto play policies
                    switch ( temp ) {
                    // Reached only from tag 16: 0, 1 and 2 are stored, and anything else is
                    // dropped via continue, keeping the prior policy, which is 1 for a fresh
                    // object.
                    case 0:
                    case 1:
                    case 2:
                        tempOption.autoPlayPolicy = temp;
                        break;
                    default:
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

    /**
     * Two flags, both defaulting to false and written only when true.
     */
    final class GDTRewardParams extends
            ParcelableMessageNano {
        private static volatile GDTRewardParams[] _emptyArray;

        public static GDTRewardParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GDTRewardParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional bool muted = 1;
        public boolean muted;

        // optional bool express = 2;
        public boolean express;

        public GDTRewardParams() {
            clear();
        }

        /**
         * Resets both flags to false.
         */
        public GDTRewardParams clear() {
            muted = false;
            express = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each flag only when true.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (muted != false) {
                output.writeBool(1, muted);
            }
            if (express != false) {
                output.writeBool(2, express);
            }
            super.writeTo(output);
        }

        /**
         * Example: muted true and express false give 2 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (muted != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, muted);
            }
            if (express != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, express);
            }
            return size;
        }

        /**
         * Tags 8 and 16 overwrite the two flags, and unknown tags are skipped.
         */
        @Override
        public GDTRewardParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        muted = input.readBool();
                        break;
                    }
                    // field number: 2, wire type: 0 (varint)
                    case 16: {
                        express = input.readBool();
                        break;
                    }
                }
            }
        }

        public static GDTRewardParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GDTRewardParams(), bytes);
        }

        public static GDTRewardParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new GDTRewardParams().mergeFrom(input);
        }

        public static final Creator<GDTRewardParams> CREATOR = new ParcelableMessageNanoCreator<>(
                GDTRewardParams.class);
    }

    /**
     * A content type code plus optional entry settings. contentType is written only when nonzero,
     * and readers keep only 0..3.
     */
    final class KSContentExpressParams extends
            ParcelableMessageNano {
        private static volatile KSContentExpressParams[] _emptyArray;

        public static KSContentExpressParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new KSContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 contentType = 1;
        public int contentType;

        // optional KSContentEntryParams entryParams = 2;
        public KSContentEntryParams entryParams;

        public KSContentExpressParams() {
            clear();
        }

        /**
         * Resets contentType to 0 and drops entryParams.
         */
        public KSContentExpressParams clear() {
            contentType = 0;
            entryParams = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes contentType only when nonzero and entryParams only when present.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (contentType != 0) {
                output.writeInt32(1, contentType);
            }
            if (entryParams != null) {
                output.writeMessage(2, entryParams);
            }
            super.writeTo(output);
        }

        /**
         * Example: contentType 2 and an entryParams at its defaults, whose body is the
         * always-written 2-byte id, give 2 + (1 + 1 + 2) = 6 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (contentType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, contentType);
            }
            if (entryParams != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, entryParams);
            }
            return size;
        }

        /**
         * Filters contentType and merges entry records into an existing entryParams.
         */
        @Override
        public KSContentExpressParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        // Values 0..3 are kept; others are consumed and dropped, leaving
                        // contentType unchanged.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                contentType = value;
                                break;
                            }
                        }
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        // A repeated tag 18 merges into the same KSContentEntryParams.
                        if (entryParams == null) {
                            entryParams = new KSContentEntryParams();
                        }
                        input.readMessage(entryParams);
                        break;
                    }
                }
            }
        }

        public static KSContentExpressParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KSContentExpressParams(), bytes);
        }

        public static KSContentExpressParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new KSContentExpressParams().mergeFrom(input);
        }

        public static final Creator<KSContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(
                KSContentExpressParams.class);
    }

    /**
     * An int64 id that is always written and a flag that defaults to true and is written only when
     * false.
     */
    final class KSContentEntryParams extends
            ParcelableMessageNano {
        private static volatile KSContentEntryParams[] _emptyArray;

        public static KSContentEntryParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new KSContentEntryParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int64 feedLandingPlacementId = 1;
        public long feedLandingPlacementId;

        // optional bool enableSlideAutoOpen = 2;
        public boolean enableSlideAutoOpen;

        public KSContentEntryParams() {
            clear();
        }

        /**
         * enableSlideAutoOpen defaults to true, so an absent field 2 reads back as true.
         */
        public KSContentEntryParams clear() {
            feedLandingPlacementId = 0L;
            enableSlideAutoOpen = true;
            cachedSize = -1;
            return this;
        }

        /**
         * feedLandingPlacementId goes out even when 0, costing two bytes.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeInt64(1, feedLandingPlacementId);
            if (enableSlideAutoOpen != true) {
                output.writeBool(2, enableSlideAutoOpen);
            }
            super.writeTo(output);
        }

        /**
         * Example: id 0 and the flag at true give 2 bytes, and setting the flag false brings it to
         * 4.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, feedLandingPlacementId);
            if (enableSlideAutoOpen != true) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(2, enableSlideAutoOpen);
            }
            return size;
        }

        /**
         * Tag 8 reads the id as int64, and tag 16 overwrites the flag.
         */
        @Override
        public KSContentEntryParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        feedLandingPlacementId = input.readInt64();
                        break;
                    }
                    // field number: 2, wire type: 0 (varint)
                    case 16: {
                        enableSlideAutoOpen = input.readBool();
                        break;
                    }
                }
            }
        }

        public static KSContentEntryParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new KSContentEntryParams(), bytes);
        }

        public static KSContentEntryParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new KSContentEntryParams().mergeFrom(input);
        }

        public static final Creator<KSContentEntryParams> CREATOR = new ParcelableMessageNanoCreator<>(
                KSContentEntryParams.class);
    }

    /**
     * A content type code plus a oneof of five widget parameter messages, tracked by paramsCase_
     * (field numbers 2..6, or 0 when unset) in the same way as AdsPlacement.
     */
    final class DPContentExpressParams extends
            ParcelableMessageNano {
        private static volatile DPContentExpressParams[] _emptyArray;

        public static DPContentExpressParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPContentExpressParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 contentType = 1;
        public int contentType;

        /**
         * Field number of the stored member, or 0. Accessors check it before casting params_.
         */
        private int paramsCase_ = 0;
        /**
         * Holds the member whose class matches paramsCase_, or null when the case is 0.
         */
        private Object params_;

        /**
         * Field and case number 2, tag 18.
         */
        public static final int NEWSPARAMS_FIELD_NUMBER = 2;

        /**
         * Field and case number 3, tag 26.
         */
        public static final int GRIDPARAMS_FIELD_NUMBER = 3;

        /**
         * Field and case number 4, tag 34.
         */
        public static final int SINGLEVIDEOPARAMS_FIELD_NUMBER = 4;

        /**
         * Field and case number 5, tag 42.
         */
        public static final int SLIDESHOWVIDEOPARAMS_FIELD_NUMBER = 5;

        /**
         * Field and case number 6, tag 50.
         */
        public static final int DRAWVIDEOPARAMS_FIELD_NUMBER = 6;

        public DPContentExpressParams() {
            clear();
        }

        /**
         * Returns 2..6 for a stored member and 0 otherwise.
         */
        public int getParamsCase() {
            return this.paramsCase_;
        }

        /**
         * Removes the member, keeps contentType, and leaves cachedSize as it was.
         */
        public DPContentExpressParams clearParams() {
            this.paramsCase_ = 0;
            this.params_ = null;
            return this;
        }

        // optional DPNewsWidgetParams newsParams = 2;
        public boolean hasNewsParams() {
            return paramsCase_ == 2;
        }

        /**
         * Returns null unless the news member is stored, never a default instance.
         */
        public DPNewsWidgetParams getNewsParams() {
            if (paramsCase_ == 2) {
                return (DPNewsWidgetParams) params_;
            }
            return null;
        }

        /**
         * Rejects null, then replaces any stored member with this one.
         */
        public DPContentExpressParams setNewsParams(DPNewsWidgetParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 2;
            params_ = value;
            return this;
        }

        // optional DPGridWidgetParams gridParams = 3;
        public boolean hasGridParams() {
            return paramsCase_ == 3;
        }

        public DPGridWidgetParams getGridParams() {
            if (paramsCase_ == 3) {
                return (DPGridWidgetParams) params_;
            }
            return null;
        }

        /**
         * Replaces any other member with the grid parameters under case 3.
         */
        public DPContentExpressParams setGridParams(DPGridWidgetParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 3;
            params_ = value;
            return this;
        }

        // optional DPSingleVideoParams singleVideoParams = 4;
        public boolean hasSingleVideoParams() {
            return paramsCase_ == 4;
        }

        public DPSingleVideoParams getSingleVideoParams() {
            if (paramsCase_ == 4) {
                return (DPSingleVideoParams) params_;
            }
            return null;
        }

        /**
         * Replaces any other member with single-video parameters under case 4.
         */
        public DPContentExpressParams setSingleVideoParams(
                DPSingleVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 4;
            params_ = value;
            return this;
        }

        // optional DPSlideShowVideoParams slideShowVideoParams = 5;
        public boolean hasSlideShowVideoParams() {
            return paramsCase_ == 5;
        }

        public DPSlideShowVideoParams getSlideShowVideoParams() {
            if (paramsCase_ == 5) {
                return (DPSlideShowVideoParams) params_;
            }
            return null;
        }

        /**
         * Replaces any other member with slideshow parameters under case 5.
         */
        public DPContentExpressParams setSlideShowVideoParams(
                DPSlideShowVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 5;
            params_ = value;
            return this;
        }

        // optional DPDrawVideoParams drawVideoParams = 6;
        public boolean hasDrawVideoParams() {
            return paramsCase_ == 6;
        }

        public DPDrawVideoParams getDrawVideoParams() {
            if (paramsCase_ == 6) {
                return (DPDrawVideoParams) params_;
            }
            return null;
        }

        /**
         * Replaces any other member with draw-video parameters under case 6.
         */
        public DPContentExpressParams setDrawVideoParams(
                DPDrawVideoParams value) {
            if (value == null) {
                throw new NullPointerException();
            }
            paramsCase_ = 6;
            params_ = value;
            return this;
        }

        /**
         * Resets contentType, the oneof and the cached size.
         */
        public DPContentExpressParams clear() {
            contentType = 0;
            clearParams();
            cachedSize = -1;
            return this;
        }

        /**
         * Casting to MessageNano is enough because writeMessage accepts any message; the case
         * number alone decides which field number is written.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (contentType != 0) {
                output.writeInt32(1, contentType);
            }
            if (paramsCase_ == 2) {
                output.writeMessage(2, (MessageNano) params_);
            }
            if (paramsCase_ == 3) {
                output.writeMessage(3, (MessageNano) params_);
            }
            if (paramsCase_ == 4) {
                output.writeMessage(4, (MessageNano) params_);
            }
            if (paramsCase_ == 5) {
                output.writeMessage(5, (MessageNano) params_);
            }
            if (paramsCase_ == 6) {
                output.writeMessage(6, (MessageNano) params_);
            }
            super.writeTo(output);
        }

        /**
         * Example: contentType 1 and a grid member holding three five-character ASCII ids, a
         * 21-byte body, give 2 + (1 + 1 + 21) = 25 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (contentType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, contentType);
            }
            if (paramsCase_ == 2) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(2, (MessageNano) params_);
            }
            if (paramsCase_ == 3) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(3, (MessageNano) params_);
            }
            if (paramsCase_ == 4) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(4, (MessageNano) params_);
            }
            if (paramsCase_ == 5) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(5, (MessageNano) params_);
            }
            if (paramsCase_ == 6) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(6, (MessageNano) params_);
            }
            return size;
        }

        /**
         * Filters contentType and handles the oneof with create-on-change, merge-on-repeat.
         */
        @Override
        public DPContentExpressParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // field number: 1, wire type: 0 (varint)
                    case 8: {
                        // Values 0..5 are kept; others are dropped, leaving contentType unchanged.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5: {
                                contentType = value;
                                break;
                            }
                        }
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        // A different member's tag causes params_ to be replaced with a new
                        // DPNewsWidgetParams, while a repeated news record merges into the
                        // existing one.
                        if (paramsCase_ != 2) {
                            params_ = new DPNewsWidgetParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 2;
                        break;
                    }
                    // field number: 3, wire type: 2 (length delimited)
                    case 26: {
                        if (paramsCase_ != 3) {
                            params_ = new DPGridWidgetParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 3;
                        break;
                    }
                    // field number: 4, wire type: 2 (length delimited)
                    case 34: {
                        if (paramsCase_ != 4) {
                            params_ = new DPSingleVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 4;
                        break;
                    }
                    // field number: 5, wire type: 2 (length delimited)
                    case 42: {
                        if (paramsCase_ != 5) {
                            params_ = new DPSlideShowVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 5;
                        break;
                    }
                    // field number: 6, wire type: 2 (length delimited)
                    case 50: {
                        if (paramsCase_ != 6) {
                            params_ = new DPDrawVideoParams();
                        }
                        input.readMessage((MessageNano) params_);
                        paramsCase_ = 6;
                        break;
                    }
                }
            }
        }

        public static DPContentExpressParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPContentExpressParams(), bytes);
        }

        public static DPContentExpressParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DPContentExpressParams().mergeFrom(input);
        }

        public static final Creator<DPContentExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(
                DPContentExpressParams.class);
    }

    /**
     * Two id strings that are always written and two flags written only when they differ from
     * their defaults, false and true.
     */
    final class DPDrawVideoParams extends
            ParcelableMessageNano {
        private static volatile DPDrawVideoParams[] _emptyArray;

        public static DPDrawVideoParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DPDrawVideoParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional string adCodeId = 1;
        public String adCodeId;

        // optional string nativeAdCodeId = 2;
        public String nativeAdCodeId;

        // optional bool hideClose = 3;
        public boolean hideClose;

        // optional bool useLightProgressBarStyle = 4;
        public boolean useLightProgressBarStyle;

        public DPDrawVideoParams() {
            clear();
        }

        /**
         * useLightProgressBarStyle defaults to true, the reverse of hideClose.
         */
        public DPDrawVideoParams clear() {
            adCodeId = "";
            nativeAdCodeId = "";
            hideClose = false;
            useLightProgressBarStyle = true;
            cachedSize = -1;
            return this;
        }

        /**
         * Both strings go out on every call, and each flag only in its non-default state.
         */
        @Override
        public void writeTo(
                CodedOutputByteBufferNano output)
                throws java.io.IOException {
            output.writeString(1, adCodeId);
            output.writeString(2, nativeAdCodeId);
            if (hideClose != false) {
                output.writeBool(3, hideClose);
            }
            if (useLightProgressBarStyle != true) {
                output.writeBool(4, useLightProgressBarStyle);
            }
            super.writeTo(output);
        }

        /**
         * Example: ids of 8 and 10 ASCII characters with default flags give (1 + 1 + 8) + (1 + 1 +
         * 10) = 22 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, adCodeId);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, nativeAdCodeId);
            if (hideClose != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(3, hideClose);
            }
            if (useLightProgressBarStyle != true) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(4, useLightProgressBarStyle);
            }
            return size;
        }

        /**
         * Tags 10 and 18 overwrite the strings, and tags 24 and 32 overwrite the flags.
         */
        @Override
        public DPDrawVideoParams mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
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
                    // field number: 1, wire type: 2 (length delimited)
                    case 10: {
                        adCodeId = input.readString();
                        break;
                    }
                    // field number: 2, wire type: 2 (length delimited)
                    case 18: {
                        nativeAdCodeId = input.readString();
                        break;
                    }
                    // field number: 3, wire type: 0 (varint)
                    case 24: {
                        hideClose = input.readBool();
                        break;
                    }
                    // field number: 4, wire type: 0 (varint)
                    case 32: {
                        useLightProgressBarStyle = input.readBool();
                        break;
                    }
                }
            }
        }

        public static DPDrawVideoParams parseFrom(byte[] bytes)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPDrawVideoParams(), bytes);
        }

        public static DPDrawVideoParams parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new DPDrawVideoParams().mergeFrom(input);
        }

        public static final Creator<DPDrawVideoParams> CREATOR = new ParcelableMessageNanoCreator<>(
                DPDrawVideoParams.class);
    }

    /**
     * Three id strings that are always written and two flags written only when true.
     */
    final class DPSlideShowVideoParams extends ParcelableMessageNano {

        private static volatile DPSlideShowVideoParams[] _emptyArray;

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
         * Parcel creator bound to DPSlideShowVideoParams.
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
         * Resets all three strings to a non-null default and both flags to false.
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

        /**
         * The strings are written unconditionally, so each costs at least a tag byte and a length
         * byte.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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

        /**
         * Example: three ids of 6 ASCII characters and smallMode true give 3 × (1 + 1 + 6) + 2 =
         * 26 bytes.
         */
        @Override
        protected int computeSerializedSize() {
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

        /**
         * Tags 10, 18 and 26 overwrite the strings, and tags 32 and 40 overwrite the flags.
         */
        @Override
        public DPSlideShowVideoParams mergeFrom(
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

        public static DPSlideShowVideoParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DPSlideShowVideoParams(), data);
        }

        public static DPSlideShowVideoParams parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new DPSlideShowVideoParams().mergeFrom(input);
        }
    }

    /**
     * One id string that is always written, and four flags. Three of them default to true and are
     * written only when false; the fourth defaults to false and is written only when true.
     */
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
         * Three flags start true, matching the defaults writeTo compares against.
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
            // The true-default flags invert the usual test, so only a false value travels.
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

        /**
         * Example: a five-character ASCII id with every flag at its default gives 1 + 1 + 5 = 7
         * bytes, and each flipped flag adds 2.
         */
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

        /**
         * Each tag overwrites its field, and unknown tags are skipped.
         */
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

    /**
     * Three id strings, all written unconditionally.
     */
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

        public DPGridWidgetParams() {
            clear();
        }

        /**
         * Resets all three strings to a non-null default.
         */
        public DPGridWidgetParams clear() {
            gridAdCodeId = "";
            drawAdCodeId = "";
            drawNativeAdCodeId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1, 2 and 3 in order on every call.
         */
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

        /**
         * Example: three ids of 6 ASCII characters give 3 × 8 = 24 bytes.
         */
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

        /**
         * Tags 10, 18 and 26 overwrite the three strings.
         */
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

    /**
     * Seven id strings written unconditionally, a flag written only when true, and a category
     * string written only when it differs from its cleared default of __all__.
     */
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

        /**
         * Resets the seven ids, the flag and the category.
         */
        public DPNewsWidgetParams clear() {
            newsListAdCodeId = "";
            newsFirstAdCodeId = "";
            newsSecondAdCodeId = "";
            videoFirstAdCodeId = "";
            videoSecondAdCodeId = "";
            relatedAdCodeId = "";
            newsDrawAdCodeId = "";
            singleChannelMode = false;
            // The one string here whose default is a specific word; writeTo compares against it
            // with equals, not by reference.
            singleChannelCategory = "__all__";
            cachedSize = -1;
            return this;
        }

        /**
         * The seven id strings are written in field order 1 to 7 on every call.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            // singleChannelCategory must not be null, since equals is called on it here and in
            // computeSerializedSize. When it matches the default, nothing is written, and a reader
            // restores the default from clear().
            if (!this.singleChannelCategory.equals("__all__")) {
                output.writeString(
                        9, this.singleChannelCategory);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. A non-default category of 5 ASCII characters adds 1 + 1 + 5 = 7 bytes.
         */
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

        /**
         * Each tag overwrites its string or the flag.
         */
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
                    // Tag 74 is field 9, length-delimited.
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
     * One orientation code, written only when nonzero and kept on read only when 0 or 1.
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

        /**
         * Resets orientation to 0.
         */
        public TTOrientationParams clear() {
            orientation = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 only for a nonzero orientation.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.orientation != 0) {
                output.writeInt32(1, this.orientation);
            }
            super.writeTo(output);
        }

        /**
         * Example: orientation 1 gives 2 bytes, and 0 gives none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.orientation != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.orientation);
            }
            return size;
        }

        /**
         * Filters the orientation value and skips unknown tags.
         */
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
                    case 8: {
                        // Values other than 0 and 1 reach continue and are dropped, leaving
                        // orientation unchanged. Valid values break out of the inner switch and,
                        // with no statement after it, out of the outer switch as well.
                        int value = input.readInt32();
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

    /**
     * One flag, defaulting to false and written only when true.
     */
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

        /**
         * Resets the flag to false.
         */
        public BaiduSplashParams clear() {
            downloadPrompt = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits field 1 only when the flag is set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.downloadPrompt != false) {
                output.writeBool(1, this.downloadPrompt);
            }
            super.writeTo(output);
        }

        /**
         * Example: true gives 2 bytes, and false gives none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.downloadPrompt != false) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.downloadPrompt);
            }
            return size;
        }

        /**
         * Tag 8 overwrites the flag.
         */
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

    /**
     * One flag, defaulting to false and written only when true.
     */
    final class GDTSplashParams extends
            ParcelableMessageNano {

        private static volatile GDTSplashParams[] _emptyArray;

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

        /**
         * Resets the flag to false.
         */
        public GDTSplashParams clear() {
            supportZoomOut = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits field 1 only when the flag is set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (supportZoomOut != false) {
                output.writeBool(1, supportZoomOut);
            }
            super.writeTo(output);
        }

        /**
         * Example: true gives 2 bytes, and false gives none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (supportZoomOut != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, supportZoomOut);
            }
            return size;
        }

        /**
         * Tag 8 overwrites the flag, and unknown tags are skipped.
         */
        @Override
        public GDTSplashParams mergeFrom(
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
                        supportZoomOut = input.readBool();
                        break;
                    }
                }
            }
        }

        public static GDTSplashParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GDTSplashParams(), data);
        }

        public static GDTSplashParams parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new GDTSplashParams().mergeFrom(input);
        }


        public static final Parcelable.Creator<GDTSplashParams> CREATOR = new ParcelableMessageNanoCreator<GDTSplashParams>(
                GDTSplashParams.class);
    }

    /**
     * A ratio stored as two ints, both defaulting to 1 and written only when they differ from 1.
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

        /**
         * Restores both parts to 1, so a cleared ratio writes nothing.
         */
        public TTAspectRatio clear() {
            num = 1;
            den = 1;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits each part only when it is not 1.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (num != 1) {
                output.writeInt32(1, num);
            }
            if (den != 1) {
                output.writeInt32(2, den);
            }
            super.writeTo(output);
        }

        /**
         * Example: num 16 and den 9 give 2 + 2 = 4 bytes, while the default 1:1 gives 0.
         */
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

        /**
         * Tags 8 and 16 overwrite num and den without range checks.
         */
        @Override
        public TTAspectRatio mergeFrom(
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

    /**
     * One flag, defaulting to false and written only when true; several placement settings
     * messages above hold it as a nested field.
     */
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

        /**
         * Resets the flag to false.
         */
        public TTExpressParams clear() {
            express = false;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits field 1 only when express is true.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (express != false) {
                output.writeBool(1, express);
            }
            super.writeTo(output);
        }

        /**
         * Example: true gives 2 bytes, and false gives none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (express != false) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, express);
            }
            return size;
        }

        /**
         * Tag 8 overwrites the flag.
         */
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
     * Settings for one provider: a provider code, an app id, a list of cache entries, and a oneof
     * of seven provider-specific messages under fields 4 to 10. Two members, tt and ttm, share the
     * TTProviderParams type, so only the case number distinguishes them.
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
         * Provider code, field 1, always written; readers keep only 0..7.
         */
        public int provider;
        /**
         * Field and case number 4 for the tt member, tag 34.
         */
        public static final int
                TT_FIELD_NUMBER = 4;
        public static final int
                GDT_FIELD_NUMBER = 5;
        public static final int
                BAIDU_FIELD_NUMBER = 6;
        /**
         * Field and case number 7 for the ttm member. It holds the same TTProviderParams type as
         * field 4, so only the case number tells the two apart.
         */
        public static final int
                TTM_FIELD_NUMBER = 7;
        public static final int
                DP_FIELD_NUMBER = 8;
        public static final int
                KS_FIELD_NUMBER = 9;
        /**
         * Field and case number 10, tag 82, the highest member.
         */
        public static final int
                SIGMOB_FIELD_NUMBER = 10;

        /**
         * Returns 4..10 for a stored member and 0 otherwise.
         */
        public int getParamsCase() {
            return paramsCase_;
        }

        /**
         * Removes the member without touching provider, appId or cache.
         */
        public AdsProviderParams clearParams() {
            paramsCase_ = 0;
            params_ = null;
            return this;
        }

        /**
         * Declared after the methods that use it, which Java allows for fields. It holds 4..10 for
         * a stored member and 0 otherwise.
         */
        private int paramsCase_ = 0;
        private Object params_;

        // optional .TTProviderParams tt = 4;
        public boolean hasTt() {
            return paramsCase_ == 4;
        }

        public TTProviderParams getTt() {
            if (paramsCase_ == 4) {
                return (TTProviderParams) params_;
            }
            return null;
        }

        /**
         * Rejects null and stores the value as case 4, replacing any other member.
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

        /**
         * Stores the same class as setTt but under case 7, so hasTt and getTt then report no
         * member.
         */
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

        /**
         * Resets provider, appId, the cache list and the oneof.
         */
        public AdsProviderParams clear() {
            provider = 0;
            appId = "";
            cache = AdsCacheParams.emptyArray();
            clearParams();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // provider and appId are written unconditionally.
            output.writeInt32(1, provider);
            output.writeString(2, appId);
            // Each non-null cache entry becomes its own record under tag 26, field 3.
            if (cache != null && cache.length > 0) {
                for (int i = 0; i < cache.length; i++) {
                    AdsCacheParams element = cache[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // At most one branch of this chain fires, because paramsCase_ holds a single value.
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
         * Example: provider 1, a six-character ASCII appId, no cache entries and a ks member with
         * showNotification false, a 2-byte body, give 2 + 8 + (1 + 1 + 2) = 14 bytes.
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

        /**
         * Filters provider, overwrites appId, appends cache entries and handles the oneof with
         * create-on-change, merge-on-repeat.
         */
        @Override
        public AdsProviderParams mergeFrom(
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
                    // Values 0..7 are kept; others are consumed and dropped, leaving provider
                    // unchanged.
                    case 8: {
                        int value = input.readInt32();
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
                    // Appends a counted run of tag-26 cache records after any existing ones,
                    // reading the tag between records but not after the last.
                    case 26: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 26);
                        int i = cache == null ? 0 : cache.length;
                        AdsCacheParams[] newArray = new AdsCacheParams[i
                                + arrayLength];
                        if (i != 0) {
                            System.arraycopy(cache, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AdsCacheParams();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new AdsCacheParams();
                        input.readMessage(newArray[i]);
                        cache = newArray;
                        break;
                    }
                    // Tag 34 merges into an existing tt member or replaces any other member with a
                    // new TTProviderParams.
                    case 34: {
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
                    // Tag 58 is field 7. If a tt member (case 4) is stored, it is discarded and a
                    // new TTProviderParams is created even though the class is the same.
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
     * A cache type code and a time-to-live in seconds, both written unconditionally.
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
         * Field 1; readers keep 0..9.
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

        /**
         * Writes both ints on every call, even at 0.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, type);
            output.writeInt32(2, ttlSecond);
            super.writeTo(output);
        }

        /**
         * Example: type 3 and ttlSecond 600 give 2 + 3 = 5 bytes; 600 needs two varint bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, type);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, ttlSecond);
            return size;
        }

        /**
         * Filters type and overwrites ttlSecond.
         */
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
                    // Values 0..9 are kept; others are dropped, leaving type unchanged.
                    case 8: {
                        int value = input.readInt32();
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

    /**
     * One appKey string, written only when it differs from its cleared default.
     */
    final class SigmobProviderParams extends ParcelableMessageNano {
        private static volatile SigmobProviderParams[] _emptyArray;

        public static SigmobProviderParams[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SigmobProviderParams[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Must not be null, since writeTo and computeSerializedSize call equals on it.
         */
        public String appKey;

        public SigmobProviderParams() {
            clear();
        }

        public SigmobProviderParams clear() {
            appKey = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 only when appKey differs from the default clear() sets.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!this.appKey.equals("")) {
                output.writeString(1, this.appKey);
            }
            super.writeTo(output);
        }

        /**
         * Example: a twelve-character ASCII appKey gives 1 + 1 + 12 = 14 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.appKey.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.appKey);
            }
            return size;
        }

        /**
         * Tag 10 overwrites appKey, and unknown tags are skipped.
         */
        @Override
        public SigmobProviderParams mergeFrom(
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
                        this.appKey = input.readString();
                        break;
                    }
                }
            }
        }

        public static SigmobProviderParams parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SigmobProviderParams(), data);
        }

        public static SigmobProviderParams parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SigmobProviderParams().mergeFrom(input);
        }

        public static final Parcelable.Creator<SigmobProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(
                SigmobProviderParams.class);
    }

    /**
     * One flag, defaulting to true and written only when false.
     */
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
         * Field 1, default true, written only when false.
         */
        public boolean showNotification;

        public KSProviderParams() {
            clear();
        }

        /**
         * Restores the true default.
         */
        public KSProviderParams clear() {
            showNotification = true;
            cachedSize = -1;
            return this;
        }

        /**
         * Emits the flag only in its false state.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.showNotification != true) {
                output.writeBool(1, this.showNotification);
            }
            super.writeTo(output);
        }

        /**
         * Example: false gives 2 bytes, and the default true gives none.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.showNotification != true) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.showNotification);
            }
            return size;
        }

        /**
         * Tag 8 overwrites the flag.
         */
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

    /**
     * Declares no fields. writeTo and computeSerializedSize are not overridden, and mergeFrom only
     * skips tags. As an AdsProviderParams member, what it conveys is its presence under case
     * number 6.
     */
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
         * Only the cached size needs resetting, because there are no fields.
         */
        public BaiduProviderParams clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every tag except 0 goes to the unknown-field skip, so any content in the bytes is
         * discarded.
         */
        @Override
        public BaiduProviderParams mergeFrom(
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

    /**
     * Declares no fields and, like BaiduProviderParams, only marks the case-5 member of
     * AdsProviderParams as present.
     */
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

        /**
         * Only the cached size is reset.
         */
        public GDTProviderParams clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Skips every field until tag 0 or an unskippable tag.
         */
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

    /**
     * Provider settings with mostly true defaults, a theme code and a repeated list of network
     * codes. The list is written one tag per element but can be read both that way and in packed
     * form, and values outside 1..5 are filtered out while reading.
     */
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

        /**
         * Field 1, default true, written only when false.
         */
        public boolean textureView;
        /**
         * Field 2, default 1; readers keep -1, 0 and 1.
         */
        public int theme;
        public boolean allowShowNotify;
        /**
         * Field 4. Each element must be 1..5 to be kept on read, while writeTo emits whatever the
         * array holds.
         */
        public int[] directDownloadNetworkTypes;
        public boolean multiProcess;
        public boolean showOnLockScreen;

        public TTProviderParams() {
            clear();
        }

        /**
         * Restores the true defaults, theme 1 and an empty list.
         */
        public TTProviderParams clear() {
            textureView = true;
            theme = 1;
            allowShowNotify = true;
            // Shares the library's zero-length int array, so a cleared object allocates nothing
            // for the list.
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
            // A theme of -1 is written as an int32 varint, which sign-extends to ten value bytes
            // plus the tag.
            if (this.theme != 1) {
                output.writeInt32(2, this.theme);
            }
            if (this.allowShowNotify != true) {
                output.writeBool(3, this.allowShowNotify);
            }
            // Each element is written as its own tag-32 varint record (field 4, wire type 0), not
            // packed.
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

        /**
         * Mirrors writeTo for every field, including the per-element tag bytes of the list.
         */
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
                // Field 4 with wire type 0 has tag 32, which fits in one byte, so each element
                // adds exactly one tag byte. Example: [1, 4] gives dataSize 2 plus 2 tag bytes, 4
                // bytes in all.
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
                    // -1, 0 and 1 are kept; anything else is consumed and dropped.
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
                    // Unpacked form: counts the run of consecutive tag-32 records, reads each
                    // value, and keeps only 1..5 in input order.
                    case 32: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 32);
                        // Sized for the whole run; valuesIndex tracks how many slots were actually
                        // filled.
                        int[] values = new int[arrayLength];
                        int valuesIndex = 0;
                        for (int i = 0; i < arrayLength; i++) {
                            // The first record's tag was consumed by the outer readTag, so only
                            // later records need their tag read here.
                            if (i != 0) {
                                input.readTag();
                            }
                            int value = input.readInt32();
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
                        // If no value in the run was valid, the existing list is left as it was.
                        if (valuesIndex != 0) {
                            int i = this.directDownloadNetworkTypes == null ? 0
                                    : this.directDownloadNetworkTypes.length;
                            // Fast path: with no earlier elements and every value valid, the
                            // values array becomes the list directly.
                            if (i == 0 && valuesIndex == arrayLength) {
                                this.directDownloadNetworkTypes = values;
                                break;
                            }
                            // Otherwise a new array of the old length plus the valid count is
                            // built. Example: no earlier elements and a run of 1, 9, 4 give values
                            // [1, 4, 0] with valuesIndex 2, and the list becomes [1, 4].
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
                    // Packed form: tag 34 is field 4 with wire type 2, a single length prefix
                    // followed by back-to-back varints.
                    case 34: {
                        int length = input.readRawVarint32();
                        // pushLimit confines reading to the packed bytes so getBytesUntilLimit
                        // reaches 0 at the block's end. The returned old limit is restored at the
                        // bottom.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        // Remembered so the second pass can reread the block after counting.
                        int startPos = input.getPosition();
                        // The first pass only counts valid values, so the new array can be sized
                        // exactly.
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
                        if (arrayLength != 0) {
                            // Rewinds to the block start. This happens only when at least one
                            // value is valid; otherwise the first pass has already consumed the
                            // block.
                            input.rewindToPosition(startPos);
                            int i = this.directDownloadNetworkTypes == null ? 0
                                    : this.directDownloadNetworkTypes.length;
                            int[] newValues = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.directDownloadNetworkTypes, 0,
                                        newValues, 0, i);
                            }
                            // The second pass appends valid values after existing ones. Example:
                            // existing [4] and a packed 2, 7, 5 give [4, 2, 5].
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
                        // Restores the outer limit in both branches, once the block has been fully
                        // consumed.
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
     * Five strings, all written unconditionally under fields 1 to 5.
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

        /**
         * Resets all five strings to a non-null default.
         */
        public DPProviderParams clear() {
            appLogAppId = "";
            appLogAppChannel = "";
            dpPartner = "";
            dpSecureKey = "";
            dpAppId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Writes the five strings in field order on every call.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, this.appLogAppId);
            output.writeString(2, this.appLogAppChannel);
            output.writeString(3, this.dpPartner);
            output.writeString(4, this.dpSecureKey);
            output.writeString(5, this.dpAppId);
            super.writeTo(output);
        }

        /**
         * Example: five values of 4 ASCII characters each give 5 × (1 + 1 + 4) = 30 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appLogAppId);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.appLogAppChannel);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.dpPartner);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.dpSecureKey);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.dpAppId);
            return size;
        }

        /**
         * Tags 10, 18, 26, 34 and 42 overwrite the five strings, and unknown tags are skipped.
         */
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
