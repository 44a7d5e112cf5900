/*
 * Performs a blocking token refresh using the session's refresh token. It also owns the lock that
 * AuthInterceptor and TokenAuthenticator hold around every call. On success the body is mapped to
 * a session and a SessionUpdateEffect stores it. On a listed client error another effect runs, and
 * a true result means rejection. The token returned is read back from the store afterwards, not
 * from the response.
 */
package app.tv.session;

import androidx.lifecycle.e0_2;

import blocking.CoroutineRunner;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import rest.Response;

import api.dto.SessionTokensDto;
import api.dto.TokenInputDto;

import app.effects.SessionUpdateEffect;

import app.identity.IdentityStore;
import app.identity.PairingResult;
import app.identity.ProxyCommand;

import app.mapping.SessionMapper;

import coroutines.EmptyCoroutineContext;

import httpclient.ResponseBody;

import intrinsics.Intrinsics;

public final class TokenRefresher {

  /**
   * refreshSession takes no lock itself; both callers shown hold this one around it.
   */
  public final Object lock;

  public final TvApi api;

  public final IdentityStore sessionStore;

  public final ServerClock serverClock;

  public TokenRefresher(TvApi api, ServerClock serverClock, IdentityStore sessionStore) {
    Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
    Intrinsics.checkNotNullParameter(api, "api");
    Intrinsics.checkNotNullParameter(serverClock, "serverClock");

    this.sessionStore = sessionStore;
    this.api = api;
    this.serverClock = serverClock;
    this.lock = new Object();
  }

  public final String refreshSession(ProxyCommand sessionData) throws IOException {
    try {
      // execute() is synchronous and blocks the calling thread while the callers' lock is held.
      Response response = this.api.refreshAuth(new TokenInputDto(sessionData.refreshToken)).execute();
      httpclient.Response rawResponse = response.rawResponse;
      int statusCode = rawResponse.code;

      if (rawResponse.isSuccessful()) {
        SessionTokensDto tokensBody = (SessionTokensDto) response.body;

        // A successful status with no body is treated as a failure.
        if (tokensBody == null) {
          throw new IOException("Empty session refresh response");
        }

        PairingResult session = SessionMapper.toSession(tokensBody);
        SessionUpdateEffect replace = new SessionUpdateEffect(this, sessionData, session, null, 8);
        // The update effect runs before the store is read below.
        CoroutineRunner.runSuspend(replace);
      } else {
        ResponseBody error = response.errorBody;

        if (error != null) {
          // Closed because the error body is never read.
          error.close();
        }

        // Only the listed client errors may end the session; anything else is a plain failure.
        if (!AuthErrorCodes.clientErrorCodes.contains(statusCode)) {
          // A 500 response produces "TV session refresh failed with HTTP 500".
          String message = "TV session refresh failed with HTTP " + statusCode;
          throw new IOException(message);
        }

        e0_2 rev = new e0_2(this, sessionData, null, 19);
        // For a listed code such as 401, a true result from this effect throws; a false result
        // falls through to reading the store.
        if ((Boolean) CoroutineRunner.runBlockingResult(EmptyCoroutineContext.INSTANCE, rev)) {
          throw new IOException("TV session refresh was rejected");
        }
      }

      // A store emptied during the refresh ends in an IOException rather than a null token.
      ProxyCommand current = this.sessionStore.getCurrent();
      String token;
      if (current == null) {
        token = null;
      } else {
        token = current.accessToken;
      }

      if (token == null) {
        throw new IOException("TV session ended during refresh");
      } else {
        return token;
      }
    } catch (CancellationException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("Could not refresh TV session", e);
    }
  }

}
