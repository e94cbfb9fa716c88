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

@SuppressWarnings("all")
public interface UniAdsProto {
  /**
   * Constants from different groups reuse the same numbers, for example ALWAYS, GDT and
   * REWARD_VIDEO are all 1. Their meaning depends on the field that holds them.
   */
  int ALL_NETWORKS = 2;
  int ALWAYS = 1;
  int BAIDU = 2;
  int BAIDU_CONFIRM_ALWAYS = 2;
  int BAIDU_CONFIRM_CUSTOM = 4;
  int BAIDU_CONFIRM_MOBILE_ONLY = 1;
  int BAIDU_CONFIRM_NEVER = 3;
  int BAIDU_FONT_EXTRA_LARGE = 4;
  int BAIDU_FONT_LARGE = 3;
  int BAIDU_FONT_REGULAR = 2;
  int BAIDU_FONT_SMALL = 1;
  int BAIDU_FONT_XX_LARGE = 5;
  int BANNER_EXPRESS = 7;
  int CONTENT_EXPRESS = 9;
  int DEFAULT = 0;
  int DP = 4;
  int DP_DRAW_VIDEO = 5;
  int DP_GRID = 2;
  int DP_NEWS = 1;
  int DP_SINGLE_VIDEO = 3;
  int DP_SLIDE_SHOW_VIDEO = 4;
  int DP_UNKNOWN = 0;
  int DRAW_EXPRESS = 4;
  int EXTERNAL_BROWSER = 2;
  int EXT_INTERSTITIAL_EXPRESS = 6;
  int FULLSCREEN_VIDEO = 2;
  int GDT = 1;
  int INTERSTITIAL_EXPRESS = 5;
  int IN_APP_WEBVIEW = 1;
  int KS = 5;
  int KS_CONTENT = 7;
  int KS_CONTENT_ENTRY = 2;
  int KS_DRAW_VIDEO = 3;
  int KS_FEED = 1;
  int KS_UNKNOWN = 0;
  int LANDSCAPE = 1;
  int MOBRAIN = 3;
  int NATIVE = 8;
  int NATIVE_EXPERSS = 3;
  int NEVER = 2;
  int PORTRAIT = 0;
  int REWARD_VIDEO = 1;
  int SIGMOB = 6;
  int SPLASH = 0;
  int TT = 0;
  int TT_NETWORK_STATE_2G = 2;
  int TT_NETWORK_STATE_3G = 3;
  int TT_NETWORK_STATE_4G = 5;
  int TT_NETWORK_STATE_MOBILE = 1;
  int TT_NETWORK_STATE_WIFI = 4;
  int TT_TITLE_BAR_THEME_DARK = 1;
  int TT_TITLE_BAR_THEME_LIGHT = 0;
  int TT_TITLE_BAR_THEME_NO_TITLE_BAR = -1;
  int WIFI = 0;
  int WIFI_ONLY = 0;

  final class AdsConfiguration extends ParcelableMessageNano {
    /**
     * volatile together with the second null check under the lock lets all callers share a single
     * zero-length array.
     */
    private static volatile AdsConfiguration[] _emptyArray;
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
     * Android's Parcelable contract requires a static CREATOR. The message crosses a Parcel as its
     * serialized protobuf bytes.
     */
    public static final Parcelable.Creator<AdsConfiguration> CREATOR = new ParcelableMessageNanoCreator<AdsConfiguration>(AdsConfiguration.class);

    public AdsConfiguration() {
      super();
      // clear gives every field a non-null default, so writeTo never sees a null string.
      clear();
    }

    public AdsConfiguration clear() {
      version = 0L;
      apiVersion = 0;
      targetPackage = "";
      providers = AdsProviderParams.emptyArray();
      pages = AdsPage.emptyArray();
      // -1 marks the cached size as unknown, so the next size request recomputes it after the
      // fields are reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeInt64(1, this.version);
      output.writeInt32(2, this.apiVersion);
      output.writeString(3, this.targetPackage);
      // Null slots are skipped here and in computeSerializedSize alike, so the written bytes match
      // the size computed.
      if (this.providers != null && this.providers.length > 0) {
        for (int i = 0; i < this.providers.length; i++) {
          AdsProviderParams element = this.providers[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.pages != null && this.pages.length > 0) {
        for (int i = 0; i < this.pages.length; i++) {
          AdsPage element = this.pages[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
      // A negative int32 is sign-extended, so it takes ten bytes on the wire.
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.apiVersion);
      size += CodedOutputByteBufferNano.computeStringSize(3, this.targetPackage);
      if (this.providers != null && this.providers.length > 0) {
        for (int i = 0; i < this.providers.length; i++) {
          AdsProviderParams element = this.providers[i];
          if (element != null) {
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

    @Override
    public AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Fields are applied in the order they appear, and a repeated scalar field keeps its last
      // value. Parsing stops at tag 0, which means end of input.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped. Parsing stops early only when skipping reports false, so
            // the message ends there.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint and
          // 26 is field 3 as length-delimited.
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
          case 34: {
            // Tag 34 is field 4, length-delimited. The helper counts how many field-4 entries
            // follow back to back, so the whole run becomes one array, appended after any elements
            // already held. For example, 2 held plus 3 incoming gives length 5, with new entries
            // at indexes 2, 3 and 4.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.providers == null ? 0 : this.providers.length;
            AdsProviderParams[] newArray = new AdsProviderParams[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.providers, 0, newArray, 0, i);
            }
            // Between elements, readTag consumes the tag of the next entry of the same run. The
            // last element skips it so the outer loop reads the following field's tag itself.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new AdsProviderParams();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new AdsProviderParams();
            input.readMessage(newArray[i]);
            this.providers = newArray;
            break;
          }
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

    public static AdsConfiguration parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed input surfaces as InvalidProtocolBufferNanoException rather than a plain
      // IOException.
      return MessageNano.mergeFrom(new AdsConfiguration(), data);
    }

    public static AdsConfiguration parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AdsConfiguration().mergeFrom(input);
    }
  }

  final class AdsPage extends ParcelableMessageNano {
    private static volatile AdsPage[] _emptyArray;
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

    public static final Parcelable.Creator<AdsPage> CREATOR = new ParcelableMessageNanoCreator<AdsPage>(AdsPage.class);

    public AdsPage() {
      super();
      clear();
    }

    public AdsPage clear() {
      name = "";
      minWaitMS = 0;
      type = 0;
      placements = AdsPlacement.emptyArray();
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      output.writeString(1, this.name);
      // Only minWaitMS is omitted when zero. computeSerializedSize makes the same check, and the
      // two must agree or the written length will not match the computed size.
      if (this.minWaitMS != 0) {
        output.writeInt32(2, this.minWaitMS);
      }
      output.writeInt32(3, this.type);
      if (this.placements != null && this.placements.length > 0) {
        for (int i = 0; i < this.placements.length; i++) {
          AdsPlacement element = this.placements[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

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
          case 24: {
            int value = input.readInt32();
            // A value outside 0..9 is silently dropped, so type keeps its previous value, which is
            // 0 after clear.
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

    public static AdsPage parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdsPage(), data);
    }

    public static AdsPage parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new AdsPage().mergeFrom(input);
    }
  }

}
