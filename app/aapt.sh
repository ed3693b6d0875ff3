#!/usr/bin/env bash
# Builds the app's resource package with Debian's aapt, for Robolectric:
#   target/resources.ap_   the compiled resources of the app and of every unpacked AAR (deps/target/aar)
#   target/gen/            the R classes of the libraries (the app keeps its own R.java)
#   target/test-config/    com/android/tools/test_config.properties, which points Robolectric at them
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out=$app/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/gen" "$out/generated-res"
mkdir -p "$out/gen" "$out/generated-res" "$out/test-config/com/android/tools"

res_args=(-S "$root/src/main/res")
lib_res=()
packages=()
for aar in "$root"/deps/target/aar/*/; do
  if [ -d "$aar/res" ]; then
    lib_res+=("$aar/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  packages+=("$pkg")
done
python3 "$app/public_xml.py" "$root/src/main/java/com/norlavel/sign/R.java:$root/src/main/java/com/box/base/R.java:$root/src/main/java/com/box/signview/R.java" "$out/generated-res" \
  "$root/src/main/res" "${lib_res[@]}"
for res in "${lib_res[@]}"; do
  res_args+=(-S "$res")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d "$root/src/main/assets" ]; then
  assets=(-A "$root/src/main/assets")
fi

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$out/generated-res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$framework" \
  -F "$out/resources.ap_" \
  -J "$out/gen" \
  --extra-packages "$extra"
# The app's own R.java (src/main/java) holds the values that public.xml pinned.
rm -f "$out/gen/com/norlavel/sign/R.java"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.norlavel.sign
PROPS
