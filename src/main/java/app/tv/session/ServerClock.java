/*
 * Keeps the offset between server time and device time, written by ServerTimeInterceptor and read
 * by AuthInterceptor. It formats the current server-adjusted time as UTC with milliseconds.
 */
package app.tv.session;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import time.TimeSource;

import intrinsics.Intrinsics;

public final class ServerClock {

  /**
   * Volatile, so a value written on one request thread is visible to readers on others without a
   * lock; it starts at 0, meaning device time.
   */
  public volatile long serverOffsetMillis;

  public final TimeSource timeSource;

  public ServerClock(TimeSource timeSource) {
    Intrinsics.checkNotNullParameter(timeSource, "timeSource");
    this.timeSource = timeSource;
  }

  public final String formatCurrentTime() {
    // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    TimeSource source = this.timeSource;
    source.getClass();
    String formatted = format.format(System.currentTimeMillis() + this.serverOffsetMillis);

    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
    return formatted;
  }

}
