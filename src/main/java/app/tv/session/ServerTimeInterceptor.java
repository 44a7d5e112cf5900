/*
 * An interceptor that sends the request unchanged, then uses the response's Date header to reset
 * ServerClock's offset. It tries the standard HTTP date format first and falls back to the
 * browser-compatible formats. A missing, empty or unparseable header leaves the offset as it was.
 */
package app.tv.session;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import httpchain.Chain;
import httpchain.HttpDate;

import httprequest.Request;

import httputil.Util;

import intrinsics.Intrinsics;

import httpclient.Interceptor;
import httpclient.Response;

public final class ServerTimeInterceptor implements Interceptor {

  public final ServerClock serverClock;

  public ServerTimeInterceptor(ServerClock serverClock) {
    Intrinsics.checkNotNullParameter(serverClock, "serverClock");
    this.serverClock = serverClock;
  }

  @Override
  public final Response intercept(Chain invocation) throws IOException {
    Request request = invocation.request;
    Response response = invocation.proceed(request);
    String dateHeader = response.headers.get("Date");
    Date serverDate = null;

    parse:
    {
      // A null or empty header leaves serverDate null, so the offset is not touched.
      if (dateHeader != null) {
        if (dateHeader.length() != 0) {
          ParsePosition position = new ParsePosition(0);
          Date parsed = ((DateFormat) HttpDate.STANDARD_DATE_FORMAT.get()).parse(dateHeader, position);
          if (position.getIndex() != dateHeader.length()) {
            // The standard format did not consume the whole header; try the lenient formats.
            String[] patterns = HttpDate.BROWSER_COMPATIBLE_DATE_FORMAT_STRINGS;
            // Locks the shared pattern array because the format array is filled lazily and its
            // SimpleDateFormat instances are shared across threads.
            synchronized (patterns) {
              int count = patterns.length;
              for (int i = 0; i < count; i++) {
                DateFormat[] formats = HttpDate.BROWSER_COMPATIBLE_DATE_FORMATS;
                DateFormat format = formats[i];
                // Each fallback format is built once on first use, set to UTC and cached in the
                // shared array.
                if (format == null) {
                  format = new SimpleDateFormat(HttpDate.BROWSER_COMPATIBLE_DATE_FORMAT_STRINGS[i], Locale.US);
                  format.setTimeZone(Util.UTC);
                  formats[i] = format;
                }
                // The index is reset before each attempt; a format wins if it consumed any
                // characters, so unlike the standard format a partial match is accepted.
                position.setIndex(0);
                Date candidate = format.parse(dateHeader, position);
                if (position.getIndex() != 0) {
                  serverDate = candidate;
                  break;
                }
              }
            }
            // Skips the assignment of the standard result; if no fallback matched, serverDate
            // stays null.
            break parse;
          }
          serverDate = parsed;
        }
      }
    }

    if (serverDate != null) {
      ServerClock clock = this.serverClock;
      // A server date of 1000005000 ms with the response received at 1000000000 ms gives an offset
      // of +5000.
      clock.serverOffsetMillis = serverDate.getTime() - response.receivedResponseAtMillis;
    }

    return response;
  }

}
