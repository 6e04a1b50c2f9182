#!/usr/bin/env bash
# Unpacks each AAR that the dependency plugin copied into AAR_DIR into AAR_DIR/<name>/
# (classes.jar, res/, AndroidManifest.xml), once.
# Usage: unpack-aars.sh AAR_DIR
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cd "$1"
for aar in *.aar; do
  name=${aar%.aar}
  [ -f "$name/classes.jar" ] && continue
  mkdir -p "$name"
  (cd "$name" && jar xf "../$aar")
done
# dagger-android-support is built against the old support library: point it at AndroidX (a jar
# already pointed there is left as it is).
python3 "$here/jetify.py" dagger-android-support/classes.jar
