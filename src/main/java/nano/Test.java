/*
 * Defines two protobuf nano messages for binding a WeChat account: a request carrying an
 * authorisation code and a response carrying token, nickname and headImgUrl. Both can be
 * serialised, parsed from bytes or a coded stream, and passed between Android components as
 * Parcelables through CREATOR. Each constructor calls clear, which sets every string to empty and
 * resets cachedSize, and parseFrom merges the input's fields into a fresh instance.
 */
package nano;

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

public interface Test {

  /**
   * Protobuf type {@code BindWechatRequest}
   */
  public static final class BindWechatRequest extends
      ParcelableMessageNano{

      /**
       * volatile plus the double check under the shared nano lock means only one empty array is
       * ever built and every thread sees it once it exists.
       */
      private static volatile BindWechatRequest[] _emptyArray;

      public static BindWechatRequest[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new BindWechatRequest[0];
                  }
              }
          }
          return _emptyArray;
      }

    /**
     * Parcelable needs this creator; the nano creator rebuilds a BindWechatRequest when the object
     * is read back from a Parcel.
     */
    public static final Parcelable.Creator<BindWechatRequest> CREATOR =
            new ParcelableMessageNanoCreator<>(BindWechatRequest.class);
    /**
     * <code>string code = 1;</code>
     */
    public String code;

    public BindWechatRequest() {
      clear();
    }

    /**
     * Clears the message fields.
     * @return this
     */
    public BindWechatRequest clear() {
      code = "";
      // -1 marks the size as not yet computed, so the next size query recalculates it after the
      // fields change.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // An empty code is the proto3 default and is left off the wire; a reader then keeps its own
      // default empty string.
      if(!this.code.equals("")){
        output.writeString(1, this.code);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // This check must mirror the one in writeTo, or the reported size would differ from the
      // bytes actually written.
      if(!this.code.equals("")){
        size += CodedOutputByteBufferNano.computeStringSize(1, this.code);
      }
      return size;
    }

    @Override
    public BindWechatRequest mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag is the field number shifted left three bits plus the wire type; field 1 as a
        // length-delimited string gives 1<<3 | 2 = 10.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input was reached.
          case 0:
            return this;
          case 10: {
            // If field 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            this.code = input.readString();
            break;
          }
          default: {
            // Unknown fields are skipped; parseUnknownField returns false for an end-group tag,
            // which also ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static BindWechatRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BindWechatRequest(), data);
    }

    public static BindWechatRequest parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      return new BindWechatRequest().mergeFrom(input);
    }

  }

  /**
   * Protobuf type {@code BindWechatResponse}
   */
  public static final class BindWechatResponse extends
          ParcelableMessageNano {

      private static volatile BindWechatResponse[] _emptyArray;

      public static BindWechatResponse[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
              synchronized (
                      InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new BindWechatResponse[0];
                  }
              }
          }
          return _emptyArray;
      }


    public static final Creator<BindWechatResponse> CREATOR =
            new ParcelableMessageNanoCreator<>(BindWechatResponse.class);

    /**
     * <code>string token = 1;</code>
     */
    public String token;
    /**
     * <code>string nickname = 2;</code>
     */
    public String nickname;
    /**
     * <code>string headImgUrl = 3;</code>
     */
    public String headImgUrl;

    public BindWechatResponse() {
      clear();
    }

    /**
     * Clears the message fields.
     * @return this
     */
    public BindWechatResponse clear() {
      token = "";
      nickname = "";
      headImgUrl = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
      // Unlike the request, every field is written even when empty, so an all-empty response still
      // encodes three fields of two bytes each: one tag byte and one zero-length byte.
      output.writeString(1, this.token);
      output.writeString(2, this.nickname);
      output.writeString(3, this.headImgUrl);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // These sizes must match writeTo field by field; an empty token, for example, adds 2 bytes.
      size += CodedOutputByteBufferNano.computeStringSize(1, this.token);
      size += CodedOutputByteBufferNano.computeStringSize(2, this.nickname);
      size += CodedOutputByteBufferNano.computeStringSize(3, this.headImgUrl);
      return size;
    }

    @Override
    public BindWechatResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.token = input.readString();
            break;
          }
          // 18 = 2<<3 | 2 and 26 = 3<<3 | 2, the length-delimited tags of fields 2 and 3.
          case 18: {
            this.nickname = input.readString();
            break;
          }
          case 26: {
            this.headImgUrl = input.readString();
            break;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    public static BindWechatResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BindWechatResponse(), data);
    }

    public static BindWechatResponse parseFrom(CodedInputByteBufferNano input)
            throws IOException {
      // Reads until the end of the input or an end-group tag; fields the input does not contain
      // keep their cleared empty values.
      return new BindWechatResponse().mergeFrom(input);
    }

  }
}
