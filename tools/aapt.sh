#!/usr/bin/env bash
# aapt.sh AAPT FRAMEWORK_RES MANIFEST APP_RES UNPACK_DIR ORDER_FILE R_DIR LIB_R_DIR APK_OUT ASSETS
# One aapt (v1) run over the app's res and every unpacked library's res (app first = highest
# priority, then libraries in ORDER_FILE order, dependents before their dependencies), generating
# R.java for the app (R_DIR) and, via tools/lib-r.py, a trimmed R.java per library package (LIB_R_DIR).
# The app's assets go into the same resource APK, where Robolectric reads them.
set -euo pipefail
aapt=$1; fw=$2; manifest=$3; appres=$4; unpack=$5; order=$6; rdir=$7; librdir=$8; apk=$9; assets=${10}
args=(-S "$appres")
while read -r ga; do
  [ -n "$ga" ] || continue
  d="$unpack/${ga/:/.}"
  [ -d "$d" ] || { echo "aapt.sh: $d missing (is $ga in libs/pom.xml?)" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done < "$order"
mkdir -p "$rdir" "$librdir"
symbols=$(dirname "$apk")/aapt-symbols
mkdir -p "$symbols"
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" -J "$rdir" -F "$apk" -A "$assets" --output-text-symbols "$symbols" "${args[@]}"
python3 "$(dirname "$0")/lib-r.py" "$symbols/R.txt" "$unpack" "$order" "$librdir"
