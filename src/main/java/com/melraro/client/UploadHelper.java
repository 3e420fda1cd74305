/*
 * Uploads the bytes behind a content Uri over a TSChannel and a DTC frame connection, resuming
 * from the offset the server reports. start() must run first: it resets the state, opens the
 * stream and makes an empty token bundle. After that, either blockUploadFile does the whole upload
 * in one call, or nextStep is called repeatedly as a state machine on mStatus. In that machine,
 * state 0 requests the token pair, 1 requests the upload and skips bytes already sent, 2 connects
 * the DTC, 3 sends one framed chunk per call and an empty frame at end of stream, and 4 runs the
 * connection. stop() releases the connection and the stream.
 */
package com.melraro.client;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.melraro.channel.DTC;
import com.melraro.channel.TSChannel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class UploadHelper {

	public static String TAG = UploadHelper.class.getSimpleName();
	/**
	 * Holds the upload state shared by start, nextStep, blockUploadFile and stop. The stream,
	 * context, channel, DTC, buffer and frame info are not parceled, and mReserveDays returns to
	 * its default of 30 after unparceling.
	 */
	public static class UploadContext implements Parcelable {
		public Uri mUri;
		public InputStream mInputStream;
		/**
		 * Byte offset into the stream: it is set from the server's Length reply, then grows by
		 * each payload that nextStep sends.
		 */
		public long mUploaded;
		public String mID;
		public String mName;
		/**
		 * 见文档定义
		 */
		public int mReserveDays = 30;

		/**
		 * 时间，单位秒
		 */
		public long mTimeSecond;

		/**
		 * Set by nextStep state 2 once created; stop closes and clears it.
		 */
		public DTC mDTC;

		/**
		 * 需要上传的文件大小
		 */
		public int mTotalLength;

		/**
		 * 是否达到文件末尾
		 */
		public boolean mEOF;

		private Context mContext;

		/**
		 * State of nextStep, from 0 to 4; it advances only when the current step returns 0, so a
		 * failed step is retried on the next call.
		 */
		private int mStatus;

		/**
		 * The keys IP, Port, Token1 and Token2 are read from it after requestTokenPair has run on
		 * it.
		 */
		private Bundle mTokenPair;

		private String[] mReasons;

		private TSChannel mChannel;


		/**
		 * Frame buffer reused from state 2 on: 12 header bytes, then up to 102388 payload bytes.
		 */
		public ByteBuffer mBuffer;
		public DTC.FrameInfo mFrameInfo;

		public UploadContext() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.mUri, flags);
			dest.writeString(this.mID);
			dest.writeString(this.mName);
			dest.writeLong(this.mUploaded);
			dest.writeLong(this.mTimeSecond);
			dest.writeByte(this.mEOF ? (byte) 1 : (byte) 0);
			dest.writeBundle(this.mTokenPair);
			dest.writeInt(this.mStatus);
			dest.writeStringArray(this.mReasons);
			dest.writeInt(this.mTotalLength);
		}

		protected UploadContext(Parcel in) {
			this.mUri = in.readParcelable(Uri.class.getClassLoader());
			this.mID = in.readString();
			mName =in.readString();
			this.mUploaded = in.readLong();
			mTimeSecond = in.readLong();
			this.mEOF = in.readByte() != 0;
			this.mTokenPair = in.readBundle();
			this.mStatus = in.readInt();
			this.mReasons = in.createStringArray();
			mTotalLength = in.readInt();
		}

		public static final Creator<UploadContext> CREATOR = new Creator<UploadContext>() {
			@Override
			public UploadContext createFromParcel(Parcel source) {
				return new UploadContext(source);
			}

			@Override
			public UploadContext[] newArray(int size) {
				return new UploadContext[size];
			}
		};
	}

	/**
	 * 出错时抛出异常，否则返回最后的状态码
	 * 
	 * @throws InterruptedException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static int blockUploadFile(Context context,
			final UploadContext upcontext, final TSChannel channel,
			final String... reasons) throws IOException, InterruptedException,
			ParserConfigurationException, SAXException {
	  // start() supplies the fresh token bundle and the open stream used below.
	  UploadHelper.start(context, upcontext, channel,reasons);
      Log.d(TAG, String.format("context.length:%d,ID:%s",upcontext.mUploaded,upcontext.mID));

      final Bundle pair = upcontext.mTokenPair;
      DTC dtc = new DTC();

      MCHelper.StreamInfo info = new MCHelper.StreamInfo();
      int ret;
      InputStream inputStream = null;

      if ((ret = MCHelper.requestTokenPair(channel, pair)) == 0) {
          info.mIP = pair.getString("IP");
          info.mPort = pair.getInt("Port");
          info.mToken = pair.getString("Token1");
          ret = requestUploadFile(channel, info, upcontext, reasons);
      }
      // Token2 is read even after a failed step; the ret check below then stops and returns that
      // code before connecting.
      info.mIP = pair.getString("IP");
      info.mPort = pair.getInt("Port");
      info.mToken = pair.getString("Token2");
      if (ret != 0 || (ret = dtc.create(info.mIP, info.mPort, info.mToken, "", "", "")) != 0) {
          stop(upcontext);
          return ret;
      }
      try {
          // Polls every 100 ms while the connection reports E_WOULDBLOCK; any other nonzero status
          // skips the send loop and leaves ret as the result.
          do {
              ret = dtc.getConnectStatus();

              if (ret == DTC.E_WOULDBLOCK) {
                  Thread.sleep(100);
              }
          }while (ret == DTC.E_WOULDBLOCK);

          ByteBuffer buf = ByteBuffer.allocate(100 * 1024);
          buf.order(ByteOrder.LITTLE_ENDIAN);
          DTC.FrameInfo frameInfo = new DTC.FrameInfo();
          frameInfo.mFrameType = DTC.FrameInfo.FRAME_TYPE_TRANSPARENT_DATA;

          inputStream = upcontext.mInputStream;
          // Resumes past the bytes the server already holds, as set by requestUploadFile.
          skipFully(inputStream, upcontext.mUploaded);

          while (ret == 0) {
              buf.clear();
              // Leaves room for the 12-byte header, which is written once the payload size is
              // known.
              buf.position(12);
              int n = inputStream.read(buf.array(), buf.position(), buf.remaining());
              if (n > 0) {

                  Log.d(TAG, String.format("read byte:%d",n));

                  // The limit covers header plus payload, so a 500-byte read gives a 512-byte
                  // frame.
                  buf.limit(n + 12);
                  buf.position(0);
                  // 设置帧头
                  // 4个字节的秒，4个字节的时间戳，1个字节的数据类型(0标识的I 帧，1标识的P 帧，2
                  // 标识的B 帧），1个字节的校验码， 两个字节的数据长度缓冲数据
                  buf.putInt((int) (System.currentTimeMillis() / 1000));
                  // Low 32 bits of the millisecond clock.
                  buf.putInt((int) System.currentTimeMillis());
                  buf.put((byte) 1);
                  buf.put((byte) 0);
                  buf.putShort((short) 0);
                  buf.position(0);
                  frameInfo.mFrameNO++;
              } else if (n == 0) {
                  // A zero-byte read sends nothing and reads again.
                  Thread.sleep(10);
                  continue;
              }
              // Retries every 10 ms on E_WOULDBLOCK; at end of stream (n < 0) an empty frame is
              // sent instead of data.
              do {
                  if (n > 0) {
                      ret = dtc.sendFrame(buf, frameInfo);
                  } else {
                      ret = dtc.sendEmptyFrame();
                  }

                  if (ret == DTC.E_WOULDBLOCK) {
                      Thread.sleep(10);
                  } else if (ret != 0) {
                      break;
                  }
              } while (ret == DTC.E_WOULDBLOCK);
              // A successful empty frame ends the loop with ret 0; a failed send ends it through
              // the while condition with that error.
              if (n < 0 && ret == 0) {
                  break;
              }
          }
      }   finally {
          // Runs on every exit after create succeeds, including exceptions.
          dtc.close();
          if (inputStream != null) {
              inputStream.close();
          }
      }
      return ret;
	}

	/**
	 * 返回0表示成功，可以继续，或者文件到末尾 否则表示失败，或者是文件到末尾 ,异常表示错误，失败，应该停止，可以重新上传
	 * 
	 * @param upcontext
	 * @return 返回负值和错误，表示失败，0返回表示可以继续执行
	 * @throws InterruptedException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static int nextStep(UploadContext upcontext)
			throws InterruptedException, ParserConfigurationException,
			SAXException, IOException {
		int ret = 0;
		switch (upcontext.mStatus) {
		case 0: {
			// 执行第一步, 1执行第2步
			Log.d(TAG,"1 step one,request token");

			ret = MCHelper.requestTokenPair(upcontext.mChannel,
					upcontext.mTokenPair);

			if (ret == 0) {
				upcontext.mStatus++;
			}
		}
			break;
		case 1: {
			// 执行第2步,2执行第3步
			MCHelper.StreamInfo info = new MCHelper.StreamInfo();

			info.mIP = upcontext.mTokenPair.getString("IP");
			info.mPort = upcontext.mTokenPair.getInt("Port");
			info.mToken = upcontext.mTokenPair.getString("Token1");
			Log.d(TAG,"2 step one,requestUploadFile");

			ret = requestUploadFile(upcontext.mChannel, info, upcontext,
					upcontext.mReasons);
			if (ret == 0) {
				upcontext.mStatus++;
				// The stream is advanced by the length the server reports, so state 3 reads only
				// bytes not yet uploaded.
				skipFully(upcontext.mInputStream, upcontext.mUploaded);

			}
		}
			break;
		case 2: {
			// 执行第2步，3执行第4步
			final Bundle pair = upcontext.mTokenPair;
			DTC dtc = new DTC();

			MCHelper.StreamInfo info = new MCHelper.StreamInfo();

			info.mIP = pair.getString("IP");
			info.mPort = pair.getInt("Port");
			info.mToken = pair.getString("Token2");

			// On create failure the DTC is not stored and mStatus stays at 2.
			if ((ret = dtc.create(info.mIP, info.mPort, info.mToken, "", "",
					"")) != 0) {
				return ret;
			}

			// Stored before connecting, so stop() can close it even if the connection fails.
			upcontext.mDTC = dtc;

			do {
				ret = dtc.getConnectStatus();

				if (ret == DTC.E_WOULDBLOCK) {
					Thread.sleep(100);
				}
			}while (ret == DTC.E_WOULDBLOCK);

			if (ret != 0) {
				return ret;
			}

			// 连接成功，进入第3步
			upcontext.mStatus++;

            // The header integers are written low byte first, as in blockUploadFile.
            ByteBuffer buf = ByteBuffer.allocate(100 * 1024);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            DTC.FrameInfo frameInfo = new DTC.FrameInfo();
            frameInfo.mFrameType = DTC.FrameInfo.FRAME_TYPE_TRANSPARENT_DATA;

            upcontext.mBuffer = buf;
            upcontext.mFrameInfo = frameInfo;
		}
			break;
		case 3: {
			// 执行第3步,4执行下一次,执行第4步，发送空帧，表示结束
			final ByteBuffer buf = upcontext.mBuffer;
            buf.clear();
            buf.position(12);
            InputStream inputStream = upcontext.mInputStream;
            DTC.FrameInfo frameInfo = upcontext.mFrameInfo;

            // Same framing as blockUploadFile: the payload goes at offset 12 and the header is
            // filled after the read.
            int n = inputStream.read(buf.array(), buf.position(), buf.remaining());
            if (n > 0) {

                Log.d(TAG, String.format("read byte:%d",n));

                buf.limit(n + 12);
                buf.position(0);
                // 设置帧头
                // 4个字节的秒，4个字节的时间戳，1个字节的数据类型(0标识的I 帧，1标识的P 帧，2
                // 标识的B 帧），1个字节的校验码， 两个字节的数据长度缓冲数据
                buf.putInt((int) (System.currentTimeMillis() / 1000));
                buf.putInt((int) System.currentTimeMillis());
                buf.put((byte) 1);
                buf.put((byte) 0);
                buf.putShort((short) 0);
                buf.position(0);
                frameInfo.mFrameNO++;
            } else if (n == 0) {
                Thread.sleep(10);
                // Returns 0 with nothing changed, so the next call reads again.
                return 0;
            }
            final DTC dtc = upcontext.mDTC;
            do {
                if (n > 0) {
                    ret = dtc.sendFrame(buf, frameInfo);
                } else {
                    ret = dtc.sendEmptyFrame();
                }

                if (ret == DTC.E_WOULDBLOCK) {
                    Thread.sleep(10);
                } else if (ret != 0) {
                    break;
                }
            } while (ret == DTC.E_WOULDBLOCK);
            // Only a successful send moves progress: a data frame adds its payload length to
            // mUploaded, and the empty end-of-stream frame moves to state 4. A failed send returns
            // its code with mStatus unchanged.
            if (ret == 0) {
                if (n > 0) {
                    upcontext.mUploaded += n;
                } else {
                    upcontext.mStatus++;
                }
            }
		}
			break;
		case 4: {
			// 执行第4步
			DTC dtc = upcontext.mDTC;
			// Returns 0 whatever run() gives; a negative result only sets mEOF.
			if (dtc.run() < 0) {
				upcontext.mEOF = true;
			}
		}
            break;
        default:
            // Any status outside 0 to 4 yields -1.
            ret = -1;
            break;
        }

		return ret;
	}

	/**
	 * 
	 * @param context
	 * @param streamInfo
	 * @param uploadContext
	 * @param reasons
	 *            附加信息
	 * @return
	 * @throws ParserConfigurationException
	 * @throws InterruptedException
	 * @throws SAXException
	 * @throws IOException
	 */
	private static int requestUploadFile(TSChannel context, MCHelper.StreamInfo streamInfo,
			UploadContext uploadContext, String... reasons) throws ParserConfigurationException, InterruptedException, SAXException, IOException {
		int ret = -1;

		// Request root for C_CSS_UploadFile; ID is sent empty, and the resume offset comes back in
		// the reply.
		Element elementCCUploadFile = MCHelper.generateCommonCTLRoot(context, "C_CSS_UploadFile",
				new MCHelper.ResInfo(null, "ST", 0));
		TSXMLHelper.addAttrs(elementCCUploadFile, 
				"ID", "", 
				"Name", uploadContext.mName, 
				"ReserveDay", uploadContext.mReserveDays,
				"Time",uploadContext.mTimeSecond,
				"IP", streamInfo.mIP, "Port",
				streamInfo.mPort, "Token", streamInfo.mToken);
		
		// Each non-empty reason becomes its own Reason child element holding the text; null and
		// empty entries are skipped.
		for(String str :reasons){
			if (!TextUtils.isEmpty(str)) {
				TSXMLHelper.createText(TSXMLHelper.createElement(
						elementCCUploadFile, "Reason"), str);
			}
		}
		// Length and ID are read from resp[0] after the call, so the element requestCommonResp
		// leaves there supplies them.
		Element[] resp = {elementCCUploadFile};
		ret = MCHelper.requestCommonResp(resp, (byte) 14, null,
				new String[] { "C_CSS_UploadFile" }, context);


		if (ret == 0) {
			// Length must be a decimal integer; a missing or non-numeric value throws
			// NumberFormatException.
			uploadContext.mUploaded = Integer.parseInt(resp[0].getAttribute("Length"));
			uploadContext.mID = resp[0].getAttribute("ID");
		}

		return ret;
	}

	/**
	 * Resets to state 0 with a fresh token bundle and opens a new stream from mUri. mTotalLength
	 * is taken from the descriptor length, or from available() when that length is unknown.
	 */
	public static void start(Context context, UploadContext upcontext,TSChannel channel,String... reasons) throws IOException {
		upcontext.mContext = context.getApplicationContext();
		upcontext.mChannel = channel;
		upcontext.mReasons =reasons;
		upcontext.mStatus = 0;
		upcontext.mTokenPair = new Bundle();
		upcontext.mInputStream = context.getContentResolver().openInputStream(
				upcontext.mUri);

		// A null descriptor is treated like UNKNOWN_LENGTH; the descriptor is closed in finally
		// once its length is read.
		AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(upcontext.mUri, "r");
		try {
			long length = afd == null ? AssetFileDescriptor.UNKNOWN_LENGTH : afd.getLength();
			upcontext.mTotalLength = length >= 0 ? (int) length : upcontext.mInputStream.available();
		} finally {
			if (afd != null) {
				afd.close();
			}
		}

		upcontext.mEOF = false;
	}

	/**
	 * Skips count bytes, or up to end of stream. When skip() makes no progress, one byte is read
	 * instead to tell end of stream from a stall; for count 10, a skip of 4, then a skip of 0
	 * followed by a one-byte read, leaves 5.
	 */
	private static void skipFully(InputStream in, long count) throws IOException {
		while (count > 0) {
			long skipped = in.skip(count);
			if (skipped <= 0) {
				if (in.read() < 0) {
					break;
				}
				skipped = 1;
			}
			count -= skipped;
		}
	}

	/**
	 * Each field is nulled after closing, so a second call does nothing.
	 */
	public static void stop(UploadContext upcontext) throws IOException {
		if (upcontext.mDTC != null) {
			upcontext.mDTC.close();
			upcontext.mDTC = null;
		}
		if (upcontext.mInputStream != null) {
			upcontext.mInputStream.close();
			upcontext.mInputStream = null;
		}
	}

}
