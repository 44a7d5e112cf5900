/*
 * Declares the TV backend's HTTP endpoints, each as an annotated verb and relative path. Every
 * method but refreshAuth takes a Continuation and suspends; refreshAuth returns a Call that
 * TokenRefresher executes synchronously. The health, refresh, pairing-code and pairing-poll paths,
 * each prefixed with "/", are the entries in AuthHeaders.exemptPaths.
 */
package app.tv.session;

import lang.Unit;

import rest.Call;
import rest.Response;

import coroutines.Continuation;

import annotations.Body;
import annotations.GET;
import annotations.Path;
import annotations.POST;

import api.dto.ConfigDto;
import api.dto.ConsentDto;
import api.dto.ConsentStateDto;
import api.dto.DeviceDto;
import api.dto.HeartbeatDto;
import api.dto.HeartbeatResultDto;
import api.dto.HealthDto;
import api.dto.PairingCodeDto;
import api.dto.PairingPollDto;
import api.dto.PairingPollRequestDto;
import api.dto.ProxyDisconnectedDto;
import api.dto.ProxyHeartbeatDto;
import api.dto.SessionTokensDto;
import api.dto.TokenInputDto;

import httpclient.ResponseBody;

public interface TvApi {

  @GET("iontv/health")
  Object getHealth(Continuation<? super HealthDto> continuation);

  /**
   * The only blocking endpoint, so it can be executed while the refresher's lock is held inside an
   * interceptor.
   */
  @POST("api/v1/iontv/auth/refresh")
  Call<SessionTokensDto> refreshAuth(@Body TokenInputDto input);

  @POST("api/v1/iontv/auth/logout")
  Object logout(Continuation<? super Response<Unit>> continuation);

  /**
   * deviceId is substituted into the {deviceId} path segment.
   */
  @POST("api/v1/iontv/device/{deviceId}/consent")
  Object setDeviceConsent(@Path("deviceId") String deviceId, @Body ConsentDto consent, Continuation<? super ConsentStateDto> continuation);

  @POST("api/v1/iontv/pairing/code")
  Object requestPairingCode(@Body DeviceDto device, Continuation<? super PairingCodeDto> continuation);

  @POST("api/v1/iontv/pairing/poll")
  Object pollPairing(@Body PairingPollRequestDto request, Continuation<? super PairingPollDto> continuation);

  @GET("api/v1/iontv/config")
  Object getConfig(Continuation<? super ConfigDto> continuation);

  /**
   * Returns the raw ResponseBody rather than a mapped DTO.
   */
  @POST("api/v1/iontv/tv/proxy/heartbeat")
  Object proxyHeartbeat(@Body ProxyHeartbeatDto heartbeat, Continuation<? super ResponseBody> continuation);

  @POST("api/v1/iontv/tv/proxy/disconnect")
  Object disconnectProxy(Continuation<? super ProxyDisconnectedDto> continuation);

  @POST("api/v1/iontv/tv/heartbeat")
  Object sendTvHeartbeat(@Body HeartbeatDto heartbeat, Continuation<? super HeartbeatResultDto> continuation);

}
