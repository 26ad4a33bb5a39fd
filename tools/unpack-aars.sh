#!/usr/bin/env bash
# unpack-aars.sh AARS_DIR UNPACK_DIR CLASSES_DIR AAPT FRAMEWORK_RES_APK
# Unzips every AAR in AARS_DIR into UNPACK_DIR/<groupId>.<artifactId>/, deletes the android:lStar
# lines etc. that Debian's aapt (API 29) rejects (tools/fix-aar-res.py), and merges every classes.jar (+ libs/*.jar) into CLASSES_DIR.
set -euo pipefail
aars=$1; out=$2; classes=$3; aapt=$4; fw=$5
mkdir -p "$out" "$classes"
# type/name of every resource in the framework-res.apk that aapt will link against
"$aapt" dump resources "$fw" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z-]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$out/framework-names.txt"
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar)
  d="$out/$n"
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -d "$d/res" ]; then
    python3 "$(dirname "$0")/fix-aar-res.py" "$out/framework-names.txt" "$d/res"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
  done
done
