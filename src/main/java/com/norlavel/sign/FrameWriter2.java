package com.norlavel.sign;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.Buffer;

/** Writes transport frames. */
public interface FrameWriter2 extends Closeable {
	/**
	 * Method names follow HTTP/2 frame types; the preface goes out before any other frame.
	 */
	void connectionPreface();

	/**
	 * Acknowledges settings received from the peer.
	 */
	void ackSettings(Settings peerSettings);

	/**
	 * Sends a push promise header block.
	 *
	 * @param streamId         stream the promise is sent on.
	 * @param promisedStreamId stream the promised response will use.
	 * @param requestHeaders   headers of the promised request.
	 */
	void pushPromise(int streamId, int promisedStreamId,
					 List<Header> requestHeaders) throws IOException;

	void flush();

	/**
	 * Writes settings to the peer.
	 */
	void writeSettings(Settings settings)
			throws IOException;

	/**
	 * outFinished marks the final data frame of the stream.
	 */
	void data(boolean outFinished, int streamId, Buffer source, int byteCount)
			throws IOException;

	/**
	 * Writes a frame indicating graceful termination of the connection.
	 */
	void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData);

	/**
	 * Informs the peer that an additional {@code windowSizeIncrement} bytes can be transmitted.
	 */
	void windowUpdate(int streamId, long windowSizeIncrement);

	/**
	 * Writes a ping frame.
	 */
	void ping(boolean reply, int payload1, int payload2) throws IOException;

	/**
	 * Upper bound on frame payload size; larger data needs several frames.
	 */
	int getMaxFrameSize();

	/**
	 * associatedStreamId ties the header block to another stream.
	 */
	void headers(boolean outFinished,
				 boolean inFinished,
				 int streamId,
				 int associatedStreamId,
				 List<Header> headerBlock) throws IOException;

	/**
	 * Informs peer that an error has occurred, and that the stream has been
	 * closed.
	 */
	void rstStream(int streamId, ErrorCode errorCode);
}
