#!/bin/sh
# Copies src/main/java and stubs/ into target/src, leaving out the files that
# excluded-sources.txt lists (the staged build: first-commit files that don't compile yet).
set -e
rm -rf target/src && mkdir -p target/src
cp -rp src/main/java/. target/src/
[ -d stubs ] && cp -rp stubs/. target/src/
rm -f target/src/*.md target/src/*.json 2>/dev/null || true
grep -v '^#' excluded-sources.txt 2>/dev/null | sed 's|^src/main/java/||;s|^stubs/||' | while read -r f; do
  [ -n "$f" ] && rm -f "target/src/$f"
done
exit 0
