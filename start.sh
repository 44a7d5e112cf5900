#!/usr/bin/env bash
# Starts the app: the backend stand-in on loopback and MainActivity in Robolectric, pointed at it.
# Commands on standard input, one a line: see README.md.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dkotlinx.coroutines.main.delay=true \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.ixvano.iontv.host.RobolectricHost
