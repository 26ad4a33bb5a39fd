#!/usr/bin/env bash
# sources.sh SRC_DIR LISTS OUT_DIR
# Links into OUT_DIR the files and folders of SRC_DIR that LISTS/*.list name (paths relative to
# SRC_DIR, one per line, '#' starts a comment): the part of the first commit that compiles so far.
# LISTS = "all" links the whole of SRC_DIR (the -Pall profile, which shows what is left).
set -euo pipefail
src=$1; lists=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
# each file is linked on its own: the compilers do not walk into linked folders
link() {
  (cd "$src" && find "$1" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "$out/$(dirname "$f")"
    ln -sf "$src/$f" "$out/$f"
  done
}
if [ "$lists" = all ]; then link .; exit 0; fi
sed 's/#.*//' "$lists"/*.list | while read -r p; do
  [ -n "$p" ] || continue
  [ -e "$src/$p" ] || { echo "sources.sh: $src/$p does not exist" >&2; exit 1; }
  link "$p"
done
