#!/usr/bin/env bash
# Run by Maven (generate-sources) in target/: unpacks each AAR that copy-dependencies left in
# aars/main and aars/test, puts its classes in classes/ (test-only ones in test-classes/), then has
# Debian's aapt make R (generated-sources/r) and the resources package (resources.ap_) from the
# app's and the AARs' res, and tells Robolectric where they are.
# Arguments: the project's folder and framework-res.apk.
set -euo pipefail
basedir=$1
framework=$2
rm -rf aar
res=()
packages=""
for f in aars/*/*.aar; do
    d=aar/$(basename "$(dirname "$f")")/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    out=classes
    case $f in aars/test/*) out=test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
    done
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" "${res[@]}" \
    -I "$framework" -J generated-sources/r -F resources.ap_ --extra-packages "${packages#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cylelin.dma_staff\n' \
    "$basedir/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
