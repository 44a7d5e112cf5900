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
    Request public_request = invocation.request;

    // The path is compared in encoded form, so entries in exemptPaths need the leading slash.
    // Exempt requests go out with no token.
    if (AuthHeaders.exemptPaths.contains(((HttpUrl) public_request.url).encodedPath())) {
      return invocation.proceed(public_request);
    }

    TokenRefresher refresher = this.tokens;
    String token;

    // The token is checked against the server's clock, not the device's.
    synchronized (refresher.lock) {
      ProxyCommand public_session = refresher.sessionStore.getCurrent();
      if (public_session == null) {
        token = null;
      } else {
        String accessToken = public_session.accessToken;
        ServerClock public_time = refresher.serverClock;
        public_time.timeSource.getClass();

        // Any refresh runs while the lock is held, so concurrent requests wait here and then read
        // the updated session.
        if (TokenValidity.isValidAt(accessToken, System.currentTimeMillis() + public_time.serverOffsetMillis)) {
          token = public_session.accessToken;
        } else {
          token = refresher.refreshSession(public_session);
        }
      }
    }

    // With no session, the request is sent without an Authorization header.
    if (token == null) {
      return invocation.proceed(public_request);
    }

    Request authorized = AuthHeaders.withAuthHeader(public_request, token);

    return invocation.proceed(authorized);
  }

}
