#!/usr/bin/env bash
# A quick check while taking files off the exclusion list: compiles the named sources (under
# src/main/java or stubs/) against the classes of a finished build, into a scratch folder.
# Usage: tools/dev-compile.sh [-b BUILD_DIR] FILE...   (BUILD_DIR default: target)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
build=$root/target
if [ "${1:-}" = -b ]; then build=$(cd "$2" && pwd); shift 2; fi
m2=${M2_REPO:-$HOME/.m2/repository}
kv=2.2.21
jar() { ls "$m2/$1"/*/"$2"-*.jar 2>/dev/null | grep -v sources | sort -V | tail -1; }
kotlinc_cp=$(ls "$m2"/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/*.jar "$m2"/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-script-runtime/$kv/*.jar "$m2"/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/*.jar "$m2"/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  "$m2"/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*[0-9].jar "$m2"/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | grep -v sources | paste -sd: -)
plugins="-Xplugin=$m2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar -Xplugin=$m2/org/jetbrains/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar"
cp="$build/classes:$(cat "$build/classpath.txt")"
out=$(mktemp -d /tmp/dev-compile.XXXXXX)
files=() kts=() javas=()
for f in "$@"; do
  f=$(readlink -f "$f"); files+=("$f")
  case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac
done
status=0
if [ ${#kts[@]} -gt 0 ]; then
  java -Xmx4g -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xskip-metadata-version-check -Xnested-type-aliases -jvm-target 17 -no-stdlib -no-reflect \
    $plugins -cp "$cp" -d "$out" "${files[@]}" || status=1
fi
if [ $status = 0 ] && [ ${#javas[@]} -gt 0 ]; then
  javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -cp "$out:$cp" -d "$out" "${javas[@]}" > "$out.log" 2>&1 || status=1
  grep -v '^Note:' "$out.log" || true; rm -f "$out.log"
fi
rm -rf "$out"
[ $status = 0 ] && echo "dev-compile: ok (${#files[@]} files)"
exit $status
