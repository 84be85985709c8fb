#!/usr/bin/env bash
# Starts the config server stand-in (ConfigServer.java) on 127.0.0.1:8443 with a key pair made
# here for gamesdata.studio.example, runs the given command, then stops the server by its pid.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
bin=${JAVA_HOME:+$JAVA_HOME/bin/}
keys=$here/keys
rm -rf "$keys" && mkdir -p "$keys"
"${bin}keytool" -genkeypair -keystore "$keys/server.p12" -storetype PKCS12 -storepass changeit -alias server \
    -keyalg RSA -keysize 2048 -validity 7 -dname CN=gamesdata.studio.example -ext SAN=dns:gamesdata.studio.example 2>/dev/null
"${bin}keytool" -exportcert -keystore "$keys/server.p12" -storepass changeit -alias server -file "$keys/server.cer" 2>/dev/null
"${bin}keytool" -importcert -noprompt -keystore "$keys/truststore.p12" -storetype PKCS12 -storepass changeit \
    -alias server -file "$keys/server.cer" 2>/dev/null
"${bin}java" "$here/ConfigServer.java" "$here" "$keys/server.p12" changeit &
pid=$!
trap 'kill $pid' EXIT
for _ in $(seq 100); do
    (exec 3<>/dev/tcp/127.0.0.1/8443) 2>/dev/null && break
    kill -0 $pid || exit 1
    sleep 0.2
done
"$@"
