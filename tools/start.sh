#!/usr/bin/env bash
# The start command: builds (unless --no-build), then runs the stub API server, the application
# and MainActivity under Robolectric (app.startup.StartSession, src/test/java). It prints the screen
# after every step and reads commands from standard input:
#   tap TEXT | type FIELD TEXT | back | screen | shot FILE.png | quit
# BUILD_DIR (default target) selects the build folder.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
build=${BUILD_DIR:-$root/target}
if [ "${1:-}" != --no-build ]; then
  (cd "$root" && mvn -B -q test-compile -DbuildDir="$build" ${MVN_ARGS:-} >&2)
fi
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false \
  -cp "$build/test-classes:$build/classes:$(cat "$build/classpath.txt")" app.startup.StartSession
