#!/bin/bash
# Stand-in for the Android Gradle plugin's resource step; Maven runs it in generate-sources.
# 1. unzip every AAR that dependency:copy put in target/aars; merge its classes.jar (+ libs/*.jar) into target/classes
# 2. aapt (v1, Debian) links src/main/res + every AAR's res against framework-res (API 29) into the
#    resource APK Robolectric loads and the app's R.java; each library gets an R whose nested classes
#    extend the app's (getstatic finds inherited fields), so library bytecode finds its R fields
# 3. compile the R classes into target/classes; write com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-$PWD/target}
APP=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
rm -rf "$T/aar" "$T/r-src"; mkdir -p "$T/aar" "$T/r-src" "$T/classes/com/android/tools"
res=(-S src/main/res)
[ -d src/main/assets ] && assets=(-A src/main/assets) || assets=(); pkgs=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
done
# aapt v1 cannot read some aapt2-era syntax in AARs: fix our unzipped copies
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
# aapt v1 rejects forward references (@id/x before @+id/x): declare every referenced id up front
mkdir -p "$T/aar/ids/res/values"
{ echo '<resources>'; { grep -rhoE '"@id/[A-Za-z0-9_]+"' src/main/res "$T"/aar/*/res || true; } | sort -u |
  sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/aar/ids/res/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S "$T/aar/ids/res" \
  -I /usr/share/android-framework-res/framework-res.apk "${assets[@]}" -J "$T/r-src" -F "$T/resources.ap_"
R=$T/r-src/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
kinds=$(grep -o 'public static class [a-z]*' "$R" | cut -d' ' -f4)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$T/r-src/${p//.//}"
  { echo "package $p; public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done; echo "}"; } > "$T/r-src/${p//.//}/R.java"
done
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" $(find "$T/r-src" -name R.java)
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=$APP" > "$T/classes/com/android/tools/test_config.properties"
