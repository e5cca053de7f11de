#!/usr/bin/env bash
# Makes the R classes (one per R package the code names or an AAR declares) and the resource APK that Robolectric loads,
# with Debian's aapt, from src/main/res and the AARs' res/ (unpacked under target/aar by the pom); src/main/assets goes into
# the resource APK.
# Usage: build-res.sh TARGET_DIR   (called by the pom in generate-sources)
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
OWN=com.torlanex.jlongg:com.jz.userimpl:com.jz.workimpl:com.jz.basic:com.jz.common:com.jz.scaffold:com.jz.bookkeepingimpl:com.my.adpoymer:com.daltato.ad_adn:com.daltato.ad_render:com.daltato.ad_helper:com.daltato.ad_manager.adn.huawei:com.library.signinretrosign:com.torlanex.library.signin.client
RES=(-S "$B/src/main/res")
PKGS=$OWN
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  # aapt 10 (API 29) lacks attributes newer than its framework: leave out the qualifier folders above v29
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
  python3 "$B/res-compat.py" "$d/res"
  RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf "$T/r-src" && mkdir -p "$T/r-src" "$T/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -A "$B/src/main/assets" -I "$FW" \
  -J "$T/r-src" -F "$T/resources.ap_"
# one full R (com.torlanex.jlongg) with open inner classes; every other R package's inner classes extend it
M="$T/r-src/com/torlanex/jlongg/R.java"
sed -i 's/public static final class /public static class /' "$M"
KINDS=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$M")
for p in ${PKGS//:/ }; do
  [ "$p" = com.torlanex.jlongg ] && continue
  d="$T/r-src/${p//.//}"; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends com.torlanex.jlongg.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done
cp -r "$T/r-src/." "$T/src-build/"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.torlanex.jlongg
EOP
