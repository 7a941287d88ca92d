#!/usr/bin/env bash
# Unzips the AARs that Maven copied into target/aar, puts their classes beside the app's (and the
# test-scope ones beside the tests'), and makes R and the resource apk with Debian's aapt.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
res=()
pkgs=()
for kind in main test; do
  out=$target/aar/classes-$kind
  mkdir -p "$out"
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'; fi
    if [ "$kind" = main ]; then
      if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
      pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
cp -r "$target/aar/classes-main/." "$target/classes/"
cp -r "$target/aar/classes-test/." "$target/test-classes/"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$target/resources.ap_"
