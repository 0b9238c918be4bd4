#!/bin/sh
# Compile check outside Maven, into a directory of its own, so that several can run at once:
#   sh tools/check.sh <workdir>   (errors in <workdir>/errors.txt, paths relative to the source roots)
# Needs one `mvn compile` (or generate-sources) run before it, for target/aars and target/rclasses.
set -e
W=$(realpath -m "${1:?workdir}"); B=$(pwd); M=~/.m2/repository/org/jetbrains
rm -rf "$W/src" "$W/out"; mkdir -p "$W/src" "$W/out"
cp -r src/main/java/. "$W/src/"; [ -d stubs ] && cp -r stubs/. "$W/src/"
grep -v '^#' excluded-sources.txt 2>/dev/null | sed 's|^src/main/java/||;s|^stubs/||' | while read -r f; do
  [ -n "$f" ] && rm -f "$W/src/$f"; done
CP=$(tr ':' '\n' < target/aars/jars.txt; echo; for d in $(cat target/aars/main.dirs); do
  [ -f $d/classes.jar ] && echo $B/$d/classes.jar; ls $B/$d/libs/*.jar 2>/dev/null || true; done; echo $B/target/rclasses)
CP=$(echo "$CP" | paste -sd:)
KC=$M/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar
for j in kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar \
  kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar \
  kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar; do KC=$KC:$M/$j; done
KC=$KC:$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$M/annotations/13.0/annotations-13.0.jar
cd "$W/src"
java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d "$W/out" "$W/src" > "$W/errors.txt" 2>&1 || true
if ! grep -q 'error:' "$W/errors.txt"; then
  find . -name '*.java' > "$W/java.txt"
  javac -nowarn -encoding UTF-8 -proc:none -cp "$CP:$W/out" -d "$W/out" @"$W/java.txt" >> "$W/errors.txt" 2>&1 || true
fi
echo "$(grep -c 'error:' "$W/errors.txt" || true) errors in $W/errors.txt"
