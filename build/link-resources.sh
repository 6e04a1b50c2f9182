#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR through Debian's aapt:
# R.java for the app and for each library package (target/generated-sources/r), and the
# resource package that Robolectric loads in the tests (target/app-resources.ap_).
# Usage: link-resources.sh FRAMEWORK_RES_APK AAR_DIR TARGET_DIR
set -euo pipefail
framework=$1 aars=$2 target=$3
args=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/app-resources.ap_" \
  --extra-packages "$extra"
