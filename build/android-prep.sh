#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# wrote target/aars-main.txt and target/aars-all.txt (':'-separated AAR files).
#  1. unzips every AAR into target/aars/<name>/;
#  2. unzips their classes.jar and libs/*.jar into target/classes (test-only AARs:
#     target/test-classes): the one place javac, kotlinc and surefire all read;
#  3. runs aapt (v1) once over the app's res/ (and assets/), every AAR's res/ and stubs/res, writing R.java
#     for the app package and every AAR package (--extra-packages) into
#     target/generated-sources/r, and the resource APK Robolectric reads
#     (target/resources.ap_).
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$TARGET/aars
RGEN=$TARGET/generated-sources/r
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi; }

# AAPT2-only syntax that aapt v1 rejects, rewritten to the v1 equivalent:
#  <id name="x"/>                              -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:x"/> -> <attr name="android:x"/> (v1: "already defined")
#  "@id/x" in layouts etc. (forward reference)  -> "@+id/x"  (v1: "No resource found")
fix_res() {
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # Optional (AAPT_FIX_LSTAR=1): drop android:lStar (API 31, absent from framework-res 29) so that
  # androidx.core >= 1.7 links; colour state lists then ignore lStar (slightly different tints).
  if [ "${AAPT_FIX_LSTAR:-0}" = 1 ]; then
    find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's#[[:space:]]android:lStar="[^"]*"##g'
  fi
}

rm -rf "$AARS" "$RGEN" && mkdir -p "$AARS" "$RGEN" "$TARGET/classes" "$TARGET/test-classes"
res_args=() pkgs=(); declare -A pkg_rtxt
# sorted => deterministic resource precedence (the app's own res/ always comes first)
main_aars=$(tr ':' '\n' < "$TARGET/aars-main.txt")
for aar in $(tr ':' '\n' < "$TARGET/aars-all.txt" | sort); do
  if grep -qxF "$aar" <<<"$main_aars"; then out=$TARGET/classes; else out=$TARGET/test-classes; fi
  v=$(dirname "$aar"); a=$(dirname "$v"); g=$(dirname "$a")
  d=$AARS/$(basename "$g")-$(basename "$aar" .aar)
  unz "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$out"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ "${AAPT_FIXUPS:-1}" = 1 ] && fix_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg") && pkg_rtxt[$pkg]="${pkg_rtxt[$pkg]:+${pkg_rtxt[$pkg]},}$d/R.txt"
done
# Stand-in SDK (no registry serves it): its resources are one more -S (stubs/res), and each of its
# packages gets the symbols listed in stubs/res-symbols/<package>.txt (an AAR's R.txt format).
res_args+=(-S "$BASEDIR/stubs/res")
for f in "$BASEDIR"/stubs/res-symbols/*.txt; do p=$(basename "$f" .txt); pkgs+=("$p"); pkg_rtxt[$p]="${pkg_rtxt[$p]:+${pkg_rtxt[$p]},}$f"; done
rm -f "$TARGET"/classes/META-INF/MANIFEST.MF "$TARGET"/test-classes/META-INF/MANIFEST.MF

# R_PACKAGES=all: an R class for every AAR package (aapt v1 writes the FULL symbol table into
# each one: ~5.5k fields, 2.4 MB of R.java per package). R_PACKAGES=referenced: only the packages
# whose R some class actually references (library classes.jar, by constant-pool scan; app sources,
# by grep for imports / qualified uses of <pkg>.R). Same ids, same resources.ap_.
# R_PACKAGES=rtxt (default): like referenced, but each library R holds only the symbols of its AAR's R.txt
# (build/gen-lib-r.py, ids from the app's R.txt); aapt itself writes only the app's R.
if [ "${R_PACKAGES:-rtxt}" = referenced ] || [ "${R_PACKAGES:-rtxt}" = rtxt ]; then
  mapfile -t pkgs < <( { python3 "$BASEDIR/build/r-refs.py" "$AARS"/*/classes.jar $(ls "$AARS"/*/libs/*.jar 2>/dev/null);
    grep -rhoE '(import[[:space:]]+)?([a-z][a-z0-9_]*\.)+R(\.[a-z]+)?\b' "$BASEDIR/src/main/java" 2>/dev/null |
      sed -E 's/^import[[:space:]]+//; s/\.R(\.[a-z]+)?$//' | grep -v "^android$"; } | sort -u |
    grep -vxF "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)")
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#res_args[@]} res args, R_PACKAGES=${R_PACKAGES:-rtxt}, library R packages: $extra"
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
if [ "${R_PACKAGES:-rtxt}" = rtxt ]; then lib_r=(--output-text-symbols "$TARGET"); else lib_r=(--extra-packages "$extra"); fi
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" \
  "${lib_r[@]}" \
  -F "$TARGET/resources.ap_"
if [ "${R_PACKAGES:-rtxt}" = rtxt ]; then
  args=(); for p in "${pkgs[@]}"; do args+=("$p=${pkg_rtxt[$p]:-}"); done
  python3 "$BASEDIR/build/gen-lib-r.py" "$TARGET/R.txt" "$RGEN" "${args[@]}"
fi
