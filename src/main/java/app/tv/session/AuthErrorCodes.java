/*
 * HTTP status codes 400, 401, 403, 404, 410 and 422, for which TokenRefresher may end the session
 * instead of just failing.
 */
package app.tv.session;

import java.util.Set;

import sets.SetUtils;

public abstract class AuthErrorCodes {

  public static final Set clientErrorCodes;

  static {
    Integer[] codes = new Integer[]{400, 401, 403, 404, 410, 422};
    clientErrorCodes = SetUtils.setOf(codes);
  }

}
