#!/usr/bin/env bash
# Copies the app's sources into the directory that the compilers read, less the first-commit
# files that don't compile yet (one path a line, relative to src/main/java; # starts a comment).
# usage: sources.sh <src/main/java> <excluded-sources.txt> <out dir>
set -euo pipefail
SRC=$1 LIST=$2 OUT=$3
rm -rf "$OUT" && mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$OUT.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" 2>/dev/null | sort -u > "$OUT.excluded" || true
comm -23 "$OUT.all" "$OUT.excluded" | (cd "$SRC" && xargs -r -d "\n" cp -p --parents -t "$OUT")
echo "sources: $(comm -23 "$OUT.all" "$OUT.excluded" | wc -l) built, $(wc -l < "$OUT.excluded") excluded"
