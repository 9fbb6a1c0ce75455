#!/bin/bash
# Links the app's resources with those of the unpacked AARs: R.java for the app and every AAR package
# (final ids), the AARs' classes in target/classes, and the resource apk that Robolectric loads.
set -e
T=$1; B=$(dirname "$0")
for a in "$T"/aars/*.aar; do n=$(basename "$a" .aar); mkdir -p "$T/aar/$n"; (cd "$T/aar/$n" && unzip -qo "$a"); done
mkdir -p "$T/classes"; for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x 'META-INF/*'); done
args=(); pk=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res") && pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${args[@]}" \
  $([ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets") -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pk[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.dia.comercial.franquicias
P
