/*
 * Converts a throwable into an ApiError carrying the HTTP status code, and returns null for
 * anything that is not an HttpException. For an HttpException it reads the error body as text and
 * parses it as JSON. A failure at either step is captured as a ResultFailure and then treated as
 * no body. The "code", "detail" and "message" strings are looked up through getStringValue when an
 * object was parsed.
 */
package app.tv.session;

import appsupport.SwitchFunction;

import rest.HttpException;
import rest.Response;

import jsonsetup.JsonFactory;

import json.Json;
import json.JsonElement;
import json.JsonElementKt;
import json.JsonElementSerializer;
import json.JsonObject;
import json.JsonPrimitive;

import intrinsics.Intrinsics;

import httpclient.ResponseBody;

import lang.ResultFailure;

import results.Results;

public abstract class ErrorMapper {

	public static final Json json = JsonFactory.create(new SwitchFunction(4));

	// Reads the error body as a JSON object; only the HTTP status code ends up in the result.
	public static final ApiError toApiError(Throwable error) {
		boolean isHttpError = error instanceof HttpException;
		JsonObject jsonBody = null;
		Object parsed = null;
		HttpException httpError;
		if (isHttpError) {
			httpError = (HttpException) error;
		} else {
			httpError = null;
		}

		if (httpError == null) {
			return null;
		}

		// Holds the body text, null when there is no response or error body, or a ResultFailure,
		// so a read error never escapes.
		Object bodyResult;
		try {
			Response response = httpError.response;
			if (response != null) {
				ResponseBody errorBody = response.errorBody;
				if (errorBody != null) {
					bodyResult = errorBody.string();
				} else {
					bodyResult = null;
				}
			} else {
				bodyResult = null;
			}
		} catch (Throwable e) {
			bodyResult = Results.createFailure(e);
		}

		// A failure collapses to null, so an unreadable body is handled like a missing one.
		String body = (String) (bodyResult instanceof ResultFailure ? null : bodyResult);
		if (body != null) {
			Object objectResult;
			try {
				Json format = json;
				format.getClass();
				JsonElement element = (JsonElement) format.a(body, JsonElementSerializer.INSTANCE);
				Object descriptor = JsonElementKt.a;
				Intrinsics.checkNotNullParameter(element, "<this>");
				// Only a JSON object is kept. For a body of [1,2] the element is an array, and
				// control reaches throw null, which raises NullPointerException if the call before
				// it returns. Malformed text throws in the parse instead. The catch turns either
				// case into a failure, and parsed stays null.
				if (element instanceof JsonObject) {
					objectResult = element;
				} else {
					objectResult = null;
				}
				if (objectResult == null) {
					JsonElementKt.a(element, "JsonObject");
					throw null;
				}
			} catch (Throwable e) {
				objectResult = Results.createFailure(e);
			}
			if (!(objectResult instanceof ResultFailure)) {
				parsed = objectResult;
			}
			jsonBody = (JsonObject) parsed;
			parsed = jsonBody;
		}

		// The code is taken no matter how the body fared, so a 404 with an unparseable body still
		// yields ApiError(404).
		int code = httpError.code;
		if (parsed != null) {
			getStringValue(jsonBody, "code");
		}

		if ((parsed == null || getStringValue(jsonBody, "detail") == null) && parsed != null) {
			getStringValue(jsonBody, "message");
		}

		return new ApiError(code);
	}

	/**
	 * Returns content only for a string primitive; a missing key, an object, an array, a number or
	 * a boolean gives null.
	 */
	public static final String getStringValue(JsonObject jsonObject, String key) {
		Object value = jsonObject.get(key);
		JsonPrimitive primitive;
		if (value instanceof JsonPrimitive) {
			primitive = (JsonPrimitive) value;
		} else {
			primitive = null;
		}

		if (primitive != null) {
			if (!primitive.isString()) {
				primitive = null;
			}

			if (primitive != null) {
				return primitive.getContent();
			}
		}

		return null;
	}

}
