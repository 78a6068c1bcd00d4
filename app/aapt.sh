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
# aapt v1 knows no res/navigation: the graphs go in as res/xml (NavInflater reads any XML
# resource) and R gets a navigation class with their ids.
APPRES=../src/main/res
if [ -d "$APPRES/navigation" ]; then
  APPRES="$SYM/app-res"; rm -rf "$APPRES"; cp -r ../src/main/res "$APPRES"
  mkdir -p "$APPRES/xml"; mv "$APPRES"/navigation/*.xml "$APPRES/xml/"; rm -r "$APPRES/navigation"
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M ../src/main/AndroidManifest.xml -S "$APPRES" "${libres[@]}" -I "$FRAMEWORK" \
  $([ -d "$AAR/assets" ] && echo -A "$AAR/assets") -J "$RDIR" --output-text-symbols "$SYM" -F "$APK"
if [ -d ../src/main/res/navigation ]; then
  NAV=$(for f in ../src/main/res/navigation/*.xml; do n=$(basename "$f" .xml)
    awk -v n="$n" '$2 == "xml" && $3 == n {printf "    public static final int %s = %s;\n", n, $4}' "$SYM/R.txt"; done)
  R=$RDIR/com/lanvifen/androidapp/R.java
  awk -v nav="$NAV" '{print} /^public final class R \{/ {print "  public static final class navigation {\n" nav "\n  }"}' "$R" > "$R.tmp" && mv "$R.tmp" "$R"
fi
# Library R classes hold only their R.txt symbols (like AGP). The one-line alternative,
# aapt ... --extra-packages "$(cat "$AAR/packages.txt")", writes the full R into every
# library package: ~2.3 MB of source per package, +20 s of javac in this example.
while read -r pkg rtxts; do
  [ -z "$pkg" ] && continue
  mkdir -p "$RDIR/${pkg//.//}"
  cat $rtxts | awk -v pkg="$pkg" -f r-from-txt.awk - "$SYM/R.txt" > "$RDIR/${pkg//.//}/R.java"
done < "$AAR/r-packages.txt"
