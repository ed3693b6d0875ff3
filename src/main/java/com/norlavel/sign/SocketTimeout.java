/*
 * Okio AsyncTimeout bound to a socket: when the deadline passes it closes the socket, and each
 * timeout is reported as a SocketTimeoutException.
 */
package com.norlavel.sign;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okio.AsyncTimeout;
import okio.Okio;

final class SocketTimeout extends AsyncTimeout {
  final Socket socket;

  SocketTimeout(Socket socket) {
    this.socket = socket;
  }

  @Override
  protected IOException newTimeoutException(IOException cause) {
    // The original cause stays attached, so callers can still see why the blocked call ended.
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override
  protected void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
      Logger.getLogger(Okio.class.getName()).log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      if (e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed")) {
        Logger.getLogger(Okio.class.getName()).log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}
