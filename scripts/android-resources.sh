#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: puts the AARs' classes on the class path,
# makes the R classes with aapt from src/main/res and the AARs' res, and tells Robolectric
# where the manifest and the compiled resources are.
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AARS=$B/aars
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/r"

# AAR classes: the app's into classes, Robolectric's own test AARs into test-classes.
for a in "$AARS"/*.aar "$AARS"/test/*.aar; do
    d=${a%.aar}
    [ -d "$d" ] && continue
    unzip -qo "$a" -d "$d"
    case "$d" in "$AARS"/test/*) out=$B/test-classes ;; *) out=$B/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi; done
    # aapt v1 does not know <id name="x"/>.
    if [ -d "$d/res" ]; then grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' || true; fi
done

# One resource table for the app, the it.lynx libraries and every AAR, so that all R classes agree.
res=()
if [ -d "$ROOT/src/main/res" ]; then res+=(-S "$ROOT/src/main/res"); fi
pkgs=it.lynx.connect:it.lynx.architecture:com.lorsalia.tomasi.carsharing
for d in "$AARS"/*/; do
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
rm -rf "$B/r.new" && mkdir -p "$B/r.new"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$B/r.new" --extra-packages "$pkgs" \
    -F "$B/resources.ap_"
# aapt v1 has no navigation type: the graphs are xml resources, which the app's R names navigation.
APP_R=$B/r.new/com/lorsalia/nm/carsharing/R.java
sed -i 's/public static final class xml {/public static final class navigation {/' "$APP_R"
if ! diff -rq "$B/r.new" "$B/r" >/dev/null 2>&1; then
    javac -nowarn -d "$B/classes" $(find "$B/r.new" -name R.java)
    rm -rf "$B/r" && mv "$B/r.new" "$B/r"
fi

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.lorsalia.nm.carsharing
PROPS
