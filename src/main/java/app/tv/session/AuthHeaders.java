/*
 * Holds the request paths that go out without a token, and builds an authorized copy of a request.
 * withAuthHeader sets "Bearer <token>" and tags the copy with an AuthToken, so TokenAuthenticator
 * can later tell which token was sent.
 */
package app.tv.session;

import java.util.Set;

import httprequest.Request;

import requests.RequestBuilder;

import sets.SetUtils;

import intrinsics.Intrinsics;

public abstract class AuthHeaders {

  public static final Set exemptPaths;

  static {
    // AuthInterceptor matches these exactly against the encoded path, so health, refresh and
    // pairing requests carry no token.
    String[] paths = new String[]{"/iontv/health", "/api/v1/iontv/auth/refresh", "/api/v1/iontv/pairing/code", "/api/v1/iontv/pairing/poll"};
    exemptPaths = SetUtils.setOf(paths);
  }

  public static final Request withAuthHeader(Request request, String token) {
    Intrinsics.checkNotNullParameter(request, "<this>");

    RequestBuilder builder = request.newBuilder();
    builder.g("Authorization", "Bearer ".concat(token));
    AuthToken authToken = new AuthToken(token);
    // The tag is what TokenAuthenticator reads back from a failed response.
    builder.tag(AuthToken.class, authToken);

    return builder.build();
  }

}
