/*
 * An authenticator that decides, after an auth failure, whether to retry once with another token.
 * It reads the AuthToken tag to learn which token was sent. Under the refresher's lock it reuses a
 * different token already in the store, refreshes when the store still holds the sent token, and
 * gives up when there is no session or the refresh fails.
 */
package app.tv.session;

import java.io.IOException;
import java.util.Map;

import app.identity.ProxyCommand;

import httprequest.Request;

import intrinsics.Intrinsics;

import httpclient.Authenticator;
import httpclient.Response;
import httpclient.Route;

public final class TokenAuthenticator implements Authenticator {

	public final TokenRefresher tokens;

	public TokenAuthenticator(TokenRefresher tokens) {
		Intrinsics.checkNotNullParameter(tokens, "tokens");
		this.tokens = tokens;
	}

	@Override
	public final Request authenticate(Route route, Response response) {
		Intrinsics.checkNotNullParameter(response, "response");

		// Class.cast(null) returns null, so untagged requests, such as exempt paths or requests
		// sent without a session, give a null token here.
		AuthToken authToken = AuthToken.class.cast(((Map) response.request.tags).get(AuthToken.class));

		// Only requests that carried a token and were not already retried are re-authenticated.
		if (authToken == null || response.priorResponse != null) {
			return null;
		}

		String token;
		TokenRefresher refresher = this.tokens;
		String sentToken = authToken.token;
		refresher.getClass();

		synchronized (refresher.lock) {
			ProxyCommand current = refresher.sessionStore.getCurrent();
			if (current == null) {
				token = null;
			} else if (!Intrinsics.areEqual(current.accessToken, sentToken)) {
				token = current.accessToken;
			} else {
				try {
					token = refresher.refreshSession(current);
				} catch (IOException e) {
					token = null;
				}
			}
		}

		if (token != null) {
			return AuthHeaders.withAuthHeader(response.request, token);
		}
		return null;
	}

}
