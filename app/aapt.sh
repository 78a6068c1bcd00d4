#!/usr/bin/env bash
# Compiles app res + all library res with Debian's aapt (v1) into R.java for the app package
# and every library package, and resources.ap_ (compiled res + manifest) for Robolectric.
# usage: aapt.sh <framework jar/apk for -I> <android-libs/target/aar> <R.java dir> <resources.ap_>
set -euo pipefail
FRAMEWORK=$1 AAR=$2 RDIR=$3 APK=$4
SYM=$(dirname "$APK")
rm -rf "$RDIR" && mkdir -p "$RDIR" "$SYM"
libres=(); while read -r d; do [ -n "$d" ] && libres+=(-S "$d"); done < "$AAR/res-dirs.txt"
# -S order = priority: app first, then libraries in resolution order.
# --auto-add-overlay: later -S dirs may add resources, not only override them.
# aapt1 knows no res/navigation: the graphs are compiled as xml resources, and R.navigation
# gets their ids (NavInflater reads any compiled XML by id).
RES=../src/main/res NAV=../src/main/res/navigation
if [ -d "$NAV" ]; then
  RES=$SYM/res-nav; rm -rf "$RES"; cp -r ../src/main/res "$RES"; mkdir -p "$RES/xml"
  mv "$RES"/navigation/*.xml "$RES/xml/"; rmdir "$RES/navigation"
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M ../src/main/AndroidManifest.xml -S "$RES" "${libres[@]}" -I "$FRAMEWORK" \
  -J "$RDIR" --output-text-symbols "$SYM" -F "$APK"
if [ -d "$NAV" ]; then
  nav=$(for f in "$NAV"/*.xml; do awk -v n="$(basename "$f" .xml)" '$2=="xml" && $3==n {
    printf "public static final int %s=%s;", n, $4}' "$SYM/R.txt"; done)
  sed -i '$ s/^}$/public static final class navigation {'"$nav"'}\n}/' "$RDIR/com/lanvifen/androidapp/R.java"
fi
# Library R classes hold only their R.txt symbols (like AGP). The one-line alternative,
# aapt ... --extra-packages "$(cat "$AAR/packages.txt")", writes the full R into every
# library package: ~2.3 MB of source per package, +20 s of javac in this example.
while read -r pkg rtxts; do
  [ -z "$pkg" ] && continue
  mkdir -p "$RDIR/${pkg//.//}"
  cat $rtxts | awk -v pkg="$pkg" -f r-from-txt.awk - "$SYM/R.txt" > "$RDIR/${pkg//.//}/R.java"
done < "$AAR/r-packages.txt"
