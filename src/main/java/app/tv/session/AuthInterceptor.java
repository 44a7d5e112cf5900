/*
 * An interceptor that adds a bearer token to each outgoing request whose path is not exempt. Under
 * the refresher's lock it reads the current session, keeps the access token if it is still valid
 * at server-adjusted time, and otherwise refreshes synchronously. With no stored session the
 * request proceeds unchanged.
 */
package app.tv.session;

import java.io.IOException;

import app.identity.ProxyCommand;

import tokens.TokenValidity;

import httpchain.Chain;

import httprequest.Request;

import intrinsics.Intrinsics;

import httpclient.HttpUrl;
import httpclient.Interceptor;
import httpclient.Response;

public final class AuthInterceptor implements Interceptor {

  public final TokenRefresher tokens;

  public AuthInterceptor(TokenRefresher tokens) {
    Intrinsics.checkNotNullParameter(tokens, "tokens");
    this.tokens = tokens;
  }

  @Override
  public final Response intercept(Chain invocation) throws IOException {
    Request request = invocation.request;

    // Exempt paths skip the token lookup entirely, so the refresh request itself never triggers a
    // refresh.
    if (AuthHeaders.exemptPaths.contains(((HttpUrl) request.url).encodedPath())) {
      return invocation.proceed(request);
    }

    TokenRefresher refresher = this.tokens;
    String token;

    // The token is checked against the server's clock, not the device's.
    synchronized (refresher.lock) {
      ProxyCommand session = refresher.sessionStore.getCurrent();
      if (session == null) {
        token = null;
      } else {
        String accessToken = session.accessToken;
        ServerClock clock = refresher.serverClock;
        clock.timeSource.getClass();

        // If the device runs 60000 ms behind the server, the offset is +60000, so the token is
        // judged as of now plus 60 s.
        if (TokenValidity.isValidAt(accessToken, System.currentTimeMillis() + clock.serverOffsetMillis)) {
          token = session.accessToken;
        } else {
          // An IOException from the refresh propagates out of intercept, and the request is not
          // sent.
          token = refresher.refreshSession(session);
        }
      }
    }

    // With no session the request proceeds without an Authorization header.
    if (token == null) {
      return invocation.proceed(request);
    }

    Request authorized = AuthHeaders.withAuthHeader(request, token);

    return invocation.proceed(authorized);
  }

}
