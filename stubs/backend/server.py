#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had: an in-memory HTTP server on loopback that
serves the endpoints of IonTvApi with the JSON that the app's DTOs read and write.

Its other side (a person linking the code on a phone, the account that manages the TV) is a plain
stand-in: control requests under /stub/ on the same server.
  POST /stub/link       {"code": "..."}                  links a shown pairing code
  POST /stub/heartbeat  {"status", "reason", "bound"}    sets the answers to the next heartbeats
  POST /stub/expire-token {"revoke": bool}               expires the access tokens issued so far;
                                                         revoke: the refresh tokens too (signed out)
  POST /stub/health     {"enabled": true|false}          switches the service: off, the health probe
                                                         says so and the API answers 503
  POST /stub/codes      {"expires_in": N, "expire": bool} lifetime of new codes; expire shown ones
  GET  /stub/state                                       the consents and heartbeats received
Usage: server.py [--port N] (0 picks a free port); prints the port, then each request it serves.
"""
import argparse
import json
import secrets
import sys
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

ACCESS_TTL = 3600
lock = threading.Lock()
state = {
    "enabled": True,
    "code_ttl": 300,
    "pairs": {},       # pair_id -> {code, poll_token, device_id, expires_at, linked, delivered}
    "access": {},      # access token -> {device_id, binding_id, expires_at}
    "refresh": {},     # refresh token -> {device_id, binding_id}
    "answer": {"bound": True, "status": "active", "reason": None},
    "consents": [],
    "heartbeats": [],
}


def issue_tokens(device_id, binding_id):
    access, refresh = secrets.token_urlsafe(16), secrets.token_urlsafe(16)
    state["access"][access] = {"device_id": device_id, "binding_id": binding_id, "expires_at": time.time() + ACCESS_TTL}
    state["refresh"][refresh] = {"device_id": device_id, "binding_id": binding_id}
    return {"access_token": access, "refresh_token": refresh, "expires_in": ACCESS_TTL, "binding_id": binding_id}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def reply(self, status, body=None):
        data = b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        if body is not None:
            self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        print(f"  -> {status} {data.decode()}", flush=True)

    def error(self, status, code, detail):
        self.reply(status, {"code": code, "detail": detail})

    def session(self):
        """The session of a request with a valid bearer token; else answers 401 and gives None."""
        header = self.headers.get("Authorization", "")
        token = state["access"].get(header[len("Bearer "):]) if header.startswith("Bearer ") else None
        if token and token["expires_at"] > time.time():
            return token
        self.error(401, "unauthorized", "missing or expired access token")
        return None

    def serving(self):
        """Whether the service is on; else answers 503."""
        if not state["enabled"]:
            self.error(503, "service_disabled", "the service is switched off")
        return state["enabled"]

    def do_GET(self):
        self.handle_request("GET", {})

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            body = json.loads(raw) if raw else {}
        except ValueError:
            body = None
        self.handle_request("POST", body, raw)

    def handle_request(self, method, body, raw=b""):
        auth = self.headers.get("Authorization")
        print(f"{method} {self.path}" + (f" [Authorization: {auth}]" if auth else "") + (f" {raw.decode()}" if raw else ""), flush=True)
        if body is None or not isinstance(body, dict):
            return self.error(400, "bad_request", "body is not a JSON object")
        with lock:
            route = ROUTES.get((method, self.path))
            if route is None and method == "POST" and self.path.startswith("/api/v1/iontv/device/") and self.path.endswith("/consent"):
                route = lambda handler, body: handler.consent(body, self.path.split("/")[5])
            if route is None:
                return self.error(404, "not_found", f"no route {method} {self.path}")
            try:
                return route(self, body)
            except (KeyError, TypeError, ValueError) as e:
                return self.error(422, "invalid_body", f"missing or wrong field: {e}")

    # The app's API

    def health(self, body):
        self.reply(200, {"status": "ok", "enabled": state["enabled"]})

    def pairing_code(self, body):
        if not self.serving():
            return
        device_id, name = str(body["device_id"]), str(body["name"])
        code = "".join(secrets.choice("abcdefghjkmnpqrstuvwxyz23456789") for _ in range(6))
        pair_id = str(uuid.uuid4())
        pair = {"code": code, "poll_token": secrets.token_urlsafe(16), "device_id": device_id, "name": name,
                "expires_at": time.time() + state["code_ttl"], "linked": False, "delivered": False}
        state["pairs"][pair_id] = pair
        host = self.headers.get("Host", "127.0.0.1")
        self.reply(200, {"pair_id": pair_id, "code": code, "qr_url": f"http://{host}/link?code={code}",
                         "poll_token": pair["poll_token"], "expires_in": state["code_ttl"], "poll_interval": 2})

    def pairing_poll(self, body):
        if not self.serving():
            return
        pair = state["pairs"].get(body["pair_id"])
        if pair is None or pair["poll_token"] != body["poll_token"] or pair["delivered"]:
            return self.error(404, "pair_not_found", "unknown pairing")
        if pair["expires_at"] <= time.time():
            return self.error(410, "pair_expired", "the pairing code expired")
        if not pair["linked"]:
            return self.reply(200, {"status": "pending"})
        pair["delivered"] = True
        self.reply(200, {"status": "paired", **issue_tokens(pair["device_id"], str(uuid.uuid4()))})

    def refresh(self, body):
        if not self.serving():
            return
        grant = state["refresh"].pop(body["token"], None)
        if grant is None:
            return self.error(401, "invalid_token", "unknown refresh token")
        self.reply(200, issue_tokens(grant["device_id"], grant["binding_id"]))

    def consent(self, body, device_id):
        if self.session() is None or not self.serving():
            return
        record = {"device_id": device_id, "granted": bool(body["granted"]), "version": str(body["version"]),
                  "screen": str(body["screen"]), "timestamp": body.get("timestamp"), "device_info": body.get("device_info")}
        state["consents"].append(record)
        self.reply(200, {"granted": record["granted"]})

    def logout(self, body):
        session = self.session()
        if session is None or not self.serving():
            return
        for tokens in (state["access"], state["refresh"]):
            for token in [t for t, s in tokens.items() if s["binding_id"] == session["binding_id"]]:
                del tokens[token]
        self.reply(204)

    def heartbeat(self, body):
        session = self.session()
        if session is None or not self.serving():
            return
        for key in ("event_id", "timestamp", "battery_ok", "service_ok", "connection"):
            body[key]
        state["heartbeats"].append({"binding_id": session["binding_id"], **body})
        self.reply(200, state["answer"])

    # The stand-in's other side

    def link(self, body):
        code = str(body["code"]).lower()
        pairs = [p for p in state["pairs"].values() if p["code"] == code and p["expires_at"] > time.time()]
        if not pairs:
            return self.error(404, "code_not_found", "no live pairing with that code")
        pairs[-1]["linked"] = True
        self.reply(200, {"linked": True})

    def set_answer(self, body):
        state["answer"] = {"bound": bool(body.get("bound", True)), "status": str(body.get("status", "active")),
                           "reason": body.get("reason")}
        self.reply(200, state["answer"])

    def expire_token(self, body):
        for token in state["access"].values():
            token["expires_at"] = 0
        if body.get("revoke"):
            state["refresh"].clear()
        self.reply(200, {"expired": len(state["access"])})

    def set_health(self, body):
        state["enabled"] = bool(body["enabled"])
        self.reply(200, {"enabled": state["enabled"]})

    def codes(self, body):
        state["code_ttl"] = int(body.get("expires_in", state["code_ttl"]))
        if body.get("expire"):
            for pair in state["pairs"].values():
                pair["expires_at"] = 0
        self.reply(200, {"expires_in": state["code_ttl"]})

    def show_state(self, body):
        self.reply(200, {"consents": state["consents"], "heartbeats": state["heartbeats"]})


ROUTES = {
    ("GET", "/iontv/health"): Handler.health,
    ("POST", "/api/v1/iontv/pairing/code"): Handler.pairing_code,
    ("POST", "/api/v1/iontv/pairing/poll"): Handler.pairing_poll,
    ("POST", "/api/v1/iontv/auth/refresh"): Handler.refresh,
    ("POST", "/api/v1/iontv/auth/logout"): Handler.logout,
    ("POST", "/api/v1/iontv/tv/heartbeat"): Handler.heartbeat,
    ("POST", "/stub/link"): Handler.link,
    ("POST", "/stub/heartbeat"): Handler.set_answer,
    ("POST", "/stub/expire-token"): Handler.expire_token,
    ("POST", "/stub/health"): Handler.set_health,
    ("POST", "/stub/codes"): Handler.codes,
    ("GET", "/stub/state"): Handler.show_state,
}

if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8080)
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print(f"backend stand-in listening on http://127.0.0.1:{server.server_port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        sys.exit(0)
