#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes.jar into target/classes (test-only ones into target/test-classes), and links
# the app's resources with the AARs' in ONE run of Debian's aapt, so that R and the resource APK
# agree. src/test/res comes first: it points the script URL at this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
top=$PWD/target
rm -rf "$top/aar" && mkdir -p "$top/aar" "$top/classes" "$top/test-classes" "$top/generated-sources/r"
res=(-S src/test/res -S src/main/res)
packages=()
for aar in "$top"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$top/aar/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  if [ -f "$top/aars/main/$name.aar" ]; then out=$top/classes; else out=$top/test-classes; fi
  if [ -f "$dir/classes.jar" ]; then (cd "$out" && jar xf "$dir/classes.jar"); fi
  if [ "$out" = "$top/classes" ] && [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  -J "$top/generated-sources/r" --extra-packages "$extra" -F "$top/resources.ap_"
